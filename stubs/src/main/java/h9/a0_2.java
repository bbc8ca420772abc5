// Bridge: kotlinx.coroutines builders and scope functions under this R8-merged name (s = launch, w/x = runBlocking,
// C = withContext, e = coroutineScope, f = delay, k = Job of a context, p = isActive, r = joinAll).
package h9;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class a0_2 {
    /** launch$default without the start argument: mask bit 1 = context left empty. */
    public static Job s(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** runBlocking */
    public static Object w(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** runBlocking with the default (empty) context */
    public static Object x(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** withContext */
    public static Object C(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** coroutineScope */
    public static Object e(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** delay */
    public static Object f(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** CoroutineContext.job */
    public static Job k(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** CoroutineScope.isActive */
    public static boolean p(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** joinAll */
    public static Object r(Collection jobs, Continuation continuation) {
        return AwaitKt.joinAll(jobs, continuation);
    }
}
