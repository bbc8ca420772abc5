// Bridge: androidx.compose.runtime.ScopeUpdateScope under an invented name (k0.l1_2 extends it); updateScope hands
// the restart block on to the runtime's scope.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public class RestartScope {
    public final ScopeUpdateScope scope;

    public RestartScope(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    public void updateScope(Function2 block) {
        scope.updateScope(block);
    }
}
