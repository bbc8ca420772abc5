// Bridge: kotlin.collections.CollectionsKt.collectionSizeOrDefault (default 10) under a renamed name.
package collections;

import kotlin.collections.CollectionsKt;

public final class ArraysKt {
    public static int collectionSizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
