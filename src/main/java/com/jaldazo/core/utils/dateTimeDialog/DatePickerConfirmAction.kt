package com.jaldazo.core.utils.dateTimeDialog

import androidx.compose.material3.DatePickerState

class DatePickerConfirmAction(
    private val activity: DateTimePickerActivity,
    private val state: DatePickerState,
) : () -> Unit {
    override fun invoke() {
        // Adds one day (86,400,000 ms) to the picked UTC midnight; with no selection the result is
        // 86,400,000.
        activity.dateMillis = (state.selectedDateMillis ?: 0L) + 86400000L
        activity.updateView()
    }
}
