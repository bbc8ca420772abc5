// Bridge: androidx.compose.ui.graphics.vector.ImageVector.Builder under its obfuscated name, sized as the material
// icons are (24dp, viewport 24); static a = the icons' solid path (materialPath), b = build(). The path's nodes are
// real PathNode values or the node bridges below (m_2, j_2, s_2) that first-commit lines add beside them.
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
        fun a(builder: d_2, nodes: List<*>, fill: c1.i0_2) {
            builder.builder.addPath(nodes.map { if (it is PathNodeRef) it.node else it as PathNode },
                fill = SolidColor(Color(fill.a.toULong())))
        }
    }
}

/** A path node built by a first-commit line (g1.m_2, j_2, s_2), holding the real PathNode. */
abstract class PathNodeRef(@JvmField val node: PathNode)

/** PathNode.ReflectiveCurveTo; R8 folded the one x2 every call passes (6.5) into the constructor. */
class m_2(x1: Float, y1: Float, y2: Float) : PathNodeRef(PathNode.ReflectiveCurveTo(x1, y1, 6.5f, y2))

/** PathNode.HorizontalTo. */
class j_2(x: Float) : PathNodeRef(PathNode.HorizontalTo(x))

/** PathNode.VerticalTo. */
class s_2(y: Float) : PathNodeRef(PathNode.VerticalTo(y))
