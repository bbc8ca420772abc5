package app.download

import kotlinx.coroutines.CoroutineScope

internal class SuspendInvokeCoroutine(
    private val delegate: suspend () -> Any?
) {

    /**
     * Runs the delegate in the calling coroutine; results and exceptions pass straight through.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        delegate()

}
