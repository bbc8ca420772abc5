// Bridge: kotlin.jvm.internal.Intrinsics under a renamed name (internal.Checks).
package internal;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
