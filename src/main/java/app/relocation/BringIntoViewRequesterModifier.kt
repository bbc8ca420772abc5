/*
 * Links a modifier node to an optional requester, calling m then b on requester.a when attached,
 * and only m when detached.
 */
package app.relocation

import relocation.BringIntoViewRequesterImpl

class BringIntoViewRequesterModifier : ModifierNode() {
    var requester: BringIntoViewRequesterImpl? = null

    /** Re-registers this node with the current requester. */
    override fun onAttach() {
        requester?.a?.m(this)
        requester?.a?.b(this)
    }

    override fun onDetach() {
        requester?.a?.m(this)
    }
}
