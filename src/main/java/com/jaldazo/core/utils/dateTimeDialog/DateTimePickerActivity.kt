/*
 * Shows a Compose dialog for entering a time, with a choice of yesterday or today in one mode, and
 * returns the chosen moment in milliseconds to the calling screen. The starting moment and the
 * mode come from intent extras read in onCreate. The main dialog builds a Calendar from them,
 * seeds a time-input state, and on confirm checks the result against the current clock. That check
 * writes two activity fields, timeNotInPast and withinDayLimit. These are plain fields rather than
 * Compose state, so updateView re-sets the whole content to make the dialog show red errors, and
 * only when both pass does the activity finish with RESULT_OK and the "date" extra.
 */
package com.jaldazo.core.utils.dateTimeDialog

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import androidx.activity.compose.setContent
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.jaldazo.core.R
import com.jaldazo.core.ui.common.themes.TqlTheme
import com.jaldazo.core.utils.CoreCommonUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The caller gets RESULT_OK with a "date" long extra only from the time dialog's confirm button.
 * Its Cancel button and the date dialog's dismiss both report RESULT_CANCELED.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@RequiresApi(Build.VERSION_CODES.O)
/**
 * A [AppCompatActivity] that allows the user to pick a date and time.
 * Uses Material 3 date and time picker.
 *
 * Reads the "date" extra (milliseconds) and the "isETA" extra.
 */
class DateTimePickerActivity : AppCompatActivity() {

    /**
     * Starting moment from the intent, or 0 (the epoch) when the extra is missing. A day chip
     * click replaces it with the current clock time, either today or one day back.
     */
    internal var dateMillis = 0L
    /**
     * True when dateMillis is not today. ChipGroup writes it during composition, and only the
     * non-ETA branch of updateTimeFlags reads it, where it skips the not-in-future check.
     */
    internal var notToday = false
    /**
     * When true, the dialog prefills the current clock time, hides the day chips and shows a
     * calendar icon. When false, it shows the yesterday/today chips.
     */
    internal var isETA = false
    /**
     * Both flags start true, so no error shows before the first check. Being plain fields,
     * changing them redraws nothing until updateView runs.
     */
    internal var timeNotInPast = true
    /**
     * False when the selected time is more than one day and one minute before now.
     */
    internal var withinDayLimit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dateMillis = intent.getLongExtra("date", 0L)

        isETA = intent.getBooleanExtra("isETA", false)

