// Bridge: R8-merged statics under this name: kotlin.text.CharsKt.equals (p), v = Icons.Filled.Pause.
package la;

import kotlin.text.CharsKt;

public final class l {
    public static boolean p(char c, char other, boolean ignoreCase) {
        return CharsKt.equals(c, other, ignoreCase);
    }

    // Its other member (the download service start) is not written here.

    /** Icons.Filled.Pause. */
    public static g1.e_2 v() {
        return new g1.e_2(androidx.compose.material.icons.filled.PauseKt.getPause(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
