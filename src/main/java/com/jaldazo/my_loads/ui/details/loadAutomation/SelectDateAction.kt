/*
 * Stores the date picker's selection on the dialog, moved one day later, then has the dialog
 * refresh its view.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class SelectDateAction(
    private val dialog: DateTimePickerDialog,
    private val state: DatePickerState
) : () -> Unit {
    override fun invoke() {
        // A null selection becomes 0, so the stored value becomes one day after the epoch.
        dialog.selectedDateMillis = (state.selectedDateMillis ?: 0L) + 24 * 60 * 60 * 1000L
        dialog.updateView()
    }
}
