// Bridge: kotlin.io.CloseableKt under its obfuscated name (p = closeFinally), K = Icons.Filled.SkipNext, a_3 = a cached icon,
// a = Canvas(modifier, RingDrawer).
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

    /** Canvas(modifier, onDraw) with R8's one onDraw folded in: app.automotive.RingDrawer (the mix cards' rings). */
    public static void a(ui.UiModifier modifier, runtime.GroupComposer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier.modifier, app.automotive.RingDrawer.INSTANCE,
                composer.composer, changed);
    }
}
