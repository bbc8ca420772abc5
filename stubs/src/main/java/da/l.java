// Bridge: androidx.compose.ui.graphics.vector.PathBuilder under its obfuscated name; holds the real builder (h = its
// node list; q moveTo, o lineTo, p lineToRelative, n horizontalLineToRelative, v verticalLineToRelative, k curveTo,
// l curveToRelative, r reflectiveCurveToRelative, j close).
package da;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;

public final class l {
    public final PathBuilder builder = new PathBuilder();
    public final ArrayList h = (ArrayList) builder.getNodes();

    /** The int is R8's merged-class kind; 1 is the path builder. */
    public l(int kind) {
    }

    public void q(float x, float y) {
        builder.moveTo(x, y);
    }

    public void o(float x, float y) {
        builder.lineTo(x, y);
    }

    public void p(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    public void n(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public void v(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void k(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void l(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void r(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void j() {
        builder.close();
    }
}
