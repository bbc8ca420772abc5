// Bridge: androidx.compose.runtime.PersistentCompositionLocalMap (as getCurrentCompositionLocalMap returns it) under
// its R8 name; holds the runtime's map.
package k0;

import androidx.compose.runtime.CompositionLocalMap;

public class g1_2 extends runtime.LocalValues {
    public g1_2(CompositionLocalMap map) {
        super(map);
    }
}
