// Bridge: androidx.compose.ui.unit.Density under its obfuscated name; holds the real density (b0 = toDp of pixels).
package j2;

import androidx.compose.ui.unit.Density;

public final class b_2 {
    public final Density density;

    public b_2(Density density) {
        this.density = density;
    }

    public float b0(int px) {
        return runtime.LayoutCalls.toDp(density, px);
    }
}
