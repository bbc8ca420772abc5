// Bridge: kotlin.collections.CollectionsKt.listOf(elements) under a renamed name.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelper {
    public static List asList(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
