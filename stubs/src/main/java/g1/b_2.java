// Stand-in: androidx.compose.ui.graphics.vector.GroupComponent (internal) under its obfuscated name: g = markTreeDirty
// (node), i = the invalidate listener; as the decompiled createGroupComponent copy fills it: k = name, l/m =
// scaleX/scaleY, n = isMatrixDirty, f = clipPathData, g (field) = isClipPathDirty, c() = invalidate, e = insertAt.
package g1;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends u_2 {
    public x8.c_2 i;
    public String k;
    public float l;
    public float m;
    public boolean n;
    public List f;
    public boolean g;
    public final List children = new ArrayList();

    public void g(u_2 node) {
    }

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
