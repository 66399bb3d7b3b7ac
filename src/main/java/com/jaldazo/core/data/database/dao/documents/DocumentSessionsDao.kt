/*
 * Room access to capture sessions in DocumentSessionsTable, each read together with its documents
 * as DocumentCaptureSessionWithDocuments. @Transaction on the relation queries makes Room load the
 * sessions and their documents in one transaction, so the two reads see the same data. Session
 * lists come newest dateUpdated first, and the PDF path update stamps dateUpdated with the current
 * time by default.
 */
package com.jaldazo.core.data.database.dao.documents

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.jaldazo.core.data.database.entities.documents.DocumentCaptureSessionWithDocuments
import com.jaldazo.core.data.models.documentCapture.DocumentCaptureSession
import com.jaldazo.core.data.models.documentCapture.DocumentStatus

@Dao
interface DocumentSessionsDao {
    /**
     * Returns the new row id; a session whose primary key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDocumentSession(documentCaptureSession: DocumentCaptureSession): Long

    /**
     * Returns the number of deleted rows, 0 when no session has that id.
     */
    @Query("DELETE FROM DocumentSessionsTable WHERE id = :id")
    @Transaction
    suspend fun deleteDocumentSession(id: Long): Int

    @Transaction
    @Query("SELECT * FROM DocumentSessionsTable ORDER BY dateUpdated DESC")
    suspend fun getAllDocumentSessionsWithDocuments(): List<DocumentCaptureSessionWithDocuments>?

    @Transaction
    @Query("SELECT * FROM DocumentSessionsTable WHERE poNumber = :poNumber ORDER BY dateUpdated DESC")
    suspend fun getDocumentSessionWithDocumentsByPONumber(poNumber: Int): List<DocumentCaptureSessionWithDocuments>?

    @Transaction
    @Query("SELECT * FROM DocumentSessionsTable WHERE id = :id ORDER BY id DESC")
    suspend fun getDocumentSessionWithDocuments(id: Long): DocumentCaptureSessionWithDocuments?

    @Query("UPDATE DocumentSessionsTable SET pdfFilePath = :filePath, dateUpdated = :dateUpdated WHERE id = :id")
    suspend fun updateSessionPDFFilePath(
        id: Long,
        filePath: String,
        dateUpdated: Long = System.currentTimeMillis()
    ): Int

    /**
     * Unlike the PDF path update, this leaves dateUpdated unchanged, so a status change does not
     * reorder the session lists; returns the number of rows updated.
     */
    @Query("UPDATE DocumentSessionsTable SET rawStatus = :sessionStatus WHERE id = :id")
    suspend fun updateSessionStatus(id: Long, sessionStatus: DocumentStatus): Int
}
