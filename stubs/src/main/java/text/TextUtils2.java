// Bridge: kotlin.text.StringsKt under a renamed name.
package text;

import kotlin.text.StringsKt;

public final class TextUtils2 {
    public static boolean startsWith(String text, boolean ignoreCase, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }
}
