/*
 * Shows a text button whose click runs the pay-terms-checked send: matching terms ids send the
 * scanned file, while a mismatch swaps the send dialog for the terms dialogs.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Text button that runs [SendDocumentsAction] when clicked
 */
class SendDocumentsButton(
    private val activity: DocumentScannerActivity,
    private val termsState: MutableState<Boolean>,
    private val successState: MutableState<Boolean>,
    private val sendState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Passing all three dialog states is what turns on the terms check.
        TextButton(onClick = SendDocumentsAction(activity, termsState, successState, sendState)) {
            Text("SEND DOCUMENTS")
        }
    }
}
