/*
 * Keeps one shared Room database, carrier_dashboard.db, holding DriverLoadUnlock rows. getInstance
 * builds it lazily and reuses it until destroyInstance closes it, after which the next getInstance
 * call builds a new one.
 */
package com.jaldazo.util

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jaldazo.models.myLoads.DriverLoadUnlock
import com.jaldazo.models.myLoads.DriverLoadUnlockDao

@Database(entities = [DriverLoadUnlock::class], version = 1, exportSchema = true)
abstract class CarrierDashboardDb : RoomDatabase() {

    abstract fun driverLoadUnlockDao(): DriverLoadUnlockDao

    companion object {

        @Volatile
        private var instance: CarrierDashboardDb? = null

        fun getInstance(context: Context): CarrierDashboardDb? {
            if (instance == null) {
                synchronized(CarrierDashboardDb::class) {
                    // Rechecking inside the lock stops two threads that both saw null from each
                    // building its own database.
                    instance = instance ?: Room.databaseBuilder(
                        context.applicationContext,
                        CarrierDashboardDb::class.java,
                        "carrier_dashboard.db"
                    )
                        .build()
                }
            }
            return instance
        }

        fun destroyInstance() {
            instance?.close()
            instance = null
        }

    }

}
