/*
 * Handles the submit tap. For a final-payment document from a qualifying user it only changes the
 * two dialog states; in every other case it sends the scanned file, together with the session's
 * order, document and payment-terms fields, through the view model.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.jaldazo.R
import com.jaldazo.core.utils.AuthUtils

internal class SubmitAction(
    private val activity: DocumentScannerActivity,
    private val submitFlag: MutableState<Boolean>,
    private val payTermsDialogShown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val session = activity.documentSession
        // Final payments from authenticated users outside the driver and accounting roles are not sent directly
        if (session.documentType == ContextCompat.getString(activity, R.string.txt_string_final_payment)) {
            // Any other document type skips this check and goes straight to the send below.
            if (AuthUtils.isAuthenticationValid(activity) && !AuthUtils.isDriverRole(activity) && !AuthUtils.isAccountingRole(activity)) {
                // On this path setting submitFlag and clearing payTermsDialogShown are the only
                // effects; nothing is sent.
                submitFlag.value = true
                payTermsDialogShown.value = false
                return
            }
        }
        // If scannedFile is null, the elvis return runs before any other argument is read, so the
        // tap does nothing.
        activity.viewModel.sendDocuments(
            activity.scannedFile ?: return,
            session.poNumber,
            session.documentTypeId,
            session.documentType,
            session.callingPage,
            session.payTerms.termsId,
            AuthUtils.isAuthenticationValid(activity)
        )
    }
}
