/*
 * Runs one of five suspend bodies for the playback service, chosen by caseId. Cases 2 and 4 do
 * their database work by running this class again with case 1 or 3 on the IO dispatcher. They then
 * notify subscribers of the "recents" or "favorites" node. Case 0 marks a podcast episode as
 * started, but only when it is the current item. Cases 0, 2 and 4 log any Exception and swallow
 * it.
 */
package app.playback

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.evvenia.statocyst.media.PlaybackService
import app.widget.WidgetUtils

/**
 * Suspend blocks run on behalf of [PlaybackService]; [caseId] selects podcast start persistence,
 * recents recording or favorite toggling.
 */
internal class PlaybackContinuation2(
    private val caseId: Int,
    private val service: PlaybackService,
    private val mediaId: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any caseId other than 0 to 3 takes the toggle-and-refresh path.
        return when (caseId) {
            0 -> persistPodcastStart()
            1 -> recordIfMusic()
            2 -> recordRecent()
            3 -> toggleFavorite()
            else -> toggleFavoriteAndRefresh()
        }
    }

    suspend private inline fun persistPodcastStart() {
        try {
            // When no episode row matches mediaId, the call ends without changing any service
            // state.
            val entity = service.podcastDao.getEpisodeByMediaItem(mediaId) ?: return
            // Prefer the track id stored in the item's extras, then the one derived from its media id.
            val mediaKey = service.player.currentMediaItem?.let {
                it.mediaMetadata.extras?.getString("trackId")
                    ?: MediaIds.trackIdFromMediaId(it.mediaId)
                    ?: it.mediaId
            }
            // The start is stored only while the player's current item still resolves to mediaId;
            // a null current item gives a null key, which never matches.
            if (mediaKey == mediaId) {
                service.lastResolvedMediaId = mediaId
                service.podcastDao.markStarted(entity.id, java.time.Instant.now().toString())
            }
        } catch (exception: java.lang.Exception) {
            Log.w("PlaybackService", "podcast start persist failed", exception)
        }
    }

    suspend private inline fun recordIfMusic(): Boolean {
        val entity = service.mediaItemDao.getById(mediaId)
        // A missing or non-music item returns false, so the caller sends no "recents"
        // notification.
        if (entity == null || entity.mediaKind != "music") {
            return false
        }
        service.libraryDao.recordRecent(mediaId, System.currentTimeMillis())
        service.libraryDao.trimRecents(100)
        return true
    }

    suspend private inline fun recordRecent() {
        try {
            // Case 1 runs on IO, and its Boolean result decides whether "recents" subscribers are
            // notified.
            if (withContext(Dispatchers.IO, PlaybackContinuation2(1, service, mediaId)) as Boolean) {
                service.notifyChildrenChanged("recents")
            }
        } catch (exception: java.lang.Exception) {
            Log.w("PlaybackService", "recordRecent failed", exception)
        }
    }

    suspend private inline fun toggleFavorite(): Boolean {
        return service.libraryDao.toggleFavorite(mediaId)
    }

    suspend private inline fun toggleFavoriteAndRefresh() {
        try {
            // The toggle's Boolean result is discarded; the refreshed list read next becomes the
            // new favorites state.
            withContext(Dispatchers.IO, PlaybackContinuation2(3, service, mediaId))
            @Suppress("UNCHECKED_CAST")
            val list = withContext(Dispatchers.IO, PlaybackSuspendLambda(service, 5)) as List<String>
            service.favoriteIds = list.toSet()
            service.refreshCustomLayout()
            WidgetUtils.updateWidgets(service, null)
            service.notifyChildrenChanged("favorites")
            // When sharedPlaylistStore is null, this step is skipped.
            PlaybackService.sharedPlaylistStore?.let { it.apply2(list) }
        } catch (exception: java.lang.Exception) {
            Log.w("PlaybackService", "toggleFavorite failed", exception)
        }
    }
}
