// Bridge: Compose names Java cannot call (value-class values such as Color and Dp, ColorScheme's colour getters,
// composables with default parameters), as small Kotlin functions compiled with the compose plugin, for the bridges
// b_2's playCard and nowPlayingScreen use (i0.a_2 fields, i0.d_2/i0.v_2 locals, i0.u_2, la.d_2.H).
@file:JvmName("PlayerCalls")

package runtime

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A boxed Color's packed value. */
fun colorValue(color: Any): Long = (color as Color).value.toLong()

/** A packed colour value as a boxed Color. */
fun colorOf(value: Long): Any = Color(value.toULong())

/** A boxed Dp's value. */
fun dpValue(dp: Any): Float = (dp as Dp).value

/** A value as a boxed Dp. */
fun dpOf(value: Float): Any = Dp(value)

/** The scheme's 36 colours, packed, in the constructor's order (primary .. surfaceDim). */
fun colorSchemeValues(s: ColorScheme): LongArray = listOf(
    s.primary, s.onPrimary, s.primaryContainer, s.onPrimaryContainer, s.inversePrimary, s.secondary, s.onSecondary,
    s.secondaryContainer, s.onSecondaryContainer, s.tertiary, s.onTertiary, s.tertiaryContainer,
    s.onTertiaryContainer, s.background, s.onBackground, s.surface, s.onSurface, s.surfaceVariant,
    s.onSurfaceVariant, s.surfaceTint, s.inverseSurface, s.inverseOnSurface, s.error, s.onError, s.errorContainer,
    s.onErrorContainer, s.outline, s.outlineVariant, s.scrim, s.surfaceBright, s.surfaceContainer,
    s.surfaceContainerHigh, s.surfaceContainerHighest, s.surfaceContainerLow, s.surfaceContainerLowest, s.surfaceDim
).map { it.value.toLong() }.toLongArray()

/** rememberSaveable(*inputs, saver = saver, init = init). */
@Composable
fun rememberSaveableOf(inputs: Array<Any?>, saver: Saver<Any, Any>, init: () -> Any): Any =
    rememberSaveable(*inputs, saver = saver, init = init)

/** Material3 Surface(shape, color, shadowElevation) { content }: the box a Surface draws its content in. */
@Composable
fun surface(shape: Shape, color: Long, shadowElevation: Float, content: @Composable () -> Unit) {
    Surface(shape = shape, color = Color(color.toULong()), shadowElevation = shadowElevation.dp, content = content)
}
