// Stand-ins: Compose foundation's internal scroll and bring-into-view nodes as the decompiled copies in
// app/automotive/SwitchFunction read them.
package scroll

import bringintoview.BringIntoViewQueue
import clickable.Overscroll
import geometry.Bounds
import modifier.UiNode
import kotlin.coroutines.Continuation

class DraggableNode(@JvmField val canDrag: () -> Boolean) : UiNode()

class BringRequest(@JvmField val boundsProvider: () -> Bounds?, @JvmField val continuation: Continuation<Unit>)

class BringIntoViewNode : UiNode() {
    @JvmField val requests = BringIntoViewQueue()
    @JvmField var viewportSize = 0L
    @JvmField var trackingFocusedChild = false
    @JvmField var focusedChild: Bounds? = null
    @JvmField val animation = Animation()

    class Animation {
        @JvmField var target = 0f
    }

    /** Width and height packed as in IntSize: high 32 bits width, low 32 bits height. */
    fun isFullyVisible(bounds: Bounds, size: Long): Boolean =
        bounds.left >= 0f && bounds.top >= 0f && bounds.right <= (size shr 32).toFloat() &&
            bounds.bottom <= (size and 0xffffffffL).toFloat()

    fun focusedChildBounds(): Bounds? = focusedChild

    companion object {
        /** The distance that brings the newest request into view (0 when none is queued). */
        @JvmStatic
        fun computeTarget(node: BringIntoViewNode): Float {
            val items = node.requests.items
            if (items.isEmpty()) return 0f
            return ((items.content[items.size - 1] as BringRequest).boundsProvider()?.top ?: 0f)
        }
    }
}

class ScrollLogic(
    @JvmField val scrollState: androidx.compose.foundation.gestures.ScrollableState,
    @JvmField val nestedScrollActive: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val overscroll: Overscroll?,
)

class ScrollableNode(@JvmField val logic: ScrollLogic) : UiNode()

class LocalReaderNode : UiNode()
