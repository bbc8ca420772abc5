// Stand-ins: Compose foundation's internal clickable/focusable node parts as the decompiled copies in
// app/automotive/SwitchFunction read them (PressableNode, ClickNode, FocusableNode, Overscroll, ClickableConstants).
package clickable

import modifier.UiNode

open class PressableNode : UiNode() {
    fun currentLocal(local: Any?): Any? = locals[local] ?: false
}

class ClickNode(@JvmField val onClick: () -> Unit) : UiNode()

class FocusableNode : UiNode()

interface Overscroll {
    fun isInProgress(): Boolean
}

object ClickableConstants {
    /** ViewConfiguration.getTapTimeout() */
    @JvmField
    val pressDelay = 100
}
