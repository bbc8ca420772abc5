// Stand-in: androidx.compose.ui.graphics.Brush under its obfuscated name; with the graphics statics R8 merged into it:
// a = RectangleShape, b/c = ColorKt.Color(int)/Color(long), f = Path(); as the Outline base, c1.y_2/z_2 extend it.
package c1;

public class m_2 {
    public static final c0.d_2 a = new c0.d_2(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

    public static long b(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static long c(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static h_2 f() {
        return new h_2();
    }
}
