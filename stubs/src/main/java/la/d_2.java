// Bridge: kotlin.ResultKt and coroutine intrinsics under this R8-merged name (j = createFailure, as a k8.i_2;
// L = throwOnFailure, for a k8.i_2 as for kotlin's own failure; i = createCoroutineUnintercepted, w = intercepted). v/u = sp; B = Guava Strings.lenientFormat.
package la;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    public static Object j(Throwable exception) {
        return new k8.i_2(exception);
    }

    public static void L(Object result) {
        if (result instanceof k8.i_2) {
            throw sneakyThrow(((k8.i_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** IntrinsicsKt.createCoroutineUnintercepted, the receiver and completion first. */
    public static Continuation i(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** IntrinsicsKt.intercepted */
    public static Continuation w(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Its other members (Compose, Guava lenientFormat) are not written here.

    /** value.sp (a TextUnit, packed). */
    public static long v(int value) {
        return runtime.MaterialCalls.sp((float) value);
    }

    /** value.sp (a TextUnit, packed). */
    public static long u(double value) {
        return runtime.MaterialCalls.sp(value);
    }

    /** Guava Strings.lenientFormat (the checkArgument/checkElementIndex messages). */
    public static String B(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
