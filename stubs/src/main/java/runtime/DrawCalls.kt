// Bridge: DrawScope, Size and Stroke members Java cannot call (value-class parameters and mangled names), as small
// Kotlin functions, for the Automotive screen's drawing bridges (e1.d_2, e1.g_2, b1.f_2).
@file:JvmName("DrawCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** DrawScope.size, packed. */
fun size(scope: DrawScope): Long = scope.size.packedValue

/** value.dp.toPx() in the scope's density. */
fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

/** DrawScope.drawCircle(color, radius, center, style = style). */
fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle) =
    scope.drawCircle(Color(color.toULong()), radius, Offset(center), style = style)

/** Stroke(width, miter, cap); bit 2 of mask keeps the default miter, bit 4 the default cap. */
fun stroke(width: Float, miter: Float, cap: Int, mask: Int): Stroke = Stroke(
    width = width,
    miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (mask and 4 != 0) Stroke.DefaultCap else StrokeCap(cap),
)

/** Size.width, Size.height, Size.minDimension of a packed Size. */
fun sizeWidth(size: Long): Float = Size(size).width

fun sizeHeight(size: Long): Float = Size(size).height

fun sizeMinDimension(size: Long): Float = Size(size).minDimension
