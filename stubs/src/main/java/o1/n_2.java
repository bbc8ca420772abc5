// Bridge: an R8-merged Compose lambda class under this name; kind 3 = verticalScroll's composed factory, the modifier
// that scrolls its content vertically with the captured state (a v.f1_2 holding the real ScrollState).
package o1;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class n_2 implements Function3 {
    public final int kind;
    public final Object captured;

    public n_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ScrollKt.verticalScroll((Modifier) modifier, ((v.f1_2) captured).state, true, null, false);
    }
}
