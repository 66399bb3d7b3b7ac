/*
 * Closes the delete-account dialog by setting the shared dialog state to CLOSE when invoked.
 */
package com.jaldazo.settings.ui

import androidx.compose.runtime.MutableState

private class CloseDialogAction(private val state: MutableState<DeleteAccountActivity.OpenDialogValue>) : () -> Unit {
        override fun invoke() {
            state.value = DeleteAccountActivity.OpenDialogValue.CLOSE
        }
    }
