/*
 * Builds the OK button for the time step. It merges the stored date with the picked hour and
 * minute into the shared calendar and asks the dialog to revalidate against the current time. It
 * then shows either a working confirm button or a gray button that does nothing.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import java.util.Calendar
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
class TimeDatePickerContent(
    private val calendar: Calendar,
    private val dialog: DateTimePickerDialog,
    private val timePickerState: TimePickerState
) {
    @Composable
    operator fun invoke() {
        // This runs on every recomposition, so the calendar follows the latest picker state.
        // Seconds and milliseconds come from the stored date.
        calendar.time = Date(dialog.selectedDateMillis)
        calendar.set(Calendar.HOUR_OF_DAY, timePickerState.hour)
        calendar.set(Calendar.MINUTE, timePickerState.minute)
        dialog.updateValidity(Calendar.getInstance().timeInMillis, calendar.timeInMillis)

        // Both flags must hold; otherwise the click goes to NoOpAction.
        if (dialog.isTimeValid && dialog.isWithin24Hours) {
            TextButton(onClick = ConfirmResultAction(calendar, dialog)) {
                OkButtonContent(dialog).apply { OkLabel() }
            }
        } else {
            TextButton(onClick = NoOpAction) {
                DisabledOkButtonContent(dialog).apply { DisabledOkLabel() }
            }
        }
    }
}
