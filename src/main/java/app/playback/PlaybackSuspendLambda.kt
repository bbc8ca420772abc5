/*
 * Packs several background jobs for the playback service into one suspend function and picks the
 * job by the kind number. Kinds 0 and 5 read favourite ids, 1 to 4 handle readiness and resume
 * state, and 6 removes duplicates. Any other kind re-checks a stalled stream. Results come back as
 * Any?, so a caller must know which kind it asked for.
 */
package app.playback

import android.content.Context
import app.media.importer.DuplicateDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import net.evvenia.statocyst.media.PlaybackService

class PlaybackSuspendLambda(
    val service: PlaybackService,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> service.libraryDao.favorites().map { it.trackId }.toSet()
        1 -> {
            service.persistPodcastResume(true)
            Unit
        }
        2 -> {
            service.persistPodcastResume(true)
            Unit
        }
        3 -> {
            service.readyLatch.await()
            Unit
        }
        4 -> {
            // Save the current index and position every 5 seconds. Runs forever.
            while (true) {
                delay(5000L)
                if (service.player.mediaItemCount > 0) {
                    val store = service.queueStore
                    // coerceAtLeast stops an unset index or a negative position from being saved.
                    val index = service.player.currentMediaItemIndex.coerceAtLeast(0)
                    val position = service.player.currentPosition.coerceAtLeast(0L)
                    // Index and position are written only once a saved queue exists under "slots".
                    if (store.getPrefs().contains("slots")) {
                        store.getPrefs().edit()
                            .putInt("index", index)
                            .putLong("positionMs", position)
                            .apply()
                    }
                    service.persistPodcastResume(false)
                }
            }
        }
        5 -> service.libraryDao.favorites().map { it.trackId }
        6 -> {
            // Detect duplicate tracks, store the remap table and drop the duplicates
            val tracks = service.mediaItemDao.getAll().filter { it.mediaKind == "music" }
            val trackIdRemap = DuplicateDetector.findDuplicates(ArrayList(tracks))
            // The remap table is stored even when it is empty. Tracks whose id is a key in it are
            // dropped.
            service.trackAliases = trackIdRemap
            if (trackIdRemap.isEmpty()) {
                tracks
            } else {
                tracks.filter { !trackIdRemap.containsKey(it.id) }
            }
        }
        else -> {
            delay(6000L)
            // Still buffering near the start with automatic quality: reload the current item
            if (service.player.playbackState == 2 && service.player.currentMediaItem?.let { PlaybackService.isRemoteStream(it) } == true &&
                service.getSharedPreferences("statocyst", Context.MODE_PRIVATE)
                    .getString("quality", "lossless") == "auto" &&
                service.player.currentPosition <= 5000L
            ) {
                service.resolveAt(service.player.currentMediaItemIndex)
            }
            Unit
        }
    }
}
