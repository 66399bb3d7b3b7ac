package com.jaldazo.support.support.encryption

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import java.io.File
import okio.BufferedSource

/**
 * Keeps downloaded documents encrypted on disk under the app's master key (the key the encrypted
 * preferences use), and hands out a plain copy only in a temporary folder.
 */
object DocumentEncryptionUtils {

    private fun encryptedFile(context: Context, file: File): EncryptedFile {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return EncryptedFile.Builder(
            context, file, masterKey, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()
    }

    /**
     * Writes the whole source, encrypted, to path; a file already there is replaced.
     */
    fun saveEncryptedFile(context: Context, source: BufferedSource, path: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (file.exists()) file.delete()
        encryptedFile(context, file).openFileOutput().use { output ->
            source.use { it.inputStream().copyTo(output) }
        }
    }

    /**
     * Decrypts the file at path into directory as "<name>.pdf" and returns that plain copy.
     */
    fun readEncryptedFile(context: Context, path: String, directory: String, name: String): File {
        val plainFile = File(directory, "$name.pdf")
        if (plainFile.exists()) plainFile.delete()
        encryptedFile(context, File(path)).openFileInput().use { input ->
            plainFile.outputStream().use { input.copyTo(it) }
        }
        return plainFile
    }

    fun deleteFile(path: String): Boolean = File(path).delete()

    fun deleteDirectory(path: String): Boolean = File(path).deleteRecursively()
}
