// Bridge: kotlin.ResultKt and coroutine intrinsics under this R8-merged name (L = throwOnFailure, j = createFailure).
package la;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    /** ResultKt.createFailure: a real kotlin.Result.Failure, as continuations expect. */
    public static Object j(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** ResultKt.throwOnFailure */
    public static void L(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** IntrinsicsKt.createCoroutineUnintercepted, the receiver and completion first. */
    public static Continuation i(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** IntrinsicsKt.intercepted */
    public static Continuation w(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    // Its other members (Compose, Guava lenientFormat) are not written here.
}
