/*
 * Handles a choice: it reports the text to onSelected, flips activity.notToday, then recomputes
 * the time flags from nowMillis and the calendar.
 */
package com.jaldazo.core.utils.dateTimeDialog

import java.util.Calendar

class ToggleAndNotifyAction(
    private val onSelected: (String) -> Unit,
    private val text: String,
    private val activity: DateTimePickerActivity,
    private val nowMillis: Long,
    private val calendar: Calendar,
) : () -> Unit {
    override fun invoke() {
        onSelected(text)
        activity.notToday = !activity.notToday
        activity.updateTimeFlags(nowMillis, calendar.timeInMillis)
    }
}
