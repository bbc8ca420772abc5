// Bridge: kotlin.io.CloseableKt under a renamed name.
package io;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class StreamUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
