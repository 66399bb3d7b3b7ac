/*
 * Click handler that sets the given boolean state to true through the terms mismatch dialog
 * setter.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.runtime.MutableState

/**
 * Button click to display dialog
 */
class ShowDialogAction(
    private val dialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogState.setTermsMismatchDialogVisible(true)
    }
}
