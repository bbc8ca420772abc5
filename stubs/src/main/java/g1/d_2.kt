// Bridge: androidx.compose.ui.graphics.vector.ImageVector.Builder under its obfuscated name, as the material icon
// helpers build it (materialIcon: 24 dp, viewport 24; a = materialPath's addPath with the given fill; b = build).
package g1

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(name: String) {
    @JvmField
    val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

    fun b(): e_2 = e_2(builder.build())

    companion object {
        /** The path's nodes are real PathNode values or the g1 node bridges (m_2, j_2, s_2) added beside them. */
        @JvmStatic
        fun a(builder: d_2, nodes: List<*>, fill: c1.i0_2) {
            builder.builder.addPath(nodes.map { if (it is PathNodeRef) it.node else it as PathNode }, fill = fill.brush)
        }
    }
}

/** A path node written by a first-commit line (g1.m_2, j_2, s_2), holding the real PathNode. */
abstract class PathNodeRef(@JvmField val node: PathNode)

/** PathNode.ReflectiveCurveTo; R8 folded the one x2 every call passes (6.5) into the constructor. */
class m_2(x1: Float, y1: Float, y2: Float) : PathNodeRef(PathNode.ReflectiveCurveTo(x1, y1, 6.5f, y2))

/** PathNode.HorizontalTo. */
class j_2(x: Float) : PathNodeRef(PathNode.HorizontalTo(x))

/** PathNode.VerticalTo. */
class s_2(y: Float) : PathNodeRef(PathNode.VerticalTo(y))
