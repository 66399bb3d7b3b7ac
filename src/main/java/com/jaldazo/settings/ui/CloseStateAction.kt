/*
 * Invoked as a plain callback, it resets the shared dialog state to CLOSE.
 */
package com.jaldazo.settings.ui

import androidx.compose.runtime.MutableState

private class CloseStateAction(private val state: MutableState<DeleteAccountActivity.OpenDialogValue>) : () -> Unit {
        override fun invoke() {
            state.value = DeleteAccountActivity.OpenDialogValue.CLOSE
        }
    }
