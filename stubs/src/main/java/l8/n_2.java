// Bridge: kotlin.collections.CollectionsKt under its obfuscated name (p0 = arrayListOf).
package l8;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static ArrayList p0(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
