/*
 * Opens TLS connections to a relay and runs the pairing handshake over them. Every socket is built
 * by open: the platform's chain check wrapped with an optional SPKI pin, an optional client key, a
 * TCP target that a system property may redirect, and a host-name check after the handshake. For a
 * code pairing, the caller does several steps on a socket from the first connectTls: it takes
 * serverPin, runs exchangeCode (channelBinding, generator and CPace), sends enrolPayload inside
 * the final frame and reads the answer with readEnrolReply. Later connections use the second
 * connectTls with the stored identity. toPairingError turns any failure into a coded
 * PairingInputException.
 */
package app.pairing;

import app.codec.FrameCodec;
import app.streams.ByteStreams;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509TrustManager;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * The relay's side of pairing: the TLS connection (the platform's trust, the host name the user typed, ALPN
 * "http/1.1"), the channel binding, CPace over the pairing code, and the enrolment that makes the relay certify
 * this device's key. The setting {@code statocyst.relay_address} (host:port) changes only where the TCP connection
 * goes; SNI, the certificate's host name and the pins stay on the typed name.
 */
public final class RelayPairing {
    /**
     * Read with System.getProperty on every open, so a change applies to the next connection; an
     * empty value counts as unset.
     */
    public static final String ADDRESS_SETTING = "statocyst.relay_address";

