// Bridge: kotlin.text.StringsKt under a renamed name (trimEnd, trim).
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
