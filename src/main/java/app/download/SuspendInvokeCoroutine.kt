package app.download

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SuspendInvokeCoroutine(
    private val delegate: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {
    // Java builds it as (block, continuation, kind); the continuation is always null and both
    // kinds run the block.
    constructor(delegate: suspend () -> Any?, continuation: Continuation<*>?, kind: Int) : this(delegate)

    /**
     * Runs the delegate in the calling coroutine; results and exceptions pass straight through.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? =
        delegate()

}
