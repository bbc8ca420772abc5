// Bridge: kotlin.collections.CollectionsKt under its obfuscated name (p0 = arrayListOf).
package l8;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static ArrayList p0(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** listOf */
    public static List o0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwCountOverflow */
    public static void q0() {
        CollectionsKt.throwCountOverflow();
    }

    /** throwIndexOverflow */
    public static void r0() {
        CollectionsKt.throwIndexOverflow();
    }
}
