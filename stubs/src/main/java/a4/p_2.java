// Bridge: androidx.compose.ui.graphics.Brush.Companion under its obfuscated name (A = horizontalGradient(colors)).
package a4;

import java.util.List;

public final class p_2 {
    public static graphics.x_2 A(List colors) {
        return new graphics.x_2(runtime.ComposeCalls.horizontalGradient(colors));
    }
}
