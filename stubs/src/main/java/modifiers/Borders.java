// Bridge: androidx.compose.foundation.BorderKt under an invented name (border = s3.c_2.g).
package modifiers;

public final class Borders {
    public static w0.l border(ui.UiModifier modifier, float width, long color, c0.d_2 shape) {
        return s3.c_2.g(modifier, width, color, shape);
    }
}
