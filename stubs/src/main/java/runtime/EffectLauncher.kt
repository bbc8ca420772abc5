// Stand-in: androidx.compose.runtime.LaunchedEffectImpl (internal) under an invented name: remembered, it runs the
// block in a scope of the composition's effect context, and cancels it when forgotten or abandoned.
package runtime

import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EffectLauncher(parentContext: CoroutineContext, private val block: Function2<Any?, Any?, Any?>) : RememberObserver {
    private val scope = CoroutineScope(parentContext)
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        job?.cancel()
        job = null
    }
}
