// Bridge: kotlinx.coroutines.flow.Flow under its obfuscated name; `a` is collect.
package k9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface d_2 extends Flow {
    default Object a(e_2 collector, Object continuation) {
        return collect(collector, (Continuation) continuation);
    }
}
