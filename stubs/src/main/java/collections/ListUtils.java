// Bridge: kotlin.collections.CollectionsKt.last under a renamed name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
