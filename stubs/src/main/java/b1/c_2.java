// Bridge: androidx.compose.ui.geometry.Offset (a value class: two floats packed in a long) under its obfuscated
// name; h = times; b/c/d = Zero/Infinite/Unspecified.
package b1;

public final class c_2 {
    /** Offset.Zero, Offset.Infinite, Offset.Unspecified, packed. */
    public static final long b = 0L;
    public static final long c = ((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32)
            | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
    public static final long d = ((long) Float.floatToRawIntBits(Float.NaN) << 32)
            | (Float.floatToRawIntBits(Float.NaN) & 0xffffffffL);

    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    public static long h(long packed, float factor) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
