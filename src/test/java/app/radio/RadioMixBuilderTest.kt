/*
 * Checks RadioMixBuilder on a library that mixes items synced from a Jellyfin test server with
 * local files. setUp serves three WAV files and opens the database. library() then signs in, maps
 * server names to ids, and stores rows for two of the three server items plus two local tracks.
 * Each test builds a mix from one seed and checks its source and ordered ids.
 */
package app.radio

import android.app.Application
import app.imagecache.JellyfinApi
import app.library.LibraryReader
import kotlinx.coroutines.runBlocking
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.db.StatocystDatabase
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.JellyfinServer
import testing.JellyfinFixture
import testing.MediaFixture

/** The radio queue for a seed: the server's instant mix within the library, then local tracks by similarity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioMixBuilderTest {
    @get:Rule val folder = TemporaryFolder()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: JellyfinServer
    private lateinit var db: StatocystDatabase
    /**
     * Server item Name to server Id, filled by library(). The database ids are these with a "jf-"
     * prefix.
     */
    private val ids = HashMap<String, String>()

    @Before fun setUp() {
        MediaFixture.reset()
        val root = folder.newFolder()
        JellyfinFixture.wav(root, "Artist A/Album X/01 One.wav")
        JellyfinFixture.wav(root, "Artist A/Album X/02 Two.wav")
        JellyfinFixture.wav(root, "Artist A/Album X/03 Three.wav")
        server = JellyfinFixture.server(root)
        db = StatocystDatabase.get(app)
    }

    @After fun tearDown() {
        server.stop()
        db.close()
        // Clears StatocystDatabase's private static INSTANCE by reflection after closing it, so a
        // later StatocystDatabase.get does not find the closed instance in that field.
        StatocystDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun row(id: String, path: String, kind: String, title: String, artist: String, serverId: String = "") = MediaItemEntity(
        id, kind, path, "$kind:$path", title, "wav", 8044L, 0L, title, artist, "Album X", artist, null, null, null, null,
        1000L, null, null, null, "pcm_s16le", "wav", null, null, kind, "label", "2024-01-01T00:00:00Z",
        "2024-01-01T00:00:00Z", false, null, serverId,
    )

    /** The server's tracks One and Two in the library (Three is not synced), and two local tracks. */
    private fun library() = runBlocking {
        val session = JellyfinFixture.signIn(app, server)
        val (_, body) = JellyfinApi.sendRequest("GET", server.baseUrl() + "/Users/${session.userId}/Items", session.token)
        val items = JSONObject(body).getJSONArray("Items")
        // Every item the server lists for the user is recorded, including Three, even though Three
        // never gets a database row.
        for (i in 0 until items.length()) ids[items.getJSONObject(i).getString("Name")] = items.getJSONObject(i).getString("Id")
        val dao = db.mediaItemDao()
        // getValue throws if the server did not list the name, so a missing item fails here
        // instead of storing a row whose path is null.
        for (name in listOf("One", "Two")) dao.upsert(row("jf-" + ids[name], ids.getValue(name), "jellyfin", name, "Artist A", server.serverId))
        // Local rows keep the default empty serverId, unlike the server rows stored with
        // server.serverId.
        dao.upsert(row("local-b", "/music/b.wav", "local", "Other", "Artist B"))
        dao.upsert(row("local-a", "/music/a.wav", "local", "Same", "Artist A"))
    }

    @Test
    fun seedThenServerMixInTheLibraryThenLocalTracks() = runBlocking {
        library()
        val result = RadioMixBuilder(LibraryReader(app), 3, "jf-" + ids["One"]).build()!!
        assertEquals("mixed", result.source)
        // The seed leads, then Two, which is both in the server's mix and in the library. Three is
        // absent because it was never stored. local-a shares the seed's artist and is expected
        // before local-b.
        assertEquals(listOf("jf-" + ids["One"], "jf-" + ids["Two"], "local-a", "local-b"), result.trackIds)
    }

    @Test
    fun unknownSeedHasNoRadioAndLocalSeedsStayLocal() = runBlocking {
        library()
        // An id with no row yields null rather than an empty mix.
        assertNull(RadioMixBuilder(LibraryReader(app), 3, "nope").build())
        val local = RadioMixBuilder(LibraryReader(app), 3, "local-b").build()!!
        assertEquals("local", local.source)
        assertEquals("local-b", local.trackIds[0])
        // Four ids: the seed plus the other three stored rows, the server rows included.
        assertEquals(4, local.trackIds.size)
    }
}
