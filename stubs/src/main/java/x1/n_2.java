// Stand-in: androidx.compose.ui.text.SpanStyle's fields as b_2's resolveStyleDefaults copy reads and builds them (in
// constructor order): a textForegroundStyle, b fontSize, c fontWeight, d fontStyle, e fontSynthesis, f fontFamily,
// g fontFeatureSettings, h letterSpacing, i baselineShift, j textGeometricTransform, k localeList, l background,
// m textDecoration, n shadow, o drawStyle.
package x1;

public final class n_2 {
    public final i2.h_2 a;
    public final long b;
    public final c2.k_2 c;
    public final c2.i_2 d;
    public final c2.j_2 e;
    public final c2.o_2 f;
    public final String g;
    public final long h;
    public final i2.a_2 i;
    public final i2.i_2 j;
    public final e2.b_2 k;
    public final long l;
    public final i2.f_2 m;
    public final c1.f0_2 n;
    public final e1.c_2 o;

    public n_2(i2.h_2 a, long b, c2.k_2 c, c2.i_2 d, c2.j_2 e, c2.o_2 f, String g, long h, i2.a_2 i, i2.i_2 j,
            e2.b_2 k, long l, i2.f_2 m, c1.f0_2 n, e1.c_2 o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
