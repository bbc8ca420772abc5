// Bridge: kotlin.collections.CollectionsKt.collectionSizeOrDefault under its obfuscated name (s0, default 10).
package l8;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static int s0(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
