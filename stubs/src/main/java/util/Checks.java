// Bridge: kotlin.jvm.internal.Intrinsics under a renamed name (util.Checks).
package util;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
