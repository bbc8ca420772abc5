// Bridge: kotlin.collections.EmptyMap under a renamed name.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map EMPTY = MapsKt.emptyMap();
}
