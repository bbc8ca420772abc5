/*
 * Calls the relay and account-token plugin methods through a StartHost, the way the web layer
 * does. Each call names a plugin method with JSON arguments and reads the resolved JSON reply.
 * Start.startRelay returns the token and relay servers already running. The host is opened after
 * them and closed before them. Failures come back as an error object with a code, so the tests
 * read codes instead of catching exceptions.
 */
package app.pairing

import java.security.KeyStore
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.Start
import start.StartHost
import org.robolectric.RobolectricTestRunner
import standin.RelayServer
import standin.TokenServer

/**
 * Relay pairing and the account token store through the start path: MainActivity's bridge invokes the
 * StatocystRelay and StatocystAuth plugins as the web layer does, against the relay and token stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class RelayJobTest {
    private val host = "relay.statocyst.test"
    /**
     * A StartHost with an empty setup block, opened in start and closed in stop.
     */
    private val app = StartHost {}
    private lateinit var tokens: TokenServer
    private lateinit var relay: RelayServer

    @Before
    fun start() {
        val (started, listening) = Start.startRelay(host)
        tokens = started
        relay = listening
        app.open()
    }

    @After
    fun stop() {
        app.close()
        relay.stop()
        tokens.stop()
        // Clears the same process-wide properties that the pairing setup publishes, so none carry
        // over to other tests.
        for (key in listOf("statocyst.account_url", RelayPairing.ADDRESS_SETTING, "javax.net.ssl.trustStore",
                "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")) System.clearProperty(key)
    }

    /**
     * Prefixes the relay plugin's name and passes a wait of 40000 to resolved. Arguments default
     * to an empty object.
     */
    private fun relayCall(method: String, args: JSONObject = JSONObject()) = app.resolved("StatocystRelay.$method", args, 40000)
    /**
     * Throws if the reply has no error object, so it is only used on replies expected to fail.
     */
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

        // Unpairing a host that was never paired leaves the device paired.
        assertTrue(relayCall("unpair", JSONObject().put("host", "other.example.net")).getBoolean("paired"))
        // The alias is read before unpairing because the identity is gone afterwards.
        val alias = PairingStore.loadIdentities().single().keyAlias
        // The upper-cased name still matches the stored host, and unpairing also deletes the
        // device key from the key store.
        assertFalse(relayCall("unpair", JSONObject().put("host", host.uppercase())).getBoolean("paired"))
        assertFalse(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias(alias))
    }

    @Test
    fun accountPairingAndItsFailures() {
        val token = tokens.issueRefreshToken()
        val paired = relayCall("pairOt", JSONObject().put("host", host).put("connectorId", "c1").put("refreshToken", token).put("deviceName", "Phone"))
        assertTrue(paired.toString(), paired.getBoolean("ok"))
        // A successful pairOt returns the rotated token at the top level of the reply.
        assertNotEquals(token, paired.getString("refreshToken"))
        assertTrue(tokens.accepts(paired.getString("refreshToken")))

        relay.refuseEnrolment = true
        // The first pairing consumed the original token, so the rotated one is used here, without
        // a deviceName.
        val late = relayCall("pairOt", JSONObject().put("host", host).put("connectorId", "c1").put("refreshToken", paired.getString("refreshToken")))
        assertEquals("enrol_failed", code(late))
        // Even the failed reply carries a usable rotated token.
        assertTrue(tokens.accepts(late.getString("refreshToken")))
        assertEquals("invalid_input", code(relayCall("pair", JSONObject().put("host", "192.168.1.5").put("code", relay.newPairingCode()))))

        // With the relay stopped, the share call fails as internal_error rather than a pairing
        // error.
        relay.stop()
        assertEquals("internal_error", code(relayCall("createShare", JSONObject().put("serverId", "srv1").put("itemId", "item-7"))))
    }

    @Test
    fun refreshTokenIsStoredReadAndCleared() {
        assertTrue(app.resolved("StatocystAuth.available").getBoolean("available"))
        assertTrue(app.resolved("StatocystAuth.setRefreshToken", JSONObject().put("token", "rt-1")).getBoolean("ok"))
        assertEquals("rt-1", app.resolved("StatocystAuth.getRefreshToken").getString("token"))
        // Calling setRefreshToken without a token clears the stored one, and a later read gives a
        // JSON null.
        assertTrue(app.resolved("StatocystAuth.setRefreshToken").getBoolean("ok"))
        assertTrue(app.resolved("StatocystAuth.getRefreshToken").isNull("token"))
    }
}
