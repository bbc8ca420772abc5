// Bridge: kotlin.collections.CollectionsKt (listOf) under a renamed name.
package helpers;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DiagnosticsHelper {
    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
