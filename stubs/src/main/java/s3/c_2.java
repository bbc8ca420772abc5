// Bridge: R8-merged statics under this name; here only kotlin.io.ByteStreamsKt.copyTo (n).
package s3;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class c_2 {
    public static long n(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    // Its other members (Compose geometry and border helpers, icons) are not written here.
}
