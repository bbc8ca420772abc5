// Bridge: kotlin.io.CloseableKt under its obfuscated name (p = closeFinally), K = Icons.Filled.SkipNext, a_3 = a cached icon.
package ua;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class b_2 {
    /** The DirectionsCar icon the screen builds once, cached here. */
    public static g1.e_2 a_3;

    public static void p(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Icons.Filled.SkipNext. */
    public static g1.e_2 K() {
        return new g1.e_2(androidx.compose.material.icons.filled.SkipNextKt.getSkipNext(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
