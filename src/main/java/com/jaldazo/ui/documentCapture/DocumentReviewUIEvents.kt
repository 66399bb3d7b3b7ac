/*
 * Lists the events the document review screen reacts to: a network error with no data, or a
 * capture session result with its success flag.
 */
package com.jaldazo.ui.documentCapture

import com.jaldazo.core.data.database.entities.documents.DocumentCaptureSessionWithDocuments

sealed class DocumentReviewUIEvents {
    object NetworkError : DocumentReviewUIEvents()
    data class DocumentCaptureDSessionResponse(
        val isSuccessful: Boolean,
        val documentCaptureSession: DocumentCaptureSessionWithDocuments
    )
        : DocumentReviewUIEvents()
}
