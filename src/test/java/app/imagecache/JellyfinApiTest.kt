/*
 * Exercises the Jellyfin client helpers against the fixture's server, which serves a library of
 * three WAV files under two artists. sendRequest returns a status and body pair, which the tests
 * read to find user and item ids. The tests then check token probing, server info with a messy
 * base URL and an instant mix that fails on a foreign token.
 */
package app.imagecache

import android.app.Application
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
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

/** The Jellyfin client's requests against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JellyfinApiTest {
    @get:Rule val folder = TemporaryFolder()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: JellyfinServer

    @Before fun setUp() {
        // Clears the shared media fixture state so each test starts from the same library.
        MediaFixture.reset()
        val root = folder.newFolder()
        JellyfinFixture.wav(root, "Artist A/Album X/01 One.wav")
        JellyfinFixture.wav(root, "Artist A/Album X/02 Two.wav")
        JellyfinFixture.wav(root, "Artist B/Album Y/01 Three.wav")
        server = JellyfinFixture.server(root)
    }

    @After fun tearDown() = server.stop()

    @Test
    fun signInReturnsTheStatusAndTheTokenProbesTheStream() {
        // A wrong password must return its status, 401, rather than throw.
        val (refused, _) = JellyfinApi.sendRequest(
            "POST", server.baseUrl() + "/Users/AuthenticateByName", null,
            JSONObject().put("Username", "alice").put("Pw", "wrong").toString(),
        )
        assertEquals(401, refused)

        val session = JellyfinFixture.signIn(app, server)
        val (status, body) = JellyfinApi.sendRequest("GET", server.baseUrl() + "/Users/${session.userId}/Items?StartIndex=0&Limit=200", session.token)
        assertEquals(200, status)
        val itemId = JSONObject(body).getJSONArray("Items").getJSONObject(0).getString("Id")
        // The probe accepts a base URL both with and without a trailing slash, and it refuses a
        // token the server did not issue.
        assertTrue(JellyfinApi.isTokenValid(server.baseUrl() + "/", itemId, session.token))
        assertFalse(JellyfinApi.isTokenValid(server.baseUrl(), itemId, "another-token"))
    }

    @Test
    fun serverInfoAndInstantMix() {
        // A base URL with a doubled trailing slash comes back normalized to the server's plain
        // base URL.
        val info = JellyfinApi.instance.fetchServerInfo(server.baseUrl() + "//")
        assertEquals(listOf(server.baseUrl(), server.serverId, "Stand-in Jellyfin", "10.9.11"), listOf(info.baseUrl, info.id, info.name, info.version))

        val session = JellyfinFixture.signIn(app, server)
        val (_, body) = JellyfinApi.sendRequest("GET", server.baseUrl() + "/Users/${session.userId}/Items", session.token)
        val items = JSONObject(body).getJSONArray("Items")
        // Maps track names to ids so the expected mix can be written by name.
        val ids = (0 until items.length()).associate { items.getJSONObject(it).getString("Name") to items.getJSONObject(it).getString("Id") }
        val mix = JellyfinApi.instance.getInstantMix(2, server.baseUrl(), session.userId, session.token, ids.getValue("One"))
        assertEquals(listOf(ids["One"], ids["Two"]), mix)

        val failure = assertThrows(Exception::class.java) {
            JellyfinApi.instance.getInstantMix(2, server.baseUrl(), session.userId, "another-token", ids.getValue("One"))
        }
        // A refused mix throws with the HTTP status in the message.
        assertEquals("Instant mix failed (HTTP 401)", failure.message)
    }
}
