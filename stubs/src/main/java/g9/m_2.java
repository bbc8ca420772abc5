// Bridge: kotlin.text.StringsKt under its obfuscated name (j0 = isBlank).
package g9;

import kotlin.text.StringsKt;

public final class m_2 {
    public static boolean j0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
