// Bridge: androidx.compose.ui.graphics.Shape under its obfuscated name (the shape type the screen's RectangleShape
// local is declared with; c0.d_2 extends it); holds the real shape. A = Brush.horizontalGradient(colors), merged in.
package a4;

import java.util.List;

import androidx.compose.ui.graphics.Shape;

public class p_2 {
    public final Shape shape;

    public p_2(Shape shape) {
        this.shape = shape;
    }

    public static graphics.x_2 A(List colors) {
        return new graphics.x_2(runtime.ComposeCalls.horizontalGradient(colors));
    }
}
