// Stand-in: Compose's internal PathComponent (vector drawing) as the decompiled createGroupComponent copy fills it:
// c = pathData, e = isPathDirty, h = the path (a = its android.graphics.Path), b = fill, d = fillAlpha, f = the
// stroke-dirty flag; c() = invalidate.
package g1;

import java.util.List;

public class g_2 {
    public List c;
    public boolean e;
    public final AndroidPath h = new AndroidPath();
    public Object b;
    public float d;
    public boolean f;

    public void c() {
    }

    public static final class AndroidPath {
        public final android.graphics.Path a = new android.graphics.Path();
    }
}
