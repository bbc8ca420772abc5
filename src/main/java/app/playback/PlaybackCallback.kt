/*
 * Turns voice searches and controller requests into resolved media items for a Media3 library
 * session. A voice query can take one of three paths: a shuffled favourites-and-recents queue, a
 * radio mix seeded from an artist-like phrase, or a text search. Each path wraps track ids in
 * queue entries with fresh queue ids and resolves them through the service, dropping any that fail
 * to resolve.
 */
package app.playback

import android.util.Log
import app.library.LibraryReader
import app.radio.RadioMixBuilder
import app.radio.RadioUtils
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.evvenia.statocyst.media.PlaybackService
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition

private const val TAG = "PlaybackService"

class PlaybackCallback(val service: PlaybackService) {

    suspend fun resolveVoiceSearch(query: String): MediaItemsWithStartPosition {
        val d = service.buildSnapshot()
        val resolvedQuery: List<String> = if (query.isBlank()) {
            // "play music" with no specific query -> play shuffled favorites and recents
            val tracks = d.tracks
            // Keeps only ids still in the library; the check scans every track once per id.
            val likedIds = (d.favorites + d.recents).distinct()
                .filter { id -> tracks.any { it.id == id } }
            val trackIds = likedIds.ifEmpty {
                // fallback: all tracks if no favorite or recent track is in the library
                tracks.map { it.id }
            }.toMutableList()
            trackIds.shuffle()
            // At most 100 ids are queued, so 250 liked tracks yield a random 100.
            val selection = trackIds.take(100)

            service.player.shuffleModeEnabled = true
            selection
        } else {
            // Named request: seed a radio from the best matching track
            val radioMatch = RadioUtils.radioPattern.find(query.trim())
            // Takes the first capture group unless it is blank, then the second. A bare "play" or
            // "start" is rejected so a command word alone cannot seed a radio.
            val artistCandidate = radioMatch?.let { match ->
                val first = match.groupValues[1]
                (if (first.isBlank()) match.groupValues[2] else first).trim()
            }?.takeIf { it.isNotEmpty() && !it.equals("play", true) && !it.equals("start", true) }

            if (!artistCandidate.isNullOrEmpty()) {
                val firstMatch = BrowseHelper.searchTracks(artistCandidate, d, 1)
                    .firstOrNull()
                // With no match, the code falls through to the plain search below.
                if (firstMatch != null) {
                    return playRadio(firstMatch)
                }
            }

            BrowseHelper.searchTracks(query, d, 100)
        }

        val items = resolvedQuery.mapNotNull { trackId ->
            val entry = PlaybackUtils.buildEntry(PlaybackUtils.newQueueId(), trackId)
            service.resolve(entry)
        }

        Log.i(TAG, "voice \"$query\": ${items.size} tracks")
        // A start index of -1 marks an empty result; otherwise playback starts at the first item
        // at position 0.
        return MediaItemsWithStartPosition(items, if (items.isEmpty()) -1 else 0, 0L)
    }

    fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: List<MediaItem>
    ) = service.futureOf("onAddMediaItems") {
        mediaItems.mapNotNull { service.resolve(it) }
    }

    fun onGetItem(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        mediaId: String
    ) = service.futureOf("onGetItem($mediaId)") {
        MediaResolver().resolve(service, browser, mediaId)
    }

    suspend fun playRadio(seedId: String): MediaItemsWithStartPosition {
        val helper = LibraryReader(service)
        // Builds a mix of up to 50 tracks on the IO dispatcher; a null result gives an empty
        // queue.
        val result = withContext(Dispatchers.IO) {
            RadioMixBuilder(helper, 50, seedId).build()
        }
        val trackIds = result?.trackIds ?: emptyList()
        val items = trackIds.mapNotNull { trackId ->
            val entry = PlaybackUtils.buildEntry(PlaybackUtils.newQueueId(), trackId)
            service.resolve(entry)
        }
        Log.i(TAG, "radio $seedId: ${items.size} tracks via ${result?.source}")

        // Switches shuffle off so the mix plays in builder order, undoing the shuffle a blank
        // voice query turns on.
        service.player.shuffleModeEnabled = false

        return MediaItemsWithStartPosition(items, if (items.isEmpty()) -1 else 0, 0L)
    }
}
