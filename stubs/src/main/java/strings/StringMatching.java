// Bridge: kotlin.text.StringsKt.equals(ignoreCase = true) under a renamed name.
package strings;

import kotlin.text.StringsKt;

public final class StringMatching {
    public static boolean sameIgnoringCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
