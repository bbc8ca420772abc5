/*
 * Runs the plugin's download calls through StartHost against the Jellyfin server from
 * JellyfinFixture and, in the podcast test, a FeedServer serving files from a temp folder. Queued
 * downloads are carried out by DownloadService, which the test builds by hand from the intent the
 * plugin started; waitFinished then polls getDownloadQueue while idling the host. DownloadManager
 * keeps process-wide state in instance, sourceMap and wifiOnlyFlags, so start resets all three
 * before each test and the restart test clears them again partway through. The codec and extractor
 * shadows registered by the transcoding test are cleared in stop.
 */
package app.download

import android.app.NotificationManager
import android.content.Context
import android.media.MediaFormat
import app.dispatch.SwitchLambda1
import java.io.File
import java.nio.file.Files
import java.security.MessageDigest
import net.evvenia.statocyst.downloads.DownloadService
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import standin.FeedServer
import standin.JellyfinServer
import start.StartHost
import testing.JellyfinFixture
import testing.MediaFixture

/** Offline downloads through the start path: the plugin's download calls, the queue and DownloadService. */
@RunWith(RobolectricTestRunner::class)
class DownloadJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
    private val host = StartHost { if (it.has("event")) events.add(it) }
    private lateinit var root: File
    private lateinit var server: JellyfinServer

    @Before
    fun start() {
        MediaFixture.reset()
        // The queue is process-wide: each test's app gets its own, as after a restart.
        DownloadManager.instance = null
        // sourceMap and wifiOnlyFlags are process-wide as well, so entries left from an earlier
        // test would leak into this one.
        DownloadManager.sourceMap.clear()
        DownloadManager.wifiOnlyFlags.clear()
        host.open()
        root = Files.createTempDirectory("downloads").toFile()
        server = JellyfinFixture.server(root)
    }

    @After
    fun stop() {
        server.stop()
        host.close()
        ShadowMediaCodec.clearCodecs()
        ShadowMediaExtractor.reset()
    }

    /**
     * Lowercase hex SHA-256 of the whole file, two digits per byte, for comparison with the hash
     * that listDownloads reports.
     */
    private fun sha256(file: File) = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

    /** Two Jellyfin tracks in the library; their ids. */
    private fun twoTracks(): List<String> {
        JellyfinFixture.wav(root, "Artist/Album/01 One.wav")
        // The 100 extra bytes make the two WAVs different, 8044 and 8144 bytes, which the stats
        // check later depends on.
        JellyfinFixture.wav(root, "Artist/Album/02 Two.wav").appendBytes(ByteArray(100) { 1 })
        val session = JellyfinFixture.signIn(app, server)
        host.resolved("syncCatalog", JSONObject().put("url", server.baseUrl()).put("serverId", server.serverId)
            .put("userId", session.userId).put("token", session.token).put("serverName", "Home"))
        val tracks = host.resolved("listTracks").getJSONArray("tracks")
        return (0 until tracks.length()).map { tracks.getJSONObject(it).getString("id") }
    }

    /** The intent that started DownloadService, if any did. */
    private fun serviceStart() = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == DownloadService::class.java.name }

    private fun waitFinished(): JSONObject {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            val queue = host.resolved("getDownloadQueue")
            // finished alone is not enough: total must also be above zero, so an empty queue just
            // after a reset does not count as done.
            if (queue.getBoolean("finished") && queue.getInt("total") > 0) return queue
            host.idle()
            Thread.sleep(50)
        }
        // After 20 s the test fails with the queue's last state in the message.
        error("the queue did not finish: ${host.resolved("getDownloadQueue")}")
    }

    @Test
    fun twoTracksAreQueuedSavedAndListed() {
        val ids = twoTracks()
        val enqueued = host.resolved("enqueueDownloads", JSONObject().put("trackIds", JSONArray(ids)).put("wifiOnly", false))
        assertEquals(2, enqueued.getInt("added"))
        // The service is built from the very intent the plugin started and given a single start
        // command.
        val service = Robolectric.buildService(DownloadService::class.java, serviceStart()!!).create().startCommand(0, 1)
        // The same notification id is read back later for the summary.
        assertEquals(4107, shadowOf(service.get()).lastForegroundNotificationId)

        val queue = waitFinished()
        assertEquals(listOf(2, 0), listOf(queue.getInt("done"), queue.getInt("failed")))
        val listed = host.resolved("listDownloads").getJSONArray("downloads")
        assertEquals(ids.toSet(), (0 until listed.length()).map { listed.getJSONObject(it).getString("trackId") }.toSet())
        for (i in 0 until listed.length()) {
            val file = File(listed.getJSONObject(i).getString("localPath"))
            assertEquals(File(app.filesDir, "downloads"), file.parentFile)
            assertEquals(sha256(file), listed.getJSONObject(i).getString("sha256"))
        }
        val stats = host.resolved("downloadStats")
        // 8044 + 8144 bytes, the sizes of the two WAVs.
        assertEquals(listOf(2L, 8044L + 8144L), listOf(stats.getLong("count"), stats.getLong("totalBytes")))
        // The extra idles let the finished queue event and the cache change reach events before
        // the checks.
        repeat(5) { host.idle() }
        assertTrue(events.any { it.getString("event") == "downloadQueue" && it.getJSONObject("data").getBoolean("finished") })
        assertTrue(events.any { it.getString("event") == "cacheChanged" })

        // The service ends its notification with the summary and stops.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        val summary = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(4107)
        assertEquals("Downloads finished", shadowOf(summary).contentTitle)

        // A direct download of a saved track reuses its copy; its progress events come only when it fetches.
        assertEquals(listed.getJSONObject(0).getString("sha256"),
            host.resolved("downloadTrack", JSONObject().put("trackId", listed.getJSONObject(0).getString("trackId"))).getString("sha256"))
    }

    @Test
    fun pendingDownloadsComeBackAfterARestart() {
        val ids = twoTracks()
        // What the queue saved before the process ended: both entries still to do, the second with its flag.
        val prefs = app.getSharedPreferences("statocyst", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("download_wifi_only", false).commit()
        DownloadManager.wifiOnlyFlags[ids[1]] = true
        // The saved state is written with SwitchLambda1 kind 27 over these preferences, taking the
        // two ids.
        SwitchLambda1(27, prefs).b(ids)
        // A new process: the queue is built again from the preferences on first use. (The host is not reopened, as
        // that would make new keystore keys and lose the signed-in session.)
        DownloadManager.instance = null
        // The flags are cleared as well, so the check below sees them reloaded from preferences
        // and not left over in memory.
        DownloadManager.wifiOnlyFlags.clear()

        assertEquals(2, host.resolved("getDownloadQueue").getInt("total"))
        // Rebuilding the queue on first use also asks for DownloadService again.
        assertTrue(serviceStart() != null)
        assertEquals(true, DownloadManager.wifiOnlyFlags[ids[1]])
        val queue = waitFinished()
        assertEquals(queue.toString(), 2, queue.getInt("done"))
        assertEquals(2, host.resolved("downloadStats").getInt("count"))
    }

    @Test
    fun podcastEpisodesTheirAudioCopiesAndTheLocalNetworkRule() {
        val feedRoot = Files.createTempDirectory("feeds").toFile()
        // Fixed sizes (3000, 2000 and 1000 bytes) with a different fill byte for each, so any
        // saved copy can be matched to its source.
        File(feedRoot, "video.mp4").writeBytes(ByteArray(3000) { 7 })
        File(feedRoot, "audio.m4a").writeBytes(ByteArray(2000) { 9 })
        File(feedRoot, "talk.mp3").writeBytes(ByteArray(1000) { 5 })
        val feeds = FeedServer(feedRoot)
        val base = feeds.start()
        try {
            // The video episode carries an audio/mp4 alternate, while the talk episode has only an
            // MP3 enclosure.
            val episodes = JSONArray()
                .put(JSONObject().put("guid", "v").put("title", "Video").put("enclosureUrl", "$base/video.mp4").put("enclosureType", "video/mp4")
                    .put("mediaForm", "video").put("alternates", JSONArray().put(JSONObject().put("url", "$base/audio.m4a").put("type", "audio/mp4"))))
                .put(JSONObject().put("guid", "t").put("title", "Talk").put("enclosureUrl", "$base/talk.mp3").put("enclosureType", "audio/mpeg"))
            val feedId = host.resolved("savePodcastFeed", JSONObject().put("feedJson", JSONObject().put("feedUrl", "$base/show.xml").put("title", "Show").toString())
                .put("episodesJson", episodes.toString())).getJSONObject("feed").getString("id")
            val listed = host.resolved("listPodcastEpisodes", JSONObject().put("feedId", feedId)).getJSONArray("episodes")
            val id = (0 until listed.length()).associate { listed.getJSONObject(it).getString("title") to listed.getJSONObject(it).getString("id") }

            // The feed is served on loopback, so without allowLocalNetwork the download is
            // refused; answer hands back the rejection instead of failing the test.
            val refused = host.answer("downloadTrack", JSONObject().put("trackId", id["Video"]).put("profile", "audio-only")).getJSONObject("reject")
            assertTrue(refused.toString(), refused.getString("message").contains("loopback"))
            // With the local network allowed, the audio-only profile fetches the audio alternate
            // rather than the video.
            val audio = host.resolved("downloadTrack", JSONObject().put("trackId", id["Video"]).put("profile", "audio-only").put("allowLocalNetwork", true))
            val alternate = File(app.filesDir, "downloads/${id["Video"]}.m4a")
            assertTrue(alternate.readBytes().contentEquals(File(feedRoot, "audio.m4a").readBytes()))
            assertEquals(sha256(alternate), audio.getString("sha256"))
            val progress = events.filter { it.getString("event") == "downloadProgress" }.map { it.getJSONObject("data") }.filter { it.getString("trackId") == id["Video"] }
            // The first progress event for this episode is the earlier refusal, marked done with
            // the loopback error; the last one counts all 2000 bytes of the retry.
            assertTrue(progress.first().getBoolean("done") && progress.first().getString("error").contains("loopback"))
            assertEquals(2000L, progress.last().getLong("receivedBytes"))

            // Without an audio alternate the episode is transcoded to AAC on the device's codecs.
            val part = File(app.filesDir, "downloads/${id["Talk"]}.mp3.part")
            // The extractor shadow is registered on the .part path that the download reads back
            // for conversion.
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(part.absolutePath),
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, 44100, 2).apply { setLong(MediaFormat.KEY_DURATION, 1_000_000L) },
                ByteArray(8000) { (it % 100).toByte() })
            // One codec that copies input to output with 4096-byte buffers serves as both the MP3
            // decoder and the AAC encoder.
            val copy = ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) }
            ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_MPEG, copy)
            ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, copy)
            host.resolved("downloadTrack", JSONObject().put("trackId", id["Talk"]).put("profile", "audio-only").put("allowLocalNetwork", true))
            // The converted result is saved as .m4a, not .mp3.
            assertTrue(File(app.filesDir, "downloads/${id["Talk"]}.m4a").length() > 0)
            val saved = host.resolved("listDownloads").getJSONArray("downloads").let { d -> (0 until d.length()).map { d.getJSONObject(it) } }
            assertEquals(listOf("m4a", "aac"), saved.first { it.getString("trackId") == id["Talk"] }.let { listOf(it.getString("container"), it.getString("codec")) })
        } finally {
            // The feed server is stopped even when an assertion fails.
            feeds.stop()
        }
    }
}
