/*
 * Registers a JCA provider named AndroidKeyStore whose KeyStore, AES KeyGenerator and EC
 * KeyPairGenerator services all share one in-memory map from alias to key. The generators take the
 * alias from their init spec, make the real key with the JDK's own providers, and put it in the
 * map as they return it. The Store then only reads, lists and deletes those entries. A generator
 * should be initialized with a spec before it generates; otherwise its key goes under the default
 * alias.
 */
package testing

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore" (absent under Robolectric) as software keys in memory, so that
 * EncryptedSharedPreferences opens and relay device keys are made: a KeyStore of that name, its AES KeyGenerator and
 * its EC KeyPairGenerator.
 */
class FakeAndroidKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
    /**
     * The inner classes all use this map, so a key one generator makes is visible to any Store
     * from the same provider instance.
     */
    private val stored = Collections.synchronizedMap(HashMap<String, Key>())

    init {
        // Each request gets a new engine; the engines keep no keys of their own, so every Store
        // sees the same entries.
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", "Store", null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Store()
        })
        putService(object : Service(this, "KeyGenerator", "AES", "AesGenerator", null, null) {
            override fun newInstance(constructorParameter: Any?): Any = AesGenerator()
        })
        putService(object : Service(this, "KeyPairGenerator", "EC", "EcGenerator", null, null) {
            override fun newInstance(constructorParameter: Any?): Any = EcGenerator()
        })
    }

    inner class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = stored[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is recorded, so an existing alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in stored) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            stored[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            stored.remove(alias)
        }
        /**
         * Copies the keys first, so the enumeration never walks the live map while other calls
         * change it.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(stored.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = alias in stored
        override fun engineSize(): Int = stored.size
        override fun engineIsKeyEntry(alias: String): Boolean = alias in stored
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is persisted: load and store do nothing, so load(null) succeeds and the keys
         * last only as long as this provider.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /** Takes the alias and size from the KeyGenParameterSpec (read reflectively: it is an Android class). */
    inner class AesGenerator : KeyGeneratorSpi() {
        private var alias = ""
        /**
         * Kept when the spec reports a non-positive size; for example, a getKeySize() of -1 leaves
         * 256.
         */
        private var size = 256

        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // The getters are looked up by name, so a spec class without getKeystoreAlias or
            // getKeySize throws NoSuchMethodException here.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            val requested = params.javaClass.getMethod("getKeySize").invoke(params) as Int
            if (requested > 0) size = requested
        }
        override fun engineGenerateKey(): SecretKey {
            // Naming SunJCE keeps this request from being served by this provider's own AES
            // service.
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            generator.init(size)
            // Every generate stores its key, so a second key for the same alias replaces the
            // first.
            return generator.generateKey().also { stored[alias] = it }
        }
    }

    /** Device key pairs (P-256): the private key is kept under the spec's alias. */
    inner class EcGenerator : KeyPairGeneratorSpi() {
        private var alias = ""

        override fun initialize(keysize: Int, random: SecureRandom?) {}
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }
        override fun generateKeyPair(): KeyPair {
            val generator = KeyPairGenerator.getInstance("EC")
            // The curve is fixed, and any key size passed to initialize is ignored.
            generator.initialize(ECGenParameterSpec("secp256r1"))
            // Only the private key is kept; the public key goes back to the caller and cannot be
            // read from the Store, whose certificate lookups return null.
            return generator.generateKeyPair().also { stored[alias] = it.private }
        }
    }

    companion object {
        /** Replaces any earlier instance, so each test starts with no keys. */
        fun install() {
            // The removal must come first: addProvider adds nothing and returns -1 while a
            // provider of that name is installed.
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(FakeAndroidKeyStore())
        }
    }
}
