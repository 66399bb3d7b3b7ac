package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Composable that displays the dismiss button of the dialog.
 * Handles click to set [payTermsDialogShown]/[confirmDialogShown] states.
 *
 * @param payTermsDialogShown State set to true on click.
 * @param confirmDialogShown State set to true on click.
 */
class ConfirmButtonContent(
    private val payTermsDialogShown: MutableState<Boolean>,
    private val confirmDialogShown: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The action is remembered and keyed on both state objects. It is rebuilt only when a
        // different MutableState is passed in, not when a flag's value changes.
        TextButton(
            onClick = remember(payTermsDialogShown, confirmDialogShown) { ConfirmClickAction(payTermsDialogShown, confirmDialogShown) },
            content = NoButtonLambda()
        )
    }
}
