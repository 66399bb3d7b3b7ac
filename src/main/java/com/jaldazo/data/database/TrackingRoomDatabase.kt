/*
 * Holds CheckCallLocation rows in one shared Room database, with dates stored through
 * DateConverter. GetDatabase builds the instance lazily, only once, and caches it. OpenCallback
 * runs each time Room opens the file. With version 2 and destructive fallback, a version change
 * that has no migration drops and recreates the table, which loses the stored locations.
 */
package com.jaldazo.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jaldazo.core.data.database.converters.DateConverter
import com.jaldazo.data.database.dao.CheckCallLocationDao
import com.jaldazo.data.database.entities.location.CheckCallLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Database(entities = [CheckCallLocation::class], version = 2, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class TrackingRoomDatabase : RoomDatabase() {
    abstract fun checkCallLocationDao(): CheckCallLocationDao

    companion object {
        /**
         * Volatile makes an instance written under the lock visible to threads that take the
         * unsynchronized fast path.
         */
        @Volatile
        private var INSTANCE: TrackingRoomDatabase? = null

        fun getDatabase(
            context: Context,
            scope: CoroutineScope? = null
        ): TrackingRoomDatabase {
            // if the INSTANCE is not null, then return it,
            // if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                // This second check covers two threads that both saw null: the one that gets the
                // lock second returns the first one's database instead of building another.
                INSTANCE?.let { return it }
                // The application context keeps this long-lived singleton from holding on to an
                // activity.
                val instance =
                    Room.databaseBuilder(
                        context.applicationContext,
                        TrackingRoomDatabase::class.java,
                        "tracking_database"
                    )
                        .fallbackToDestructiveMigration()
                        .addCallback(OpenCallback(scope))
                        .build()

                INSTANCE = instance

                return instance
            }
        }
    }

    class OpenCallback(private val scope: CoroutineScope?) : RoomDatabase.Callback() {
        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
            // When INSTANCE is still null, or when no scope was passed to getDatabase, nothing is
            // launched.
            INSTANCE?.let { database ->
                scope?.launch {
                    database.checkCallLocationDao()
                }
            }
        }
    }
}
