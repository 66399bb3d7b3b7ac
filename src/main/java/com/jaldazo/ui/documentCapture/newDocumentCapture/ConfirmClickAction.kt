package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.runtime.MutableState

/**
 * Lambda action executed when the dialog's dismiss button is clicked.
 *
 * Sets both state flags [payTermsDialogShown] and [confirmDialogShown] to true.
 *
 * @param payTermsDialogShown Mutable state set to true on click.
 * @param confirmDialogShown Mutable state set to true on click.
 */
class ConfirmClickAction(
    private val payTermsDialogShown: MutableState<Boolean>,
    private val confirmDialogShown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Every click sets both flags to true, even if they are already true. The first flag is
        // written before the second.
        setPayTermsDialogShown(payTermsDialogShown, true)
        setConfirmDialogShown(confirmDialogShown, true)
    }
}
