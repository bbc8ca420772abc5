// Bridge: R8-merged statics under this name (d = IntOffset(x, y) packed in a long, n = kotlin.io.ByteStreamsKt.copyTo).
package s3;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class c_2 {
    public static long d(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static long n(InputStream input, OutputStream output, int bufferSize) throws IOException {
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    // Its other members (Compose geometry and border helpers, icons) are not written here.
}
