/*
 * Tests PodcastRepository.saveEpisode and the repository's read-back queries against the app
 * database, with one feed row inserted before each test. Episode items are JSON objects shaped
 * like the web layer's parsed feed items. Saving one gives an episode row linked by mediaItemId to
 * a media item row. The tests cover re-saving by guid, filtering of alternate enclosures, choice
 * of file extension, and the summary, detail and listing reads. The database singleton is closed
 * and reset after each test so the next test gets a new database.
 */
package app.podcast

import android.app.Application
import kotlinx.coroutines.runBlocking
import net.evvenia.statocyst.db.PodcastFeedEntity
import net.evvenia.statocyst.db.StatocystDatabase
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Episodes saved from the web layer's parsed feed items, and what the plugin reads back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastRepositoryTest {
    private lateinit var db: StatocystDatabase
    private lateinit var repo: PodcastRepository

    /**
     * A feed row with only the required fields filled, shared by every test.
     */
    private val feed = PodcastFeedEntity(
        id = "f1", feedUrl = "https://feeds.invalid/show.xml", resolvedUrl = null, siteUrl = null, title = "Show",
        author = null, descriptionText = null, imageUrl = null, artworkPath = null, language = null,
        categoriesJson = null, feedType = "rss", podcastIndexId = null, etag = null, lastModified = null,
        lastFetchedAt = null, lastSuccessAt = null, nextFetchAt = null, fetchError = null, lastViewedAt = null,
        createdAt = "2024-01-01T00:00:00Z", updatedAt = "2024-01-01T00:00:00Z",
    )

    @Before
    fun open() {
        db = StatocystDatabase.get(RuntimeEnvironment.getApplication())
        repo = PodcastRepository(db)
        runBlocking { db.podcastDao().upsertFeed(feed) }
    }

    @After
    fun close() {
        db.close()
        // Clears the private INSTANCE through reflection so StatocystDatabase.get does not hand
        // back the closed database.
        StatocystDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * With org.json, putting a null value removes the key, so an item without type or publishedAt
     * simply lacks those fields.
     */
    private fun item(guid: String, url: String, type: String? = null, publishedAt: String? = null) =
        JSONObject().put("guid", guid).put("title", "Episode $guid").put("enclosureUrl", url)
            .put("enclosureType", type).put("publishedAt", publishedAt)

    @Test
    fun savingAnEpisodeAgainKeepsItsRowsAndListeningProgress() = runBlocking {
        val dao = db.podcastDao()
        repo.saveEpisode(feed, item("g1", "https://cdn.invalid/one.mp3"), "2024-01-02T00:00:00Z")
        val first = dao.getEpisodeByGuid("f1", "g1")!!
        // Records played state, a resume position and a start, which the second save must not
        // undo.
        dao.setPlayed(first.id, true, false, "2024-01-03T00:00:00Z")
        dao.setResume(first.id, 42_000L, "2024-01-03T00:00:00Z")
        dao.markStarted(first.id, "2024-01-03T00:00:00Z")

        // The same guid with a new title and a later save time.
        repo.saveEpisode(feed, item("g1", "https://cdn.invalid/one.mp3").put("title", "Renamed"), "2024-02-01T00:00:00Z")

        val again = dao.getEpisodeByGuid("f1", "g1")!!
        assertEquals(first.id, again.id)
        assertEquals(first.mediaItemId, again.mediaItemId)
        assertEquals("Renamed", again.title)
        assertEquals(42_000L, again.resumePositionMs)
        assertTrue(again.played)
        assertEquals(1, again.playCount)
        assertEquals("2024-01-03T00:00:00Z", again.lastPlayedAt)
        // The media item's addedAt keeps the first save's time instead of taking the second.
        assertEquals("2024-01-02T00:00:00Z", db.mediaItemDao().getById(again.mediaItemId)!!.addedAt)
        // Re-saving updates the episode row in place rather than adding a second one.
        assertEquals(1, dao.listEpisodes("f1").size)
    }

    @Test
    fun storesAtMostEightDistinctHttpAlternates() = runBlocking {
        // The list holds the main URL itself, a non-object, an ftp URL, then ten entries where (i
        // + 1) / 2 gives alt1 twice, alt2 twice, and so on up to alt5, then four http URLs.
        val alternates = JSONArray()
            .put(JSONObject().put("url", "https://cdn.invalid/main.mp3"))
            .put("not an object")
            .put(JSONObject().put("url", "ftp://cdn.invalid/a.mp3"))
        for (i in 1..10) alternates.put(JSONObject().put("url", "https://cdn.invalid/alt${(i + 1) / 2}.mp4").put("type", "video/mp4"))
        alternates.put(JSONObject().put("url", "http://cdn.invalid/late.mp3"))
        alternates.put(JSONObject().put("url", "http://cdn.invalid/later.mp3"))
        alternates.put(JSONObject().put("url", "http://cdn.invalid/last.mp3"))
        alternates.put(JSONObject().put("url", "http://cdn.invalid/over.mp3"))
        repo.saveEpisode(feed, item("g1", "https://cdn.invalid/main.mp3").put("alternates", alternates), "2024-01-02T00:00:00Z")

        val stored = JSONArray(db.podcastDao().getEpisodeByGuid("f1", "g1")!!.alternatesJson)
        // The main URL, the non-object, the ftp entry and the duplicates are dropped, and the cap
        // of eight keeps alt1 to alt5 plus late, later and last, leaving over.mp3 out.
        assertEquals(
            listOf(1, 2, 3, 4, 5).map { "https://cdn.invalid/alt$it.mp4" } + listOf("late", "later", "last").map { "http://cdn.invalid/$it.mp3" },
            (0 until stored.length()).map { stored.getJSONObject(it).getString("url") },
        )
        // The form follows the type, video/mp4 giving video, and the http entries with no type
        // come out as audio.
        assertEquals("video", stored.getJSONObject(0).getString("form"))
        assertEquals("audio", stored.getJSONObject(7).getString("form"))
    }

    @Test
    fun takesTheExtensionFromTheTypeElseTheUrl() = runBlocking {
        // The type decides when it is known: "Audio/MPEG; charset=x" gives mp3 despite the .ogg
        // URL, so case and parameters are ignored.
        repo.saveEpisode(feed, item("a", "https://cdn.invalid/a.ogg", "Audio/MPEG; charset=x"), "t")
        // An unknown type falls back to the URL, which gives m4a from ".M4A?t=1" once the query is
        // cut off and the case lowered.
        repo.saveEpisode(feed, item("b", "https://cdn.invalid/b.M4A?t=1", "audio/x-unknown"), "t")
        // With no type and a URL ending in .php, the extension falls back to bin.
        repo.saveEpisode(feed, item("c", "https://cdn.invalid/c.php?id=1"), "t")
        val dao = db.podcastDao()
        val ext = listOf("a", "b", "c").map { db.mediaItemDao().getById(dao.getEpisodeByGuid("f1", it)!!.mediaItemId)!!.ext }
        assertEquals(listOf("mp3", "m4a", "bin"), ext)
    }

    @Test
    fun summariesAndDetailsReadBack() = runBlocking {
        repo.saveEpisode(feed, item("old", "https://cdn.invalid/old.mp3", publishedAt = "2023-05-01T00:00:00Z"), "t")
        repo.saveEpisode(feed, item("new", "https://cdn.invalid/new.mp3", publishedAt = "2024-05-01T00:00:00Z"), "t")
        val old = db.podcastDao().getEpisodeByGuid("f1", "old")!!
        // Only the old episode is marked played, leaving one unplayed.
        db.podcastDao().setPlayed(old.id, true, true, "t")

        val summary = repo.getFeedSummaries().single()
        assertEquals("f1", summary.feed.id)
        assertEquals(1, summary.unplayedCount)

        val details = repo.getEpisodeDetails(old.id)!!
        assertEquals("Show", details.feedTitle)
        assertEquals(old.mediaItemId, details.item.id)
        // The year comes from the episode's publishedAt.
        assertEquals(2023, details.item.year)
        assertNull(repo.getEpisodeDetails("missing"))
        // Episodes for the feed come back newest first by publishedAt.
        assertEquals(listOf("new", "old"), repo.getFeedEpisodeItems("f1").map { it.episode.guid })
    }
}
