// Bridge: androidx.compose.ui.graphics.Shape (as RoundedCornerShape) under its obfuscated name; holds the real shape.
package c0;

import androidx.compose.ui.graphics.Shape;

public class d_2 {
    public final Shape shape;

    public d_2(Shape shape) {
        this.shape = shape;
    }
}
