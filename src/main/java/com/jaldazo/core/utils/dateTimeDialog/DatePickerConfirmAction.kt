package com.jaldazo.core.utils.dateTimeDialog

import androidx.compose.material3.DatePickerState
import java.util.Calendar
import java.util.TimeZone

class DatePickerConfirmAction(
    private val activity: DateTimePickerActivity,
    private val state: DatePickerState,
) : () -> Unit {
    override fun invoke() {
        // Keeps the picked day (given as UTC midnight) as local midnight of that day; with no
        // selection it is local midnight of 1 January 1970.
        val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        picked.timeInMillis = state.selectedDateMillis ?: 0L
        val day = Calendar.getInstance()
        day.clear()
        day.set(picked[Calendar.YEAR], picked[Calendar.MONTH], picked[Calendar.DAY_OF_MONTH])
        activity.dateMillis = day.timeInMillis
        activity.updateView()
    }
}
