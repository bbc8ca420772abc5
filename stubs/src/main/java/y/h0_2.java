// Bridge: androidx.compose.foundation.layout.RowScopeInstance under its obfuscated name (a = Modifier.weight(1f)).
package y;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public class h0_2 {
    public static w0.l a() {
        return new w0.l(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
    }
}
