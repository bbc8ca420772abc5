package app.pairing;

import android.content.Context;

import app.bridge.TaggedHolder;
import app.tasks.TrackDatabaseHelper;

import java.net.URI;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLSocket;

import kotlin.Pair;

/**
 * The paired relays: their identities (kept by {@link TaggedHolder}), the one in use, and a connection per host.
 * Pairing with a code runs CPace over the relay's TLS channel; pairing with the account ("OT") goes through
 * {@link PairingClient}. A host already paired must show the same key again (pin_mismatch otherwise).
 */
public final class PairingStore {
    private static final int TIMEOUT_MS = 30_000;

    public static final Object lock = new Object();
    public static TaggedHolder store;
    public static Map cache = new LinkedHashMap();
    public static List activeIdentities;
    public static boolean dirty = true;

    private PairingStore() {
    }

    public static void initialize(Context context) {
        synchronized (lock) {
            store = new TaggedHolder(context);
            cache = new LinkedHashMap();
            activeIdentities = null;
            dirty = true;
        }
    }

    public static List<RelayIdentity> loadIdentities() {
        synchronized (lock) {
            if (dirty || activeIdentities == null) {
                activeIdentities = store.loadIdentities();
                dirty = false;
            }
            return new ArrayList<RelayIdentity>(activeIdentities);
        }
    }

    /** Pairs with the relay at host using its 10-character code; input errors leave everything as it was. */
    public static void pair(String host, String code, String deviceName) throws PairingInputException {
        String relayHost = PairingInputs.normalizeHost(host);
        Pair<String, String> parts = PairingInputs.parsePairingCode(code);
        byte[] trustedPin = pinFor(relayHost);
        DeviceIdentity identity = null;
        RelayIdentity paired;
        try {
            identity = DeviceIdentity.create(relayHost);
            try (SSLSocket ssl = RelayPairing.connectTls(relayHost, PairingClient.INSTANCE, TIMEOUT_MS)) {
                byte[] pin = RelayPairing.serverPin(ssl);
                if (trustedPin != null && !MessageDigest.isEqual(trustedPin, pin)) {
                    throw new PairingInputException("pin_mismatch",
                            "The relay identity does not match the one this device trusts.");
                }
                RelayPairing.exchangeCode(ssl, parts.getFirst(), parts.getSecond(),
                        RelayPairing.enrolPayload(identity, deviceName));
                paired = RelayPairing.readEnrolReply(ssl.getInputStream(), identity, pin, true);
            }
        } catch (Exception e) {
            if (identity != null) {
                DeviceIdentity.delete(identity.alias);
            }
            throw RelayPairing.toPairingError(e);
        }
        remember(paired);
    }

    /** Pairs through the account service; the result's second value is the rotated refresh token. */
    public static TrackDatabaseHelper pairOt(String host, String connectorId, String refreshToken, String deviceName)
            throws Exception {
        String relayHost;
        try {
            relayHost = PairingInputs.normalizeHost(host);
        } catch (PairingInputException e) {
            throw new WrappedPairingException(e, null);
        }
        DeviceIdentity identity = DeviceIdentity.create(relayHost);
        try {
            TrackDatabaseHelper result = PairingClient.INSTANCE.pairOverRelay(relayHost, connectorId, refreshToken,
                    deviceName, identity, PairingClient.INSTANCE, pinFor(relayHost));
            remember((RelayIdentity) result.first);
            return result;
        } catch (Exception e) {
            DeviceIdentity.delete(identity.alias);
            throw e;
        }
    }

    /** The connection for a link on a paired relay's host, or null. */
    public static RelayConnection findConnection(String link) {
        String host;
        try {
            host = new URI(link).getHost();
        } catch (Exception e) {
            return null;
        }
        if (host == null) {
            return null;
        }
        String key = host.toLowerCase(Locale.ROOT);
        for (RelayIdentity identity : loadIdentities()) {
            if (identity.relayHost.equalsIgnoreCase(host)) {
                synchronized (lock) {
                    Object connection = cache.get(key);
                    if (connection == null) {
                        connection = new RelayConnection(identity);
                        cache.put(key, connection);
                    }
                    return (RelayConnection) connection;
                }
            }
        }
        return null;
    }

    private static byte[] pinFor(String relayHost) {
        for (RelayIdentity identity : loadIdentities()) {
            if (identity.relayHost.equalsIgnoreCase(relayHost)) {
                return Base64.getDecoder().decode(identity.pluginSpkiSha256);
            }
        }
        return null;
    }

    /** Stores a new identity in place of any earlier one for the same host (whose key is deleted). */
    private static void remember(RelayIdentity paired) {
        List<RelayIdentity> kept = new ArrayList<>();
        List<RelayIdentity> replaced = new ArrayList<>();
        synchronized (lock) {
            for (RelayIdentity identity : loadIdentities()) {
                (identity.relayHost.equalsIgnoreCase(paired.relayHost) ? replaced : kept).add(identity);
            }
            kept.add(paired);
            store.saveIdentities(kept);
            cache.remove(paired.relayHost.toLowerCase(Locale.ROOT));
            activeIdentities = kept;
            dirty = true;
        }
        for (RelayIdentity old : replaced) {
            DeviceIdentity.delete(old.keyAlias);
        }
    }
}
