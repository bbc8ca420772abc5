/*
 * Runs ServerInfoCall directly through invokeSuspend, which skips any coroutine machinery, and the
 * result goes into a JellyfinFixture.Call that records what was resolved or rejected. The index
 * picks the operation: 0 discovers the server, 1 starts Quick Connect. The last test runs the item
 * probe's timer task by hand. Its AtomicBoolean says whether an answer already came.
 */
package app.library.jobs

import android.app.Application
import app.imagecache.JellyfinApi
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.JellyfinServer
import testing.JellyfinFixture

/** discoverServer and initiateQuickConnect (ServerInfoCall 0 and 1), and the session probe's timeout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerInfoCallTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: JellyfinServer

    @Before fun setUp() {
        server = JellyfinFixture.server(folder.newFolder(), "Home")
    }

    @After fun tearDown() = server.stop()

    /**
     * Returns the call after the job has finished, so its resolved, code and rejected fields can
     * be read at once.
     */
    private fun run(url: String, index: Int) = JellyfinFixture.Call().also { ServerInfoCall(url, it, null, index).invokeSuspend(Unit) }

    @Test
    fun discoverServerResolvesTheServerAndRejectsAClosedPort() {
        // A trailing slash is dropped from the reported url.
        val found = run(server.baseUrl() + "/", 0).resolved!!
        assertEquals(server.serverId, found.getString("id"))
        assertEquals("Home", found.getString("name"))
        assertEquals("10.9.11", found.getString("version"))
        assertEquals(server.baseUrl(), found.getString("url"))

        // Takes a port the system just handed out and closes it at once, so the connection to that
        // port is refused.
        val port = ServerSocket(0).use { it.localPort }
        val closed = run("http://127.0.0.1:$port", 0)
        assertNull(closed.resolved)
        assertEquals("UNREACHABLE", closed.code)
        assertEquals("Could not reach that server. Check the address for typos and your connection.", closed.rejected)
    }

    @Test
    fun quickConnectStartsWithASecretAndCode() {
        val started = run(server.baseUrl(), 1).resolved!!
        // The returned secret polls the server, whose code must match and which is not yet
        // authenticated.
        val (status, body) = JellyfinApi.sendRequest("GET", server.baseUrl() + "/QuickConnect/Connect?secret=" + started.getString("secret"), null)
        assertEquals(200, status)
        assertEquals(started.getString("code"), JSONObject(body).getString("Code"))
        assertFalse(JSONObject(body).getBoolean("Authenticated"))
    }

    @Test
    fun probeTimeoutAnswersOnlyWhenNobodyAnsweredFirst() {
        val call = JellyfinFixture.Call()
        // With the flag false the timeout resolves with the item id alone, without a "valid" key.
        ItemValidityTimerTask(AtomicBoolean(false), call, "item1").run()
        assertEquals("item1", call.resolved!!.getString("itemId"))
        assertFalse(call.resolved!!.has("valid"))

        val answered = JellyfinFixture.Call()
        // With the flag true the timeout does nothing, since an answer already resolved the call.
        ItemValidityTimerTask(AtomicBoolean(true), answered, "item1").run()
        assertNull(answered.resolved)
    }
}
