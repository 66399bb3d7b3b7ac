/*
 * Pairs a capture session with its documents as one Serializable value and hands the documents out
 * in order.
 */
package com.jaldazo.core.data.database.entities.documents

import com.jaldazo.core.data.models.documentCapture.Document
import com.jaldazo.core.data.models.documentCapture.DocumentCaptureSession
import java.io.Serializable

data class DocumentCaptureSessionWithDocuments(
    val documentSession: DocumentCaptureSession,
    val documents: List<Document>
) : Serializable {
    fun getSortedDocuments(): List<Document> {
        // sortedBy is stable and returns a new list, so documents sharing an orderNumber keep
        // their stored order.
        return documents.sortedBy { it.orderNumber }
    }
}
