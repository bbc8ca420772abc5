// Stand-in: TextForegroundStyle.Unspecified (internal) under its obfuscated name; a = the object.
package i2;

public final class g_2 implements h_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
