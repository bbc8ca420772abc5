// Bridge: kotlin.collections.CollectionsKt under its obfuscated name (A0 = first, B0 = firstOrNull, F0 = joinToString).
package l8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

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

    /** getOrNull, the index first. */
    public static Object C0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** plus */
    public static List J0(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    /** sorted */
    public static List L0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** sortedWith */
    public static List M0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take */
    public static List N0(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** toByteArray */
    public static byte[] O0(Collection bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    /** toIntArray */
    public static int[] Q0(Collection ints) {
        return CollectionsKt.toIntArray(ints);
    }

    /** toList */
    public static List R0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList, which always makes an ArrayList. */
    public static ArrayList S0(Iterable items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }

    /** toSet */
    public static Set V0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** distinct */
    public static List y0(Iterable items) {
        return CollectionsKt.distinct(items);
    }
}
