// Bridge: kotlin.collections.MapsKt under its obfuscated name (Y = mapCapacity).
package l8;

import kotlin.collections.MapsKt;

public final class x_2 {
    public static int Y(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
