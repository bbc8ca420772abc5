// Stand-in: androidx.compose.ui.text.ParagraphStyle's fields as b_2's resolveStyleDefaults copy reads and builds them
// (in constructor order): a textAlign, b textDirection, c lineHeight, d textIndent, e platformStyle, f lineHeightStyle,
// g lineBreak, h hyphens, i textMotion.
package x1;

public final class j_2 {
    public final int a;
    public final int b;
    public final long c;
    public final i2.j_2 d;
    public final x1.l e;
    public final i2.e_2 f;
    public final int g;
    public final int h;
    public final i2.k_2 i;

    public j_2(int a, int b, long c, i2.j_2 d, x1.l e, i2.e_2 f, int g, int h, i2.k_2 i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
