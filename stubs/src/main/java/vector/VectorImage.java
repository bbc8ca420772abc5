// Bridge: androidx.compose.ui.graphics.vector.ImageVector under an invented name (g1.e_2 extends it); holds the
// real vector.
package vector;

import androidx.compose.ui.graphics.vector.ImageVector;

public class VectorImage {
    public final ImageVector vector;

    public VectorImage(ImageVector vector) {
        this.vector = vector;
    }
}
