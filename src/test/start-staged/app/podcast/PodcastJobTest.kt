package app.podcast

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.media3.session.MediaLibraryService
import com.getcapacitor.Bridge
import com.getcapacitor.JSObject
import com.getcapacitor.MessageHandler
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginResult
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.evvenia.statocyst.MainActivity
import net.evvenia.statocyst.db.StatocystDatabase
import net.evvenia.statocyst.media.PlaybackService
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowWebView
import standin.FeedServer
import standin.PodcastIndexServer
import testing.MediaFixture

/**
 * Job 9 (podcasts) through the start path: MainActivity's bridge invokes the Statocyst plugin's methods as the web
 * layer does, against the feed host and Podcast Index stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastJobTest {
    private lateinit var activity: ActivityController<MainActivity>
    private lateinit var bridge: Bridge
    private lateinit var feeds: FeedServer
    private lateinit var base: String
    private val answers = HashMap<String, JSONObject>()
    private var n = 0

    /** The answer of one call: {"resolve": {...}} or {"reject": {...}}. */
    private inner class Answers(bridge: Bridge) : MessageHandler(bridge, bridge.webView, null) {
        override fun sendResponseMessage(call: PluginCall, successResult: PluginResult?, errorResult: PluginResult?) {
            val line = if (errorResult != null) JSONObject().put("reject", JSONObject(errorResult.toString()))
            else JSONObject().put("resolve", successResult?.let { JSONObject(it.toString()) } ?: JSONObject())
            synchronized(answers) { answers[call.callbackId] = line }
        }
    }

    private lateinit var handler: Answers

    @Before
    fun start() {
        MediaFixture.reset()
        val app = RuntimeEnvironment.getApplication()
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.0.0" })
        val service = Robolectric.buildService(PlaybackService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackService::class.java), service.onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)),
        )
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        bridge = activity.get().bridge
        handler = Answers(bridge)
        val root = Files.createTempDirectory("feeds").toFile()
        File(root, "show.xml").writeText("<rss><channel><title>Show</title></channel></rss>")
        File(root, "cover.png").writeBytes(MediaFixture.PNG)
        File(root, "notes.txt").writeBytes(ByteArray(1_048_577) { 'a'.code.toByte() })
        feeds = FeedServer(root)
        base = feeds.start()
    }

    @After
    fun stop() {
        feeds.stop()
        activity.pause().stop().destroy()
        System.clearProperty("statocyst.podcast_index_url")
        StatocystDatabase.get(RuntimeEnvironment.getApplication()).close()
        StatocystDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Invokes Statocyst.[method] with [args] and waits for its answer. */
    private fun call(method: String, args: JSONObject = JSONObject()): JSONObject {
        val id = (++n).toString()
        bridge.getPlugin("Statocyst").invoke(method, PluginCall(handler, "Statocyst", id, method, JSObject(args.toString())))
        val deadline = System.currentTimeMillis() + 20_000
        while (synchronized(answers) { id !in answers } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        return synchronized(answers) { answers[id] } ?: error("$method did not answer")
    }

    private fun resolved(method: String, args: JSONObject = JSONObject()): JSONObject =
        call(method, args).let { it.optJSONObject("resolve") ?: error("$method rejected: ${it.optJSONObject("reject")}") }

    private fun rejection(method: String, args: JSONObject): String =
        call(method, args).getJSONObject("reject").getString("message")

    @Test
    fun feedsAreFetchedSavedListedEditedAndRemoved() {
        val fetched = resolved("fetchPodcastText", JSONObject().put("url", "$base/show.xml").put("allowLocalNetwork", true))
        assertEquals(200, fetched.getInt("status"))
        assertTrue(fetched.getString("body").contains("<title>Show</title>"))
        val again = resolved(
            "fetchPodcastText",
            JSONObject().put("url", "$base/show.xml").put("allowLocalNetwork", true).put("etag", fetched.getString("etag")),
        )
        assertEquals(304, again.getInt("status"))

        val episodes = JSONArray()
            .put(JSONObject().put("guid", "e1").put("title", "One").put("enclosureUrl", "$base/one.mp3").put("publishedAt", "2024-01-01T00:00:00Z"))
            .put(JSONObject().put("guid", "e2").put("title", "Two").put("enclosureUrl", "$base/two.mp3").put("publishedAt", "2024-02-01T00:00:00Z"))
        val saved = resolved(
            "savePodcastFeed",
            JSONObject().put("feedJson", JSONObject().put("feedUrl", "$base/show.xml").put("title", "Show").toString())
                .put("episodesJson", episodes.toString()),
        ).getJSONObject("feed")
        val feedId = saved.getString("id")
        assertEquals(2, resolved("listPodcastFeeds").getJSONArray("feeds").getJSONObject(0).getInt("unplayedCount"))

        val listed = resolved("listPodcastEpisodes", JSONObject().put("feedId", feedId)).getJSONArray("episodes")
        assertEquals(listOf("Two", "One"), (0 until listed.length()).map { listed.getJSONObject(it).getString("title") })
        val episodeId = listed.getJSONObject(1).getString("episodeId")
        assertEquals("Show", resolved("getPodcastEpisode", JSONObject().put("episodeId", episodeId)).getJSONObject("episode").getString("feedTitle"))

        resolved("setPodcastEpisodePlayed", JSONObject().put("episodeId", episodeId).put("played", true))
        assertEquals(1, resolved("listPodcastFeeds").getJSONArray("feeds").getJSONObject(0).getInt("unplayedCount"))

        resolved("updatePodcastFeed", JSONObject().put("feedId", feedId).put("patchJson", JSONObject().put("title", "Renamed").toString()))
        assertEquals("Renamed", resolved("listPodcastFeeds").getJSONArray("feeds").getJSONObject(0).getString("title"))

        val media = StatocystDatabase.get(RuntimeEnvironment.getApplication()).mediaItemDao()
        assertEquals(2, runBlocking { media.getAll() }.count { it.sourceKind == "podcast" })
        resolved("removePodcastFeed", JSONObject().put("feedId", feedId))
        assertEquals(0, resolved("listPodcastFeeds").getJSONArray("feeds").length())
        assertEquals(0, runBlocking { media.getAll() }.count { it.sourceKind == "podcast" })
    }

    @Test
    fun artworkIsCachedAndSideDocumentsStopAtTheirLimit() {
        val art = resolved("cachePodcastArtwork", JSONObject().put("url", "$base/cover.png").put("allowLocalNetwork", true))
        val file = File(art.getString("path"))
        assertEquals("podcast-art", file.parentFile!!.name)
        assertTrue(file.readBytes().contentEquals(MediaFixture.PNG))

        assertEquals(
            "The response is larger than 1048576 bytes",
            rejection("fetchPodcastSideDocument", JSONObject().put("url", "$base/notes.txt").put("allowLocalNetwork", true)),
        )
        assertEquals(
            1_048_577,
            resolved("fetchPodcastSideDocument", JSONObject().put("url", "$base/notes.txt").put("allowLocalNetwork", true).put("kind", "transcript"))
                .getString("body").length,
        )
        assertTrue(rejection("fetchPodcastText", JSONObject().put("url", "$base/show.xml")).contains("loopback"))
    }

    @Test
    fun podcastIndexSearchNeedsItsCredentials() {
        val index = PodcastIndexServer(
            "key1", "secret1",
            JSONArray().put(JSONObject().put("id", 7).put("url", "$base/show.xml").put("title", "Garden Hour").put("author", "Ann")
                .put("description", "Plants").put("categories", JSONObject().put("1", "Leisure")))
                .put(JSONObject().put("id", 8).put("url", "$base/other.xml").put("title", "Night News")),
        )
        System.setProperty("statocyst.podcast_index_url", index.start())
        try {
            resolved("setPodcastIndexCredentials", JSONObject().put("apiKey", "key1").put("secret", "secret1"))
            val results = resolved("podcastIndexSearch", JSONObject().put("query", "garden")).getJSONArray("results")
            assertEquals(1, results.length())
            assertEquals(7L, results.getJSONObject(0).getLong("podcastIndexId"))
            assertEquals("Leisure", results.getJSONObject(0).getJSONArray("categories").getString(0))

            resolved("setPodcastIndexCredentials", JSONObject().put("apiKey", "key1").put("secret", "wrong"))
            assertEquals("Podcast Index rejected the credentials", rejection("podcastIndexSearch", JSONObject().put("query", "garden")))

            resolved("clearPodcastIndexCredentials")
            assertEquals("Podcast Index is not configured", rejection("podcastIndexSearch", JSONObject().put("query", "garden")))
        } finally {
            index.stop()
        }
    }
}
