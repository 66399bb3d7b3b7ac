package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * Composable that displays the confirmation dialog of the document scanner.
 * Handles dialog properties, text, and buttons.
 *
 * @param activity The host [DocumentScannerActivity], passed to the dialog text and confirm button.
 * @param payTermsDialogShown State set to true by the dismiss button.
 * @param confirmDialogShown State set to true by the dismiss button.
 */
class ConfirmDialogContent(
    private val activity: DocumentScannerActivity,
    private val payTermsDialogShown: MutableState<Boolean>,
    private val confirmDialogShown: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only tapping outside is blocked; back press and platform width keep their defaults
        val properties = DialogProperties(
            dismissOnClickOutside = false
        )
        // A back press calls onDismissRequest, which does nothing here, so the dialog stays up
        // until the caller stops composing it. The confirm slot sends the documents, and the
        // dismiss slot only sets the two flags.
        AlertDialog(
            onDismissRequest = {},
            modifier = Modifier.clip(RoundedCornerShape(28.dp)),
            title = ConfirmationTextLambda(),
            text = DialogTextContent(activity),
            confirmButton = DialogButtonContent(activity),
            dismissButton = ConfirmButtonContent(payTermsDialogShown, confirmDialogShown),
            properties = properties
        )
    }
}
