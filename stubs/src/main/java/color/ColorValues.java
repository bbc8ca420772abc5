// Bridge: androidx.compose.ui.graphics.ColorKt.Color(long) / Color(int) under invented names; the packed Color value.
package color;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorValues {
    private ColorValues() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromArgbInt(int argb) {
        return ColorKt.Color(argb);
    }
}
