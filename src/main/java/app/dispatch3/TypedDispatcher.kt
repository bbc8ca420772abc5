/*
 * Bundles several unrelated callbacks into one class. The kind, fixed at construction, picks the
 * branch taken in apply, c, e and f, while a, accept, b and k act the same for every kind. Its
 * branches read fields off their argument or pack a list into a Bundle, convert between linear and
 * sRGB-encoded values, parse serialized Tink AES-CMAC or HMAC keys, and build one-element factory
 * arrays. Kind 20 nests a second instance of kind 22 to handle each element, and the companion's
 * postForm is a standalone HTTP helper that shares no state with instances.
 */
package app.dispatch3

import android.os.Bundle

import app.pairing.SourceWrapper
import app.streams.ByteStreams

import app.dispatch3.l
import app.bridge.s0_2

import com.google.crypto.tink.shaded.protobuf.g0

import d4.n_2

import h4.a0_2
import h4.k1_2
import h4.y0_2

import h8.q0_2
import h8.q1_2

import i5.o_2
import i5.s_2

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.GeneralSecurityException

import o4.q_2

import p7.t0_2
import p7.w_2

import r3.n1_2

import u3.p_2

import w3.r_2

/** Shared implementation of several callbacks, selected by [kind]. */
class TypedDispatcher(@JvmField val kind: Int) :
    p_2, w3.g_2, d1.h_2, n_2, c8.b_2, o7.d_2, u3.i_2, q_2 {

    /**
     * Does nothing for any kind.
     */
    override fun a() {}

    /**
     * Ignores kind; an argument that is not a y0_2 fails the cast and throws before b.a() is
     * reached.
     */
    override fun accept(o: Any?) {
        (o as y0_2).b.a()
    }

    override fun apply(o: Any?): Any? {
        // Any kind other than 19, 20, 22, 24, 25 and 26 reaches the else branch, which treats the
        // argument as a k1_2.
        return when (kind) {
            19 -> (o as o4.n_2).javaClass.simpleName
            // Hands w_2.x the list b from the argument's j() together with a new
            // TypedDispatcher(22), whose branch reads c from an n1_2.
            20 -> t0_2.q(w_2.x((o as a0_2).j().b, TypedDispatcher(22)))
            22 -> (o as n1_2).c
            24 -> (o as l5.a_2).b
            25 -> (o as l5.a_2).c
            // Returns the argument itself; the cast only checks that it is an s_2.
            26 -> o as s_2
            else -> {
                val group = o as k1_2
                val bundle = Bundle()
                val key = k1_2.e
                val entries = group.b
                // Presized with entries.k; each element comes from calling c() on an n1_2, unlike
                // kind 22, which reads the c property.
                val list = ArrayList<Bundle>(entries.k)
                val iterator = entries.listIterator(0)
                while (iterator.hasNext()) {
                    list.add((iterator.next() as n1_2).c())
                }
                // An empty group still yields a Bundle holding an empty list under k1_2.e.
                bundle.putParcelableArrayList(key, list)
                bundle
            }
        }
    }

    override fun b(o: Any?) {
        // Ignores kind and only casts, so an argument that is not an l throws and nothing else
        // happens.
        o as l
    }

    override fun c(d: Double): Double {
        when (kind) {
            // Linear to sRGB-encoded value.
            9 -> {
                // Works on the magnitude and restores the sign with copySign, so -0.5 maps to the
                // negative of what 0.5 maps to.
                var magnitude = if (d < 0.0) -d else d
                val divisor: Double
                // Above the threshold: 0.5 gives 0.5^0.41667 ≈ 0.7492, minus 0.0521 ≈ 0.6970,
                // divided by 0.9479 ≈ 0.7354. Below it the value is only divided, so 0.001 becomes
                // about 0.01292.
                if (magnitude >= 0.0031308049535603718) {
                    magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095
                    divisor = 0.9478672985781991
                } else {
                    divisor = 0.07739938080495357
                }
                return Math.copySign(magnitude / divisor, d)
            }
            // sRGB-encoded value to linear.
            10 -> {
                val magnitude = if (d < 0.0) -d else d
                // Inverse of kind 9: 0.7354 gives (0.9479 × 0.7354 + 0.0521)^2.4 ≈ 0.5, while
                // 0.02, under the threshold, gives 0.02 × 0.0774 ≈ 0.00155.
                return Math.copySign(
                    if (magnitude >= 0.04045) {
                        Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    } else {
                        magnitude * 0.07739938080495357
                    },
                    d,
                )
            }
            else -> return d
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun e(serialization: c8.p_2): v7.b_2 {
        // Kind 15 parses AES-CMAC keys; every other kind takes the HMAC path.
        when (kind) {
            15 -> {
                // This check sits outside the try, so a wrong type URL escapes as
                // IllegalArgumentException instead of becoming a GeneralSecurityException.
                if ((serialization.b as String) != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
                }
                try {
                    // A g0 from parsing, or an IllegalArgumentException from the builders below,
                    // is rethrown as GeneralSecurityException without its cause, while the
                    // explicit GeneralSecurityExceptions pass through unchanged.
                    val protoKey = h8.b_2.D(
                        serialization.d as com.google.crypto.tink.shaded.protobuf.j_2,
                        com.google.crypto.tink.shaded.protobuf.s_2.a(),
                    )
                    if (protoKey.B() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val parametersBuilder = b6.k_2(12, false)
                    parametersBuilder.d = null
                    parametersBuilder.b = null
                    parametersBuilder.c = d8.c_2.f
                    parametersBuilder.U(protoKey.z().size())
                    val tagSize = protoKey.A().y()
                    // Accepts tag sizes 10 through 16 inclusive, so 9 or 17 is rejected before any
                    // parameters are built.
                    if (tagSize < 10 || 16 < tagSize) {
                        throw GeneralSecurityException("Invalid tag size for AesCmacParameters: $tagSize")
                    }
                    parametersBuilder.b = tagSize
                    parametersBuilder.c = d8.e_2.a(serialization.f as q1_2)
                    // The parameters are built first because the key builder takes them in d, next
                    // to the key bytes and the possibly null id from serialization.g.
                    val parameters: d8.d_2 = parametersBuilder.m()
                    val keyBuilder = b6.k_2(11, false)
                    keyBuilder.b = null
                    keyBuilder.c = null
                    keyBuilder.d = parameters
                    val keyBytes = protoKey.z().k()
                    keyBuilder.b = e3.g_2(j8.a_2.a(keyBytes))
                    keyBuilder.c = serialization.g as Int?
                    return keyBuilder.l()
                } catch (e: g0) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                }
            }
            else -> {
                if ((serialization.b as String) != "type.googleapis.com/google.crypto.tink.HmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
                }
                try {
                    val protoKey = q0_2.E(
                        serialization.d as com.google.crypto.tink.shaded.protobuf.j_2,
                        com.google.crypto.tink.shaded.protobuf.s_2.a(),
                    )
                    // Same flow as the AES-CMAC branch, except that the size of A() and two values
                    // from B() go into an s0_2 builder and no range check is made.
                    if (protoKey.C() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val parametersBuilder = s0_2(3)
                    parametersBuilder.i = null
                    parametersBuilder.j = null
                    parametersBuilder.k = null
                    parametersBuilder.l_2 = d8.c_2.o
                    parametersBuilder.i = protoKey.A().size()
                    parametersBuilder.j = protoKey.B().A()
                    parametersBuilder.k = d8.k_2.a(protoKey.B().z())
                    parametersBuilder.l_2 = d8.k_2.b(serialization.f as q1_2)
                    val parameters: d8.j_2 = parametersBuilder.r()
                    val keyBuilder = b6.k_2(13, false)
                    keyBuilder.b = null
                    keyBuilder.c = null
                    keyBuilder.d = parameters
                    val keyBytes = protoKey.A().k()
                    keyBuilder.b = e3.g_2(j8.a_2.a(keyBytes))
                    keyBuilder.c = serialization.g as Int?
                    return keyBuilder.n()
                } catch (e: g0) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                }
            }
        }
    }

    override fun f(): Array<o4.n_2> {
        // Kind 27 yields one o_2(16, l5.c_2.i); every other kind yields one new j5.d_2.
        return when (kind) {
            27 -> arrayOf<o4.n_2>(o_2(16, l5.c_2.i))
            else -> arrayOf<o4.n_2>(j5.d_2())
        }
    }

    override fun k(): w3.h_2 {
        // Ignores kind; each call returns a fresh SourceWrapper around a fresh r_2.
        val config = k.s_2(23)
        val source = r_2(8000, 8000, config)
        return SourceWrapper(source)
    }

    companion object {
        /** POSTs a form-encoded [body] to [url] and returns the status code and response text. */
        @JvmStatic
        @Throws(IOException::class)
        fun postForm(url: String, body: String): Pair<Int, String> {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                // Connect waits at most 10 s and each read at most 15 s; a timeout reaches the
                // caller as an IOException.
                connection.connectTimeout = 10000
                connection.readTimeout = 15000
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.setRequestProperty("Accept", "application/json")
                // use closes the request stream after writing, which completes the body before the
                // status is read.
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                // Reading responseCode sends the request and waits for the status line.
                val responseCode = connection.responseCode
                // Error statuses are read from errorStream because inputStream throws for them;
                // errorStream may be null, which the elvis below turns into an empty string.
                val stream = if (responseCode in 200..299) connection.inputStream else connection.errorStream
                val text = stream?.use { String(ByteStreams.readAll(it), Charsets.UTF_8) } ?: ""
                // Every status is returned rather than thrown, so a 404 comes back as (404, body)
                // for the caller to judge.
                return Pair(responseCode, text)
            } finally {
                // Runs on both the return and exception paths.
                connection.disconnect()
            }
        }
    }
}
