// Bridge: androidx.compose.ui.draw.ClipKt under an invented name (clip = z0.d_2.a).
package draw;

public final class Clipping {
    public static w0.l clip(ui.UiModifier modifier, c0.d_2 shape) {
        return z0.d_2.a(modifier, shape);
    }
}
