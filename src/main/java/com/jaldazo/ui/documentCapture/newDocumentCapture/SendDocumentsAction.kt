package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.runtime.MutableState
import com.jaldazo.core.utils.AuthUtils

/**
 * Sends the documents when the selected pay terms match the session's pay terms,
 * otherwise shows the pay terms dialogs and hides the send dialog.
 * Built with the activity alone (the confirm dialog's button), it sends without that check.
 */
class SendDocumentsAction(
    private val activity: DocumentScannerActivity,
    private val termsState: MutableState<Boolean>?,
    private val successState: MutableState<Boolean>?,
    private val sendState: MutableState<Boolean>?,
) : () -> Unit {

    constructor(activity: DocumentScannerActivity) : this(activity, null, null, null)

    override fun invoke() {
        // The session terms id is written by the pay terms card actions, so it differs here
        // whenever the chosen card does not match the activity's payTermsId.
        if (termsState != null && successState != null && sendState != null &&
            activity.payTermsId != activity.documentSession.payTerms.termsId) {
            termsState.setTermsMismatchDialogVisible(true)
            successState.setSuccessDialogVisible(true)
            sendState.setSendDialogVisible(false)
        } else {
            // Reached when both ids match, or when no dialog states were given, so the chosen
            // terms id is sent.
            activity.viewModel.sendDocuments(
                activity.scannedFile ?: return,
                activity.documentSession.poNumber,
                activity.documentSession.documentTypeId,
                activity.documentSession.documentType,
                activity.documentSession.callingPage,
                activity.documentSession.payTerms.termsId,
                AuthUtils.isAuthenticationValid(activity),
            )
        }
    }
}
