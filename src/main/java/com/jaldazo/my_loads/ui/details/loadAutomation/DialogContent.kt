/*
 * Composable wrapper that draws the dialog's calendar picker by calling CalendarPickerDialog with
 * true.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import androidx.compose.runtime.Composable

class DialogContent(private val dialog: DateTimePickerDialog) {
    @Composable
    operator fun invoke() {
        dialog.CalendarPickerDialog(true)
    }
}