        // TqlTheme applies only to this first composition. updateView later replaces it with a
        // MaterialTheme whose primary color follows the two flags.
        setContent {
            TqlTheme {
                TimeDatePickerDialog()
            }
        }
    }

    /**
     * Dialog to select date
     */
    @Composable
    internal fun CalendarPickerDialog(visible: Boolean) {
        // Initial selection current date
        val state = rememberDatePickerState(selectableDates = object : SelectableDates {}, initialSelectedDateMillis = CoreCommonUtils.getCurrentDayStart())
        // Dismissing reports RESULT_CANCELED explicitly, while the Cancel button below only
        // finishes and leaves the activity's default result. What OK does is decided by
        // DatePickerConfirmAction, which receives this activity and the picker state.
        DatePickerDialog(onDismissRequest = { setResult(AppCompatActivity.RESULT_CANCELED, Intent()); finish() }, confirmButton = {
            TextButton(
                onClick = DatePickerConfirmAction(this, state), colors = ButtonDefaults.textButtonColors(contentColor = Color(getColor(R.color.tql_blue)))
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        }, dismissButton = {
            TextButton(
                onClick = { finish() }, colors = ButtonDefaults.textButtonColors(contentColor = Color(getColor(R.color.tql_blue)))
            ) {
                Text(text = stringResource(android.R.string.cancel))
            }
        }, shape = RoundedCornerShape(6.dp), colors = DatePickerDefaults.colors(containerColor = Color(255, 255, 255), selectedDayContainerColor = Color(0, 0, 0)
        ), content = {
            DatePicker(
                showModeToggle = false,
                colors = DatePickerDefaults.colors(
                    containerColor = Color(getColor(R.color.white)),
                    selectedDayContainerColor = Color(getColor(R.color.tql_blue)),
                    disabledSelectedDayContainerColor = Color(getColor(R.color.tql_blue)),
                    todayDateBorderColor = Color(getColor(R.color.tql_blue))
                ),
                state = state
            )
        })
    }

    /**
     * Dialog to select time
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    @Preview
    fun TimeDatePickerDialog() {

        val date = Calendar.getInstance()

        // Only hour and minute are changed later, so the day and any seconds of dateMillis carry
        // into the returned value.
        date.time = Date(dateMillis)

        if (isETA) {
            // In ETA mode the hour and minute become the current clock time, while the day still
            // comes from dateMillis.
            date.run {
                set(Calendar.HOUR_OF_DAY, Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, Calendar.getInstance().get(Calendar.MINUTE))
            }
        }

        // Seeds the time input from the calendar. Confirming copies timeState's hour and minute
        // back into date.
        val timeState = rememberTimePickerState(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE))

        val openDialog = remember { mutableStateOf(true) }

        // An outside tap does not close the dialog, so the user must leave through OK or Cancel.
        var properties: DialogProperties = DialogProperties(
            dismissOnClickOutside = false
        )

        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            dismissButton = {
                if (isETA) {
                    // Tapping the icon replaces the whole activity content with the date dialog,
                    // so the time dialog is no longer shown.
                    Icon(
                        imageVector = Icons.Filled.DateRange,
                        contentDescription = "date",
                        modifier = Modifier
                            .padding(top = 10.dp, end = 100.dp)
                            .clickable { setContent { CalendarPickerDialog(true) } },
                        tint = Color(getColor(R.color.tql_blue))
                    )
                }

                TextButton(onClick = { setResult(AppCompatActivity.RESULT_CANCELED, Intent()); finish() }) {
                    Text(text = getString(android.R.string.cancel))
                }

            },
            text = {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The day chips appear only outside ETA mode. They also recompute the flags
                    // while composing; see Chip.
                    if (!isETA) {

                        Row(modifier = Modifier.padding(top = 30.dp), verticalAlignment = Alignment.Top) {
                            Text(
                                text = getString(R.string.txt_select_date),
                                color = Color(
                                    this@DateTimePickerActivity.getColor(R.color.ux_black)
                                ),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                        Row(modifier = Modifier.padding(top = 14.dp), verticalAlignment = Alignment.Top) {
                            // Passes the entered hour and minute so each chip can check its day
                            // combined with that time.
                            ChipGroup(hour = timeState.hour, minute = timeState.minute)
                        }
                    }

                    Row(modifier = Modifier.padding(top = 24.dp), verticalAlignment = Alignment.Top) {
                        Text(
                            text = getString(R.string.txt_enter_time),
                            color = Color(
                                this@DateTimePickerActivity.getColor(R.color.ux_black)
                            ),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }

                    Row(modifier = Modifier.padding(top = 20.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                        // The selected field's text turns red through pickerColors when either
                        // flag failed.
                        TimeInput(
                            state = timeState,
                            colors = pickerColors()
                        )
                    }

                    Row(verticalAlignment = Alignment.Bottom) {
                        // Both messages can show at once. For example, an ETA time two days back
                        // fails both checks, while a today time after now fails only
                        // timeNotInPast.
                        if (!timeNotInPast) {
                            // The pattern follows the time input's 12- or 24-hour mode. Locale.US
                            // fixes the AM/PM marker text.
                            val pattern = if (timeState.is24hour) "HH:mm" else "h:mm aa"
                            val format = SimpleDateFormat(pattern, Locale.US)
                            // The clock time at composition, shown as the latest time allowed for
                            // today.
                            val currentTime = format.format(Calendar.getInstance().time)
                            var messageString: String
                            if (isETA) {
                                messageString = getString(R.string.txt_time_cannot_be_in_the_past)
                            }
                            else {
                                messageString = getString(R.string.txt_time_needs_to_be_before) + " " + currentTime
                            }
                            Text(
                                text = messageString,
                                color = Color(
                                    this@DateTimePickerActivity.getColor(R.color.ux_red)
                                ),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                        if (!withinDayLimit) {
                            Text(
                                text = getString(R.string.txt_time_cannot_to_be_more_24hrs),
                                color = Color(
                                    this@DateTimePickerActivity.getColor(R.color.ux_red)
                                ),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    date.set(Calendar.HOUR_OF_DAY, timeState.hour)
                    date.set(Calendar.MINUTE, timeState.minute)
                    validateTime(Calendar.getInstance().timeInMillis, date.timeInMillis)
                    if (timeNotInPast && withinDayLimit) {
                        // Reached only when validateTime, run just above against the current
                        // clock, left both flags true. Otherwise updateView has already redrawn
                        // the dialog with its errors, and it stays open.
                        setResult(RESULT_OK, Intent().putExtra("date", date.timeInMillis))
                        finish()
                    }
                }) {
                    Text(text = getString(android.R.string.ok))
                }
            },
            modifier = Modifier.clip(RoundedCornerShape(28.dp)),
            containerColor = Color.White,
            properties = properties
        )
    }

    /**
     * Every composition recomputes the flags for dateMillis at the given hour and minute without
     * calling updateView. This keeps the flags following the chip day and the entered time
     * whenever the chips recompose.
     */
    @Composable
    fun Chip(title: String, selected: String, onSelected: (String) -> Unit, hour: Int, minute: Int) {
        val isSelected = selected == title
        val backgroundColor = Color(getColor(if (isSelected) R.color.tql_light_blue else R.color.white))
        val textColor = Color(getColor(R.color.black))
        // Captured at composition and reused by the click handler below.
        val currentTime = Calendar.getInstance().time.time
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.time = Date(dateMillis)
        selectedCalendar.set(Calendar.HOUR_OF_DAY, hour)
        selectedCalendar.set(Calendar.MINUTE, minute)
        // Runs before TimeInput and the error row compose, so those read flags already updated for
        // this pass.
        updateTimeFlags(currentTime, selectedCalendar.timeInMillis)

        Box(
            modifier = Modifier
                .height(32.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundColor)
                .border(
                    BorderStroke(
                        ChipDefaults.OutlinedBorderSize,
                        if (isSelected) Color(getColor(R.color.tql_light_blue)) else Color(getColor(R.color.dark_gray))
                    ),
                    RoundedCornerShape(8.dp)
                )
                .clickable {
                    // onSelected moves dateMillis to the chosen day. The next line still validates
                    // selectedCalendar as built during this composition.
                    onSelected(title)
                    // validateTime ends in updateView, which re-sets the content. The chips then
                    // recompose and recompute the flags from the new dateMillis.
                    validateTime(currentTime, selectedCalendar.timeInMillis)
                }
        ) {
            Row(modifier = Modifier.padding(5.dp), verticalAlignment = Alignment.CenterVertically) {
                // The check mark animates in only on the selected chip.
                AnimatedVisibility(visible = isSelected) {
                    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                }
                Text(
                    text = title,
                    color = textColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Offers exactly two choices, yesterday and today, each labelled with its short date.
     */
    @Composable
    fun ChipGroup(hour: Int, minute: Int) {
        // Locale.US keeps the month/day/year order on every device.
        val format = SimpleDateFormat("M/d/yy", Locale.US)
        val yesterday = format.format(getYesterday())
        val today = format.format(getToday())
        val options = listOf("Yesterday, $yesterday", "Today, $today")
        var selected by remember {
            // The first selection follows dateMillis. Any moment not today, including an older day
            // or the 0 default, selects Yesterday.
            mutableStateOf(if (DateUtils.isToday(dateMillis)) "Today, $today" else "Yesterday, $yesterday")
        }
        // Set on every composition before the chips compose, so their updateTimeFlags calls see
        // the current day.
        notToday = !DateUtils.isToday(dateMillis)

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Choosing a chip sets dateMillis to the current clock time on that day. Hour and
            // minute are later replaced from the time input, so only the day and the part below a
            // minute remain.
            options.forEach { option ->
                Chip(
                    title = option,
                    selected = selected,
                    onSelected = {
                        selected = it
                        dateMillis = if (it.contains("Yesterday")) getYesterday().time else getToday().time
                    },
                    hour = hour,
                    minute = minute
                )
            }
        }
    }

    /**
     * Checks the selected time against the current time (one minute of tolerance,
     * at most one day back) and redraws the screen.
     */
    private fun validateTime(currentTime: Long, selectedTime: Long) {
        updateTimeFlags(currentTime, selectedTime)
        // Needed because the flags are plain fields, so without a redraw the errors and colors
        // would not change.
        updateView()
    }

    /**
     * Sets timeNotInPast and withinDayLimit for the selected time without redrawing the screen.
     */
    internal fun updateTimeFlags(currentTime: Long, selectedTime: Long) {
        // Example with now at 10:00 today and equal seconds. In ETA mode 9:59 passes and 9:58
        // fails, allowing one minute of grace. In the other mode a today time of 10:30 fails
        // because it is after now, while any yesterday time passes because notToday is set.
        timeNotInPast = if (isETA) currentTime - DateUtils.MINUTE_IN_MILLIS <= selectedTime else notToday || currentTime >= selectedTime
        // Example: with now at 10:00, 9:59 yesterday is the earliest time that passes, so 9:00
        // yesterday shows the 24-hour error.
        withinDayLimit = selectedTime >= currentTime - DateUtils.MINUTE_IN_MILLIS - DateUtils.DAY_IN_MILLIS
    }

    /**
     * Red selected-field text marks a failed check. The color changes only when this is called
     * again in a new composition.
     */
    @Composable
    fun pickerColors(): TimePickerColors = TimePickerDefaults.colors(
        clockDialSelectedContentColor = Color(getColor(R.color.tql_blue)),
        containerColor = Color(getColor(R.color.tql_blue)),
        periodSelectorBorderColor = Color(getColor(R.color.dark_gray)),
        periodSelectorSelectedContainerColor = Color(getColor(R.color.tql_light_blue)),
        periodSelectorSelectedContentColor = Color(getColor(R.color.black)),
        timeSelectorSelectedContainerColor = Color(getColor(R.color.white)),
        timeSelectorUnselectedContainerColor = Color(getColor(R.color.transparent_gray_3)),
        timeSelectorSelectedContentColor = if (timeNotInPast && withinDayLimit) Color(getColor(R.color.tql_blue)) else Color(getColor(R.color.ux_red)),
        timeSelectorUnselectedContentColor = Color(getColor(R.color.gray)),
    )

    /**
     * The current clock time one calendar day back, not midnight.
     */
    private fun getYesterday(): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        return calendar.time
    }

    /**
     * The current moment, including time of day.
     */
    private fun getToday(): Date {
        val calendar: Calendar = Calendar.getInstance()
        return calendar.time
    }

    /**
     * Re-sets the activity content so that the plain flag fields are read again, which shows or
     * clears the error messages and red colors.
     */
    internal fun updateView() {
        setContent {
            // The primary color turns red when either flag fails and blue once both pass. This
            // theme replaces the TqlTheme set in onCreate.
            MaterialTheme(colorScheme = MaterialTheme.colorScheme.copy(primary = Color(if (!timeNotInPast || !withinDayLimit) getColor(R.color.ux_red) else getColor(R.color.tql_blue)))) {
                TimeDatePickerDialog()
            }
        }
    }


}
