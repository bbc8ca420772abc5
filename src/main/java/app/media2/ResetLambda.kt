package app.media2

import kotlinx.coroutines.CoroutineScope

/** Moves [state] straight to [index] and drops what was cached for the previous position. */
internal fun jumpToIndex(state: MediaState, index: Int): suspend w.o0_2.() -> Unit = {
    val position = state.scrollPosition
    position.i(index, 0)
    position.d = null
    val cache = state.itemCache
    (cache.h as LinkedHashMap<*, *>).clear()
    cache.i = a0.e_2.i
    state.layoutNode?.j()
}

/** Animates the offset of [state] back to zero. */
internal fun settleOffset(state: MediaState): suspend CoroutineScope.() -> Unit = {
    u.c_2.c(state.offset, 0f, u.c_2.h(1, 0.5f))
}
