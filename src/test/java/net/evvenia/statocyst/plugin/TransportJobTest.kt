package net.evvenia.statocyst.plugin

import android.content.ComponentName
import android.media.MediaMetadataRetriever
import java.io.File
import net.evvenia.statocyst.media.PlaybackService
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import start.StartHost
import testing.MediaFixture

/** Transport and queue through the start path: the queue and transport calls drive PlaybackService's player and send the events. */
@RunWith(RobolectricTestRunner::class)
class TransportJobTest {
    private val lines = ArrayList<JSONObject>()
    private val host = StartHost { synchronized(lines) { lines.add(it) } }

    @Before
    fun reset() = MediaFixture.reset()

    @After
    fun close() = host.close()

    private fun resolved(line: String): JSONObject =
        host.call(line, 20_000)!!.let { it.optJSONObject("resolve") ?: error("$line: $it") }

    private fun events(name: String) = synchronized(lines) { lines.filter { it.optString("event") == name }.map { it.getJSONObject("data") } }

    /** getPlaybackState answers with a playerState event. */
    private fun state(): JSONObject {
        resolved("Statocyst.getPlaybackState {}")
        return events("playerState").last()
    }

    /** Lets [ms] of the main looper's time pass, in small steps, so the player thread keeps up. */
    private fun play(ms: Long) {
        repeat((ms / 10).toInt()) { host.idle(); Thread.sleep(2) }
    }

    /** Idles until [done], for up to 20 s of real time. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) play(50)
        assertTrue(done())
    }

    /** [seconds] of 8-bit mono PCM, which ExoPlayer plays without a decoder. */
    private fun wav(name: String, title: String, seconds: Int): String {
        val file = MediaFixture.wav(File(File(RuntimeEnvironment.getApplication().filesDir, "inbox"), name), 8000 * seconds, 8000, 8)
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_TITLE, title)
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "${seconds * 1000}")
        return file.path
    }

    @Test
    fun queuePlaysReportsItsPositionAndObeysTheTransport() {
        host.open()
        resolved("Statocyst.importPaths {\"paths\":${JSONArray(listOf(wav("one.wav", "One", 60), wav("two.wav", "Two", 60)))}}")
        val tracks = resolved("Statocyst.listTracks {}").getJSONArray("tracks")
        val ids = (0 until tracks.length()).map { tracks.getJSONObject(it) }.sortedBy { it.getString("title") }.map { it.getString("id") }
        val entries = JSONArray(ids.mapIndexed { i, id -> JSONObject().put("entryId", "e$i").put("trackId", id) })
        resolved("Statocyst.setQueue {\"entries\":$entries,\"currentEntryId\":\"e0\"}")
        play(300)
        val state = state()
        assertEquals(state.toString(), "e0", state.getString("entryId"))
        assertEquals(ids[0], state.getString("trackId"))

        // Robolectric's audio track takes samples as fast as they come: repeating the item keeps it playing.
        resolved("Statocyst.setRepeat {\"mode\":\"one\"}")
        resolved("Statocyst.play {}")
        // The ticker sends the position (every 500 ms) while playing.
        until { events("playerState").any { it.optString("state") == "playing" } && events("playerPosition").isNotEmpty() }
        assertEquals(2, events("playerQueue").last().getJSONArray("entries").length())

        resolved("Statocyst.pause {}")
        play(300)
        val paused = events("playerPosition").size
        play(1500)
        assertEquals(paused, events("playerPosition").size)

        resolved("Statocyst.seekTo {\"positionMs\":1000}")
        resolved("Statocyst.setRate {\"rate\":4}")
        resolved("Statocyst.setRepeat {\"mode\":\"all\"}")
        resolved("Statocyst.setShuffle {\"enabled\":true}")
        until { state().getLong("positionMs") == 1000L }
        val changed = state()
        assertEquals(1000L, changed.getLong("positionMs"))
        assertEquals(60_000L, changed.getLong("durationMs"))
        assertEquals(3.0, changed.getDouble("rate"), 0.0)
        assertEquals("all", changed.getString("repeat"))
        assertTrue(changed.getBoolean("shuffle"))

        resolved("Statocyst.setShuffle {\"enabled\":false}")
        resolved("Statocyst.skipNext {}")
        until { state().getString("entryId") == "e1" }
        // Within the first three seconds, previous goes back to the item before.
        resolved("Statocyst.skipPrevious {}")
        until { state().getString("entryId") == "e0" }
    }

    @Test
    fun callsWaitingForAPlayerThatCannotConnectAreRejected() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, PlaybackService::class.java))
        host.open()
        assertTrue(host.rejection("play", JSONObject()).contains("Session rejected the connection request"))
    }
}
