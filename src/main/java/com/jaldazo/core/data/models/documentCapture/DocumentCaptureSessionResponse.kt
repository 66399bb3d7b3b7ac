/*
 * Pairs a success flag with a DocumentCaptureSessionWithDocuments as one immutable result.
 */
package com.jaldazo.core.data.models.documentCapture

import com.jaldazo.core.data.database.entities.documents.DocumentCaptureSessionWithDocuments

data class DocumentCaptureSessionResponse(val isSuccessful: Boolean, val documentCaptureSession: DocumentCaptureSessionWithDocuments)
