/*
 * Callback that sets the shared dialog state to OPEN; because the state is a MutableState, the
 * write triggers recomposition of whatever reads it.
 */
package com.jaldazo.settings.ui

import androidx.compose.runtime.MutableState

internal class OpenDialogAction(private val state: MutableState<DeleteAccountActivity.OpenDialogValue>) :
        () -> Unit {

    override fun invoke() {
        openDialog()
    }

    private fun openDialog() {
        this.state.value = DeleteAccountActivity.OpenDialogValue.OPEN
    }
}
