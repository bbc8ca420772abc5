// Bridge: androidx.compose.ui.graphics.vector.PathBuilder under this R8-merged name (kind 1): h = its node list, filled
// with the real PathNode values; j close, q moveTo, o lineTo, p lineToRelative, n horizontalLineToRelative,
// v verticalLineToRelative, k curveTo, l curveToRelative, r reflectiveCurveToRelative.
package da;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

public final class l {
    public final ArrayList h = new ArrayList();

    public l(int kind) {
    }

    public void j() {
        h.add(PathNode.Close.INSTANCE);
    }

    public void q(float x, float y) {
        h.add(new PathNode.MoveTo(x, y));
    }

    public void o(float x, float y) {
        h.add(new PathNode.LineTo(x, y));
    }

    public void p(float dx, float dy) {
        h.add(new PathNode.RelativeLineTo(dx, dy));
    }

    public void n(float dx) {
        h.add(new PathNode.RelativeHorizontalTo(dx));
    }

    public void v(float dy) {
        h.add(new PathNode.RelativeVerticalTo(dy));
    }

    public void k(float x1, float y1, float x2, float y2, float x3, float y3) {
        h.add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void l(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        h.add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void r(float dx1, float dy1, float dx2, float dy2) {
        h.add(new PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }
}
