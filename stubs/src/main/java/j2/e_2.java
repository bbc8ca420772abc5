// Bridge: androidx.compose.ui.unit.Dp (a value class over a float) boxed, under its obfuscated name: h = the value,
// a = equals-impl0.
package j2;

public final class e_2 {
    public final float h;

    public e_2(float value) {
        this.h = value;
    }

    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
