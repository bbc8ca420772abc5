// Bridge: Compose names Java cannot call (value-class constructors and mangled members), as small Kotlin functions
// compiled with the compose plugin, for the Automotive screen's bridges.
@file:JvmName("ComposeCalls")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater


/** SkippableUpdater(composer), boxed as the materializer lambda takes it. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)

/**
 * produceState's effect block (androidx.room.q_2 kind 5): runs the producer with a ProduceStateScope over state in the
 * effect's coroutine scope.
 */
@Suppress("UNCHECKED_CAST")
fun produceStateBlock(producer: Function2<Any?, Any?, Any?>, state: androidx.compose.runtime.MutableState<Any?>):
    Function2<Any?, Any?, Any?> {
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        val scope = this
        val produce = object : androidx.compose.runtime.ProduceStateScope<Any?>,
            androidx.compose.runtime.MutableState<Any?> by state, kotlinx.coroutines.CoroutineScope by scope {
            override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
                try {
                    kotlinx.coroutines.awaitCancellation()
                } finally {
                    onDispose()
                }
        }
        (producer as suspend (Any?) -> Unit).invoke(produce)
    }
    return block as Function2<Any?, Any?, Any?>
}
