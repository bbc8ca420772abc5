// Bridge: kotlin.ResultKt and coroutine intrinsics under this R8-merged name (j = createFailure, as a k8.i_2;
// L = throwOnFailure, for a k8.i_2 as for kotlin's own failure; i = createCoroutineUnintercepted, w = intercepted). v/u = sp;
// B = Guava's Strings.lenientFormat; a = the cache of Icons.Filled.Menu.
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

    // Its other members (Compose) are not written here.

    /** Icons.Filled.Menu, once built. */
    public static g1.e_2 a;

    /** Strings.lenientFormat (Guava) */
    public static String B(String template, String first, int second) {
        return com.google.common.base.Strings.lenientFormat(template, first, second);
    }

    /** Strings.lenientFormat (Guava) */
    public static String B(String template, String first, int second, int third) {
        return com.google.common.base.Strings.lenientFormat(template, first, second, third);
    }

    /** value.sp (a TextUnit, packed). */
    public static long v(int value) {
        return runtime.MaterialCalls.sp((float) value);
    }

    /** value.sp (a TextUnit, packed). */
    public static long u(double value) {
        return runtime.MaterialCalls.sp(value);
    }

    /** Compose's internal FocusTargetNode.activeChild: the first child focus target that is not Inactive. */
    public static app.media.m_2 q(app.media.m_2 node) {
        for (w0.k_2 child = node.m; child != null; child = child.m) {
            if (child instanceof app.media.m_2 && ((app.media.m_2) child).r0() != app.media.k_2.Inactive) {
                return (app.media.m_2) child;
            }
        }
        return null;
    }

    /** TextUnit.isUnspecified: the unit type bits (32-39) of the packed value are 0. */
    public static boolean A(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0;
    }

    /** LineBreak.Simple's packed value (strategy Simple, strictness and word break Default). */
    public static final int b = 66305;

    /** rememberSaveable(*inputs, saver = saver.saver, init = init) (the saver a k.s_2 holding the real one). */
    public static Object H(Object[] inputs, k.s_2 saver, x8.a_2 init, runtime.GroupComposer composer, int changed) {
        return runtime.PlayerCalls.rememberSaveableOf(inputs, saver.saver, init, composer.composer, 0);
    }

    /** Strings.lenientFormat (Guava), any arguments. */
    public static String B(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
