// Bridge: kotlin.coroutines.CoroutineContext.plus under a renamed name (the R8 outline combining two context elements).
package contexts

import kotlin.coroutines.CoroutineContext

object ContextSupport {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
