/*
 * Moves selected values from the plain "Carrier Preferences" file into an encrypted store of the
 * same name, drops obsolete keys and runs a one-time document cleanup. All of this is gated by an
 * integer version kept in the plain file. migrate reads that version once, then runs each block
 * whose threshold is above it: a missing version reads as 1 and runs every block, while a stored 3
 * runs none. Each copied key is written to the encrypted store before it is removed from the plain
 * one.
 */
package com.jaldazo.data.migration.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.jaldazo.core.data.database.DocumentEncryptedRoomDatabase
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase
import com.jaldazo.core.data.database.TrackingEncryptedRoomDatabase
import com.jaldazo.core.data.database.dao.documents.DocumentDao
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import java.io.File

object SharedPreferencesMigrationManager {

    fun migrate(
        context: Context,
        databaseKey: String,
        documentDao: DocumentDao,
        documentSessionsDao: DocumentSessionsDao,
        securityTokenDao: SecurityTokenDao,
        trackingDao: TrackingDao,
        documentEncryptedRoomDatabase: DocumentEncryptedRoomDatabase,
        securityEncryptedRoomDatabase: SecurityEncryptedRoomDatabase,
        trackingEncryptedRoomDatabase: TrackingEncryptedRoomDatabase
    ) {
        // Unencrypted SharedPreferences
        val prefs: SharedPreferences =
            context.getSharedPreferences("Carrier Preferences", Context.MODE_PRIVATE)

        // Gets the AES256-GCM master key alias from the Android keystore, creating it on first
        // use; it protects the encrypted store built below.
        val keyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        // Key names are encrypted deterministically with AES256-SIV so lookups by name still work;
        // values use AES256-GCM.
        val encryptedPrefs = EncryptedSharedPreferences.create(
            "Carrier Preferences",
            keyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // Step 1: Check the stored version of the preferences
        val storedVersion = prefs.getInt(
            "preference_version_key",
            1
        ) // Default to version 1 if not found

        // Step 2: Handle migrations based on the stored version

        if (storedVersion < 2) {
            // Migrate from non-encrypted to encrypted
            if (prefs.contains("TakeMeHomeSettings")) {
                val takeMeHomeSettings =
                    prefs.getString("TakeMeHomeSettings", "") // Get the current value
                // Writing to the encrypted store before removing the plain copy means an
                // interrupted run leaves the value in both places rather than in neither; edit
                // with no commit argument applies asynchronously.
                encryptedPrefs.edit { putString("TakeMeHomeSettings", takeMeHomeSettings) }
                prefs.edit { remove("TakeMeHomeSettings") } // Remove from non-encrypted
            }

            // Migrate AuthorizationServiceConfiguration (discoveryDoc) from non-encrypted to encrypted
            if (prefs.contains("DiscoveryDoc")) {
                val discoveryDoc = prefs.getString("DiscoveryDoc", null) // Get the current value
                encryptedPrefs.edit { putString("DiscoveryDoc", discoveryDoc) }
                prefs.edit { remove("DiscoveryDoc") } // Remove from non-encrypted
            }

            // Migrate currentDocumentCaptureType (unencrypted) to encrypted
            if (prefs.contains("CurrentDocType")) {
                val currentDocumentCaptureType =
                    prefs.getInt("CurrentDocType", -1) // Get the current value, -1 as default
                encryptedPrefs.edit { putInt("CurrentDocType", currentDocumentCaptureType) }
                prefs.edit { remove("CurrentDocType") } // Remove from non-encrypted
            }

            // Migrate feature toggles from unencrypted to encrypted
            if (prefs.contains("FeatureTogglesJson")) {
                val featureTogglesJson =
                    prefs.getString("FeatureTogglesJson", null) // Get the current value
                // The key is renamed here: FeatureTogglesJson in the plain file becomes
                // FeatureToggles in the encrypted one.
                encryptedPrefs.edit { putString("FeatureToggles", featureTogglesJson) }
                prefs.edit { remove("FeatureTogglesJson") } // Remove from non-encrypted
            }

            // These three keys are dropped without being copied anywhere.
            prefs.edit { remove("PreLoadDate") }
            prefs.edit { remove("registrationId") }
            prefs.edit { remove("pushRegRowId") }
        }

        // Runs for stored versions 1 and 2; for example, a stored 2 skips the block above and
        // enters here.
        if (storedVersion < 3) {
            // Migrate the secret key and delete documents stored in the PDF directory
            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // The secret key comes from the app's default preferences, not from the Carrier
            // Preferences file, and is removed there once copied.
            if (defaultSharedPreferences.contains("SECRET_KEY")) {
                val secretKey = defaultSharedPreferences.getString("SECRET_KEY", null)
                encryptedPrefs.edit { putString("SECRET_KEY", secretKey) }
                defaultSharedPreferences.edit { remove("SECRET_KEY") }
            }

            val filesDirectory = "${context.filesDir}/PDF/"
            // Deletes the PDF folder under the app's files directory and everything in it; the
            // returned success flag is not checked.
            File(filesDirectory).deleteRecursively()

            // Hands the database key, the DAOs and the three encrypted databases to
            // DocumentSessionMigrationHelper, only after the PDF folder has been removed.
            DocumentSessionMigrationHelper.migrateDocumentSessions(
                context,
                databaseKey,
                documentDao,
                documentSessionsDao,
                securityTokenDao,
                trackingDao,
                documentEncryptedRoomDatabase,
                securityEncryptedRoomDatabase,
                trackingEncryptedRoomDatabase
            )
        }

        // The version is written only after every block above has finished, so a crash earlier
        // leaves the old number and the steps run again on the next call; each copy checks
        // contains first, and a key already moved is gone from the plain file.
        if (storedVersion < 3) {
            // Save the updated version
            prefs.edit()
                .putInt("preference_version_key", 3)
                .apply()
        }
    }
}
