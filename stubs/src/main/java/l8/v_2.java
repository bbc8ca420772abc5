// Bridge: kotlin.collections.EmptyMap under its obfuscated name (h = the instance).
package l8;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class v_2 {
    public static final Map h = MapsKt.emptyMap();
}
