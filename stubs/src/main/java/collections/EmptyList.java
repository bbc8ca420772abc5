// Bridge: kotlin.collections.EmptyList under a renamed name (INSTANCE).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
