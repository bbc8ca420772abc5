// Stand-in: kotlin.Pair (final, fields private) under its obfuscated name; fields h = first, i = second. The files also read it as a lang.Pair2.
package k8;

public final class g_2 extends lang.Pair2 {
    public final Object h;
    public final Object i;

    public g_2(Object h, Object i) {
        super(h, i);
        this.h = h;
        this.i = i;
    }
}
