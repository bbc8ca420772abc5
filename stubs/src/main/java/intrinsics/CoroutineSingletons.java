// Bridge: kotlin.coroutines.intrinsics.CoroutineSingletons under a renamed name (COROUTINE_SUSPENDED, the marker itself).
package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
