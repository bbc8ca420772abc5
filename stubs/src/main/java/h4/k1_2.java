// Stand-in: a media3 group holding an item list (b) and its Bundle key (e).
package h4;

public final class k1_2 {
    public static final String e = "0";
    public p7.t0_2 b;
}
