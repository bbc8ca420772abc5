// Bridge: kotlinx.coroutines.CompletableDeferred under its obfuscated name (O = complete).
package h9;

import kotlinx.coroutines.CompletableDeferred;

public interface m_2 extends CompletableDeferred {
    default boolean O(Object value) {
        return complete(value);
    }
}
