// Bridge: androidx.compose.ui.graphics.SweepGradient under its obfuscated name, built from (center, colors).
package c1;

import java.util.List;

public class b0_2 extends graphics.x_2 {
    public b0_2(long center, List colors) {
        super(runtime.ComposeCalls.sweepGradient(center, colors));
    }
}
