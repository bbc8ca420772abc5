// Stand-in server: the relay the app pairs with (loopback TLS under a given host name, certificates from its own CA).
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.NamedParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509TrustManager;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The relay, on 127.0.0.1 with a certificate for the given host name (SAN) from its own CA; the app reaches it
 * through the setting {@code statocyst.relay_address} (host:port) and trusts the CA through the JVM trust store
 * ({@link #writeTrustStore}). Frames: a 4-byte big-endian length and UTF-8 header, then a 4-byte length and body.
 * <ul>
 * <li>Code pairing: {@code "cpace" {id, ya}} → {@code "cpace" {yb, confirm}}; the client's confirmation as the next
 * header with the enrolment {deviceName, publicKey} as body → {@code "ok" {deviceId, deviceName, certDer,
 * caCertDer}}. CPace: X25519, generator = Elligator 2 of SHA-512(lv("CPace255"), lv(secret), lv(id), lv(sid)), sid =
 * SHA-256 of the leaf certificate (tls-server-end-point), ISK = SHA-512(lv("CPace255_ISK"), lv(sid), lv(K), lv(Ya),
 * lv(Yb)), confirmations HMAC-SHA256(ISK, lv(Yb) lv(Ya)) from the relay and (lv(Ya) lv(Yb)) from the device, lv =
 * LEB128 length prefix. A code is used once.</li>
 * <li>Account pairing: the header is a pairing assertion, accepted only if the {@link TokenServer} issued it for this
 * channel's binding (base64url); the body is the enrolment.</li>
 * <li>Shares: {@code "share" {action, serverId, itemId, expiresInHours, id, direct}} over a connection that shows
 * an enrolled device certificate; shares are kept per server id.</li>
 * </ul>
 * Errors come back as {@code "error" {code, message}}.
 */
public final class RelayServer {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19L));
    private static final BigInteger A = BigInteger.valueOf(486662L);
    private static final String CROCKFORD = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";

    private final String hostName;
    private final TokenServer tokens;
    private final SecureRandom random = new SecureRandom();
    private final KeyPair caKeys;
    private final X509Certificate ca;
    private volatile KeyPair leafKeys;
    private volatile X509Certificate leaf;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, PublicKey> devices = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JSONObject>> shares = new ConcurrentHashMap<>();
    private final AtomicInteger counter = new AtomicInteger();
    private SSLServerSocket server;
    /** When set, enrolment is refused (after the assertion or code was accepted). */
    public volatile boolean refuseEnrolment;
    /** When set, the relay completes the TLS handshake and then never answers. */
    public volatile boolean silent;

    public RelayServer(String hostName, TokenServer tokens) throws Exception {
        this.hostName = hostName;
        this.tokens = tokens;
        caKeys = newKeyPair();
        X500Name caName = new X500Name("CN=Relay stand-in CA");
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(caName, serial(), new Date(),
                new Date(System.currentTimeMillis() + 86_400_000L), caName, caKeys.getPublic());
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        ca = sign(builder);
        rotateKey();
    }

    /** Starts listening on a free loopback port; returns "127.0.0.1:port" for the setting. */
    public String start() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(new KeyManager[] {new LeafKeyManager()}, new TrustManager[] {new DeviceTrust()}, null);
        server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getLoopbackAddress());
        server.setWantClientAuth(true);
        Thread acceptor = new Thread(this::acceptLoop, "relay-standin");
        acceptor.setDaemon(true);
        acceptor.start();
        return "127.0.0.1:" + server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    /** A new leaf key and certificate: the relay shows another key from now on (its pin changes). */
    public void rotateKey() throws Exception {
        KeyPair keys = newKeyPair();
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(ca, serial(), new Date(),
                new Date(System.currentTimeMillis() + 86_400_000L), new X500Name("CN=" + hostName), keys.getPublic());
        builder.addExtension(Extension.subjectAlternativeName, false,
                new GeneralNames(new GeneralName(GeneralName.dNSName, hostName)));
        builder.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));
        leaf = sign(builder);
        leafKeys = keys;
    }

    /** A new one-use pairing code, shown as XXXX-XXXXXX. */
    public String newPairingCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            code.append(CROCKFORD.charAt(random.nextInt(CROCKFORD.length())));
        }
        codes.put(code.substring(0, 4), code.substring(4));
        return code.substring(0, 4) + "-" + code.substring(4);
    }

    /** SHA-256 of the current leaf public key, as the app stores it (base64). */
    public String pin() throws Exception {
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(leaf.getPublicKey().getEncoded()));
    }

    /** Writes a PKCS12 trust store holding the CA (password "changeit") for javax.net.ssl.trustStore. */
    public void writeTrustStore(File file) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("relay-standin-ca", ca);
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, "changeit".toCharArray());
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread worker = new Thread(() -> handle((SSLSocket) socket), "relay-standin-conn");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(SSLSocket socket) {
        try (SSLSocket s = socket) {
            s.setSoTimeout(30_000);
            s.startHandshake();
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            if (silent) {
                while (in.read() >= 0) {
                    // read and drop until the client gives up
                }
                return;
            }
            X509Certificate shown = (X509Certificate) s.getSession().getLocalCertificates()[0];
            byte[] sid = MessageDigest.getInstance("SHA-256").digest(shown.getEncoded());
            Object[] frame = read(in);
            String header = (String) frame[0];
            JSONObject body = new JSONObject(new String((byte[]) frame[1], StandardCharsets.UTF_8));
            if ("cpace".equals(header)) {
                pairWithCode(in, out, sid, body);
            } else if ("share".equals(header)) {
                share(s, out, body);
            } else {
                String binding = tokens.takeAssertion(header);
                if (binding == null || !binding.equals(Base64.getUrlEncoder().withoutPadding().encodeToString(sid))) {
                    error(out, "ot_rejected", "The pairing assertion is not valid for this connection.");
                } else {
                    enrol(out, body);
                }
            }
        } catch (Exception ignored) {
            // the client sees the connection close
        }
    }

    private void pairWithCode(InputStream in, OutputStream out, byte[] sid, JSONObject start) throws Exception {
        String id = start.getString("id");
        String secret = codes.get(id);
        if (secret == null) {
            error(out, "code_rejected", "The relay did not accept this pairing code.");
            return;
        }
        byte[] ya = Base64.getDecoder().decode(start.getString("ya"));
        byte[] g = generator(secret, id, sid);
        byte[] scalar = new byte[32];
        random.nextBytes(scalar);
        byte[] yb = x25519(scalar, g);
        byte[] isk = MessageDigest.getInstance("SHA-512").digest(lv("CPace255_ISK".getBytes(StandardCharsets.UTF_8),
                sid, x25519(scalar, ya), ya, yb));
        write(out, "cpace", TokenServer.json("yb", b64(yb), "confirm", b64(hmac(isk, lv(yb, ya)))));
        Object[] confirmation = read(in);
        if (!MessageDigest.isEqual(Base64.getDecoder().decode((String) confirmation[0]), hmac(isk, lv(ya, yb)))) {
            error(out, "code_rejected", "The relay did not accept this pairing code.");
            return;
        }
        codes.remove(id);
        enrol(out, new JSONObject(new String((byte[]) confirmation[1], StandardCharsets.UTF_8)));
    }

    private void enrol(OutputStream out, JSONObject request) throws Exception {
        if (refuseEnrolment) {
            error(out, "enrol_failed", "The relay could not enrol this device.");
            return;
        }
        PublicKey key = KeyFactory.getInstance("EC").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(request.getString("publicKey"))));
        String deviceId = "device-" + counter.incrementAndGet();
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(ca, serial(), new Date(),
                new Date(System.currentTimeMillis() + 365L * 86_400_000L), new X500Name("CN=" + deviceId), key);
        builder.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_clientAuth));
        X509Certificate cert = sign(builder);
        devices.put(deviceId, key);
        write(out, "ok", TokenServer.json("deviceId", deviceId, "deviceName", request.optString("deviceName"),
                "certDer", b64(cert.getEncoded()), "caCertDer", b64(ca.getEncoded())));
    }

    private void share(SSLSocket socket, OutputStream out, JSONObject request) throws Exception {
        X509Certificate device;
        try {
            device = (X509Certificate) socket.getSession().getPeerCertificates()[0];
        } catch (IOException e) {
            error(out, "not_enrolled", "This device has no relay certificate.");
            return;
        }
        String deviceId = device.getSubjectX500Principal().getName().replace("CN=", "");
        if (!device.getPublicKey().equals(devices.get(deviceId))) {
            error(out, "not_enrolled", "This device is not enrolled.");
            return;
        }
        String serverId = request.getString("serverId");
        Map<String, JSONObject> forServer = shares.computeIfAbsent(serverId, k -> new LinkedHashMap<>());
        synchronized (forServer) {
            switch (request.getString("action")) {
                case "create": {
                    String id = "share-" + counter.incrementAndGet();
                    JSONObject share = TokenServer.json("id", id, "serverId", serverId,
                            "itemId", request.getString("itemId"), "url", "https://" + hostName + "/s/" + id);
                    share.put("direct", request.optBoolean("direct"));
                    share.put("expiresInHours", request.opt("expiresInHours"));
                    forServer.put(id, share);
                    write(out, "ok", share);
                    return;
                }
                case "delete":
                    if (forServer.remove(request.optString("id")) == null) {
                        error(out, "not_found", "No such share.");
                    } else {
                        write(out, "ok", TokenServer.json("deleted", request.optString("id")));
                    }
                    return;
                case "list": {
                    JSONArray list = new JSONArray();
                    for (JSONObject share : forServer.values()) {
                        list.put(share);
                    }
                    JSONObject reply = new JSONObject();
                    reply.put("shares", list);
                    write(out, "ok", reply);
                    return;
                }
                case "info":
                    write(out, "ok", TokenServer.json("serverId", serverId, "url", "https://" + hostName + "/d/" + serverId));
                    return;
                default:
                    error(out, "invalid_input", "Unknown share action.");
            }
        }
    }

    /** Elligator 2 (RFC 9380, Z = 2) of the hashed code and channel, as a Curve25519 u-coordinate. */
    private static byte[] generator(String secret, String id, byte[] sid) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-512").digest(lv("CPace255".getBytes(StandardCharsets.UTF_8),
                secret.getBytes(StandardCharsets.UTF_8), id.getBytes(StandardCharsets.UTF_8), sid));
        byte[] first = Arrays.copyOf(hash, 32);
        first[31] &= 0x7f;
        BigInteger u = littleEndian(first).mod(P);
        BigInteger denominator = BigInteger.ONE.add(BigInteger.TWO.multiply(u.pow(2))).mod(P);
        BigInteger x1 = denominator.signum() == 0 ? A.negate().mod(P)
                : A.negate().multiply(denominator.modInverse(P)).mod(P);
        BigInteger gx1 = x1.pow(3).add(A.multiply(x1.pow(2))).add(x1).mod(P);
        BigInteger legendre = gx1.modPow(P.subtract(BigInteger.ONE).shiftRight(1), P);
        BigInteger x = legendre.compareTo(BigInteger.ONE) <= 0 ? x1 : x1.negate().subtract(A).mod(P);
        byte[] big = x.toByteArray();
        byte[] out = new byte[32];
        for (int i = 0; i < 32 && i < big.length; i++) {
            out[i] = big[big.length - 1 - i];
        }
        return out;
    }

    private static byte[] x25519(byte[] scalar, byte[] u) throws Exception {
        KeyFactory factory = KeyFactory.getInstance("XDH", "SunEC");
        byte[] masked = u.clone();
        masked[31] &= 0x7f;
        PrivateKey privateKey = factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, scalar));
        PublicKey publicKey = factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, littleEndian(masked)));
        KeyAgreement agreement = KeyAgreement.getInstance("XDH", "SunEC");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }

    private static BigInteger littleEndian(byte[] bytes) {
        byte[] big = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            big[i] = bytes[bytes.length - 1 - i];
        }
        return new BigInteger(1, big);
    }

    private static byte[] lv(byte[]... parts) {
        ByteBuffer out = ByteBuffer.allocate(Arrays.stream(parts).mapToInt(p -> p.length + 5).sum());
        for (byte[] part : parts) {
            int n = part.length;
            do {
                out.put((byte) (n < 128 ? n : (n & 127) | 128));
                n >>= 7;
            } while (n != 0);
            out.put(part);
        }
        return Arrays.copyOf(out.array(), out.position());
    }

    private static byte[] hmac(byte[] key, byte[] message) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(message);
    }

    private static Object[] read(InputStream in) throws IOException {
        java.io.DataInputStream data = new java.io.DataInputStream(in);
        byte[] head = new byte[data.readInt()];
        data.readFully(head);
        byte[] body = new byte[data.readInt()];
        data.readFully(body);
        return new Object[] {new String(head, StandardCharsets.UTF_8), body};
    }

    private static void write(OutputStream out, String header, JSONObject body) throws IOException {
        byte[] head = header.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        out.write(ByteBuffer.allocate(8 + head.length + bytes.length).putInt(head.length).put(head)
                .putInt(bytes.length).put(bytes).array());
        out.flush();
    }

    private static void error(OutputStream out, String code, String message) throws IOException {
        write(out, "error", TokenServer.json("code", code, "message", message));
    }

    private static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private KeyPair newKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new java.security.spec.ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    private BigInteger serial() {
        return BigInteger.valueOf(random.nextLong() & Long.MAX_VALUE);
    }

    private X509Certificate sign(X509v3CertificateBuilder builder) throws Exception {
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withECDSA").build(caKeys.getPrivate())));
    }

    /** Shows the current leaf and the CA. */
    private final class LeafKeyManager extends X509ExtendedKeyManager {
        @Override public String[] getClientAliases(String keyType, Principal[] issuers) { return null; }
        @Override public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) { return null; }
        @Override public String[] getServerAliases(String keyType, Principal[] issuers) { return new String[] {"relay"}; }
        @Override public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) { return "relay"; }
        @Override public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) { return "relay"; }
        @Override public X509Certificate[] getCertificateChain(String alias) { return new X509Certificate[] {leaf, ca}; }
        @Override public PrivateKey getPrivateKey(String alias) { return leafKeys.getPrivate(); }
    }

    /** Device certificates must come from this CA. */
    private final class DeviceTrust implements X509TrustManager {
        @Override public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                chain[0].verify(ca.getPublicKey());
                chain[0].checkValidity();
            } catch (Exception e) {
                throw new CertificateException("not a device certificate of this relay", e);
            }
        }
        @Override public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException("server side only");
        }
        @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[] {ca}; }
    }
}
