package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jaldazo.R

/**
 * Composable that displays the text content for the confirmation dialog.
 * Shows different messages based on the session's payment terms.
 *
 * @param activity The host [DocumentScannerActivity] containing the document session and payment terms.
 */
class DialogTextContent(
    private val activity: DocumentScannerActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only termsId 4, 5 and 7 have a message. Any other value shows no text, so the dialog has
        // just its title and buttons.
        when (activity.documentSession.payTerms.termsId) {
            4 -> Text(stringResource(R.string.txt_are_you_sure_one_day))
            5 -> Text(stringResource(R.string.txt_are_you_sure_seven_day))
            7 -> Text(stringResource(R.string.txt_are_you_sure_28_day))
        }
    }
}
