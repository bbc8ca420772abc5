/*
 * Retries recovery of the current item after a playback failure until it reaches the ready state
 * or the queue moves on, keeping the shared waitingForNetwork flag in step. While offline, it
 * waits for the network, up to 30 seconds per pass. Once online, it marks the failing URL's server
 * probe as failed, re-resolves the item, swaps it in at the saved position and polls for
 * readiness. Each failed pass waits retryDelayMs of a growing retry count.
 */
package app.playback

import androidx.media3.common.Player
import app.imagecache.JellyfinSessions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import net.evvenia.statocyst.media.PlaybackService

internal suspend fun PlaybackService.monitorPlayback(scope: CoroutineScope) {
    // Raised up front, so the flag covers the whole recovery and not just offline spells.
    PlaybackService.waitingForNetwork = true
    var retries = 0

    while (true) {
        if (!scope.isActive) return
        if (!isOnline()) {
            PlaybackService.waitingForNetwork = true
            // A timeout just yields null and the loop rechecks connectivity, so offline checks
            // recur at least every 30 seconds.
            withTimeoutOrNull(30_000) { waitForNetwork() }
            continue
        }

        val currentItem = player.currentMediaItem
        // With nothing loaded there is nothing to recover.
        if (currentItem == null) return

        val currentPosition = player.currentPosition
        val failedUrl = currentItem.localConfiguration?.uri?.toString()
        if (failedUrl != null) {
            // Record a failed probe for the server behind the failing URL
            JellyfinSessions.findSessionForUrl(this, failedUrl)?.let { session ->
                StreamFailover.probeCache[session.serverId] =
                    Pair(false, System.currentTimeMillis())
            }
        }
        // At position 12000 this asks for DIRECT; at 3000 it passes null.
        val transcodeMode = if (currentPosition > 5000) StreamMode.DIRECT else null

        val newItem = resolve(currentItem, transcodeMode)
        // Resolving suspends, so the queue may have changed: an item that no longer plays needs no
        // recovery, and one that does is swapped where it now stands.
        if (player.currentMediaItem?.mediaId != currentItem.mediaId) return
        if (newItem != null) {
            val currentIndex = player.currentMediaItemIndex
            val updated = newItem.buildUpon().setMediaId(currentItem.mediaId).build()
            player.replaceMediaItem(currentIndex, updated)
            player.seekTo(currentIndex, currentPosition)
            player.prepare()

            var elapsed = 0L
            // Polls every 500 ms, at most 30 times, stopping early on ready or on a new player
            // error.
            while (elapsed < 15_000) {
                if (player.playerError != null || player.playbackState == Player.STATE_READY) break
                delay(500)
                elapsed += 500
            }

            if (player.playbackState == Player.STATE_READY) {
                PlaybackService.waitingForNetwork = false
                return
            }
            PlaybackService.waitingForNetwork = true
        }

        // Also reached when resolve returned null; the count increments after use, so the first
        // wait is retryDelayMs(0).
        val retryDelay = retryDelayMs(retries++)
        delay(retryDelay)
    }
}
