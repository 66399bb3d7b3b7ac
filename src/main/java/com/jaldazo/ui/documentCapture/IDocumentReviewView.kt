/*
 * Callbacks for the review screen. The view receives a send result, which may be null, along with
 * its session, and shows a terms alert whose selected index is optional.
 */
package com.jaldazo.ui.documentCapture

import com.jaldazo.core.data.database.entities.documents.DocumentCaptureSessionWithDocuments
import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.models.documentCapture.CarrierPayTerms

interface IDocumentReviewView : IBaseView {
    fun onSendDocumentsResponse(
        isSuccessful: Boolean?, documentCaptureSession: DocumentCaptureSessionWithDocuments
    )

    fun sendDocuments(payTerm: PayTerms?)
    fun termsAlert(carrierPayTerms: CarrierPayTerms, selectedIndex: Int?)
}
