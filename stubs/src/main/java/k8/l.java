// Stand-in: kotlin.Triple (final, fields private) under its obfuscated name; fields h = first, i = second, j = third.
package k8;

public final class l {
    public final Object h;
    public final Object i;
    public final Object j;

    public l(Object h, Object i, Object j) {
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
