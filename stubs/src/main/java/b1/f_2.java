// Bridge: androidx.compose.ui.geometry.Size (a value class: two floats packed in a long) statics under its obfuscated
// name: d = width, b = height, c = minDimension, a = equals.
package b1;

public final class f_2 {
    public static float d(long size) {
        return runtime.DrawCalls.sizeWidth(size);
    }

    public static float b(long size) {
        return runtime.DrawCalls.sizeHeight(size);
    }

    public static float c(long size) {
        return runtime.DrawCalls.sizeMinDimension(size);
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
