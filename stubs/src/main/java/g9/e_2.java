// Bridge: kotlin.text.StringsKt under its obfuscated name (J0 = trim, K0 = trimEnd).
package g9;

import java.util.List;

import kotlin.text.StringsKt;

public final class e_2 {
    public static CharSequence J0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String K0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** removePrefix */
    public static String B0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split on characters, no limit */
    public static List C0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfter */
    public static String D0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfterLast */
    public static String F0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** substringBefore (the text itself when the delimiter is missing) */
    public static String G0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringBeforeLast (the text itself when the delimiter is missing) */
    public static String H0(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /** take */
    public static String I0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** contains */
    public static boolean o0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(char) in R8's form without ignoreCase; mask bit 2 = startIndex left at 0. */
    public static int u0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOf(String) with the $default mask: bit 2 = startIndex left at 0, bit 4 = ignoreCase left false. */
    public static int v0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
