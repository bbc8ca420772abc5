// Bridge: kotlin.collections.MapsKt (its MapsKt__MapsJVMKt part) under the part's name.
package l8;

import kotlin.collections.MapsKt;

public final class MapsKt__MapsJVMKt {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
