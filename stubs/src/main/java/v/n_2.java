// Stand-in: BorderModifierNode's rounded-rect draw block (internal) under its obfuscated name.
package v;

/**
 * Only holds the values that the library's rounded-rect draw block captures; unlike that block, it
 * draws nothing.
 */
public final class n_2 {
    public final boolean fill;
    public final c1.i0_2 brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long borderSize;
    public final e1.g_2 stroke;

    public n_2(boolean fill, c1.i0_2 brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft,
            long borderSize, e1.g_2 stroke) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }
}
