// Bridge: kotlin.collections.builders.ListBuilder (final, so held rather than extended) under a renamed name.
package builders;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NameList<E> {
    public final List<E> builder = CollectionsKt.createListBuilder();

    public boolean add(E element) {
        return builder.add(element);
    }
}
