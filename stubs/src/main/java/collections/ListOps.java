// Bridge: kotlin.collections.CollectionsKt.take under a renamed name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListOps {
    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }
}
