/*
 * Assembles a radio queue for one seed track from the stored library. For a server-backed seed it
 * first asks the server for an instant mix and keeps only ids that exist locally. Any shortfall
 * below limit is filled from local tracks ranked by similarity score, then reordered to break up
 * long runs by one artist. RadioResult carries a source label and the ordered ids.
 */
package app.radio

import android.util.Log
import app.imagecache.JellyfinApi
import app.imagecache.JellyfinSessions
import app.library.LibraryReader
import net.evvenia.statocyst.db.MediaItemEntity
import kotlin.math.abs

// Builds a radio queue for a seed track: a Jellyfin instant mix when available,
// topped up with locally scored tracks that are spaced out by artist.
class RadioMixBuilder(
    private val host: LibraryReader,
    private val limit: Int,
    private val seedId: String,
) {

    /**
     * Returns null when the seed id is not among the stored music tracks; otherwise the returned
     * list always starts with the seed id.
     */
    suspend fun build(): RadioResult? {
        val musicTracks = host.database.value.mediaItemDao().getAll().filter { it.mediaKind == "music" }
        val seed = musicTracks.firstOrNull { it.id == seedId } ?: return null
        val favoriteIds = host.database.value.userDao().favorites().map { it.trackId }.toSet()
        var source = "jellyfin"
        var jfItems: List<String> = emptyList()
        var finalItems: List<String> = emptyList()

        if (seed.sourceKind.startsWith("jellyfin")) {
            val idSet = musicTracks.map { it.id }.toSet()
            // Library ids carry a "jf-" prefix; the server works with the bare id
            val path = seed.path.ifEmpty { seed.id.removePrefix("jf-") }
            val session = JellyfinSessions.getSessionForTrack(host.context, seed)?.takeIf {
                it.userId.isNotEmpty()
            }
            session?.let {
                try {
                    // Requests twice the limit because later filtering drops ids missing from the
                    // library, the seed itself and duplicates.
                    val items = JellyfinApi.instance.getInstantMix(limit * 2, it.url, it.userId, it.token, path)
                    jfItems = items.map { item -> "jf-$item" }
                        .filter { jfId -> jfId in idSet && jfId != "jf-$path" }
                        .distinct()
                        .take(limit)
                } catch (e: Exception) {
                    // Any failure leaves the local scorer to fill the whole queue.
                    Log.w("RadioBuilder", "instant mix unavailable, using local scorer", e)
                    jfItems = emptyList()
                }
            }
        }

        // Local fill only covers the gap: with limit 10 and 7 server ids, count is 3.
        if (jfItems.size < limit) {
            val count = limit - jfItems.size
            val excludedIds = jfItems.toSet()
            val candidates = musicTracks.filter {
                it.id != seed.id && !it.missing && it.id !in excludedIds
            }

            // Similarity score plus a small deterministic offset derived from both ids
            val scoredCandidates = candidates.map { candidate ->
                val isFavorite = candidate.id in favoriteIds
                val score = RadioUtils.similarityScore(seed, candidate, isFavorite) * 10
                // The offset depends only on the two ids, so candidates with equal scores are
                // ordered the same way on every call.
                Pair(candidate, abs("${seed.id}|${candidate.id}".hashCode()) % 5 + score)
            }

            val sortedCandidates = scoredCandidates.sortedByDescending { it.second }.map { it.first }

            // Take tracks in score order, but after two in a row by the same artist
            // prefer the next unused track by a different artist
            val pool = ArrayList(sortedCandidates)
            // Caches the normalized artist per track id, so each track is normalized at most once
            // across both lookups below.
            val artistKeys = HashMap<String, String>(pool.size)
            val diversified = ArrayList<MediaItemEntity>(minOf(count, pool.size))
            val used = BooleanArray(pool.size)
            var cursor = 0
            var streak = 0
            var lastArtist: String? = null
            // cursor stays at or before the first unused entry; tracks picked ahead of it are only
            // marked in used, not removed.
            while (diversified.size < count && cursor < pool.size) {
                while (cursor < pool.size && used[cursor]) {
                    cursor++
                }
                if (cursor >= pool.size) {
                    break
                }
                var index: Int
                // After two picks in a row by one artist, scan forward for the first unused track
                // by another artist; for example, artists A, A, A, B come out as A, A, B, A.
                if (lastArtist != null && streak >= 2) {
                    index = cursor
                    while (index < pool.size) {
                        if (!used[index]) {
                            val candidate = pool[index]
                            val artist = artistKeys.getOrPut(candidate.id) { RadioUtils.normalize(candidate.artist) }
                            if (artist != lastArtist) {
                                break
                            }
                        }
                        index++
                    }
                    // If every remaining track shares the last artist, take the best of them
                    // anyway rather than stopping short.
                    if (index >= pool.size) {
                        index = cursor
                    }
                } else {
                    index = cursor
                }
                used[index] = true
                val picked = pool[index]
                val artist = artistKeys.getOrPut(picked.id) { RadioUtils.normalize(picked.artist) }
                // Counts consecutive picks with the same normalized artist.
                streak = if (artist == lastArtist) streak + 1 else 1
                diversified.add(picked)
                lastArtist = artist
            }
            finalItems = diversified.map { it.id }
        }

        // The label is local when the server gave nothing, mixed when both sources contributed,
        // and otherwise stays jellyfin.
        if (jfItems.isEmpty()) {
            source = "local"
        } else if (finalItems.isNotEmpty()) {
            source = "mixed"
        }
        // Subtracting seedId keeps the seed from appearing twice in the result.
        return RadioResult(source, ArrayList(listOf(seedId) + (jfItems - seedId) + finalItems))
    }
}
