// Bridge: androidx.compose.ui.graphics.SolidColor under its obfuscated name, built from a packed Color value.
package c1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class i0_2(value: Long) {
    @JvmField
    val brush = SolidColor(Color(value.toULong()))
}
