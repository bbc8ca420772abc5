package app.pairing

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
import java.security.KeyStore
import java.time.Duration
import net.evvenia.statocyst.MainActivity
import net.evvenia.statocyst.media.PlaybackService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import standin.RelayServer
import standin.TokenServer
import testing.FakeAndroidKeyStore

/**
 * Jobs 16 (relay pairing) and 17 (account token store) through the start path: MainActivity's bridge invokes the
 * StatocystRelay and StatocystAuth plugins as the web layer does, against the relay and token stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class RelayJobTest {
    private val host = "relay.statocyst.test"
    private lateinit var activity: ActivityController<MainActivity>
    private lateinit var bridge: Bridge
    private lateinit var tokens: TokenServer
    private lateinit var relay: RelayServer
    private val answers = HashMap<String, JSONObject>()
    private var n = 0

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
        FakeAndroidKeyStore.install()
        tokens = TokenServer()
        System.setProperty("statocyst.account_url", tokens.start())
        relay = RelayServer(host, tokens)
        System.setProperty(RelayPairing.ADDRESS_SETTING, relay.start())
        val trust = File(Files.createTempDirectory("relay").toFile(), "ca.p12")
        relay.writeTrustStore(trust)
        System.setProperty("javax.net.ssl.trustStore", trust.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val app = RuntimeEnvironment.getApplication()
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.0.0" })
        val service = Robolectric.buildService(PlaybackService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackService::class.java), service.onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)),
        )
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        bridge = activity.get().bridge
        handler = Answers(bridge)
    }

    @After
    fun stop() {
        activity.pause().stop().destroy()
        relay.stop()
        tokens.stop()
        for (key in listOf("statocyst.account_url", RelayPairing.ADDRESS_SETTING, "javax.net.ssl.trustStore",
                "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")) System.clearProperty(key)
    }

    /** Invokes plugin.[method] with [args] and returns what it resolved. */
    private fun resolved(plugin: String, method: String, args: JSONObject = JSONObject()): JSONObject {
        val id = (++n).toString()
        bridge.getPlugin(plugin).invoke(method, PluginCall(handler, plugin, id, method, JSObject(args.toString())))
        val deadline = System.currentTimeMillis() + 40_000
        while (synchronized(answers) { id !in answers } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        val answer = synchronized(answers) { answers[id] } ?: error("$method did not answer")
        return answer.optJSONObject("resolve") ?: error("$method rejected: $answer")
    }

    private fun relayCall(method: String, args: JSONObject = JSONObject()) = resolved("StatocystRelay", method, args)
    private fun code(reply: JSONObject) = reply.getJSONObject("error").getString("code")

    @Test
    fun pairsSharesAndUnpairs() {
        val paired = relayCall("pair", JSONObject().put("host", host).put("code", relay.newPairingCode()).put("deviceName", "Phone"))
        assertTrue(paired.toString(), paired.getBoolean("ok"))
        assertEquals(host, paired.getJSONObject("value").getString("relayHost"))
        val status = relayCall("status")
        assertEquals(host, status.getJSONArray("hosts").getJSONObject(0).getString("relayHost"))

        val created = relayCall("createShare", JSONObject().put("serverId", "srv1").put("itemId", "item-7").put("expiresInHours", 24))
        val shareId = created.getJSONObject("value").getString("id")
        val listed = relayCall("listShares", JSONObject().put("serverId", "srv1"))
        assertEquals(shareId, listed.getJSONObject("value").getJSONArray("shares").getJSONObject(0).getString("id"))
        assertTrue(relayCall("deleteShare", JSONObject().put("serverId", "srv1").put("id", shareId)).getBoolean("ok"))

        assertTrue(relayCall("unpair", JSONObject().put("host", "other.example.net")).getBoolean("paired"))
        val alias = PairingStore.loadIdentities().single().keyAlias
        assertFalse(relayCall("unpair", JSONObject().put("host", host.uppercase())).getBoolean("paired"))
        assertFalse(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias(alias))
    }

    @Test
    fun accountPairingAndItsFailures() {
        val token = tokens.issueRefreshToken()
        val paired = relayCall("pairOt", JSONObject().put("host", host).put("connectorId", "c1").put("refreshToken", token).put("deviceName", "Phone"))
        assertTrue(paired.toString(), paired.getBoolean("ok"))
        assertNotEquals(token, paired.getString("refreshToken"))
        assertTrue(tokens.accepts(paired.getString("refreshToken")))

        relay.refuseEnrolment = true
        val late = relayCall("pairOt", JSONObject().put("host", host).put("connectorId", "c1").put("refreshToken", paired.getString("refreshToken")))
        assertEquals("enrol_failed", code(late))
        assertTrue(tokens.accepts(late.getString("refreshToken")))
        assertEquals("invalid_input", code(relayCall("pair", JSONObject().put("host", "192.168.1.5").put("code", relay.newPairingCode()))))

        relay.stop()
        assertEquals("internal_error", code(relayCall("createShare", JSONObject().put("serverId", "srv1").put("itemId", "item-7"))))
    }

    @Test
    fun refreshTokenIsStoredReadAndCleared() {
        assertTrue(resolved("StatocystAuth", "available").getBoolean("available"))
        assertTrue(resolved("StatocystAuth", "setRefreshToken", JSONObject().put("token", "rt-1")).getBoolean("ok"))
        assertEquals("rt-1", resolved("StatocystAuth", "getRefreshToken").getString("token"))
        assertTrue(resolved("StatocystAuth", "setRefreshToken").getBoolean("ok"))
        assertTrue(resolved("StatocystAuth", "getRefreshToken").isNull("token"))
    }
}
