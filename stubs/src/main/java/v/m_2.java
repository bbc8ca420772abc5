// Stand-in: BorderModifierNode's rectangle draw block (internal) under its obfuscated name.
package v;

public final class m_2 {
    public final c1.i0_2 brush;
    public final long topLeft;
    public final long size;
    public final e1.c_2 style;

    public m_2(c1.i0_2 brush, long topLeft, long size, e1.c_2 style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }
}
