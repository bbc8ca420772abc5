// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda (internal in Kotlin, so Kotlin files cannot extend it) under
// its obfuscated name: a suspend lambda whose resumeWith runs invokeSuspend and hands the outcome to its completion.
package q8

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class i_2(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(completion: Continuation<*>?): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    /** Gets the resumed value as compiled bodies expect it: the value, or a failure that throwOnFailure rethrows. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { la.d_2.j(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
