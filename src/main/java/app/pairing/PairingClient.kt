/*
 * Pairs a device with a relay over TLS. pairOverRelay opens the connection, checks the relay's key
 * against an optional pin and derives a channel binding. It then asks the account service, through
 * requestPairingToken and the form from pairingGrantForm, for a pairing assertion and a rotated
 * refresh token, sends the assertion with an enrolment payload in one frame and reads the relay's
 * reply. A daemon timer closes the socket after TIMEOUT_MS, and every failure is wrapped together
 * with any refresh token already rotated.
 */
package app.pairing

import app.codec.FrameCodec
import app.dispatch3.TypedDispatcher
import app.streams.ByteStreams
import app.tasks.TrackDatabaseHelper

import android.util.Log

import java.io.IOException
import java.io.OutputStream
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

import javax.net.ssl.SSLSocket

import org.json.JSONObject

/**
 * Pairs this device with a relay, using a pairing assertion from the account service that is
 * bound to the relay's TLS channel.
 */
object PairingClient {
    /**
     * Bounds both the whole pairing, through the watchdog, and the TLS connect in
     * RelayPairing.connectTls.
     */
    private const val TIMEOUT_MS = 30_000
    /**
     * Default base address; a system property can replace it, and /token is appended either way.
     */
    private const val OAUTH_BASE_URL = "https://auth.example/api/oauth"
    private const val PAIRING_GRANT_TYPE = "urn:statocyst:params:oauth:grant-type:pairing"

    /**
     * Kind 6 matches none of TypedDispatcher's numbered branches, so each kind-dependent method on
     * it takes its else branch.
     */
    val httpDispatcher = TypedDispatcher(6)

    /** Builds the form body of the pairing token request. */
    fun pairingGrantForm(refreshToken: String, connectorId: String, channelBinding: String): String {
        // Only values are URL-encoded, since the keys are literal. URLEncoder turns '+' into %2B
        // and a space into '+', while a base64url binding's '-' and '_' pass through unchanged.
        return listOf(
            Pair("grant_type", PAIRING_GRANT_TYPE),
            Pair("refresh_token", refreshToken),
            Pair("client_id", "YOUR_CLIENT_ID"),
            Pair("connector_id", connectorId),
            Pair("channel_binding", channelBinding),
        ).joinToString("&") { (key, value) ->
            "$key=${URLEncoder.encode(value, Charsets.UTF_8.name())}"
        }
    }

