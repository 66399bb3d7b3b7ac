/*
 * Provides one shared SQLCipher-encrypted Room database, the file EncryptedSecurityDB, storing
 * Carrier and LoadSecurityToken rows at schema version 6. getDatabase converts the key string to a
 * passphrase, builds the database with SupportFactory and caches it, so any key passed after the
 * first call is ignored. Unlike its sibling databases, it installs no open callback and takes no
 * coroutine scope.
 */
package com.jaldazo.core.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jaldazo.core.data.database.converters.DateConverter
import com.jaldazo.core.data.database.dao.carriers.CarrierDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

@Database(
    entities = [
        Carrier::class,
        LoadSecurityToken::class
    ],
    version = 6,
    exportSchema = true
)
@TypeConverters(DateConverter::class)
abstract class SecurityEncryptedRoomDatabase : RoomDatabase() {
    abstract fun securityTokenDao(): SecurityTokenDao
    abstract fun carrierDao(): CarrierDao

    companion object {
        @Volatile
        private var instance: SecurityEncryptedRoomDatabase? = null

        fun getDatabase(
            context: Context,
            databaseKey: String
        ): SecurityEncryptedRoomDatabase {
            return instance ?: synchronized(this) {
                instance?.let { return it }
                val passphrase: ByteArray = SQLiteDatabase.getBytes(databaseKey.toCharArray())

                val factory = SupportFactory(passphrase)

                // addMigrations with no arguments registers nothing, so a file at any version
                // other than 6 is dropped and rebuilt by the destructive fallback.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    SecurityEncryptedRoomDatabase::class.java,
                    "EncryptedSecurityDB"
                ).addMigrations()
                    .openHelperFactory(factory)
                    .fallbackToDestructiveMigration()
                    .build()

                instance = database
                database
            }
        }
    }
}
