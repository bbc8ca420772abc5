// Stand-in: androidx.compose.ui.graphics.drawscope.DrawScope statics under its obfuscated name (D = drawPath$default).
package e1;

public final class d_2 {
    public static void D(q1.c0_2 scope, c1.h_2 path, c1.m_2 brush, float alpha, Object style, int mask) {
    }
}
