// Bridge: kotlin.collections.CollectionsKt (its CollectionsKt___CollectionsKt part) under the part's name (C0 = getOrNull).
package l8;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsKt___CollectionsKt {
    /** getOrNull, the index first. */
    public static Object C0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static List plus(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }
}
