// Bridge: androidx.compose.ui.graphics.Color (a value class: a packed long) under its obfuscated name; a = the value,
// b = Black, e = Transparent, f = Unspecified, c = equality of two values.
package c1;

import androidx.compose.ui.graphics.ColorKt;

public final class p_2 {
    public static final long b = ColorKt.Color(0xFF000000L);
    public static final long e = ColorKt.Color(0x00000000);
    public static final long f = runtime.ComposeCalls.unspecifiedColor();

    public final long a;

    public p_2(long value) {
        this.a = value;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }
}
