/*
 * Encrypts a string into a file and decrypts it back, using a layout of a 16-byte IV followed by
 * ciphertext. The writer draws a fresh random IV, writes it first, then the doFinal output. The
 * reader takes the first 16 bytes as the IV and streams the rest through CipherInputStream into
 * text. Both methods re-initialise one shared Cipher, so each call sets its own mode and IV.
 */
package com.jaldazo.util

import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import timber.log.Timber

class DocumentUtils(private val mSecretKey: SecretKey, transformationString: String) {

    private val cipher: Cipher = Cipher.getInstance(transformationString)

    /**
     * Any exception is logged and swallowed, and the method then returns an empty string.
     */
    fun readEncryptedPDF(path: String): String {
        try {
            FileInputStream(path).use { inputStream ->
                // The first 16 bytes of the file hold the IV
                val iv = ByteArray(16)
                inputStream.read(iv)
                cipher.init(Cipher.DECRYPT_MODE, mSecretKey, IvParameterSpec(iv))
                CipherInputStream(inputStream, cipher).bufferedReader().use { it ->
                    return StringBuilder().append(it.readText()).toString()
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
        }
        return ""
    }

    /**
     * Unlike the reader, this method logs a failure and then rethrows it.
     */
    fun writeEncryptedPDF(content: String, path: String) {
        val random = SecureRandom()
        val iv = ByteArray(16)
        random.nextBytes(iv)
        val ivParameterSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, mSecretKey, ivParameterSpec)
        try {
            FileOutputStream(path).use { outputStream ->
                // The IV is written ahead of the encrypted data
                outputStream.write(iv)
                // The whole string is encrypted in one doFinal call.
                val encrypted = cipher.doFinal(content.toByteArray())
                outputStream.write(encrypted)
            }
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
            throw ex
        }
    }
}
