// Bridge: kotlin.collections.CollectionsKt.build under a renamed name.
package collections;

import java.util.List;

import builders.NameList;
import kotlin.collections.CollectionsKt;

public final class DiagnosticsHelper {
    public static <E> List<E> build(NameList<E> names) {
        return CollectionsKt.build(names.builder);
    }
}
