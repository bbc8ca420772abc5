package app.playback

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition
import app.dispatch.RestoreState
import net.evvenia.statocyst.media.PlaybackService

/**
 * Loads a window of queue items around the user's pick.
 * - If [currentMediaId] is set: return the player's current items, starting
 *   at that item (unset index and time when it isn't queued).
 * - Otherwise: load the library snapshot, resolve the context's track IDs
 *   (dropping IDs the library doesn't know), find the target's position
 *   within the context, and build a window of 50 before and 250 after,
 *   clipped to the context boundaries. A cold-open click on track N of M
 *   plays N-50..N+250, not 0..250.
 * - If the context can't be loaded or lacks the target: play [fallbackItem]
 *   alone.
 * The unloaded tail of the context is kept on the service.
 */
internal class QueueWindowLoader(
    private val currentMediaId: String?,
    private val service: PlaybackService,
    private val contextId: String,
    private val targetMediaId: String,
    private val fallbackItem: MediaItem,
) {
    companion object {
        // Items queued before and after the target.
        private const val WINDOW_BEFORE = 50
        private const val WINDOW_AFTER = 250
    }

    suspend fun load(): MediaItemsWithStartPosition {
        if (currentMediaId != null) {
            // Reuses the player's queue as it stands. Nothing is reloaded from the library in this
            // branch.
            val existing = (0 until service.player.mediaItemCount).map { service.player.getMediaItemAt(it) }
            val idx = existing.indexOfFirst { it.mediaId == currentMediaId }
            // An ID that isn't queued yields an empty list with unset index and position, rather
            // than starting somewhere else.
            return if (idx < 0) MediaItemsWithStartPosition(emptyList(), C.INDEX_UNSET, C.TIME_UNSET)
            else MediaItemsWithStartPosition(existing, idx, 0L)
        }
        val lib = service.buildSnapshot()
        val contextIds = when {
            contextId.startsWith("car-mix::") -> lib.carMixes
                .firstOrNull { contextId == "car-mix::${it.id}" }
                ?.trackIds?.filter { BrowseHelper.containsTrack(it, lib) }
            contextId == "recents" -> lib.recents.filter { BrowseHelper.containsTrack(it, lib) }
            contextId == "favorites" -> lib.favorites.filter { BrowseHelper.containsTrack(it, lib) }
            contextId.startsWith("playlist::") -> lib.playlists
                .firstOrNull { contextId == "playlist::${it.playlistId}" }
                ?.trackIds?.filter { BrowseHelper.containsTrack(it, lib) }
            contextId.startsWith("album::") -> BrowseHelper.trackIdsForAlbum(contextId, lib.tracks)
            contextId.startsWith("artist::") -> BrowseHelper.trackIdsForArtist(contextId, lib.tracks)
            contextId == "tracks" -> BrowseHelper.allTrackIds(lib.tracks)
            // Episode IDs are used as stored, without the containsTrack filter the other contexts
            // apply.
            contextId.startsWith("podcast-feed::") -> lib.podcastFeeds
                .firstOrNull { contextId == "podcast-feed::${it.feedId}" }
                ?.episodeIds
            contextId.startsWith("search::") -> {
                val terms = contextId.removePrefix("search::")
                // Only the first 100 matches are candidates, so a target ranked lower ends up
                // playing alone.
                BrowseHelper.searchTracks(terms, lib, 100)
            }
            else -> null
        }
        // Context missing or target not in it: play the fallback item alone.
        val idx = contextIds?.indexOf(targetMediaId) ?: -1
        if (contextIds == null || idx < 0) {
            val bare = service.resolve(fallbackItem)
            val list = if (bare != null) listOf(bare) else emptyList()
            // If the fallback doesn't resolve either, the list is empty while the start index
            // stays 0.
            return MediaItemsWithStartPosition(list, 0, 0L)
        }
        // Example: a target at 120 of 1000 gives startIdx 70 and endIdx 371, so 50 before, the
        // target and 250 after. Near either end the window is clipped, not shifted.
        val startIdx = maxOf(0, idx - WINDOW_BEFORE)
        // The +1 keeps the target itself, since subList's end is exclusive.
        val endIdx = minOf(contextIds.size, idx + WINDOW_AFTER + 1)
        val slice = contextIds.subList(startIdx, endIdx)
        val targetOffset = idx - startIdx
        val rawItems = ArrayList<MediaItem>()
        for (id in slice) {
            val item = PlaybackUtils.buildEntry(PlaybackUtils.newQueueId(), id)
            val resolved = service.resolve(item)
            if (resolved != null) rawItems += resolved
        }
        // Unresolvable IDs were dropped, so the target's position is searched again instead of
        // reusing targetOffset. If the target didn't resolve, playback starts at the first item.
        val playableTargetOffset = rawItems.indexOfFirst { item ->
            (item.mediaMetadata.extras?.getString("trackId")
                ?: MediaIds.trackIdFromMediaId(item.mediaId)
                ?: item.mediaId) == targetMediaId
        }.coerceAtLeast(0)
        // Remember the context's tail past the loaded window, after the last queued item.
        val loadedIds = slice
        // This equals endIdx. The tail begins right after the slice even when some slice items
        // failed to resolve.
        val rolloverStart = startIdx + loadedIds.size
        // No tail is kept when nothing resolved or when the window already reaches the context's
        // end.
        service.tempState = if (rawItems.isEmpty()) {
            null
        } else {
            val lastResolved = rawItems.last().mediaId
            if (rolloverStart >= contextIds.size) null
            else RestoreState(lastResolved, contextIds.subList(rolloverStart, contextIds.size))
        }
        // The index is -1 only when the queue is empty.
        val startIndex = if (rawItems.isEmpty()) -1 else minOf(playableTargetOffset, rawItems.size - 1)
        Log.i("PlaybackService", "play $targetMediaId from $contextId: ${rawItems.size} queued (window at $targetOffset)")
        return MediaItemsWithStartPosition(rawItems, startIndex, 0L)
    }
}
