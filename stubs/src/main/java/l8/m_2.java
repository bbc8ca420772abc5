// Bridge: kotlin.collections.CollectionsKt under its obfuscated name (A0 = first, B0 = firstOrNull, F0 = joinToString).
package l8;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    public static Object A0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object B0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** joinToString in R8's 6-argument form: null arguments take Kotlin's defaults. */
    public static String F0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
