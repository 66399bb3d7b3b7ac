/*
 * Chooses the root content at creation: for ETA requests the calendar picker dialog opens at once,
 * and other requests call activity.updateView() instead.
 */
package com.jaldazo.core.utils.dateTimeDialog

import androidx.compose.runtime.Composable

class OnCreateContent(
    private val activity: DateTimePickerActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (activity.isETA) {
            activity.CalendarPickerDialog(true)
        } else {
            activity.updateView()
        }
    }
}
