// Bridge: androidx.compose.runtime.RecomposeScopeImpl (as the ScopeUpdateScope endRestartGroup returns) under its
// R8 name; its block field is private, so the bodies call updateScope.
package k0;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public class l1_2 extends runtime.RestartScope {
    public l1_2(ScopeUpdateScope scope) {
        super(scope);
    }
}
