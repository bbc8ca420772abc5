// Bridge: androidx.compose.runtime.StaticProvidableCompositionLocal under an invented name (see ProvidableLocal).
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public class StaticLocal extends ProvidableLocal {
    public StaticLocal(Function1<Composer, Object> reader) {
        super(reader);
    }
}
