// Stand-in: androidx.compose.ui.graphics.vector.VectorPath under its obfuscated name, as the decompiled
// createGroupComponent copy reads it (h = pathData, i = fill).
package g1;

import java.util.ArrayList;
import java.util.List;

public class c0_2 extends a0_2 {
    public List h = new ArrayList();
    public Object i;
}
