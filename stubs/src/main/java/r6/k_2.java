// Stand-in: Coil's AsyncImagePainter state collector under its obfuscated name; Coil is not on the class path.
package r6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class k_2 implements FlowCollector {
    public final p_2 painter;

    public k_2(p_2 painter) {
        this.painter = painter;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
