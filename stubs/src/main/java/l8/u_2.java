// Bridge: kotlin.collections.EmptyList under its obfuscated name (h = the instance).
package l8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class u_2 {
    public static final List h = CollectionsKt.emptyList();
}
