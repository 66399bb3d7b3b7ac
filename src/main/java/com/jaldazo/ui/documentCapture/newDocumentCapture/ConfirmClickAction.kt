package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.runtime.MutableState

/**
 * Lambda action executed when the dialog's dismiss button is clicked.
 *
 * Sets both state flags [firstFlag] and [secondFlag] to true.
 *
 * @param firstFlag Mutable state set to true on click.
 * @param secondFlag Mutable state set to true on click.
 */
class ConfirmClickAction(
    private val firstFlag: MutableState<Boolean>,
    private val secondFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Every click sets both flags to true, even if they are already true. The first flag is
        // written before the second.
        setFirstFlag(firstFlag, true)
        setSecondFlag(secondFlag, true)
    }
}
