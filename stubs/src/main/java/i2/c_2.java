// Stand-in: the internal ColorStyle (a TextForegroundStyle of one colour) under its obfuscated name.
package i2;

public final class c_2 implements h_2 {
    public final long a;

    public c_2(long color) {
        this.a = color;
    }
}
