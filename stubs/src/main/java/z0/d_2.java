// Bridge: androidx.compose.ui.draw.ClipKt under its obfuscated name (a = clip).
package z0;

import androidx.compose.ui.draw.ClipKt;

public final class d_2 {
    public static w0.l a(ui.UiModifier modifier, c0.d_2 shape) {
        return new w0.l(ClipKt.clip(modifier.modifier, shape.shape));
    }
}
