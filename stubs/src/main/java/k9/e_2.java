// Bridge: kotlinx.coroutines.flow.FlowCollector under its obfuscated name; its method is `e` (emit).
package k9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface e_2 extends FlowCollector {
    Object e(Object value, Object continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return e(value, continuation);
    }
}
