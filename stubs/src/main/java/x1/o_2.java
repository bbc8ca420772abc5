// Stand-in: androidx.compose.ui.text.SpanStyleKt's private defaults under its obfuscated name: a DefaultFontSize (14.sp),
// b DefaultLetterSpacing (0.sp), c DefaultBackgroundColor (Transparent), d DefaultColor (Black); e is the class's
// other static the copy touches.
package x1;

public final class o_2 {
    public static final long a = la.d_2.v(14);
    public static final long b = la.d_2.v(0);
    public static final long c = c1.p_2.e;
    public static final long d = c1.p_2.b;
    public static int e;
}
