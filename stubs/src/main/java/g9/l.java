// Bridge: kotlin.text.StringsKt (number conversions) under its obfuscated name (f0 = toIntOrNull, g0 = toLongOrNull).
package g9;

import kotlin.text.StringsKt;

public final class l {
    public static Integer f0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long g0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
