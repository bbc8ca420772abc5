/*
 * Re-resolves a queued item with the given stream mode and transcode flag. If the URI changes, the
 * item is replaced at its queue index, and the position is restored when it is the playing item.
 * Each guard returns quietly, and any exception is only logged.
 */
package app.playback

import android.util.Log
import androidx.media3.common.MediaItem
import net.evvenia.statocyst.media.PlaybackService

internal suspend fun PlaybackService.refreshItem(
    item: MediaItem,
    mode: StreamMode,
    forceTranscode: Boolean,
    index: Int,
    positionHint: Long?
) {
    val itemId = item.mediaId
    try {
        val newItem = resolve(item, mode, forceTranscode) ?: return
        // Index and ID are checked after resolve suspends, because the queue may have shrunk or
        // been reordered meanwhile.
        if (index >= player.mediaItemCount) return
        val existing = player.getMediaItemAt(index)
        if (existing.mediaId != itemId) return

        val newUrl = newItem.localConfiguration?.uri?.toString()
        val oldUrl = existing.localConfiguration?.uri?.toString()
        if (newUrl == oldUrl) return

        val currentIdx = player.currentMediaItemIndex
        val isCurrentItem = index == currentIdx
        // A supplied hint overrides the live position; a hint of 0 puts the current item back at
        // its start.
        val pos = positionHint ?: player.currentPosition
        // Don't swap the playing item to a progressive stream once playback is under way
        if (isCurrentItem &&
            newUrl != null &&
            "/stream.mp3?" in newUrl &&
            pos > 5000
        ) return

        val updated = newItem.buildUpon().setMediaId(itemId).build()
        player.replaceMediaItem(index, updated)

        // Items that are not playing are swapped without seeking.
        if (isCurrentItem) {
            player.seekTo(index, pos)
        }
    } catch (e: Exception) {
        Log.w("PlaybackService", "refreshItem failed", e)
    }
}
