/*
 * Runs PairingStore against a local relay server and a local account token server over TLS. setUp
 * starts both servers and publishes their addresses and a generated PKCS12 trust store through
 * system properties, then calls PairingStore.initialize. Each test pairs by code with pair or by
 * account refresh token with pairOt, then checks what loadIdentities keeps. The two helpers turn
 * an expected failure into its error code or exception, and fail the test if pairing succeeds.
 * Share requests through RelayShareClient only work once an identity is stored.
 */
package app.pairing

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.RelayServer
import standin.TokenServer
import testing.FakeAndroidKeyStore

/** Relay pairing against the relay and account stand-ins: code and account pairing, pins, shares, errors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PairingStoreTest {
    /**
     * Gives each test a fresh directory for the trust store file, removed after the test.
     */
    @get:Rule val folder = TemporaryFolder()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The relay is built for this name, so typing any other name is expected to end in
     * untrusted_relay.
     */
    private val host = "relay.statocyst.test"
    private lateinit var tokens: TokenServer
    private lateinit var relay: RelayServer

    @Before fun setUp() {
        // Installed before PairingStore.initialize and before any device key is created, so
        // DeviceIdentity can store and find keys under Robolectric.
        FakeAndroidKeyStore.install()
        tokens = TokenServer()
        // start returns the token server's address, which is published as the account URL.
        System.setProperty("statocyst.account_url", tokens.start())
        relay = RelayServer(host, tokens)
        // Only the relay's address goes into this setting. Tests still type the host name, which
        // is checked separately against the certificate.
        System.setProperty(RelayPairing.ADDRESS_SETTING, relay.start())
        // The relay writes its certificate authority here. The javax.net.ssl properties make it
        // the JVM's default trust store for TLS.
        val trust = folder.newFile("relay-ca.p12")
        relay.writeTrustStore(trust)
        System.setProperty("javax.net.ssl.trustStore", trust.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        PairingStore.initialize(app)
    }

    @After fun tearDown() {
        relay.stop()
        tokens.stop()
        // System properties are process-wide, so they are cleared to keep one test's server
        // addresses out of the next.
        for (key in listOf("statocyst.account_url", RelayPairing.ADDRESS_SETTING, "javax.net.ssl.trustStore",
                "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")) System.clearProperty(key)
    }

    /**
     * fail throws AssertionError, which this catch does not take, so a successful pair fails the
     * test. The trailing empty string only satisfies the String return type.
     */
    private fun pairError(host: String, code: String): String =
        try {
            PairingStore.pair(host, code, "Phone")
            fail("pairing should fail"); ""
        } catch (e: PairingInputException) {
            e.code
        }

    /**
     * Returns the whole exception so callers can read both error.code and reason, which carries
     * the rotated refresh token on some late failures.
     */
    private fun otError(refreshToken: String): WrappedPairingException =
        try {
            PairingStore.pairOt(host, "connector-1", refreshToken, "Phone")
            throw AssertionError("pairing should fail")
        } catch (e: WrappedPairingException) {
            e
        }

    @Test
    fun pairsWithTheRelaysCodeAndSharesThroughIt() {
        // The host has a scheme, capitals, spaces and a trailing slash, and the code is
        // lowercased. Success plus the stored relayHost show that both are normalized.
        PairingStore.pair(" HTTPS://Relay.Statocyst.test/ ", relay.newPairingCode().lowercase(), "Phone")

        val paired = PairingStore.loadIdentities().single()
        assertEquals(host, paired.relayHost)
        assertEquals("Phone", paired.deviceName)
        // The stored pin must equal the key the relay presented while pairing.
        assertEquals(relay.pin(), paired.pluginSpkiSha256)
        assertNotNull(DeviceIdentity.privateKey(paired.keyAlias))

        // A second delete of the same id comes back as a not_found error inside the reply rather
        // than as an exception.
        val created = RelayShareClient.sendShareRequest(app, "create", "srv1", "item-7", 24, null, false, 32)
        assertTrue(created.toString(), created.getBoolean("ok"))
        val shareId = created.getJSONObject("value").getString("id")
        val listed = RelayShareClient.sendShareRequest(app, "list", "srv1", null, null, null, false, 56)
        assertEquals(shareId, listed.getJSONObject("value").getJSONArray("shares").getJSONObject(0).getString("id"))
        assertTrue(RelayShareClient.sendShareRequest(app, "delete", "srv1", null, null, shareId, false, 24).getBoolean("ok"))
        val gone = RelayShareClient.sendShareRequest(app, "delete", "srv1", null, null, shareId, false, 24)
        assertEquals("not_found", gone.getJSONObject("error").getString("code"))
    }

    @Test
    fun badInputAndWrongCodeStoreNothing() {
        // An IP address and a code not issued by the relay are both rejected as invalid_input,
        // while a near miss of a real code gives code_rejected.
        assertEquals("invalid_input", pairError("10.0.0.7", relay.newPairingCode()))
        assertEquals("invalid_input", pairError(host, "K7QD-M2X9"))
        val code = relay.newPairingCode()
        // Swaps only the character at index 5, to '1' if it was '0' and to '0' otherwise, so the
        // code always differs from the issued one in exactly one place.
        val wrong = code.substring(0, 5) + (if (code[5] == '0') '1' else '0') + code.substring(6)
        assertEquals("code_rejected", pairError(host, wrong))
        // None of the failures above leaves an identity behind.
        assertTrue(PairingStore.loadIdentities().isEmpty())
    }

    @Test
    fun accountPairingRotatesTheRefreshToken() {
        val token = tokens.issueRefreshToken()

        val result = PairingStore.pairOt(host, "connector-1", token, "Tablet")

        // The second element of pairOt's result is the rotated refresh token.
        val rotated = result.second as String
        assertNotEquals(token, rotated)
        assertTrue(tokens.accepts(rotated))
        // Rotation consumes the old token, so the caller must keep the new one.
        assertFalse(tokens.accepts(token))
        assertEquals(host, PairingStore.loadIdentities().single().relayHost)
    }

    @Test
    fun anotherRelayKeyForAPairedHostIsAPinMismatch() {
        PairingStore.pair(host, relay.newPairingCode(), "Phone")
        // After this the relay presents a different key for a host that is already paired.
        relay.rotateKey()

        val error = otError(tokens.issueRefreshToken())

        assertEquals("pin_mismatch", error.error.code)
        // Here reason stays null, unlike the enrolment and timeout failures, where it carries the
        // rotated token.
        assertNull(error.reason)
        // The existing pairing is kept, not replaced.
        assertEquals(1, PairingStore.loadIdentities().size)
    }

    @Test
    fun accountServiceFailuresAndLateFailures() {
        // A non-zero failWith makes the token server answer with that status, and 0 restores
        // normal answers.
        tokens.failWith = 503
        assertEquals("ot_unavailable", otError(tokens.issueRefreshToken()).error.code)
        tokens.failWith = 0
        assertEquals("ot_grant_failed", otError("unknown-token").error.code)

        // The token has already been rotated when enrolment fails, so the new token comes back in
        // reason and must be stored by the caller.
        relay.refuseEnrolment = true
        val late = otError(tokens.issueRefreshToken())
        assertEquals("enrol_failed", late.error.code)
        assertTrue(tokens.accepts(late.reason))
        assertTrue(PairingStore.loadIdentities().isEmpty())
    }

    @Test
    fun aRelayThatNeverAnswersTimesOutWithTheRotatedToken() {
        // The relay accepts connections but never answers.
        relay.silent = true

        val error = otError(tokens.issueRefreshToken())

        assertEquals("timeout", error.error.code)
        assertTrue(tokens.accepts(error.reason))
    }

    @Test
    fun onlyTheTrustedRelayForTheTypedNameIsAccepted() {
        // With the trust store in place, a different typed name is still untrusted. Once the trust
        // properties are cleared, the right name fails as well.
        assertEquals("untrusted_relay", pairError("other.statocyst.test", relay.newPairingCode()))
        System.clearProperty("javax.net.ssl.trustStore")
        System.clearProperty("javax.net.ssl.trustStorePassword")
        System.clearProperty("javax.net.ssl.trustStoreType")
        assertEquals("untrusted_relay", pairError(host, relay.newPairingCode()))
        assertTrue(PairingStore.loadIdentities().isEmpty())
    }

    @Test
    fun sharesNeedAPairedRelay() {
        // Nothing is paired in this test, so the error is reported inside the reply rather than
        // thrown.
        val reply = RelayShareClient.sendShareRequest(app, "list", "srv1", null, null, null, false, 56)
        assertEquals("not_paired", reply.getJSONObject("error").getString("code"))
    }
}
