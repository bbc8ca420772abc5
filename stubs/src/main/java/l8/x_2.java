// Bridge: kotlin.collections.MapsKt under its obfuscated name (Y = mapCapacity, Z = mapOf, b0 = toMap), taking k8.g_2 pairs.
package l8;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class x_2 {
    public static int Y(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map Z(k8.g_2[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].h, pairs[i].i);
        }
        return MapsKt.mapOf(real);
    }

    public static Map b0(Iterable pairs) {
        ArrayList<Pair<Object, Object>> real = new ArrayList<>();
        for (Object p : pairs) {
            // Each element must be a k8.g_2, so a plain kotlin.Pair fails this cast, though
            // MapsKt.toMap accepts it.
            real.add(new Pair<>(((k8.g_2) p).h, ((k8.g_2) p).i));
        }
        return MapsKt.toMap(real);
    }
}
