/*
 * Computes library statistics over music tracks and removes podcast feeds together with their
 * stored data. runMediaStats keeps only music tracks, drops those DuplicateDetector reports, and
 * resolves the call with the counts and the total duration. The companion's deleteFeed deletes
 * each episode's media item, then the episodes, then the feed row.
 */
package app.library.jobs

import app.media.importer.DuplicateDetector
import app.podcast.PodcastRepository
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import net.evvenia.statocyst.plugin.StatocystPlugin

/**
 * One-shot library maintenance operations.
 */
class MediaMaintenanceJob(
    private val plugin: StatocystPlugin,
    private val call: PluginCall,
) {
    suspend fun runMediaStats() {
        val musicTracks = plugin.dao.getAll().filter { it.mediaKind == "music" }
        // Exclude tracks flagged as duplicates so stats don't overcount the library.
        val duplicateIds = DuplicateDetector.findDuplicates(ArrayList(musicTracks)).keys
        val tracks = if (duplicateIds.isEmpty()) musicTracks else musicTracks.filterNot { it.id in duplicateIds }
        call.resolve(JSObject().apply {
            put("tracks", tracks.size)
            // Albums and artists are counted as distinct values. Two tracks sharing an album name
            // count once, even when their artists differ.
            put("albums", tracks.map { it.album }.toSet().size)
            put("artists", tracks.map { it.artist }.toSet().size)
            put(
                "durationMs",
                tracks.sumOf { it.durationMs },
            )
            // Counts the tracks flagged missing among the remaining tracks.
            put("missing", tracks.count { it.missing })
        })
    }

    companion object {
        /**
         * Removes a feed together with its episodes and their media items.
         * Returns whether a feed row was deleted.
         */
        suspend fun deleteFeed(repository: PodcastRepository, feedUrl: String): Boolean {
            // Media items are removed first because their ids are read from the episode rows,
            // which are deleted next.
            repository.database.podcastDao().listEpisodes(feedUrl).forEach { episode ->
                repository.database.mediaItemDao().deleteById(episode.mediaItemId)
            }
            repository.database.podcastDao()
                .deleteEpisodesForFeed(feedUrl)
            return repository.database.podcastDao()
                .deleteFeed(feedUrl) > 0
        }
    }
}
