package app.jobs

import app.dispatch.RestoreState
import app.playback.PlaybackUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.evvenia.statocyst.media.PlaybackService

/**
 * Appends the rest of a browse list to the queue once playback nears the end of the loaded
 * window (or shuffle is on): PlaybackListener launches it with the service's [RestoreState].
 */
class QueueSyncJob(
    private val service: PlaybackService,
    private val state: RestoreState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Taken off the service before resolving, so later transitions do not append it twice.
        if (service.tempState !== state) return
        service.tempState = null
        val items = state.items.subList(state.startIndex, state.items.size).mapNotNull { trackId ->
            service.resolve(PlaybackUtils.buildEntry(PlaybackUtils.newQueueId(), trackId))
        }
        state.startIndex = state.items.size
        if (items.isEmpty()) return
        service.player.addMediaItems(items)
        service.persistQueue()
        service.notifyChildrenChanged("queue")
    }
}
