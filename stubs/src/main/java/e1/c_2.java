// Bridge: androidx.compose.ui.graphics.drawscope.DrawStyle under its obfuscated name; holds the real style.
package e1;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

public class c_2 {
    public final DrawStyle style;

    public c_2(DrawStyle style) {
        this.style = style;
    }
}
