/*
 * Provides a single SQLCipher-encrypted Room database, the file LoadUpdatesDB, holding
 * LoadUpdatesDue rows with a date converter. getDatabase derives a passphrase from the caller's
 * key, builds the database through SupportFactory and caches it. Only the first call's key and
 * scope take effect. Opening the connection triggers a callback that, given a scope and a cached
 * instance, launches a coroutine fetching the DAO.
 */
package com.jaldazo.core.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jaldazo.core.data.database.converters.DateConverter
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao
import com.jaldazo.core.data.models.myLoads.LoadUpdatesDue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

@Database(
    entities = [
        LoadUpdatesDue::class
    ],
    version = 1,
    exportSchema = true
)
@TypeConverters(DateConverter::class)
abstract class LoadUpdatesRoomDB : RoomDatabase() {

    abstract fun loadUpdatesDueDao(): LoadUpdatesDueDao

    /**
     * Skips the launch when the scope is null or when instance has not yet been assigned at open
     * time.
     */
    class LoadUpdatesOpenCallback(private val scope: CoroutineScope?) : Callback() {
        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
            instance?.let { database ->
                scope?.launch {
                    database.loadUpdatesDueDao()
                }
            }
        }
    }

    companion object {

        @Volatile
        private var instance: LoadUpdatesRoomDB? = null

        fun getDatabase(
            context: Context,
            databaseKey: String,
            scope: CoroutineScope? = null
        ): LoadUpdatesRoomDB {
            // Double-checked locking: the inner check returns early from getDatabase when another
            // thread finished building while this one was blocked on the lock.
            return instance ?: synchronized(this) {
                instance?.let { return it }
                val passphrase: ByteArray = SQLiteDatabase.getBytes(databaseKey.toCharArray())

                val factory = SupportFactory(passphrase)

                // Without registered migrations, any version mismatch triggers the destructive
                // fallback, which recreates the tables and empties them.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    LoadUpdatesRoomDB::class.java,
                    "LoadUpdatesDB"
                ).openHelperFactory(factory)
                    .fallbackToDestructiveMigration()
                    .addCallback(LoadUpdatesOpenCallback(scope))
                    .build()

                instance = database
                database
            }
        }

    }

}
