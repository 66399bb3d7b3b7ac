/*
 * Stand-in for the device's "AndroidKeyStore" security provider, which Robolectric does not have.
 * The app's EncryptedSharedPreferences (SharedPreferencesManager, AppPreferencesHelper,
 * TrackingPreferences) ask it for their AES master key. Keys are made by the JDK and kept in memory
 * by alias for the life of the JVM, as the device keeps them for the life of the install.
 */
package com.jaldazo.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

object AndroidKeyStoreStandIn {

    /**
     * Shared by Store and AesKeyGenerator: a generated key is put here under its spec's alias, and
     * Store reads and deletes from the same map.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    fun install() {
        // install runs before each test class, so the check keeps a second provider from being
        // added.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(AndroidKeyStoreProvider())
        }
    }

    class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "AndroidKeyStore stand-in") {
        init {
            // These entries make KeyStore.getInstance("AndroidKeyStore") and
            // KeyGenerator.getInstance("AES", "AndroidKeyStore") build Store and AesKeyGenerator.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * Passwords are ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * A present key reports the moment of the call as its creation date, not when it was
         * stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys are held, so any other key type fails the cast with
            // ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The aliases are copied first, so the enumeration does not change when keys are added or
         * removed later.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Storing and loading do nothing because keys exist only in the map. Load must still
         * succeed, since a KeyStore needs it before use.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) {}
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Only a KeyGenParameterSpec is accepted; any other type, or null, fails the cast.
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}

        override fun engineGenerateKey(): SecretKey {
            // The size-only and random-only inits leave spec null, so generating after them fails
            // with IllegalStateException.
            val keySpec = checkNotNull(spec) { "the AndroidKeyStore AES generator needs a KeyGenParameterSpec" }
            val generator = KeyGenerator.getInstance("AES")
            // A spec without a positive key size gets a 256-bit key, while one with 128 gets 128.
            generator.init(if (keySpec.keySize > 0) keySpec.keySize else 256)
            // Keeping the key under its alias is what lets a later getKey on Store return it.
            return generator.generateKey().also { keys[keySpec.keystoreAlias] = it }
        }
    }
}
