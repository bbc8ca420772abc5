// Bridge: Compose's Alignment.Companion constants under their obfuscated names.
package w0;

import androidx.compose.ui.Alignment;

public final class a_2 {
    /** Alignment.Top: the default vertical alignment of the app's copy of LazyRow (app/media2/MediaConnection.kt). */
    public static final Alignment.Vertical n = Alignment.Companion.getTop();

    private a_2() {
    }
}
