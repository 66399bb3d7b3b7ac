/*
 * Opens one shared SQLCipher-encrypted Room database file, EncryptedDocumentsDB, holding Document
 * and DocumentCaptureSession rows, with converters for dates, document status and document
 * category. getDatabase turns the caller's key string into a byte passphrase, hands it to Room
 * through SupportFactory as the open-helper factory, and caches the built database. Later calls
 * return the cached object whatever key or scope they pass. The open callback reads that cached
 * object and, when a scope was supplied, launches a coroutine that fetches the document DAO.
 */
package com.jaldazo.core.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jaldazo.core.data.database.converters.DateConverter
import com.jaldazo.core.data.database.converters.DocumentCategoryConverter
import com.jaldazo.core.data.database.converters.DocumentStatusConverter
import com.jaldazo.core.data.database.dao.documents.DocumentDao
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao
import com.jaldazo.core.data.models.documentCapture.Document
import com.jaldazo.core.data.models.documentCapture.DocumentCaptureSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

@Database(
    entities = [
        Document::class,
        DocumentCaptureSession::class,
    ],
    version = 1,
    exportSchema = true
)
@TypeConverters(DateConverter::class, DocumentStatusConverter::class,DocumentCategoryConverter::class)
abstract class DocumentEncryptedRoomDatabase : RoomDatabase() {
    //Documents
    abstract fun documentDao(): DocumentDao
    abstract fun documentSessionsDao(): DocumentSessionsDao
    /**
     * Does nothing when no scope was passed or when the instance field is still null at the moment
     * the connection opens.
     */
    class DocumentOpenCallback(private val scope: CoroutineScope?) : Callback() {
        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
            instance?.let { database ->
                scope?.launch {
                    database.documentDao()
                }
            }
        }
    }
    companion object {
        @Volatile
        private var instance: DocumentEncryptedRoomDatabase? = null

        fun getDatabase(
            context: Context,
            databaseKey: String,
            scope: CoroutineScope? = null
        ): DocumentEncryptedRoomDatabase {
            // The volatile read outside the lock is the fast path; inside the lock, the non-local
            // return hands back a database another thread stored while this one waited, so only
            // one is built.
            return instance ?: synchronized(this) {
                instance?.let { return it }
                val passphrase = SQLiteDatabase.getBytes(databaseKey.toCharArray())
                val factory = SupportFactory(passphrase)
                // With fallbackToDestructiveMigration and no migrations registered, opening a file
                // from another schema version drops and recreates the tables, losing stored
                // documents, instead of throwing.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    DocumentEncryptedRoomDatabase::class.java,
                    "EncryptedDocumentsDB"
                )
                    .openHelperFactory(factory)
                    .fallbackToDestructiveMigration()
                    .addCallback(DocumentOpenCallback(scope))
                    .build()
                instance = database
                database
            }
        }
    }
}
