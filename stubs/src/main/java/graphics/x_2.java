// Bridge: androidx.compose.ui.graphics.LinearGradient under an invented name, built from (start, end, colors): the
// offsets are packed Offset values, the colors c1.p_2 values (or any Brush the bridges build).
package graphics;

import java.util.List;

public class x_2 {
    public final androidx.compose.ui.graphics.Brush brush;

    public x_2(androidx.compose.ui.graphics.Brush brush) {
        this.brush = brush;
    }

    public x_2(long start, long end, List colors) {
        this.brush = runtime.ComposeCalls.linearGradient(colors, start, end);
    }
}
