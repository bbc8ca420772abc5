// Bridge: rememberScrollState's initial-value lambda { ScrollState(initial) } under its obfuscated name (an R8-merged
// lambda: the captured initial value, then its kind); a = the new state, held in a v.f1_2.
package v;

import androidx.compose.foundation.ScrollState;

public final class g0 implements x8.a_2 {
    public final int initial;
    public final int kind;

    public g0(int initial, int kind) {
        this.initial = initial;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new f1_2(new ScrollState(initial));
    }
}
