// Bridge: kotlin.text.StringsKt under a renamed name (containsChar = contains, indexOfChar = indexOf, trimmed = trim).
package strings;

import kotlin.text.StringsKt;

public final class StringScan {
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** indexOf(char) with the $default mask: bit 2 = startIndex left at 0, bit 4 = ignoreCase left false. */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }
}
