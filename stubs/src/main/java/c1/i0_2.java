// Bridge: androidx.compose.ui.graphics.SolidColor under its obfuscated name; a = its color (packed); g1.d_2 makes
// the real SolidColor from it.
package c1;

public final class i0_2 {
    public final long a;

    public i0_2(long color) {
        this.a = color;
    }
}
