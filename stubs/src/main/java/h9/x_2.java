// Bridge: kotlinx.coroutines.CoroutineScope under its obfuscated name (l = coroutineContext).
package h9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface x_2 extends CoroutineScope {
    default CoroutineContext l() {
        return getCoroutineContext();
    }
}
