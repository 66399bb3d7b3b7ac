/*
 * Copies the plain legacy database into a new SQLCipher file keyed with the given key, copies over
 * its schema version, then deletes the legacy file. If no legacy file exists it only logs and
 * returns, so later calls do nothing more.
 */
package com.jaldazo.data.migration.database

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.sqlcipher.database.SQLiteDatabase

object DatabaseEncryptionMigration {

    fun migrateToSqlCipher(context: Context, databaseKey: String) {
        SQLiteDatabase.loadLibs(context)

        val legacyDatabasePath = context.getDatabasePath("CarrierDB")
        val encryptedDatabasePath = context.getDatabasePath("EncryptedCarrierDB")

        FirebaseCrashlytics.getInstance().log("Legacy Database Exists? ${legacyDatabasePath.exists()}")
        FirebaseCrashlytics.getInstance().log("Encrypted Database Exists? ${encryptedDatabasePath.exists()}")

        // No legacy file means there is nothing to migrate, including after an earlier run deleted
        // it.
        if (!legacyDatabasePath.exists()) {
            FirebaseCrashlytics.getInstance().log("Database Migration Complete")
            return
        }

        // A leftover encrypted file is removed so the export writes into a fresh database.
        if (encryptedDatabasePath.exists()) {
            encryptedDatabasePath.delete()
        }

        // Open the legacy database with an empty password
        val oldDb = SQLiteDatabase.openOrCreateDatabase(legacyDatabasePath, "", null)

        // Attach the new database and export data; quotes are doubled so the literals stay intact
        oldDb.rawExecSQL(
            String.format(
                "ATTACH DATABASE '%s' AS encrypted KEY '%s';",
                encryptedDatabasePath.absolutePath.replace("'", "''"),
                databaseKey.replace("'", "''")
            )
        )

        // sqlcipher_export copies schema and data from the main database into the attached one.
        oldDb.rawExecSQL("SELECT sqlcipher_export('encrypted')")
        oldDb.rawExecSQL("DETACH DATABASE encrypted;")

        // Read before closing and set on the new file so its schema version matches the legacy
        // one.
        val oldVersion = oldDb.version
        oldDb.close()

        val newDb = SQLiteDatabase.openDatabase(encryptedDatabasePath.absolutePath, databaseKey, null, 0)
        newDb.version = oldVersion
        newDb.close()

        FirebaseCrashlytics.getInstance().log("Legacy Database Deleted")

        // Deleting last means an earlier failure leaves the legacy file in place for a later call.
        legacyDatabasePath.delete()

        FirebaseCrashlytics.getInstance().log("Database Migration Complete")
    }

}
