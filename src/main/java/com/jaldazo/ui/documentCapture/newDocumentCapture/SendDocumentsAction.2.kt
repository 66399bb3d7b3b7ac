package com.jaldazo.ui.documentCapture.newDocumentCapture

import com.jaldazo.core.utils.AuthUtils

class SendDocumentsAction(private val activity: DocumentScannerActivity) : Function0<Unit> {

    /**
     * Everything is read from the activity when invoked, not at construction, so the latest scan
     * and session values are sent.
     */
    override fun invoke() {
        val viewModel = activity.viewModel
        val scannedFile = activity.scannedFile
        val poNumber = activity.documentSession.poNumber

        val documentTypeId = activity.documentSession.documentTypeId
        val documentType = activity.documentSession.documentType
        val callingPage = activity.documentSession.callingPage
        // Only the id of the chosen terms is sent, as termId.
        val payTerms = activity.documentSession.payTerms.termsId
        val isAuthenticated = AuthUtils.isAuthenticationValid(activity)

        viewModel.sendDocuments(
            file = scannedFile,
            poNumber = poNumber,
            docTypeId = documentTypeId,
            docType = documentType,
            callingFrom = callingPage,
            termId = payTerms,
            isAuth = isAuthenticated
        )
    }
}
