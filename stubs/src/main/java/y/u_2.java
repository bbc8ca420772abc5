// Bridge: androidx.compose.foundation.layout.ColumnScopeInstance under its obfuscated name (a = Modifier.weight(1f)).
package y;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class u_2 {
    public static w0.l a() {
        return new w0.l(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
    }
}
