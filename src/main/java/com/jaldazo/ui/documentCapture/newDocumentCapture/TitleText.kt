/*
 * Shows the session's document type as the top-bar title, read from the activity on each
 * composition.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class TitleText(
    private val activity: DocumentScannerActivity
) {
    @Composable
    operator fun invoke() {
        Text(activity.documentSession.documentType)
    }
}
