/*
 * Re-resolves a media item whose source may have disappeared. If the item is still playing and
 * resolves to a different URI, it is swapped in at the saved position. Otherwise, while it still
 * plays, a file-not-found playback error is raised.
 */
package app.playback

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import net.evvenia.statocyst.media.PlaybackService

internal suspend fun PlaybackService.checkItemGone(item: MediaItem) {
    val itemId = item.mediaId
    // Capture the position before resolveItem suspends.
    val pos = player.currentPosition

    val fresh = resolve(item)

    val current = player.currentMediaItem
    // Resolving suspends, so another item may be playing by now; in that case nothing is done.
    val isStillCurrent = current?.mediaId == itemId
    if (fresh != null && isStillCurrent && fresh.localConfiguration?.uri != item.localConfiguration?.uri) {
        // Keeps the original media ID so later ID comparisons still match the replaced entry.
        val updated = fresh.buildUpon().setMediaId(itemId).build()
        val nowIdx = player.currentMediaItemIndex
        player.replaceMediaItem(nowIdx, updated)
        player.seekTo(nowIdx, pos)
        player.prepare()
    } else if (isStillCurrent) {
        handlePlaybackError(
            PlaybackException(
                "file gone",
                null,
                PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND
            )
        )
    }
}
