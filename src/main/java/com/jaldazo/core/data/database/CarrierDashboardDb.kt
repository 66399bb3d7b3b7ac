/*
 * Keeps one process-wide Room database for DriverLoadUnlock rows, stored unencrypted in the file
 * carrier_dashboard.db. Callers get it through getInstance, which builds it lazily under a
 * class-level lock. destroyInstance closes the database and clears the cache, so a later
 * getInstance call reopens the file.
 */
package com.jaldazo.core.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jaldazo.core.data.database.dao.security.DriverLoadUnlockDao
import com.jaldazo.core.data.models.myLoads.DriverLoadUnlock

@Database(
    entities = [DriverLoadUnlock::class],
    version = 1,
    exportSchema = true
)
abstract class CarrierDashboardDb : RoomDatabase() {
    abstract fun driverLoadUnlockDao(): DriverLoadUnlockDao

    companion object {
        @Volatile
        private var instance: CarrierDashboardDb? = null

        fun getInstance(context: Context): CarrierDashboardDb? {
            if (instance == null) {
                synchronized(CarrierDashboardDb::class) {
                    // The elvis inside the lock keeps a thread that waited on the lock from
                    // building a second database after another thread already stored one; the
                    // outer null check skips the lock once the instance exists.
                    instance = instance ?: Room
                        .databaseBuilder(
                            context.applicationContext,
                            CarrierDashboardDb::class.java,
                            "carrier_dashboard.db"
                        )
                        .build()
                }
                return instance
            }
            return instance
        }

        /**
         * Closes and drops the cached instance, so the next getInstance call builds a new one.
         */
        fun destroyInstance() {
            instance?.close()
            instance = null
        }
    }


}
