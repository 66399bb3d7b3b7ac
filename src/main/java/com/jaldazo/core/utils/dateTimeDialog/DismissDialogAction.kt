/*
 * Hides the dialog by setting the shared showDialog state to false, so composables reading it
 * recompose.
 */
package com.jaldazo.core.utils.dateTimeDialog

import androidx.compose.runtime.MutableState

class DismissDialogAction(
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
