// Bridge: kotlin.collections.ArraysKt under its obfuscated name.
package l8;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class l {
    /** filterNotNull, which always makes an ArrayList. */
    public static ArrayList k0(Object[] elements) {
        return (ArrayList) ArraysKt.filterNotNull(elements);
    }

    /** joinToString(separator = "", transform) for a byte array. */
    public static String m0(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** plus */
    public static byte[] n0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** toCollection */
    public static Collection q0(Object[] elements, Collection destination) {
        return ArraysKt.toCollection(elements, destination);
    }
}
