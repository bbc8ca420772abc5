/*
 * Calls the podcast plugin methods through a StartHost, the way the web layer does, against a
 * local feed file server and, in one test, a local index search server. start serves files from a
 * temp directory: a tiny RSS document, a PNG, and a text file one byte over 1048576 bytes. The
 * tests fetch with ETag revalidation, save, list, edit and remove feeds, cache artwork and check
 * size limits, play a video episode into picture-in-picture, and search with stored credentials.
 * resolved returns a reply, and rejection returns the rejection message.
 */
package app.podcast

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import net.evvenia.statocyst.db.StatocystDatabase
import net.evvenia.statocyst.plugin.StatocystPlugin
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.StartHost
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.FeedServer
import standin.PodcastIndexServer
import testing.MediaFixture

/**
 * Podcasts through the start path: MainActivity's bridge invokes the Statocyst plugin's methods as the web
 * layer does, against the feed host and Podcast Index stand-ins; video and picture-in-picture with a video episode.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastJobTest {
    private val host = StartHost {}
    private lateinit var feeds: FeedServer
    /**
     * The feed server's base URL, used to build every feed, artwork and enclosure URL.
     */
    private lateinit var base: String
    private lateinit var root: File

    @Before
    fun start() {
        MediaFixture.reset()
        host.open()
        root = Files.createTempDirectory("feeds").toFile()
        File(root, "show.xml").writeText("<rss><channel><title>Show</title></channel></rss>")
        File(root, "cover.png").writeBytes(MediaFixture.PNG)
        // 1_048_577 bytes is 1048576 + 1, one byte over the limit named in the side-document
        // error.
        File(root, "notes.txt").writeBytes(ByteArray(1_048_577) { 'a'.code.toByte() })
        feeds = FeedServer(root)
        base = feeds.start()
    }

    @After
    fun stop() {
        feeds.stop()
        host.close()
        // Only the search test sets this, but it is cleared every time so a failed run leaves
        // nothing behind.
        System.clearProperty("statocyst.podcast_index_url")
    }

    @Test
    fun feedsAreFetchedSavedListedEditedAndRemoved() {
        // allowLocalNetwork is needed because the feed server listens locally. Without it the
        // fetch is rejected, as the last check of the artwork test shows.
        val fetched = host.resolved("fetchPodcastText", JSONObject().put("url", "$base/show.xml").put("allowLocalNetwork", true))
        assertEquals(200, fetched.getInt("status"))
        assertTrue(fetched.getString("body").contains("<title>Show</title>"))
        // Sending back the returned ETag makes the server answer 304 Not Modified.
        val again = host.resolved(
            "fetchPodcastText",
            JSONObject().put("url", "$base/show.xml").put("allowLocalNetwork", true).put("etag", fetched.getString("etag")),
        )
        assertEquals(304, again.getInt("status"))

        // "Two" has the later publishedAt, which decides the listing order below.
        val episodes = JSONArray()
            .put(JSONObject().put("guid", "e1").put("title", "One").put("enclosureUrl", "$base/one.mp3").put("publishedAt", "2024-01-01T00:00:00Z"))
            .put(JSONObject().put("guid", "e2").put("title", "Two").put("enclosureUrl", "$base/two.mp3").put("publishedAt", "2024-02-01T00:00:00Z"))
        val saved = host.resolved(
            "savePodcastFeed",
            JSONObject().put("feedJson", JSONObject().put("feedUrl", "$base/show.xml").put("title", "Show").toString())
                .put("episodesJson", episodes.toString()),
        ).getJSONObject("feed")
        val feedId = saved.getString("id")
        assertEquals(2, host.resolved("listPodcastFeeds").getJSONArray("feeds").getJSONObject(0).getInt("unplayedCount"))

        val listed = host.resolved("listPodcastEpisodes", JSONObject().put("feedId", feedId)).getJSONArray("episodes")
        // Episodes list newest first, so index 1 is "One".
        assertEquals(listOf("Two", "One"), (0 until listed.length()).map { listed.getJSONObject(it).getString("title") })
        val episodeId = listed.getJSONObject(1).getString("episodeId")
        assertEquals("Show", host.resolved("getPodcastEpisode", JSONObject().put("episodeId", episodeId)).getJSONObject("episode").getString("feedTitle"))

        // Marking one episode played drops the feed's unplayed count from 2 to 1.
        host.resolved("setPodcastEpisodePlayed", JSONObject().put("episodeId", episodeId).put("played", true))
        assertEquals(1, host.resolved("listPodcastFeeds").getJSONArray("feeds").getJSONObject(0).getInt("unplayedCount"))

        host.resolved("updatePodcastFeed", JSONObject().put("feedId", feedId).put("patchJson", JSONObject().put("title", "Renamed").toString()))
        assertEquals("Renamed", host.resolved("listPodcastFeeds").getJSONArray("feeds").getJSONObject(0).getString("title"))

        // Saving episodes also creates media items with sourceKind "podcast", and removing the
        // feed deletes those along with the feed and episodes.
        val media = StatocystDatabase.get(RuntimeEnvironment.getApplication()).mediaItemDao()
        assertEquals(2, runBlocking { media.getAll() }.count { it.sourceKind == "podcast" })
        host.resolved("removePodcastFeed", JSONObject().put("feedId", feedId))
        assertEquals(0, host.resolved("listPodcastFeeds").getJSONArray("feeds").length())
        assertEquals(0, host.resolved("listPodcastEpisodes", JSONObject().put("feedId", feedId)).getJSONArray("episodes").length())
        assertEquals(0, runBlocking { media.getAll() }.count { it.sourceKind == "podcast" })
    }

    @Test
    fun aVideoEpisodeIsFramedAndEntersPictureInPicture() {
        File(root, "video.mp4").writeBytes(ByteArray(3000) { 7 })
        // The item marks the episode as video through enclosureType and mediaForm.
        val episodes = JSONArray().put(JSONObject().put("guid", "v").put("title", "Video").put("enclosureUrl", "$base/video.mp4")
            .put("enclosureType", "video/mp4").put("mediaForm", "video"))
        val feedId = host.resolved("savePodcastFeed", JSONObject().put("feedJson", JSONObject().put("feedUrl", "$base/show.xml").toString())
            .put("episodesJson", episodes.toString())).getJSONObject("feed").getString("id")
        val episodeId = host.resolved("listPodcastEpisodes", JSONObject().put("feedId", feedId)).getJSONArray("episodes").getJSONObject(0).getString("id")
        // Queues a single entry whose trackId is the episode's id.
        host.resolved("setQueue", JSONObject().put("entries", JSONArray().put(JSONObject().put("entryId", "e0").put("trackId", episodeId))))
        // The service resolves the episode; its form reaches the controller after the queue call has resolved.
        val controller = (host.bridge.getPlugin("Statocyst").instance as StatocystPlugin).controller!!
        // Waits, up to the given limit, until the controller's current item carries the video
        // form. Otherwise setPresentation could run before the episode is resolved.
        host.idleUntil(10000) { controller.currentMediaItem?.mediaMetadata?.extras?.getString("mediaForm") == "video" }
        assertEquals("video", host.resolved("setPresentation", JSONObject().put("mode", "video")).getString("presentation"))
        // Bounds for the video surface, read as left, top, width and height.
        val frame = JSONObject().put("left", 0).put("top", 0).put("width", 320).put("height", 180)
        assertTrue(host.resolved("attachVideoSurface", frame).getBoolean("attached"))
        // The host is a phone, which has picture-in-picture.
        assertTrue(host.resolved("enterPictureInPicture").getBoolean("entered"))
        // Detaches so no surface stays attached when the host closes.
        host.resolved("detachVideoSurface")
    }

    @Test
    fun artworkIsCachedAndSideDocumentsStopAtTheirLimit() {
        // allowLocalNetwork is again needed for the local server. The file lands in a directory
        // named podcast-art.
        val art = host.resolved("cachePodcastArtwork", JSONObject().put("url", "$base/cover.png").put("allowLocalNetwork", true))
        val file = File(art.getString("path"))
        assertEquals("podcast-art", file.parentFile!!.name)
        assertTrue(file.readBytes().contentEquals(MediaFixture.PNG))

        // Without a kind, the 1_048_577-byte file is over the limit and rejected with this
        // message.
        assertEquals(
            "The response is larger than 1048576 bytes",
            host.rejection("fetchPodcastSideDocument", JSONObject().put("url", "$base/notes.txt").put("allowLocalNetwork", true)),
        )
        // With kind "transcript", the same file comes back whole.
        assertEquals(
            1_048_577,
            host.resolved("fetchPodcastSideDocument", JSONObject().put("url", "$base/notes.txt").put("allowLocalNetwork", true).put("kind", "transcript"))
                .getString("body").length,
        )
        // Without allowLocalNetwork, the local address is refused and the message mentions
        // loopback.
        assertTrue(host.rejection("fetchPodcastText", JSONObject().put("url", "$base/show.xml")).contains("loopback"))
    }

    @Test
    fun podcastIndexSearchNeedsItsCredentials() {
        // The index server checks this key and secret and holds two podcasts, of which only the
        // first matches "garden".
        val index = PodcastIndexServer(
            "key1", "secret1",
            JSONArray().put(JSONObject().put("id", 7).put("url", "$base/show.xml").put("title", "Garden Hour").put("author", "Ann")
                .put("description", "Plants").put("categories", JSONObject().put("1", "Leisure")))
                .put(JSONObject().put("id", 8).put("url", "$base/other.xml").put("title", "Night News")),
        )
        System.setProperty("statocyst.podcast_index_url", index.start())
        try {
            host.resolved("setPodcastIndexCredentials", JSONObject().put("apiKey", "key1").put("secret", "secret1"))
            val results = host.resolved("podcastIndexSearch", JSONObject().put("query", "garden")).getJSONArray("results")
            assertEquals(1, results.length())
            // The index id comes back as podcastIndexId, and the categories object becomes a list
            // of its names.
            assertEquals(7L, results.getJSONObject(0).getLong("podcastIndexId"))
            assertEquals("Leisure", results.getJSONObject(0).getJSONArray("categories").getString(0))

            // Stored credentials are replaced by the next set call, so a wrong secret makes the
            // next search fail.
            host.resolved("setPodcastIndexCredentials", JSONObject().put("apiKey", "key1").put("secret", "wrong"))
            assertEquals("Podcast Index rejected the credentials", host.rejection("podcastIndexSearch", JSONObject().put("query", "garden")))

            host.resolved("clearPodcastIndexCredentials")
            assertEquals("Podcast Index is not configured", host.rejection("podcastIndexSearch", JSONObject().put("query", "garden")))
        } finally {
            index.stop()
        }
    }
}