    /** Pairs over the relay, returning the enrolment reply and the rotated refresh token. */
    @Throws(WrappedPairingException::class)
    fun pairOverRelay(
        serverAddress: String,
        connectorId: String,
        refreshToken: String,
        deviceName: String,
        identity: DeviceIdentity,
        dev: PairingClient,
        trustedPin: ByteArray?,
    ): TrackDatabaseHelper {
        // A daemon timer, so a pending timeout never keeps the process alive; finally cancels it
        // on every path.
        val watchdog = Timer("relay-pair-ot-timeout", true)
        var socket: SSLSocket? = null
        val timedOut = AtomicBoolean(false)
        var rotatedRefreshToken: String? = null
        try {
            watchdog.schedule(
                object : TimerTask() {
                    // Runs on the timer thread: it marks the timeout, then closes the socket if
                    // one is assigned, which makes blocked reads or writes on it fail.
                    override fun run() {
                        timedOut.set(true)
                        val s = socket ?: return
                        try {
                            s.close()
                        } catch (_: Exception) {
                        }
                    }
                },
                TIMEOUT_MS.toLong(),
            )

            val ssl = RelayPairing.connectTls(serverAddress, dev, TIMEOUT_MS)
            socket = ssl
            // The watchdog may fire while connectTls is still running, when socket is null and
            // nothing can be closed; this check catches that case.
            if (timedOut.get()) {
                throw IOException("Pairing timed out before the relay connection was ready.")
            }
            // The pin is the SHA-256 of the leaf certificate's encoded public key, so a reissued
            // certificate with the same key still matches.
            val senderPin = MessageDigest.getInstance("SHA-256")
                .digest((ssl.session.peerCertificates[0] as X509Certificate).publicKey.encoded)
            // With no trustedPin any relay key passes here; senderPin is still handed to
            // readEnrolReply below.
            if (trustedPin != null && !MessageDigest.isEqual(trustedPin, senderPin)) {
                throw PairingInputException(
                    "pin_mismatch",
                    "The relay identity does not match the one this device trusts.",
                )
            }
            // Unpadded base64url, so a 32-byte binding would become 43 characters with no '='.
            val channelBinding = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(RelayPairing.channelBinding(ssl))

            val grant = requestPairingToken(
                refreshToken, connectorId, channelBinding, httpDispatcher,
            )
            // Recorded before anything is sent to the relay, so a failure in any later step still
            // reports the rotated token through WrappedPairingException.
            rotatedRefreshToken = grant.second as String

            val out: OutputStream = ssl.outputStream
            // The assertion and the enrolment payload go out together in one FrameCodec frame.
            ByteStreams.writeAll(
                out,
                FrameCodec.encode(
                    grant.first as String,
                    RelayPairing.enrolPayload(identity, deviceName),
                ),
            )

            val reply = RelayPairing.readEnrolReply(ssl.inputStream, identity, senderPin, true)
            return TrackDatabaseHelper(15, reply, rotatedRefreshToken)
        } catch (cause: Throwable) {
            Log.w("OtPairing", "pairing failed", cause)
            // The timeout flag takes precedence: once the watchdog has fired, the socket error it
            // causes, or the IOException thrown above, is reported as timeout instead of going
            // through toPairingError.
            val error = if (timedOut.get()) {
                PairingInputException("timeout", "Pairing took too long.")
            } else {
                RelayPairing.toPairingError(cause)
            }
            // rotatedRefreshToken is still null if the failure came before the token request
            // returned.
            throw WrappedPairingException(error, rotatedRefreshToken)
        } finally {
            // The watchdog is cancelled before the socket is closed, and close errors are
            // swallowed so they cannot replace the result or the wrapped error.
            watchdog.cancel()
            try {
                socket?.close()
            } catch (_: Exception) {
            }
        }
    }

    /** Exchanges the refresh token for a pairing assertion bound to the given TLS channel. */
    @Throws(PairingInputException::class)
    fun requestPairingToken(
        refreshToken: String,
        connectorId: String,
        channelBinding: String,
        dispatcher: TypedDispatcher,
    ): TrackDatabaseHelper {
        // Any IOException from the request, a timeout included, becomes ot_unavailable.
        val response = try {
            TypedDispatcher.postForm(
                System.getProperty("statocyst.account_url", OAUTH_BASE_URL) + "/token",
                pairingGrantForm(refreshToken, connectorId, channelBinding),
            )
        } catch (_: IOException) {
            throw PairingInputException(
                "ot_unavailable",
                "The Statocyst account service could not be reached.",
            )
        }
        val status = response.first
        val body = response.second

        // Server errors are reported before the body is looked at; 4xx statuses fall through to
        // the checks below.
        if (status >= 500) {
            throw PairingInputException(
                "ot_unavailable",
                "The Statocyst account service had a problem.",
            )
        }
        // A body that is not a JSON object is treated as empty and then fails the field checks as
        // ot_grant_failed.
        val json = try {
            JSONObject(body)
        } catch (_: Exception) {
            JSONObject()
        }
        // optString gives an empty string for a missing key, so absent and empty fields are
        // handled alike.
        val assertion = json.optString("pairing_assertion")
        val tokenRefreshToken = json.optString("refresh_token")
        // All three must hold: a 200 reply carrying only pairing_assertion, or a 400 carrying both
        // fields, is still refused.
        if (status !in 200..299 || assertion.isEmpty() || tokenRefreshToken.isEmpty()) {
            throw PairingInputException(
                "ot_grant_failed",
                "The Statocyst account service refused to authorise this pairing.",
            )
        }
        // first holds the assertion and second the new refresh token, which pairOverRelay reads
        // back with casts.
        return TrackDatabaseHelper(
            14,
            assertion,
            tokenRefreshToken,
        )
    }
}
