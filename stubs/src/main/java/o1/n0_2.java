// Bridge: androidx.compose.ui.layout.LayoutKt under its obfuscated name (g = modifierMaterializerOf), with
// SubcomposeLayoutKt merged in (b = SubcomposeLayout(state, modifier, measurePolicy)).
package o1;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

public final class n0_2 {
    public static s0.a_2 g(ui.UiModifier modifier) {
        return new s0.a_2(LayoutKt.modifierMaterializerOf(modifier.modifier));
    }

    public static void b(q0_2 state, w0.l modifier, x8.e_2 measurePolicy, runtime.GroupComposer composer, int changed) {
        SubcomposeLayoutKt.SubcomposeLayout(state.state, modifier.modifier, measurePolicy, composer.composer, changed, 0);
    }
}
