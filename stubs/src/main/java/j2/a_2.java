// Bridge: androidx.compose.ui.unit.Constraints (a value class: a packed long) members under its obfuscated name:
// d = hasBoundedWidth, f = maxWidth.
package j2;

public final class a_2 {
    public static boolean d(long constraints) {
        return runtime.LayoutCalls.hasBoundedWidth(constraints);
    }

    public static int f(long constraints) {
        return runtime.LayoutCalls.maxWidth(constraints);
    }
}
