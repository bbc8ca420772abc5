// Bridge: androidx.compose.ui.graphics.drawscope.Stroke under its obfuscated name; the constructor is the default-
// argument one (width, miter, cap, mask; join and path effect always default); holds the real Stroke.
package e1;

public final class g_2 extends c_2 {
    public g_2(float width, float miter, int cap, int mask) {
        super(runtime.DrawCalls.stroke(width, miter, cap, mask));
    }
}
