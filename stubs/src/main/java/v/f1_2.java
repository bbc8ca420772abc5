// Bridge: androidx.compose.foundation.ScrollState under its obfuscated name; holds the real state (DispatchLambda's
// scroll-semantics copy only passes it on). p = ScrollState.Saver over the held state, in the k.s_2 holder the files
// type it with.
package v;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public class f1_2 {
    public static final k.s_2 p = new k.s_2(new Saver<f1_2, Object>() {
        @Override
        public Object save(SaverScope scope, f1_2 value) {
            return ((Saver) ScrollState.Companion.getSaver()).save(scope, value.state);
        }

        @Override
        public f1_2 restore(Object value) {
            ScrollState state = (ScrollState) ((Saver) ScrollState.Companion.getSaver()).restore(value);
            return state == null ? null : new f1_2(state);
        }
    });

    public final ScrollState state;

    public f1_2(ScrollState state) {
        this.state = state;
    }
}
