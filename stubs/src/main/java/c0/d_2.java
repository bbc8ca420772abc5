// Bridge: androidx.compose.ui.graphics.Shape (as RoundedCornerShape) under its obfuscated name; holds the real shape (a4.p_2, the Shape type).
package c0;

import androidx.compose.ui.graphics.Shape;

public class d_2 extends a4.p_2 {
    public d_2(Shape shape) {
        super(shape);
    }
}
