// Bridge: kotlin.text.StringsKt under its obfuscated name (j0 = isBlank).
package g9;

import kotlin.text.StringsKt;

public final class m_2 {
    public static boolean j0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** equals(other, ignoreCase = true) */
    public static boolean i0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** startsWith, ignoreCase before the prefix */
    public static boolean n0(String text, boolean ignoreCase, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
