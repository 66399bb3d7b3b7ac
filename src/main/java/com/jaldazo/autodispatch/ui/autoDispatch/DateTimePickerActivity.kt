/*
 * Lets the user pick a date and time and returns the pick to the calling activity through the
 * result intent. onCreate reads a starting time and an ETA flag from the intent. In ETA mode a
 * date dialog runs first and its OK hands off to the time dialog; otherwise the time dialog opens
 * directly. The time dialog rechecks the combined date and time against the current clock on each
 * recomposition, stores the outcome in two flags, and redraws through updateView when they change.
 * Confirming returns RESULT_OK with a Date, and every cancel path returns RESULT_CANCELED.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.annotation.RequiresApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material3.Text
import com.jaldazo.R
import com.jaldazo.autodispatch.di.AutoDispatchComponent
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The class needs API 26 because it builds selectable days and the date-dialog result with
 * java.time types.
 */
@RequiresApi(Build.VERSION_CODES.O)
class DateTimePickerActivity : AutoDispatchBaseActivity() {

    /**
     * Epoch millis of the working date. It is set from the intent and replaced with local midnight
     * of the chosen day when the date dialog's OK is pressed. The time dialog supplies only the
     * hour and minute.
     */
    private var selectedTime = 0L
    /**
     * When true, the non-ETA check accepts times in the future.
     */
    private var forcePast = false
    /**
     * ETA mode requires times that are not past and allows going back to the date dialog.
     */
    private var isEta = false
    /**
     * Both flags start true, so the first frame uses the normal colours until the first check
     * runs.
     */
    private var isSelectable = true
    private var isWithinRange = true

    override fun inject(autoDispatchComponent: AutoDispatchComponent) {
        autoDispatchComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, the epoch instant, as the starting day.
        selectedTime = intent.getLongExtra("date", 0L)
        isEta = intent.getBooleanExtra("isETA", false)
        setContent {
            if (isEta) {
                CalendarPickerDialog(true)
            } else {
                // Non-ETA callers go straight to the time dialog on the day taken from the intent.
                updateView()
            }

        }
    }

