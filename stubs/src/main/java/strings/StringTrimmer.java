// Bridge: kotlin.text.StringsKt.trim under a renamed name.
package strings;

import kotlin.text.StringsKt;

public final class StringTrimmer {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
