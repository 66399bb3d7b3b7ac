/*
 * Replaces the activity's Compose content with the calendar picker dialog, passing true as its
 * flag.
 */
package com.jaldazo.core.utils.dateTimeDialog

import androidx.activity.compose.setContent

class SetContentAction(
    private val activity: DateTimePickerActivity,
) : () -> Unit {
    override fun invoke() {
        activity.setContent {
            activity.CalendarPickerDialog(true)
        }
    }
}
