/*
 * Drives an ExoPlayer through a MediaSession and a MediaController, with all three on the
 * Robolectric main looper, which the test advances with idle(). Each transport lambda is applied
 * to the controller with a Capacitor PluginCall. The overridden MessageHandler records whether
 * that call resolved or failed. The test checks the player's queue, position, speed and volume
 * after each step, then the full order of resolved calls.
 */
package app.library.jobs

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import com.getcapacitor.JSObject
import com.getcapacitor.MessageHandler
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The transport lambdas run on a MediaController connected to a session, as the plugin runs them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransportLambdaTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The player uses the main looper, so its commands only take effect when the shadowed looper
     * runs.
     */
    private val player = ExoPlayer.Builder(app).setLooper(Looper.getMainLooper()).build()
    private val session = MediaSession.Builder(app, player).build()
    private val resolved = ArrayList<String>()
    /**
     * Captures each call's answer as "method ok" or "method error" without a real bridge.
     */
    private val answers = object : MessageHandler(null, WebView(app), null) {
        override fun sendResponseMessage(call: PluginCall, successResult: PluginResult?, errorResult: PluginResult?) {
            resolved += if (errorResult == null) "${call.methodName} ok" else "${call.methodName} error"
        }
    }
    /**
     * The controller connects only once the looper runs, so idle() comes before get().
     */
    private val controller: MediaController = MediaController.Builder(app, session.token).buildAsync().let {
        idle()
        it.get()
    }

    @After fun tearDown() {
        controller.release()
        session.release()
        player.release()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun call(method: String) = PluginCall(answers, "Statocyst", "cb-$method", method, JSObject())

    /** One second of 16-bit mono PCM: ExoPlayer reads it without a decoder, so the item gets ready and seekable. */
    private val wav = testing.MediaFixture.wav(java.io.File(app.filesDir, "library/tone.wav"), 16000 * 2)

    private fun awaitReady() {
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds of real time and fails the assert below if the player never
        // gets ready.
        while (player.playbackState != androidx.media3.common.Player.STATE_READY && System.currentTimeMillis() < deadline) {
            // The playback thread runs on the shadowed clock: time has to pass for it to get ready.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            // The real sleep gives the playback thread time to run between the shadowed clock's
            // steps.
            Thread.sleep(5)
        }
        assertEquals(androidx.media3.common.Player.STATE_READY, player.playbackState)
    }

    private fun item(id: String) = MediaItem.Builder().setMediaId(id).setUri(android.net.Uri.fromFile(wav))
        .setMediaMetadata(MediaMetadata.Builder().setExtras(Bundle().apply { putString("trackId", id) }).build())
        .build()

    @Test
    fun lambdasDriveThePlayerAndResolveTheirCalls() {
        val items = listOf(item("a"), item("b"), item("c"))
        // Sets the three items with "b" current at 500 ms, which the asserts read as index 1 and
        // position 500.
        QueueMoveLambda(items, false, "b", 500L, false, call("setQueue")).b(controller)
        idle()
        awaitReady()
        assertEquals(3, player.mediaItemCount)
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals(500L, player.currentPosition)

        // Re-sent with the playing item and reorderCurrent: "b" keeps playing where it is and the queue is rebuilt
        // around it from the new list.
        val reordered = listOf(item("c"), item("b"), item("d"), item("a"))
        QueueMoveLambda(reordered, true, "b", 0L, false, call("setQueue")).b(controller)
        idle()
        assertEquals(listOf("c", "b", "d", "a"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals(500L, player.currentPosition)

        // A negative position ends at 0.
        SeekPositionLambda(-20L, call("seekTo")).b(controller)
        SetPlaybackSpeedLambda(1.5f, call("setRate")).b(controller)
        // With its flag true the volume reads 0, and with false (below) it reads the given 0.7.
        SetVolumeLambda(true, 0.7f, call("setVolume")).b(controller)
        idle()
        assertEquals(0L, player.currentPosition)
        assertEquals(1.5f, player.playbackParameters.speed)
        assertEquals(0f, player.volume)

        SetVolumeLambda(false, 0.7f, call("setVolume")).b(controller)
        // An empty list clears the queue.
        QueueMoveLambda(emptyList<MediaItem>(), false, "x", 0L, false, call("setQueue")).b(controller)
        idle()
        assertEquals(0.7f, player.volume)
        assertEquals(0, player.mediaItemCount)
        // Each of the seven calls resolves once, in the order sent, with no error.
        assertEquals(
            listOf("setQueue", "setQueue", "seekTo", "setRate", "setVolume", "setVolume", "setQueue").map { "$it ok" },
            resolved,
        )
    }
}
