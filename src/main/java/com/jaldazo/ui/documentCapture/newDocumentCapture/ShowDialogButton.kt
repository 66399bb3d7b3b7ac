/*
 * Text button labelled SHOW that opens a dialog by setting the given state to true.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ShowDialogButton(
    private val dialogState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Keying remember on dialogState keeps one action until a different state object is
        // passed.
        TextButton(onClick = remember(dialogState) { ShowDialogAction(dialogState) }) { Text("SHOW") }
    }
}
