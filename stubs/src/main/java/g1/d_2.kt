// Bridge: androidx.compose.ui.graphics.vector.ImageVector.Builder under its obfuscated name, sized as the material
// icons are (24dp, viewport 24); static a = the icons' solid path (materialPath), b = build().
package g1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(name: String) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

    fun b(): e_2 = e_2(builder.build())

    companion object {
        /** builder.addPath(nodes, fill = SolidColor(fill)) */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(builder: d_2, nodes: List<*>, fill: c1.i0_2) {
            builder.builder.addPath(nodes as List<PathNode>, fill = SolidColor(Color(fill.a.toULong())))
        }
    }
}
