// Stand-in: a foundation gestures constant holder under its obfuscated name (a).
package w;

public final class l1_2 {
    public static final Object a = new Object();
}
