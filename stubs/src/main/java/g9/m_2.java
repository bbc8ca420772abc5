// Bridge: kotlin.text.StringsKt under its obfuscated name (j0 = isBlank, i0 = equals(ignoreCase), n0 = startsWith).
package g9;

import kotlin.text.StringsKt;

public final class m_2 {
    public static boolean j0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean i0(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static boolean n0(String text, boolean ignoreCase, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
