// Bridge: kotlin.collections.ArraysKt under its obfuscated name (q0 = toCollection).
package l8;

import java.util.Collection;

import kotlin.collections.ArraysKt;

public final class l {
    public static Collection q0(Object[] items, Collection destination) {
        return ArraysKt.toCollection(items, destination);
    }
}
