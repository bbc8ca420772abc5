// Bridge: Material3 and Compose text/graphics names Java cannot call (value-class parameters, mangled names,
// synthetic default constructors), as small Kotlin functions compiled with the compose plugin, for the Automotive
// screen's bridges (i0.*, x1.s_2, la.d_2.u/v).
@file:JvmName("MaterialCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private fun color(value: Long) = Color(value.toULong())

private fun overflowOf(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** value.sp, packed. */
fun sp(value: Float): Long = value.sp.packedValue

/** value.sp, packed (a letter spacing). */
fun sp(value: Double): Long = value.sp.packedValue

/** TextStyle(fontSize, fontWeight, letterSpacing); bit 1/2/7 of mask set leaves fontSize/fontWeight/letterSpacing at
 * their default. */
fun textStyle(fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, mask: Int): TextStyle = TextStyle(
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
    fontWeight = if (mask and 4 != 0) null else fontWeight,
    letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing)
)

/** Typography with the seven styles given; the others keep Material's defaults. */
fun typography(
    displaySmall: TextStyle, headlineMedium: TextStyle, titleLarge: TextStyle, titleMedium: TextStyle,
    bodyLarge: TextStyle, bodyMedium: TextStyle, labelLarge: TextStyle
): Typography {
    val defaults = Typography()
    return defaults.copy(
        displaySmall = displaySmall, headlineMedium = headlineMedium, titleLarge = titleLarge,
        titleMedium = titleMedium, bodyLarge = bodyLarge, bodyMedium = bodyMedium, labelLarge = labelLarge
    )
}

/** ColorScheme from its 36 colours, in the constructor's order. */
fun colorScheme(c: LongArray): ColorScheme = ColorScheme(
    color(c[0]), color(c[1]), color(c[2]), color(c[3]), color(c[4]), color(c[5]), color(c[6]), color(c[7]),
    color(c[8]), color(c[9]), color(c[10]), color(c[11]), color(c[12]), color(c[13]), color(c[14]), color(c[15]),
    color(c[16]), color(c[17]), color(c[18]), color(c[19]), color(c[20]), color(c[21]), color(c[22]), color(c[23]),
    color(c[24]), color(c[25]), color(c[26]), color(c[27]), color(c[28]), color(c[29]), color(c[30]), color(c[31]),
    color(c[32]), color(c[33]), color(c[34]), color(c[35])
)

/** Material3 Icon(imageVector, contentDescription, modifier, tint). */
@Composable
fun icon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long) {
    Icon(vector, description, modifier ?: Modifier, color(tint))
}

/**
 * Material3 Text with the arguments the screen passes; bit i of mask set leaves argument i of Text's own list (text,
 * modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
 * overflow, softWrap, maxLines, minLines) at its default.
 */
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    mask: Int
) {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    Text(
        text = text,
        modifier = if (given(1) && modifier != null) modifier else Modifier,
        color = if (given(2)) color(color) else Color.Unspecified,
        fontSize = if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(5)) fontWeight else null,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        lineHeight = if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
        softWrap = if (given(12)) softWrap else true,
        maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
        minLines = if (given(14)) minLines else 1,
        style = if (style != null && given(16)) style else androidx.compose.material3.LocalTextStyle.current
    )
}
