// Bridge: kotlin.text.StringsKt.endsWith under a renamed name, arguments in another order.
package strings;

import kotlin.text.StringsKt;

public final class SuffixMatcher {
    public static boolean endsWith(String text, boolean ignoreCase, String suffix) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
