// Bridge: kotlin.io.CloseableKt under its obfuscated name (p = closeFinally), and K = Icons.Filled.SkipNext.
package ua;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class b_2 {
    public static void p(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Icons.Filled.SkipNext. */
    public static g1.e_2 K() {
        return new g1.e_2(androidx.compose.material.icons.filled.SkipNextKt.getSkipNext(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