    /**
     * The Curve25519 field prime 2^255 − 19, used here only for the Legendre exponent (P − 1) / 2
     * in generator.
     */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19L));

    private RelayPairing() {
    }

    /** Opens the pairing connection: no client key and no pin yet (the caller compares the pin). */
    public static SSLSocket connectTls(String host, PairingClient dev, int timeoutMs) throws Exception {
        // No pin selects the non-pinning trust manager, so the caller must compare serverPin
        // itself; null key managers mean no client certificate is offered during pairing.
        return open(host, null, null, timeoutMs);
    }

    /** Opens a connection to a paired relay: its pinned key and this device's certified key. */
    public static SSLSocket connectTls(RelayIdentity identity, int timeoutMs) throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        // The client chain is the device certificate first, then the relay's CA certificate, both
        // stored as base64 DER in the identity; the leaf has to come first.
        X509Certificate[] chain = {
                (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(decode(identity.certDer))),
                (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(decode(identity.caCertDer))),
        };
        // The key manager answers every alias query with this single alias, so this chain is
        // offered whatever issuers the relay lists.
        KeyManager device = new DeviceKeyManager(identity.keyAlias, DeviceIdentity.privateKey(identity.keyAlias), chain);
        // The pin stored at pairing is base64; it is decoded here so the pinned trust manager
        // receives the raw SHA-256 bytes.
        return open(identity.relayHost, decode(identity.pluginSpkiSha256), new KeyManager[] {device}, timeoutMs);
    }

    private static SSLSocket open(String host, byte[] pin, KeyManager[] keys, int timeoutMs) throws Exception {
        // Initialising with a null KeyStore selects the system's trusted CAs; the first
        // X509TrustManager found is the one kept.
        TrustManagerFactory platform = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        platform.init((KeyStore) null);
        X509TrustManager chainCheck = null;
        for (TrustManager tm : platform.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                chainCheck = (X509TrustManager) tm;
                break;
            }
        }
        // Both wrappers receive the platform check; only a connection to a paired relay also hands
        // the stored pin to PinnedTrustManager.
        X509TrustManager trust = pin == null ? new DelegatingTrustManager(chainCheck)
                : new PinnedTrustManager(chainCheck, pin);
        SSLContext context = SSLContext.getInstance("TLS");
        // A null SecureRandom picks the default source; keys is null during pairing, so the relay
        // sees no client certificate then.
        context.init(keys, new TrustManager[] {trust}, null);

        String address = System.getProperty(ADDRESS_SETTING);
        String targetHost = host;
        int port = 443;
        // Example: a setting of relay.test:8443 splits at the last colon into target relay.test
        // and port 8443. Only the TCP destination changes; SNI and the name checks below still use
        // host.
        if (address != null && !address.isEmpty()) {
            int colon = address.lastIndexOf(':');
            targetHost = address.substring(0, colon);
            port = Integer.parseInt(address.substring(colon + 1));
        }
        Socket plain = new Socket();
        try {
            // Connect and read share timeoutMs, so a stalled read raises SocketTimeoutException,
            // which toPairingError reports as timeout.
            plain.connect(new InetSocketAddress(targetHost, port), timeoutMs);
            plain.setSoTimeout(timeoutMs);
            // Layering TLS over the already connected socket keeps SNI and the session host on the
            // typed name while the TCP peer may be the override; autoClose true makes closing the
            // SSLSocket close plain too.
            SSLSocket ssl = (SSLSocket) new AlpnSocketFactory(context.getSocketFactory(), host)
                    .createSocket(plain, host, port, true);
            // Handshaking here, rather than on the first write, makes certificate and pin failures
            // happen inside this try, so plain gets closed.
            ssl.startHandshake();
            // The trust managers check the chain but not the name, so the leaf is matched against
            // host here; the SSLPeerUnverifiedException maps to untrusted_relay.
            if (!new CertificateHostnameVerifier(host).verify(host, ssl.getSession())) {
                ssl.close();
                throw new SSLPeerUnverifiedException("The relay certificate is not for " + host);
            }
            return ssl;
        } catch (Exception e) {
            // Any failure once the Socket exists, a failed connect included, closes it; the
            // exception is then rethrown unchanged.
            plain.close();
            throw e;
        }
    }

    /** SHA-256 of the relay's leaf public key (SubjectPublicKeyInfo): the pin. */
    public static byte[] serverPin(SSLSocket ssl) throws Exception {
        // Element 0 of the peer chain is the relay's leaf. Hashing its public key rather than the
        // whole certificate keeps the pin the same across a renewal that keeps the key.
        X509Certificate leaf = (X509Certificate) ssl.getSession().getPeerCertificates()[0];
        return MessageDigest.getInstance("SHA-256").digest(leaf.getPublicKey().getEncoded());
    }

    /** tls-server-end-point (RFC 5929): SHA-256 of the relay's leaf certificate. */
    public static byte[] channelBinding(SSLSocket ssl) throws Exception {
        X509Certificate leaf = (X509Certificate) ssl.getSession().getPeerCertificates()[0];
        // Hashing the whole DER certificate ties the CPace session id to the exact certificate
        // this TLS session presented.
        return MessageDigest.getInstance("SHA-256").digest(leaf.getEncoded());
    }

    /** The enrolment request: the device name and the public key the relay is to certify. */
    public static byte[] enrolPayload(DeviceIdentity identity, String deviceName) throws Exception {
        JSONObject body = new JSONObject();
        body.put("deviceName", deviceName);
        // getEncoded yields the X.509 SubjectPublicKeyInfo DER; readEnrolReply later compares the
        // certified key against these same bytes.
        body.put("publicKey", Base64.getEncoder().encodeToString(identity.publicKey.getEncoded()));
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Reads the relay's enrolment reply. An "error" frame becomes its own code; a certificate for another key, or
     * (with checkChain) one the returned CA did not sign, is refused.
     */
    public static RelayIdentity readEnrolReply(InputStream input, DeviceIdentity identity, byte[] pin, Boolean checkChain)
            throws Exception {
        Pair<String, byte[]> frame = FrameCodec.decode(input);
        // The body is parsed as JSON before the frame type is checked, so error frames and success
        // frames alike must carry a JSON object.
        JSONObject body = new JSONObject(new String(frame.getSecond(), StandardCharsets.UTF_8));
        if ("error".equals(frame.getFirst())) {
            throw new PairingInputException(body.optString("code", "pairing_failed"),
                    body.optString("message", "The relay refused the pairing."));
        }
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        byte[] certDer = decode(body.getString("certDer"));
        byte[] caDer = decode(body.getString("caCertDer"));
        X509Certificate cert = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(certDer));
        X509Certificate ca = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(caDer));
        // Comparing the encoded keys byte for byte requires the certificate to be for the key
        // generated for this pairing and no other.
        if (!Arrays.equals(cert.getPublicKey().getEncoded(), identity.publicKey.getEncoded())) {
            throw new PairingInputException("enrol_failed", "The relay certified a different key.");
        }
        if (checkChain) {
            // verify throws when the CA's key did not sign the certificate; unless some cause in
            // the chain is recognised, toPairingError reports it as pairing_failed.
            cert.verify(ca.getPublicKey());
        }
        // The certificates are kept as the base64 strings received. The pin is re-encoded to
        // base64, and the pairing time (now) and the expiry (the certificate's notAfter) are
        // stored as ISO-8601 instants.
        return new RelayIdentity(identity.relayHost, body.getString("deviceId"), body.optString("deviceName"),
                identity.alias, body.getString("certDer"), body.getString("caCertDer"),
                Base64.getEncoder().encodeToString(pin), Instant.now().toString(),
                cert.getNotAfter().toInstant().toString());
    }

    /**
     * CPace over the code (id, secret), bound to the TLS channel; on success sends the enrolment with the
     * initiator's confirmation. The relay answers with its confirmation first, so a wrong code is seen here.
     */
    public static void exchangeCode(SSLSocket ssl, String id, String secret, byte[] enrolment) throws Exception {
        // Because sid is the channel binding, the generator, and so any agreed key, depends on the
        // TLS certificate as well as on the code.
        byte[] sid = channelBinding(ssl);
        byte[] g = generator(secret, id, sid);
        byte[] ya = new byte[32];
        // ya is a fresh random 32-byte scalar for each attempt and never leaves this method; only
        // publicA = ya·g is sent.
        new SecureRandom().nextBytes(ya);
        byte[] publicA = CPaceCrypto.scalarMult(ya, g);
        JSONObject start = new JSONObject();
        start.put("id", id);
        start.put("ya", Base64.getEncoder().encodeToString(publicA));
        ByteStreams.writeAll(ssl.getOutputStream(), FrameCodec.encode("cpace", start.toString().getBytes(StandardCharsets.UTF_8)));

        // The relay answers before the device proves anything, so a refused code arrives here as
        // an error frame.
        Pair<String, byte[]> frame = FrameCodec.decode(ssl.getInputStream());
        JSONObject reply = new JSONObject(new String(frame.getSecond(), StandardCharsets.UTF_8));
        if ("error".equals(frame.getFirst())) {
            throw new PairingInputException(reply.optString("code", "code_rejected"),
                    reply.optString("message", "The relay did not accept this pairing code."));
        }
        byte[] publicB = decode(reply.getString("yb"));
        // The intermediate session key is SHA-512 over label plus _ISK, sid, the shared point
        // ya·Yb, then Ya and Yb in initiator-first order; the relay must use the same order to get
        // the same isk.
        byte[] isk = CPaceCrypto.sha512(CPaceCrypto.encodeTranscript(
                CPaceCrypto.concat(CPaceCrypto.protocolLabel, "_ISK".getBytes(StandardCharsets.UTF_8)), sid,
                CPaceCrypto.scalarMult(ya, publicB), publicA, publicB));
        // The relay's tag is HMAC(isk, Yb, Ya) and the device's own swaps the order, so one side's
        // tag cannot be echoed back as the other's; isEqual compares in constant time.
        if (!MessageDigest.isEqual(CPaceCrypto.hmacSha256(isk, publicB, publicA), decode(reply.getString("confirm")))) {
            throw new PairingInputException("code_rejected", "The relay did not accept this pairing code.");
        }
        String confirm = Base64.getEncoder().encodeToString(CPaceCrypto.hmacSha256(isk, publicA, publicB));
        // The device's confirmation travels as the frame type and the enrolment JSON as its body,
        // so the relay receives both in one frame.
        ByteStreams.writeAll(ssl.getOutputStream(), FrameCodec.encode(confirm, enrolment));
    }

    /**
     * The CPace generator: SHA-512 over the length-prefixed label, secret, id and channel binding, its first 32
     * bytes taken as a field element and mapped onto Curve25519 by Elligator 2 (RFC 9380, Z = 2).
     */
    public static byte[] generator(String secret, String id, byte[] sid) throws Exception {
        byte[] hash = CPaceCrypto.sha512(CPaceCrypto.encodeTranscript(CPaceCrypto.protocolLabel,
                secret.getBytes(StandardCharsets.UTF_8), id.getBytes(StandardCharsets.UTF_8), sid));
        long[] zero = new long[16];
        long[] u = CPaceCrypto.fromBytes(hash);
        // Elligator 2 with Z = 2 computes x1 = −A / (1 + 2u²); for example, u = 0 gives
        // denominator 1 and x1 = −A.
        long[] denominator = CPaceCrypto.add(CPaceCrypto.one,
                CPaceCrypto.multiply(CPaceCrypto.fromLong(2L), CPaceCrypto.multiply(u, u)));
        long[] minusA = CPaceCrypto.subtract2(zero, CPaceCrypto.curveA);
        // When 1 + 2u² is zero the division is undefined, and the map falls back to x1 = −A, as
        // RFC 9380 does.
        long[] x1 = isZero(denominator) ? minusA
                : CPaceCrypto.multiply(minusA, CPaceCrypto.invert(denominator));
        long[] x1Squared = CPaceCrypto.multiply(x1, x1);
        // gx1 = x1³ + A·x1² + x1 is the right-hand side of the Montgomery equation v² = u³ + A·u²
        // + u.
        long[] gx1 = CPaceCrypto.add(CPaceCrypto.add(CPaceCrypto.multiply(x1Squared, x1),
                CPaceCrypto.multiply(CPaceCrypto.curveA, x1Squared)), x1);
        // x2 = −x1 − A is the other candidate; because Z is a non-square, whenever gx1 is not a
        // square the curve value at x2 is, so one of the two always lies on the curve.
        long[] x2 = CPaceCrypto.subtract2(CPaceCrypto.subtract2(zero, x1), CPaceCrypto.curveA);
        // By Euler's criterion, gx1^((P−1)/2) is 1 for a nonzero square, 0 for zero and P − 1
        // otherwise; zero is treated as a square, as in the RFC.
        long[] legendre = power(gx1, P.subtract(BigInteger.ONE).shiftRight(1));
        boolean square = isZero(legendre) || Arrays.equals(CPaceCrypto.toBytes(legendre), CPaceCrypto.toBytes(CPaceCrypto.one));
        // Only the u-coordinate is returned, in the 32-byte form that scalarMult takes as its base
        // point.
        return CPaceCrypto.toBytes(square ? x1 : x2);
    }

    /**
     * Left-to-right square-and-multiply over the exponent's bits. Example: exponent 5 (binary 101)
     * goes 1 → b → b² → b⁴·b = b⁵.
     */
    private static long[] power(long[] base, BigInteger exponent) {
        long[] result = CPaceCrypto.one;
        for (int i = exponent.bitLength() - 1; i >= 0; i--) {
            result = CPaceCrypto.multiply(result, result);
            if (exponent.testBit(i)) {
                result = CPaceCrypto.multiply(result, base);
            }
        }
        return result;
    }

    /**
     * Zero test on the 32-byte encoding, used for both the denominator and the Legendre result.
     */
    private static boolean isZero(long[] value) {
        return Arrays.equals(CPaceCrypto.toBytes(value), new byte[32]);
    }

    /** Maps a pairing failure to the code the plugin reports. */
    public static PairingInputException toPairingError(Throwable cause) {
        // Walks from the outermost exception down the cause chain and returns at the first one it
        // recognises, so an outer match wins over a deeper one. Example: an IOException caused by
        // a SocketTimeoutException becomes timeout.
        for (Throwable t = cause; t != null; t = t.getCause()) {
            if (t instanceof PairingInputException) {
                return (PairingInputException) t;
            }
            if (t instanceof SocketTimeoutException) {
                return new PairingInputException("timeout", "Pairing took too long.");
            }
            if (t instanceof UnknownHostException || t instanceof ConnectException || t instanceof NoRouteToHostException) {
                return new PairingInputException("relay_unreachable", "The relay could not be reached.");
            }
            if (t instanceof CertificateException || t instanceof SSLPeerUnverifiedException) {
                return new PairingInputException("untrusted_relay", "The relay's certificate is not trusted.");
            }
        }
        // Reached when nothing in the chain matched, including when cause is null.
        return new PairingInputException("pairing_failed", "Pairing with the relay failed.");
    }

    private static byte[] decode(String base64) {
        return Base64.getDecoder().decode(base64);
    }

    /** Offers this device's certified key (kept in the AndroidKeyStore) as the TLS client certificate. */
    private static final class DeviceKeyManager extends X509ExtendedKeyManager {
        private final String alias;
        private final PrivateKey key;
        private final X509Certificate[] chain;

        DeviceKeyManager(String alias, PrivateKey key, X509Certificate[] chain) {
            this.alias = alias;
            this.key = key;
            this.chain = chain;
        }

        /**
         * Every client alias query returns the one stored alias whatever key type or issuers are
         * asked for, so this chain and key are always offered. The server-side methods return null
         * because this manager is only given to client connections.
         */
        @Override public String[] getClientAliases(String keyType, Principal[] issuers) { return new String[] {alias}; }
        @Override public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) { return alias; }
        @Override public String chooseEngineClientAlias(String[] keyType, Principal[] issuers, SSLEngine engine) { return alias; }
        @Override public String[] getServerAliases(String keyType, Principal[] issuers) { return null; }
        @Override public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) { return null; }
        @Override public X509Certificate[] getCertificateChain(String name) { return chain; }
        @Override public PrivateKey getPrivateKey(String name) { return key; }
    }
}
