// Stand-in: Compose's internal GroupComponent (vector drawing) as the decompiled createGroupComponent copy fills it:
// k = name, l/m = scaleX/scaleY, n = isMatrixDirty, f = clipPathData, g = isClipPathDirty; c() = invalidate,
// e(index, node) = insertAt.
package g1;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public String k;
    public float l;
    public float m;
    public boolean n;
    public List f;
    public boolean g;
    public final List children = new ArrayList();

    public void c() {
    }

    public void e(int index, Object node) {
        if (index < children.size()) {
            children.add(index, node);
        } else {
            children.add(node);
        }
    }
}
