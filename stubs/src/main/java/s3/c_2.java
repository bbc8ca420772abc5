// Bridge: R8-merged statics under this name (d = IntOffset(x, y) packed in a long, or Offset(x, y) for floats,
// n = kotlin.io.ByteStreamsKt.copyTo, g = BorderKt.border(width, color, shape); b/c = cached icons).
package s3;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class c_2 {
    /** Icons the screen builds once (DirectionsCar, CloudOff, Refresh), cached here. */
    public static g1.e_2 b;
    public static g1.e_2 c;

    public static long d(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static long n(InputStream input, OutputStream output, int bufferSize) throws IOException {
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** Stand-in for foundation's internal CornerRadius.shrink(value): each component less value, not below zero. */
    public static long O(long cornerRadius, float value) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) cornerRadius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // Its other members (Compose geometry and border helpers, icons) are not written here.

    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static w0.l g(ui.UiModifier modifier, float width, long color, c0.d_2 shape) {
        return new w0.l(runtime.ComposeCalls.border(modifier.modifier, width, color, shape.shape));
    }
}
