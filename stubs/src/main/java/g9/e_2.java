// Bridge: kotlin.text.StringsKt under its obfuscated name (J0 = trim, K0 = trimEnd).
package g9;

import kotlin.text.StringsKt;

public final class e_2 {
    public static CharSequence J0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String K0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
