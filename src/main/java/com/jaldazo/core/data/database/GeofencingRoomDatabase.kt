/*
 * Creates one Room database, geo_database, holding geofence logs, geofence locations, their
 * cross-reference table and stack-trace logs, with dates stored through DateConverter. getDatabase
 * builds it on first call and returns the same object afterwards, and the DAO accessors expose its
 * queries; a scope given on first creation goes to the open callback.
 */
package com.jaldazo.core.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jaldazo.core.data.database.converters.DateConverter
import com.jaldazo.core.data.database.dao.GeofenceDao
import com.jaldazo.core.data.database.dao.GeofenceLoggingDao
import com.jaldazo.core.data.database.entities.location.GeofenceLocation
import com.jaldazo.core.data.database.entities.location.GeofenceLogCrossRef
import com.jaldazo.core.data.database.entities.logging.GeofenceLog
import com.jaldazo.core.data.database.entities.logging.StacktraceLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@TypeConverters(DateConverter::class)
@Database(
    entities = [
        GeofenceLog::class,
        GeofenceLocation::class,
        GeofenceLogCrossRef::class,
        StacktraceLog::class,
    ],
    version = 2,
    exportSchema = false
)
abstract class GeofencingRoomDatabase : RoomDatabase() {

    abstract fun geofenceDao(): GeofenceDao
    abstract fun geofenceLoggingDao(): GeofenceLoggingDao


    /**
     * On every open, launches a coroutine that fetches the GeofenceDao, but only once instance is
     * set and a scope was passed.
     */
    class OpenCallback(private val scope: CoroutineScope?) : Callback() {
        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
            instance?.let {
                scope?.launch {
                    it.geofenceDao()
                }
            }
        }
    }

    companion object {
        @Volatile
        var instance: GeofencingRoomDatabase? = null
            private set

        fun getDatabase(
            context: Context,
            scope: CoroutineScope? = null,
        ): GeofencingRoomDatabase {
            val tempInstance = instance
            if (tempInstance != null) {
                return tempInstance
            }
            // The lock is taken only while no instance exists; the re-check inside keeps two
            // racing threads from building two databases.
            return synchronized(this) {
                instance?.let { return it }
                // With no migrations defined, a version change drops and recreates all tables,
                // losing stored rows.
                val newInstance = Room.databaseBuilder(
                    context.applicationContext,
                    GeofencingRoomDatabase::class.java,
                    "geo_database"
                )
                    .addCallback(OpenCallback(scope))
                    .fallbackToDestructiveMigration()
                    .build()
                instance = newInstance
                newInstance
            }
        }
    }
}
