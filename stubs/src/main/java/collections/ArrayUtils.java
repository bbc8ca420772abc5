// Bridge: kotlin.collections.ArraysKt under a renamed name (joinBytes = joinToString(separator ""), sortedWith).
package collections;

import java.util.Comparator;
import java.util.List;

import app.function.UnaryFunction;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static String joinBytes(byte[] bytes, UnaryFunction transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", b -> (CharSequence) transform.apply2(b));
    }

    public static List sortedWith(Object[] items, Comparator comparator) {
        return ArraysKt.sortedWith(items, comparator);
    }
}
