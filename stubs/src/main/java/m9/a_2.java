// Bridge: kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith under its obfuscated name (h, value first).
package m9;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class a_2 {
    public static void h(Object result, Continuation continuation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, null);
    }
}
