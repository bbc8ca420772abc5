// Bridge: androidx.compose.ui.graphics.drawscope.DrawScope under its obfuscated name; of = wraps the real scope a
// draw lambda receives, b = size (packed), q = Dp.toPx, H = drawCircle$default. D = drawPath$default is a stand-in
// for the library-copy callers that hold no real scope.
package e1;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class d_2 {
    public final DrawScope scope;

    private d_2(DrawScope scope) {
        this.scope = scope;
    }

    public static d_2 of(Object scope) {
        return new d_2((DrawScope) scope);
    }

    public long b() {
        return runtime.DrawCalls.size(scope);
    }

    public float q(float dp) {
        return runtime.DrawCalls.toPx(scope, dp);
    }

    public static void H(d_2 scope, long color, float radius, long center, c_2 style, int mask) {
        runtime.DrawCalls.drawCircle(scope.scope, color, radius, center, style == null ? f_2.b.style : style.style);
    }

    public static void D(q1.c0_2 scope, c1.h_2 path, c1.m_2 brush, float alpha, Object style, int mask) {
    }
}
