/*
 * Builds the confirm button of the time picker. On each composition it rebuilds the chosen moment
 * from activity.dateMillis plus the picker's hour and minute. It then has the activity refresh
 * timeNotInPast and withinDayLimit against the current time. Only when both flags hold does the
 * button work: it returns the Date and the isETA flag with RESULT_OK and finishes. Otherwise a
 * grey button with a no-op click is shown.
 */
package com.jaldazo.core.utils.dateTimeDialog

import android.app.Activity
import android.content.Intent
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.jaldazo.core.R

import java.util.Calendar
import java.util.Date

class TimeDatePickerContent(
    private val calendar: Calendar,
    private val activity: DateTimePickerActivity,
    private val timePickerState: TimePickerState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Update calendar dynamically on every recomposition
        calendar.time = Date(activity.dateMillis)
        calendar.set(Calendar.HOUR_OF_DAY, timePickerState.hour)
        calendar.set(Calendar.MINUTE, timePickerState.minute)
        activity.updateTimeFlags(Calendar.getInstance().timeInMillis, calendar.timeInMillis)

        if (activity.timeNotInPast && activity.withinDayLimit) {
            TextButton(
                onClick = {
                    val returnIntent = Intent()
                    returnIntent.putExtra("date", calendar.time)
                    returnIntent.putExtra("isETA", activity.isETA)
                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                }
            ) { Text(activity.getString(R.string.txt_ok), color = Color(activity.getColor(R.color.ux_blue))) }
        } else {
            TextButton(onClick = { }) {
                Text(
                    activity.getString(R.string.txt_ok),
                    color = Color(activity.getColor(R.color.ux_gray)),
                )
            }
        }
    }
}
