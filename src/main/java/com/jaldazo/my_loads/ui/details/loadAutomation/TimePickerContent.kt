/*
 * Composable wrapper that draws the dialog's combined time and date picker through
 * TimeDatePickerDialog.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import androidx.compose.runtime.Composable

class TimePickerContent(
    private val dialog: DateTimePickerDialog,
) {
    @Composable
    operator fun invoke() {
        dialog.TimeDatePickerDialog()
    }
}
