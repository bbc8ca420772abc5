// Bridge: kotlin.collections.builders.ListBuilder (final, internal) under its obfuscated name, held rather than extended.
package m8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b_2 {
    public final List builder = CollectionsKt.createListBuilder();

    public boolean add(Object element) {
        return builder.add(element);
    }
}
