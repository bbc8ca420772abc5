// Bridge: androidx.compose.runtime.CompositionLocalMap under an invented name (k0.g1_2 extends it); holds the map.
package runtime;

import androidx.compose.runtime.CompositionLocalMap;

public class LocalValues {
    public final CompositionLocalMap map;

    public LocalValues(CompositionLocalMap map) {
        this.map = map;
    }
}
