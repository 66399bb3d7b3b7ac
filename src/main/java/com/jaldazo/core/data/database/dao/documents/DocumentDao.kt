/*
 * Room access to DocumentsTable, where each document belongs to a capture session by sessionId and
 * comes back in orderNumber order; documents are inserted singly, updated in batches, and deleted
 * by id.
 */
package com.jaldazo.core.data.database.dao.documents

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jaldazo.core.data.models.documentCapture.Document

@Dao
interface DocumentDao {
    /**
     * Returns the row id Room assigns; a clashing primary key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDocument(document: Document): Long

    @Update
    suspend fun updateDocuments(documents: List<Document>)

    /**
     * Documents of one session are returned in orderNumber order.
     */
    @Query("SELECT * FROM DocumentsTable WHERE sessionId =:sessionId ORDER BY orderNumber ASC")
    suspend fun getAllSessionDocuments(sessionId: Long): List<Document>?

    @Query("UPDATE DocumentsTable SET filePath = :filePath, thumbFilePath = :thumbFilePath WHERE id = :id")
    suspend fun updateFilePath(id: Long, filePath: String?, thumbFilePath: String?)

    @Query("DELETE FROM DocumentsTable WHERE id = :documentId")
    suspend fun deleteDocument(documentId: Long)
}
