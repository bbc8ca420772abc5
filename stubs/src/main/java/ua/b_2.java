// Bridge: kotlin.io.CloseableKt under its obfuscated name (p = closeFinally).
package ua;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class b_2 {
    public static void p(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
