// Stand-in: kotlin.Pair (final, fields private) under its obfuscated name; fields h = first, i = second.
package k8;

public final class g_2 {
    public final Object h;
    public final Object i;

    public g_2(Object h, Object i) {
        this.h = h;
        this.i = i;
    }
}
