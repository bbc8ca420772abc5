// Bridge: kotlin.text.StringsKt.toLongOrNull under a renamed name.
package strings;

import kotlin.text.StringsKt;

public final class NumberParser {
    public static Long parseLong(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
