package testing

import android.content.Context
import app.imagecache.JellyfinApi
import app.imagecache.JellyfinSession
import app.imagecache.JellyfinSessions
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import java.io.File
import org.json.JSONObject
import standin.JellyfinServer

/** What the Jellyfin tests share: a folder of audio files, the stand-in serving it, a signed-in session. */
object JellyfinFixture {
    /** Writes a one-second PCM WAV file (8 kHz mono, 8 bit) at root/[path]. */
    fun wav(root: File, path: String): File = MediaFixture.wav(File(root, path), 8000, 8000, 8)

    /** Starts the stand-in on [root] with the user "alice" (password "secret"). */
    fun server(root: File, name: String = "Stand-in Jellyfin"): JellyfinServer =
        JellyfinServer(root, mapOf("alice" to "secret"), name).apply { start() }

    /** Signs "alice" in through the app's own request helper and stores the session as the app does. */
    fun signIn(context: Context, server: JellyfinServer): JellyfinSession {
        val (status, body) = JellyfinApi.sendRequest(
            "POST", server.baseUrl() + "/Users/AuthenticateByName", null,
            JSONObject().put("Username", "alice").put("Pw", "secret").toString(),
        )
        check(status == 200) { "sign-in failed: $status" }
        val json = JSONObject(body)
        val session = JellyfinSession(server.serverId, server.baseUrl(), json.getJSONObject("User").getString("Id"), json.getString("AccessToken"))
        val others = JellyfinSessions.getSessions(context).filterIsInstance<JellyfinSession>()
        JellyfinSessions.openEncryptedPrefs(context)!!.edit()
            .putString("jellyfin_sessions", JellyfinSessions.serializeSessions(others + session)).commit()
        return session
    }

    /** A plugin call as the web layer makes it, that keeps what it was resolved or rejected with. */
    class Call(data: JSObject = JSObject()) : PluginCall(null, "Statocyst", "test", "test", data) {
        var resolved: JSObject? = null
        var rejected: String? = null
        var code: String? = null

        override fun resolve(data: JSObject) {
            resolved = data
        }

        override fun reject(msg: String, code: String?, ex: Exception?, data: JSObject?) {
            rejected = msg
            this.code = code
        }
    }
}
