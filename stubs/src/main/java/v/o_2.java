// Stand-in: androidx.compose.foundation.BorderModifierNode (internal fields) under its obfuscated name: x = width,
// w = borderCache, y = brush, z = shape.
package v;

public class o_2 {
    public float x;
    public k_2 w;
    public c1.i0_2 y;
    public c1.g0 z;
}
