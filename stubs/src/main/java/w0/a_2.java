// Bridge: Compose's Alignment.Companion constants under their obfuscated names.
package w0;

import androidx.compose.ui.Alignment;

public final class a_2 {
    /** Alignment.Top: the default vertical alignment of the app's copy of LazyRow (app/media2/MediaConnection.kt). */
    public static final Alignment.Vertical n = Alignment.Companion.getTop();

    /** The screen's alignments: h TopStart (a Box's default), i TopEnd, j Center, k BottomStart, l Top, m CenterVertically. */
    public static final d_2 h = new d_2(Alignment.Companion.getTopStart());
    public static final d_2 i = new d_2(Alignment.Companion.getTopEnd());
    public static final d_2 j = new d_2(Alignment.Companion.getCenter());
    public static final d_2 k = new d_2(Alignment.Companion.getBottomStart());
    public static final c_2 l = new c_2(Alignment.Companion.getTop());
    public static final c_2 m = new c_2(Alignment.Companion.getCenterVertically());

    private a_2() {
    }
}
