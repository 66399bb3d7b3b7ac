package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Composable that displays the confirm button of the dialog.
 *
 * @param activity The host [DocumentScannerActivity] passed to the click action.
 */
class DialogButtonContent(
    private val activity: DocumentScannerActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A click runs SendDocumentsAction for the host activity. A new action instance is built
        // on every recomposition.
        TextButton(
            onClick = SendDocumentsAction(activity),
            content = YesButtonLambda()
        )
    }
}
