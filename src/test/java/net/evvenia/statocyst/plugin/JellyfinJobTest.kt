/*
 * Drives the Statocyst plugin's Jellyfin calls end to end: each test sends method calls through a
 * StartHost, which invokes them on the bridge and waits for the resolve or reject, against a
 * JellyfinServer serving WAV files from a temporary folder. start() resets the media fixture,
 * opens the host and starts the server before each test, and stop() undoes that afterwards. The
 * helpers build the login, saveSession, listSessions and syncCatalog arguments from the auth
 * object that login resolves with, so tests sign in, save the session and sync before listing
 * tracks. Events the plugin sends collect in lines, which tests poll while the main looper idles.
 */
package net.evvenia.statocyst.plugin

import android.os.Bundle
import androidx.media3.session.SessionCommand
import app.imagecache.JellyfinApi
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import net.evvenia.statocyst.db.StatocystDatabase
import net.evvenia.statocyst.media.PlaybackService
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.StartHost
import org.robolectric.RobolectricTestRunner
import playback.LibraryCallback
import org.robolectric.RuntimeEnvironment
import standin.JellyfinServer
import testing.JellyfinFixture
import testing.MediaFixture

/**
 * Jellyfin sign-in, sessions, catalog, user state and the radio through the start path: MainActivity's bridge invokes the Statocyst plugin's methods as
 * the web layer does, against the Jellyfin stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class JellyfinJobTest {
    /**
     * Receives every answer and event line the host prints; a copy-on-write list, so tests can
     * iterate it with any or first while lines are appended.
     */
    private val lines = CopyOnWriteArrayList<JSONObject>()
    private val host = StartHost { lines += it }
    /**
     * Folder the server serves its library from; tests add or delete WAV files under it before
     * syncing.
     */
    private lateinit var root: File
    private lateinit var server: JellyfinServer
    private lateinit var url: String

    @Before
    fun start() {
        MediaFixture.reset()
        host.open()
        root = Files.createTempDirectory("jellyfin").toFile()
        server = JellyfinFixture.server(root, "Home")
        url = server.baseUrl()
    }

    @After
    fun stop() {
        // The server stops before the host closes; closing the host also drops the process-wide
        // database instance, so the next test starts with a fresh one.
        server.stop()
        host.close()
    }

    /**
     * Resolves with the auth object (serverId, userId, userName, accessToken); throws if the
     * server rejects alice's credentials.
     */
    private fun login(): JSONObject =
        host.resolved("login", JSONObject().put("url", url).put("username", "alice").put("password", "secret"))

    /**
     * Stores the session under the auth's serverId, passing its accessToken as token.
     */
    private fun save(auth: JSONObject) = host.resolved(
        "saveSession",
        JSONObject().put("url", url).put("userId", auth.getString("userId")).put("token", auth.getString("accessToken"))
            .put("serverId", auth.getString("serverId")),
    )

    private fun sessions() = host.resolved("listSessions").getJSONArray("sessions")

    /**
     * base lets a second server be synced through the same helper; serverName is Home even then.
     */
    private fun sync(auth: JSONObject, base: String = url) = host.resolved(
        "syncCatalog",
        JSONObject().put("url", base).put("serverId", auth.getString("serverId")).put("userId", auth.getString("userId"))
            .put("token", auth.getString("accessToken")).put("serverName", "Home"),
    )

    @Test
    fun signInAndSessions() {
        // The trailing slash checks that discovery accepts a URL ending in '/' and still reports
        // this server's id.
        val found = host.resolved("discoverServer", JSONObject().put("url", "$url/"))
        assertEquals(server.serverId, found.getString("id"))
        val auth = login()
        assertEquals(listOf(server.serverId, JellyfinServer.userId("alice"), "alice"),
            listOf(auth.getString("serverId"), auth.getString("userId"), auth.getString("userName")))

        save(auth)
        assertEquals(1, sessions().length())
        assertTrue(sessions().getJSONObject(0).getBoolean("hasToken"))
        // Removing by serverId and clearing all sessions each empty the list; save runs again in
        // between so clearSession has a session to drop.
        host.resolved("removeSession", JSONObject().put("serverId", server.serverId))
        assertEquals(0, sessions().length())
        save(auth)
        host.resolved("clearSession")
        assertEquals(0, sessions().length())
    }

    @Test
    fun quickConnectSignsInTheUserWhoAuthorized() {
        val started = host.resolved("initiateQuickConnect", JSONObject().put("url", url))
        val poll = JSONObject().put("url", url).put("secret", started.getString("secret"))
        assertFalse(host.resolved("pollQuickConnect", poll).getBoolean("authenticated"))
        // Before anyone authorizes the code, the poll reports not authenticated and logging in
        // with the secret rejects.
        assertEquals("Quick Connect is no longer valid; open a new session", host.rejection("loginWithQuickConnect", poll))

        // Authorizes the code as alice directly over HTTP, with a token from a normal login; only
        // afterwards does the poll report authenticated and the Quick Connect login resolve as
        // alice.
        val (status, _) = JellyfinApi.sendRequest("POST", "$url/QuickConnect/Authorize?code=" + started.getString("code"),
            login().getString("accessToken"), null)
        assertEquals(200, status)
        assertTrue(host.resolved("pollQuickConnect", poll).getBoolean("authenticated"))
        assertEquals("alice", host.resolved("loginWithQuickConnect", poll).getString("userName"))
    }

    @Test
    fun catalogSyncPagesPrunesAndFeedsTheRadio() {
        // 250 files over 5 artists and 10 albums; for i = 1 the path becomes 'Artist 1/Album 1/001
        // Song 1.wav', the file deleted below.
        for (i in 1..250) JellyfinFixture.wav(root, "Artist ${i % 5}/Album ${i % 10}/%03d Song $i.wav".format(i))
        val auth = login()
        save(auth)
        assertEquals(listOf(250, 250, 0), sync(auth).let { listOf(it.getInt("imported"), it.getInt("total"), it.getInt("removed")) })
        val tracks = host.resolved("listTracks").getJSONArray("tracks")
        assertEquals(250, tracks.length())

        // Deleting one file on the server's side makes the next sync report exactly one removal,
        // leaving 249 tracks.
        File(root, "Artist 1/Album 1/001 Song 1.wav").delete()
        assertEquals(1, sync(auth).getInt("removed"))
        val left = host.resolved("listTracks").getJSONArray("tracks")
        assertEquals(249, left.length())

        val seed = left.getJSONObject(0).getString("id")
        // With limit 10 the radio answers 11 ids, the seed first.
        val radio = host.resolved("radio", JSONObject().put("trackId", seed).put("limit", 10))
        assertEquals("jellyfin", radio.getString("source"))
        assertEquals(seed, radio.getJSONArray("trackIds").getString(0))
        assertEquals(11, radio.getJSONArray("trackIds").length())
        assertEquals("Track not found", host.rejection("radio", JSONObject().put("trackId", "nope")))

        // Given only the serverId, the saved session validates; given a different token, it does
        // not.
        assertEquals(true, host.resolved("validateSession", JSONObject().put("serverId", server.serverId)).getBoolean("valid"))
        assertEquals(false, host.resolved("validateSession", JSONObject().put("serverId", server.serverId).put("token", "another")).getBoolean("valid"))

        // The player's favorite button (a session command) on the current track tells the web layer.
        host.resolved("setQueue", JSONObject().put("entries", JSONArray().put(JSONObject().put("entryId", "e1").put("trackId", seed))))
        // The command reads the service's current track: wait until the item is resolved into the service's player
        // (the controller's playerQueue event comes before that).
        host.idleUntil(10000) { PlaybackService.instance?.currentTrackId() == seed }
        (host.bridge.getPlugin("Statocyst").instance as StatocystPlugin).controller!!
            .sendCustomCommand(SessionCommand(LibraryCallback.FAVORITE, Bundle.EMPTY), Bundle.EMPTY)
        host.idleUntil(10000) { lines.any { it.optString("event") == "favoritesChanged" } }
        // first throws if idleUntil ran out without the event, so the unchecked wait above still
        // fails the test in that case.
        assertEquals(seed, lines.first { it.optString("event") == "favoritesChanged" }.getJSONObject("data").getJSONArray("favorites").getString(0))
    }

    @Test
    fun aTrackNeitherCachedNorDownloadedStreamsFromTheServer() {
        JellyfinFixture.wav(root, "Artist/Album/01 One.wav")
        // Signs in, saves the session and passes that same auth to sync.
        sync(login().also { save(it) })
        val id = host.resolved("listTracks").getJSONArray("tracks").getJSONObject(0).getString("id")
        host.resolved("setQueue", JSONObject().put("entries", JSONArray().put(JSONObject().put("entryId", "e1").put("trackId", id)))
            .put("currentEntryId", "e1").put("play", true))
        // Only a sync has run and nothing was downloaded, so reaching the playing state on e1
        // within 20 s of real time means the track streamed.
        assertTrue(host.idleUntil(20000) {
            lines.any { it.optString("event") == "playerState" && it.getJSONObject("data").let { d -> d.optString("state") == "playing" && d.optString("entryId") == "e1" } }
        })
    }

    @Test
    fun twoServersWithTheSameItemIdsKeepBothRows() {
        JellyfinFixture.wav(root, "Artist/Album/01 One.wav")
        sync(login().also { save(it) })
        // The second server serves the same root folder as Home; its rows are told apart by
        // jellyfinServerId.
        val other = JellyfinFixture.server(root, "Other")
        try {
            val otherAuth = JellyfinFixture.signIn(RuntimeEnvironment.getApplication(), other)
            // signIn gives userId and token, reshaped here into the accessToken key the sync
            // helper reads; the second server's URL replaces the default base.
            sync(JSONObject().put("serverId", other.serverId).put("userId", otherAuth.userId).put("accessToken", otherAuth.token), other.baseUrl())
            val tracks = host.resolved("listTracks").getJSONArray("tracks")
            assertEquals(2, tracks.length())
            assertEquals(setOf(server.serverId, other.serverId), (0 until 2).map { tracks.getJSONObject(it).getString("jellyfinServerId") }.toSet())
        } finally {
            // Stopped in finally so a failed assertion does not leave the second server running.
            other.stop()
        }
    }

    @Test
    fun userStateAndTheRules() {
        // With url and token but no serverId, validateSession resolves without a valid field.
        assertFalse(host.resolved("validateSession", JSONObject().put("url", url).put("token", "t")).has("valid"))
        // After syncUserState, getUserState reports seeded and returns the favorites in the order
        // given.
        host.resolved("syncUserState", JSONObject().put("favorites", JSONArray().put("jf-a").put("jf-b")).put("playlists", JSONArray()))
        val state = host.resolved("getUserState")
        assertTrue(state.getBoolean("seeded"))
        assertEquals(listOf("jf-a", "jf-b"), state.getJSONArray("favorites").let { a -> (0 until a.length()).map { a.getString(it) } })

        assertEquals("Check the URL and credentials",
            host.rejection("login", JSONObject().put("url", url).put("username", "alice").put("password", "wrong")))
        // Binds an ephemeral port and closes the socket at once, giving a local port that nothing
        // listens on.
        val port = ServerSocket(0).use { it.localPort }
        // Uses answer rather than rejection because the check is on the reject's code,
        // UNREACHABLE, not its message.
        assertEquals("UNREACHABLE", host.answer("discoverServer", JSONObject().put("url", "http://127.0.0.1:$port")).getJSONObject("reject").getString("code"))
        // An unknown secret gets the expired-code message from poll and the no-longer-valid
        // message from login.
        assertEquals("Quick Connect code expired. Start again for a new code.",
            host.rejection("pollQuickConnect", JSONObject().put("url", url).put("secret", "unknown")))
        assertEquals("Quick Connect is no longer valid; open a new session",
            host.rejection("loginWithQuickConnect", JSONObject().put("url", url).put("secret", "unknown")))
    }
}
