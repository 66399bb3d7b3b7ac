/*
 * Draws the top-bar close button; a tap runs CloseAction, which finishes the scanner activity. The
 * icon has no content description, so accessibility services announce no label for it.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class NavigationIcon(
    private val activity: DocumentScannerActivity
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = CloseAction(activity)
        ) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
