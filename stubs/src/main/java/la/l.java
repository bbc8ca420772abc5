// Bridge: R8-merged statics under this name; here only kotlin.text.CharsKt.equals (p).
package la;

import kotlin.text.CharsKt;

public final class l {
    public static boolean p(char c, char other, boolean ignoreCase) {
        return CharsKt.equals(c, other, ignoreCase);
    }

    // Its other members (an icon, the download service start) are not written here.
}
