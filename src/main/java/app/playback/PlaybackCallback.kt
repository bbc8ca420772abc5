package app.playback

import android.util.Log
import app.radio.RadioGenerator
import app.radio.RadioQueries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.evvenia.statocyst.media.PlaybackService
import app.preview.r1_2
import app.preview.s1

private const val TAG = "PlaybackService"

class PlaybackCallback(val service: PlaybackService) {

    /**
     * A blank query plays up to 100 shuffled favorites and recents, and a named query seeds a
     * radio or falls back to text search.
     */
    suspend fun resolveVoiceSearch(query: String): s1 {
        val d = service.buildSnapshot()
        val resolvedQuery: List<String> = if (query.isBlank()) {
            // "play music" with no specific query -> play shuffled favorites and recents
            val tracks = d.tracks
            // distinct() keeps an id that is in both favorites and recents only once, and the
            // filter drops ids no longer in the library.
            val likedIds = (d.favorites + d.recents).distinct()
                .filter { id -> tracks.any { it.id == id } }
            val trackIds = likedIds.ifEmpty {
                // fallback: all tracks if no favorite or recent track is in the library
                tracks.map { it.id }
            }.toMutableList()
            trackIds.shuffle()
            // Shuffling before take() makes the cap pick a random 100 rather than always the first
            // ones.
            val selection = trackIds.take(100)

            service.player.L0(true)
            selection
        } else {
            // Named request: seed a radio from the best matching track
            val radioMatch = RadioQueries.playQuery.find(query.trim())
            // Group 1 is used unless it is blank, then group 2. A bare "play" or "start" is
            // rejected, so those queries fall through to the plain search.
            val artistCandidate = radioMatch?.let { match ->
                val first = match.groupValues[1]
                (if (first.isBlank()) match.groupValues[2] else first).trim()
            }?.takeIf { it.isNotEmpty() && !it.equals("play", true) && !it.equals("start", true) }

            if (!artistCandidate.isNullOrEmpty()) {
                val firstMatch = BrowseHelper.searchTrackIds(artistCandidate, d, 1)
                    .firstOrNull()
                if (firstMatch != null) {
                    // This returns early, so the queue built below and its log line are skipped
                    // for radio requests.
                    return playRadio(firstMatch)
                }
            }

            BrowseHelper.searchTrackIds(query, d, 100)
        }

        // Entries that fail to resolve are dropped, so items can be shorter than the id list.
        val items = resolvedQuery.mapNotNull { trackId ->
            val entry = PlaybackUtils.buildEntry(PlaybackUtils.newQueueId(), trackId)
            service.resolveItem(entry)
        }

        Log.i(TAG, "voice \"$query\": ${items.size} tracks")
        // The start index is -1 for an empty queue, otherwise the first item, always at position
        // 0.
        return s1(items, if (items.isEmpty()) -1 else 0, 0L)
    }

    fun onAddMediaItems(
        mediaSession: z5.z0_2,
        controller: r1_2,
        mediaItems: List<r3.l0_2>
    ) = service.sessionFuture("onAddMediaItems") {
        mediaItems.mapNotNull { service.resolveItem(it) }
    }

    fun onGetItem(
        session: z5.z0_2,
        browser: r1_2,
        mediaId: String
    ) = service.sessionFuture("onGetItem($mediaId)") {
        service.libraryItem(browser, mediaId)
    }

    suspend fun playRadio(seedId: String): s1 {
        val helper = TrackDatabaseHelper(service)
        val result = withContext(Dispatchers.IO) {
            RadioGenerator.generate(helper, 50, seedId)
        }
        // A null generator result gives an empty queue with start index -1.
        val trackIds = result?.trackIds ?: emptyList()
        val items = trackIds.mapNotNull { trackId ->
            val entry = PlaybackUtils.buildEntry(PlaybackUtils.newQueueId(), trackId)
            service.resolveItem(entry)
        }
        Log.i(TAG, "radio $seedId: ${items.size} tracks via ${result?.source}")

        service.player.L0(false)

        return s1(items, if (items.isEmpty()) -1 else 0, 0L)
    }
}
