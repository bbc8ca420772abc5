// Bridge: kotlin.io.CloseableKt.closeFinally under a renamed name.
package streams;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class StreamUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