    @Composable
    fun CalendarPickerDialog(isShow: Boolean) {
        // Each new composition of this dialog preselects the current instant, whatever
        // selectedTime holds.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = Instant.now().toEpochMilli(),
            selectableDates = object : SelectableDates {
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                        // Date-picker days arrive as UTC-midnight millis, so a day counts only if
                        // it is not before the local current date taken at UTC midnight. Today
                        // always qualifies, and every earlier day is disabled.
                        return   utcTimeMillis >= LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

                }
            }
        )
        val shape = RoundedCornerShape(6.dp)
        // These outer colours give the dialog frame a white container. The inner picker below uses
        // its own colour set.
        val colors = DatePickerDefaults.colors(
            containerColor = Color(
                255, 255, 255
            ),
            selectedDayContainerColor = Color(
                0, 0, 0
            ),
        )
        // OK stores local midnight of the chosen day into selectedTime and switches to the time
        // dialog. With no selection it stores local midnight of the epoch day.
        DatePickerDialog(
            onDismissRequest = {
                setResult(Activity.RESULT_CANCELED, Intent())
                finish()
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        selectedTime = Instant.ofEpochMilli(datePickerState.selectedDateMillis ?: 0L)
                            .atZone(ZoneOffset.UTC).toLocalDate()
                            .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        updateView()

                    }, colors = ButtonDefaults.textButtonColors(
                        contentColor = Color(
                            getColor(
                                R.color.tql_blue
                            )
                        )
                    )

                ) {
                    Text("OK")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        setResult(Activity.RESULT_CANCELED, Intent())
                        finish()
                    },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = Color(
                            getColor(
                                R.color.tql_blue
                            )
                        )
                    )
                ) {
                    Text(text = "Cancel")
                }
            },
            shape = shape,
            colors = colors,
        ) {
            val colors = DatePickerDefaults.colors(
                containerColor = Color(getColor(R.color.tql_blue)),
                selectedDayContainerColor = Color(getColor(R.color.tql_blue)),
                disabledSelectedDayContainerColor = Color(getColor(R.color.tql_blue)),
                todayDateBorderColor = Color(getColor(R.color.tql_blue))
            )
            DatePicker(state = datePickerState, showModeToggle = false, colors = colors)
        }

    }

    /**
     * This runs from the confirm button's composition, which reads the picker's hour and minute.
     * As a result it is re-run whenever the user edits the time.
     */
    private fun updateSelectionFlags(now: Long, selectedTime: Long) {
        val previousFlags = isSelectable to isWithinRange
        isSelectable = if (isEta) {
            // In ETA mode a time up to one minute in the past still passes. For example, with now
            // = 1,000,000 and selected = 950,000, the check 940,000 <= 950,000 holds.
            now - 60000 <= selectedTime
        } else {
            // Outside ETA mode the time must not be later than now, unless forcePast is set.
            forcePast || now >= selectedTime
        }

        // Worked example: with now = 100,000,000, maxPast = 100,000,000 − 60,000 − 86,400,000 =
        // 13,540,000, so any earlier selection fails.
        val maxPast = now - 60000 - (24 * 60 * 60 * 1000) // 1 day + 1 minute
        isWithinRange = selectedTime >= maxPast

        // This redraws the dialog through setContent when a flag changes, so the colours follow
        // the new flags.
        if (previousFlags != (isSelectable to isWithinRange)) updateView()
    }

    /**
     * Replaces the whole content with the time dialog, themed in blue when both flags pass and red
     * otherwise. updateSelectionFlags calls this only when the flags actually change, so the next
     * pass finds them equal and the redraws stop.
     */
    private fun updateView() = setContent {
        val primaryColor = if (isSelectable && isWithinRange) {
            R.color.tql_blue
        } else {
            R.color.ux_red
        }
        MaterialTheme(
            colorScheme = MaterialTheme.colorScheme.copy(primary = Color(getColor(primaryColor)))
        ) {
            TimeDatePickerDialog()
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    @RequiresApi(Build.VERSION_CODES.O)
    @Preview
    fun TimeDatePickerDialog() {
        val calendarObj = Calendar.getInstance()
        // The picker's starting hour and minute come from the working time in the device's default
        // zone.
        calendarObj.time = Date(selectedTime)

        if (isEta) {
            // In ETA mode the dialog starts at the current clock hour and minute on the chosen
            // day.
            calendarObj[Calendar.HOUR_OF_DAY] = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            calendarObj[Calendar.MINUTE] = Calendar.getInstance().get(Calendar.MINUTE)
        }

        val initialHour =
            calendarObj[Calendar.HOUR_OF_DAY]
        val initialMinute = calendarObj[Calendar.MINUTE]

        val pickerState =
            rememberTimePickerState(
                initialHour = initialHour,
                initialMinute = initialMinute
            )

        val openDialog =
            remember { mutableStateOf(true) }

        // Taps outside the dialog do not close it, so only the buttons end the activity.
        val properties = DialogProperties(
            dismissOnClickOutside = false
        )

        val modifier = Modifier.clip(RoundedCornerShape(28.dp))
        AlertDialog(
            modifier = modifier,
            containerColor = Color.White,
            properties = properties,
            onDismissRequest = { openDialog.value = false },

            confirmButton = {
                // The picked time is re-validated on every recomposition of the button
                calendarObj.time = Date(selectedTime)
                calendarObj[Calendar.HOUR_OF_DAY] = pickerState.hour
                calendarObj[Calendar.MINUTE] = pickerState.minute

                updateSelectionFlags(
                    Calendar.getInstance().timeInMillis,
                    calendarObj.timeInMillis
                )

                if (isSelectable && isWithinRange) {
                    // The OK button is enabled only when both checks pass. It returns the combined
                    // time as a Date extra under "date", together with the mode under "isETA".
                    androidx.compose.material.TextButton(
                        onClick = {
                            val resultIntent = Intent()
                            resultIntent.putExtra("date", calendarObj.time)
                            resultIntent.putExtra("isETA", isEta)
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }) {
                        Text(
                            text = getString(R.string.txt_ok),
                            color = Color(getColor(R.color.ux_blue))
                        )
                    }
                } else {
                    // When a check fails, the OK button is greyed out and its click does nothing,
                    // so the activity stays open.
                    androidx.compose.material.TextButton(
                        onClick = { }) {
                        Text(
                            text = getString(R.string.txt_ok),
                            color = Color(getColor(R.color.ux_gray))
                        )
                    }
                }
            },
            dismissButton = {
                if (isEta) {
                    Icon(
                        imageVector =
                        Icons.Filled.DateRange,
                        contentDescription = "date",
                        modifier = Modifier
                            .padding(top = 10.dp, end = 100.dp)
                            .clickable {
                                // The date icon swaps the content back to the date dialog, which
                                // starts again with today preselected.
                                setContent {
                                    CalendarPickerDialog(true);
                                }
                            },
                        tint = Color(getColor(R.color.tql_blue))
                    )
                }
                androidx.compose.material.TextButton(onClick = {
                    setResult(RESULT_CANCELED, Intent())
                    finish()
                }) {
                    Text(
                        text = getString(R.string.txt_cancel),
                        color = Color(getColor(R.color.ux_blue))
                    )
                }
            },

            text = {


                Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Row(
                        Modifier.padding(top = 20.dp),
                        Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        TimeInput(state = pickerState, colors = pickerColors());
                    }

                    Row(Modifier, Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                        if (!isSelectable) {
                            // Outside the allowed window this row checks the picker's 24-hour
                            // setting.
                            if (pickerState.is24hour) SimpleDateFormat(
                                "HH:mm", Locale.US
                            ).format(
                                Calendar.getInstance().time
                            ) else SimpleDateFormat(
                                "h:mm aa", Locale.US
                            ).format(Calendar.getInstance().time)
                        }
                    }
                }
            }
        )
    }

    /**
     * Picker colours are shared with the time input. The selected time field turns red under the
     * same rule that drives updateView's theme colour.
     */
    @Composable
    private fun pickerColors() = TimePickerDefaults.colors(
        containerColor = Color(getColor(R.color.tql_blue)),
        timeSelectorUnselectedContainerColor = Color(getColor(R.color.transparent_gray_3)),
        timeSelectorSelectedContentColor = if (isSelectable && isWithinRange) Color(getColor(R.color.tql_blue)) else Color(
            getColor(R.color.ux_red)
        ),

        clockDialSelectedContentColor = Color(getColor(R.color.tql_blue)),
        periodSelectorBorderColor = Color(getColor(R.color.dark_gray)),
        periodSelectorSelectedContainerColor = Color(getColor(R.color.tql_light_blue)),
        periodSelectorSelectedContentColor = Color(getColor(R.color.black)),
        timeSelectorSelectedContainerColor = Color(getColor(R.color.white)),
        timeSelectorUnselectedContentColor = Color(getColor(R.color.gray))
    )


}
