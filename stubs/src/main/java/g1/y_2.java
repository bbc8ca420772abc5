// Stand-in: androidx.compose.ui.graphics.vector.VectorGroup under its obfuscated name, as the decompiled
// createGroupComponent copy reads it (i = children, h = clipPathData).
package g1;

import java.util.ArrayList;
import java.util.List;

public class y_2 extends a0_2 {
    public List h = new ArrayList();
    public List i = new ArrayList();
}
