/*
 * Provides one shared SQLCipher-encrypted Room database, the file EncryptedTrackingDB, holding
 * LoadTrackingEvent and CheckCall rows at schema version 9. getDatabase builds it once under a
 * lock, registers the 1-to-2 migration and destructive fallback, and caches the result. Its open
 * callback launches a coroutine on the caller's optional scope that fetches the tracking DAO. Two
 * Migration objects live in the companion, but only MIGRATION_1_2 is passed to the builder.
 */
package com.jaldazo.core.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jaldazo.core.data.database.converters.CheckCallTypeConverter
import com.jaldazo.core.data.database.converters.DateConverter
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.myLoads.CheckCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import timber.log.Timber

@Database(
    entities = [
        LoadTrackingEvent::class,
        CheckCall::class,

    ],
    version = 9,
    exportSchema = true
)
@TypeConverters(CheckCallTypeConverter::class, DateConverter::class)
abstract class TrackingEncryptedRoomDatabase : RoomDatabase() {

    abstract fun trackingDao(): TrackingDao
    abstract fun checkCallDao(): CheckCallDao

    /**
     * Nothing runs when the scope is null or when the cached instance is null at open time.
     */
    class TrackingOpenCallback(private val scope: CoroutineScope?) : Callback() {
        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
            instance?.let { database ->
                scope?.launch {
                    database.trackingDao()
                }
            }
        }
    }

    companion object {

        @Volatile
        private var instance: TrackingEncryptedRoomDatabase? = null

        fun getDatabase(
            context: Context,
            databaseKey: String,
            scope: CoroutineScope? = null
        ): TrackingEncryptedRoomDatabase {
            // Inside the lock, the non-local return yields an instance built by a thread that held
            // the lock first, keeping a single database per process.
            return instance ?: synchronized(this) {
                instance?.let { return it }
                val passphrase: ByteArray = SQLiteDatabase.getBytes(databaseKey.toCharArray())

                val factory = SupportFactory(passphrase)

                // Room applies registered migrations only when they chain from the stored version
                // all the way to 9. A file at version 1 has only the 1-to-2 step, with no path
                // from 2 onward, so the fallback drops and recreates the tables instead.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    TrackingEncryptedRoomDatabase::class.java,
                    "EncryptedTrackingDB"
                ).addMigrations()
                    .openHelperFactory(factory)
                    .addMigrations(MIGRATION_1_2)
                    .fallbackToDestructiveMigration()
                    .addCallback(TrackingOpenCallback(scope))
                    .build()

                instance = database
                database
            }
        }

        /**
         * Its migrate only writes an error-level log line and changes no schema.
         */
        val MIGRATION_0_1 = object : Migration(0, 1) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.e("Migrating From Sqlite to Room")
            }
        }
        // Migration from 1 to 2: creates the check call table
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // The created columns must match what Room expects for the CheckCall entity at version
            // 2, otherwise Room's post-migration schema check throws when opening the database.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `CheckCallTable` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `phoneNumber` INTEGER NOT NULL, `poNumber` INTEGER NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `temperature` TEXT, `remarks` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `checkCallType` INTEGER NOT NULL, `zipCode` TEXT, `timeCreated` INTEGER NOT NULL);")
            }
        }
    }
}
