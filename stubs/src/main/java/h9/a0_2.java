// Bridge: R8-merged kotlinx.coroutines statics under this name: s = launch, w/x = runBlocking, C = withContext,
// e = coroutineScope, f = delay, k = the context's Job, p = isActive, r = joinAll.
package h9;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.AwaitKt;

public final class a0_2 {
    /** launch$default without the start argument: mask bit 1 = context left empty. */
    public static Job s(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** An InterruptedException reaches the caller unwrapped, as it does from Kotlin. */
    public static Object w(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException interrupted) {
            throw sneakyThrow(interrupted);
        }
    }

    public static Object x(Function2 block) {
        return w(EmptyCoroutineContext.INSTANCE, block);
    }

    public static Object C(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object e(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object f(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static a1_2 k(CoroutineContext context) {
        return (a1_2) JobKt.getJob(context);
    }

    public static boolean p(x_2 scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static Object r(Collection jobs, Continuation continuation) {
        return AwaitKt.joinAll(jobs, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
