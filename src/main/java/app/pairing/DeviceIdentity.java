package app.pairing;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.UUID;

/**
 * This device's identity towards one relay: an EC P-256 key pair kept in the AndroidKeyStore under its own alias,
 * whose public key the relay certifies at enrolment.
 */
public final class DeviceIdentity {
    private static final String KEY_STORE = "AndroidKeyStore";

    public final String alias;
    public final String relayHost;
    public final PublicKey publicKey;

    private DeviceIdentity(String alias, String relayHost, PublicKey publicKey) {
        this.alias = alias;
        this.relayHost = relayHost;
        this.publicKey = publicKey;
    }

    /** Makes a new key pair under a fresh alias for the given relay. */
    public static DeviceIdentity create(String relayHost) throws GeneralSecurityException {
        String alias = "statocyst-relay-" + UUID.randomUUID();
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEY_STORE);
        generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build());
        KeyPair pair = generator.generateKeyPair();
        return new DeviceIdentity(alias, relayHost, pair.getPublic());
    }

    /** The private key stored under the alias, or null when there is none. */
    public static PrivateKey privateKey(String alias) throws Exception {
        KeyStore store = KeyStore.getInstance(KEY_STORE);
        store.load(null);
        return (PrivateKey) store.getKey(alias, null);
    }

    /** Deletes the key pair; errors are ignored (the alias may be gone already). */
    public static void delete(String alias) {
        try {
            KeyStore store = KeyStore.getInstance(KEY_STORE);
            store.load(null);
            store.deleteEntry(alias);
        } catch (Exception ignored) {
        }
    }
}
