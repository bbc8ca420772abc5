// Bridge: androidx.compose.ui.graphics.vector.ImageVector under its obfuscated name; holds the real vector.
package g1;

import androidx.compose.ui.graphics.vector.ImageVector;

public class e_2 extends vector.VectorImage {
    public e_2(ImageVector vector) {
        super(vector);
    }
}
