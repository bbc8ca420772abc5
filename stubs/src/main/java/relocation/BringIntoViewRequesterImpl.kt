// Stand-in: Compose foundation's private BringIntoViewRequesterImpl (a = its registered nodes; b adds, m removes),
// which the decompiled node copy app/relocation/BringIntoViewRequesterModifier registers itself with.
package relocation

class BringIntoViewRequesterImpl {
    val a: Nodes? = Nodes()

    class Nodes {
        val nodes = ArrayList<Any>()

        fun b(node: Any) {
            nodes.add(node)
        }

        fun m(node: Any) {
            nodes.remove(node)
        }
    }
}
