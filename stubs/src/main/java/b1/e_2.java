// Bridge: androidx.compose.ui.geometry.RoundRect under its obfuscated name: (left, top, right, bottom) and the four
// packed corner radii e/f/g/h = topLeft/topRight/bottomRight/bottomLeft; b = width, a = height.
package b1;

public final class e_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public e_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight,
            long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.e = topLeft;
        this.f = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }

    public float a() {
        return bottom - top;
    }

    public float b() {
        return right - left;
    }
}
