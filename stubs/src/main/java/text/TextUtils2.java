// Bridge: kotlin.text.StringsKt under a renamed name.
package text;

import kotlin.text.StringsKt;

public final class TextUtils2 {
    public static boolean startsWith(String text, boolean ignoreCase, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
