// Bridge: Compose names Java cannot call (value-class constructors and mangled members), as small Kotlin functions
// compiled with the compose plugin, for the Automotive screen's bridges.
@file:JvmName("ComposeCalls")

package runtime

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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

/** RoundedCornerShape(radius.dp). */
fun roundedCorner(radius: Float): androidx.compose.ui.graphics.Shape =
    androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radius))

private fun colorsOf(colors: List<*>): List<androidx.compose.ui.graphics.Color> =
    colors.map { androidx.compose.ui.graphics.Color((it as c1.p_2).a.toULong()) }

/** Brush.linearGradient(colors, start, end); the offsets are packed Offset values. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun linearGradient(colors: List<*>, start: Long, end: Long): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.linearGradient(
        colorsOf(colors), androidx.compose.ui.geometry.Offset(start), androidx.compose.ui.geometry.Offset(end)
    )

/** Brush.horizontalGradient(colors). */
fun horizontalGradient(colors: List<*>): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.horizontalGradient(colorsOf(colors))

/** Brush.sweepGradient(colors, center); the center is a packed Offset value. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun sweepGradient(center: Long, colors: List<*>): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.sweepGradient(colorsOf(colors), androidx.compose.ui.geometry.Offset(center))

fun background(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape):
    androidx.compose.ui.Modifier = modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

fun border(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape):
    androidx.compose.ui.Modifier =
    modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape)

/** Color.Unspecified, packed. */
fun unspecifiedColor(): Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

/** Arrangement.spacedBy(space.dp). */
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
