// Bridge: androidx.compose.ui.layout.LayoutKt under its obfuscated name (g = modifierMaterializerOf).
package o1;

import androidx.compose.ui.layout.LayoutKt;

public final class n0_2 {
    public static s0.a_2 g(ui.UiModifier modifier) {
        return new s0.a_2(LayoutKt.modifierMaterializerOf(modifier.modifier));
    }
}
