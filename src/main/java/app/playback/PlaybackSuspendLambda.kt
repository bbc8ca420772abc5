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

    /**
     * kind selects the task. Kinds 1 and 2 run the same persist.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> service.userDao.favorites().map { it.trackId }.toSet()
        1 -> {
            service.persistQueue(true)
            Unit
        }
        2 -> {
            service.persistQueue(true)
            Unit
        }
        3 -> {
            service.readyLatch.g()
            Unit
        }
        4 -> {
            // Save the current index and position every 5 seconds. Runs forever.
            while (true) {
                // The loop only ends through cancellation, which delay() observes.
                delay(5000L)
                if (service.player.O() > 0) {
                    val store = service.sessionStore
                    val index = service.player.s().coerceAtLeast(0)
                    val position = service.player.E().coerceAtLeast(0L)
                    // Index and position are written only when "slots" is already stored, but the
                    // queue is persisted either way.
                    if (store.preferences().contains("slots")) {
                        store.preferences().edit()
                            .putInt("index", index)
                            .putLong("positionMs", position)
                            .apply()
                    }
                    service.persistQueue(false)
                }
            }
        }
        5 -> service.userDao.favorites().map { it.trackId }
        6 -> {
            // Detect duplicate tracks, store the remap table and drop the duplicates
            val tracks = service.mediaItemDao.getAll().filter { it.mediaKind == "music" }
            val trackIdRemap = DuplicateDetector.findDuplicates(tracks)
            service.trackIdRemap = trackIdRemap
            // Every remap key is removed from the returned list. An empty map returns it
            // unchanged.
            if (trackIdRemap.isEmpty()) {
                tracks
            } else {
                tracks.filter { !trackIdRemap.containsKey(it.id) }
            }
        }
        else -> {
            // The check runs once, 6 s after start, and reloads only while the position is still
            // within the first 5000 ms.
            delay(6000L)
            // Still buffering near the start with automatic quality: reload the current item
            if (service.player.b() == 2 && service.isStreaming() &&
                service.getSharedPreferences("statocyst", Context.MODE_PRIVATE)
                    .getString("quality", "lossless") == "auto" &&
                service.player.E() <= 5000L
            ) {
                service.reloadItem(service.player.s())
            }
            Unit
        }
    }
}
