package com.jaldazo.my_loads.ui.details.loadAutomation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import androidx.activity.compose.setContent
import androidx.annotation.RequiresApi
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
import androidx.compose.material3.TimePickerColors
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.jaldazo.R
import com.jaldazo.my_loads.di.MyLoadsComponent
import com.jaldazo.my_loads.ui.MyLoadsBaseActivity
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * java.time, used for the calendar's dates, needs API level 26.
 */
@RequiresApi(Build.VERSION_CODES.O)
/**
 * A composable activity that allows the user to select the date and time.
 *
 * This class extends the [MyLoadsBaseActivity] class and provides a date picker dialog
 * allowing the user to select a specific date. It also provides an
 * interactive time input to select the time of the day.
 *
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
class DateTimePickerDialog : MyLoadsBaseActivity() {
    internal var selectedDateMillis:Long = 0 // Default selected date
    internal var isNotToday: Boolean = false // Flag to dynamically handle date validation
    internal var isEta: Boolean = false // Whether the picker is used to pick an ETA
    internal var isTimeValid: Boolean = true // Holds if the selected time passes the past/future check.
    internal var isWithin24Hours: Boolean = true // Holds if the selected time is within 24 hours.

    /**
     * Injects the [MyLoadsComponent] into the activity.
     *
     * This method overrides the default [MyLoadsBaseActivity.inject] method and is used to
     * inject the [MyLoadsComponent] into the [DateTimePickerDialog] activity.
     *
     * @param myLoadsComponent The [MyLoadsComponent] to be injected.
     */
    override fun inject(myLoadsComponent: MyLoadsComponent) {
        myLoadsComponent.inject(this)
    }

    /**
     * Called when the activity is starting.
     *
     * Reads the selected date and the ETA flag from the intent and shows
     * the calendar picker for an ETA or the time picker otherwise.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *     previously being shut down, this Bundle contains the data it most recently
     *     supplied in onSaveInstanceState(Bundle). Note: Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "date" extra leaves 0, the epoch.
        selectedDateMillis = intent.getLongExtra("date", 0L)
        isEta = intent.getBooleanExtra("isETA", false)

        setContent {
            // An ETA starts on the calendar, and confirming a date there moves to the time picker
            // through updateView. Otherwise the time picker opens directly.
            if (isEta) {
                CalendarPickerDialog(isEta = true)
            } else {
                updateView()
            }
        }
    }

    /**
     * Displays a single-date calendar picker inside a material3 dialog.
     */
    @Composable
    fun CalendarPickerDialog(isEta: Boolean) {
        val todayInMillis : Long = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        // The initial selection is today's local date, given to the picker at UTC midnight as it
        // holds days. An empty SelectableDates keeps the interface defaults, so no date or year is
        // disabled.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = todayInMillis,
            selectableDates = object : SelectableDates {}
        )

        DatePickerDialog(
            onDismissRequest = {
                setResult(Activity.RESULT_CANCELED, Intent())
                finish()
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        // The picker gives the chosen day at UTC midnight; it is kept as local
                        // midnight of that day, so the time picker reads the same date.
                        selectedDateMillis = datePickerState.selectedDateMillis?.let {
                            Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
                                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        } ?: selectedDateMillis
                        updateView()
                    },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = Color(getColor(R.color.tql_blue))
                    )
                ) { Text(text = "Select") }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        setResult(Activity.RESULT_CANCELED, Intent())
                        finish()
                    },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = Color(getColor(R.color.tql_blue))
                    )
                ) { Text(text = "Cancel") }
            },
            shape = RoundedCornerShape(6.dp),
            colors = DatePickerDefaults.colors(
                containerColor = Color(255, 255, 255),
                selectedDayContainerColor = Color(0, 0, 0)
            ),
        ) {
            // Calendar UI here
            DatePicker(
                state = datePickerState,
                showModeToggle = false,
                colors = DatePickerDefaults.colors(
                    containerColor = Color(getColor(R.color.tql_blue)),
                    selectedDayContainerColor = Color(getColor(R.color.tql_blue)),
                    disabledSelectedDayContainerColor = Color(getColor(R.color.tql_blue)),
                    todayDateBorderColor = Color(getColor(R.color.tql_blue))
                )
            )
        }
    }

    /**
     * Composable chip UI for toggling between "Yesterday" and "Today".
     */
    @Composable
    fun ChipGroup(hour: Int, minute: Int) {
        // Uses a numeric month/day/two-digit-year format with no leading zeros. Locale.US keeps it
        // the same on every device.
        val dateFormat = SimpleDateFormat("M/d/yy", Locale.US)
        val yesterdayFormatted = dateFormat.format(yesterday())
        val currentDateFormatted = dateFormat.format(currentDate())
        val options = listOf( "Yesterday, " +  yesterdayFormatted, "Today, ".plus(currentDateFormatted))
        // Any date that is not today preselects the Yesterday chip. That includes the epoch
        // default of 0 and dates older than yesterday.
        val selectedDate = if (DateUtils.isToday(selectedDateMillis)) "Today, ".plus(currentDateFormatted) else "Yesterday, " +  yesterdayFormatted
        val selected = remember { mutableStateOf(selectedDate) }
        // Recomputed on every composition from selectedDateMillis. It must be set here, before the
        // chips run updateValidity, which reads it.
        isNotToday = !DateUtils.isToday(selectedDateMillis)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            options.forEach { option ->
                Chip(
                    title = option,
                    selected = selected.value,
                    onSelected = { newSelected ->
                        selected.value = newSelected
                        selectedDateMillis = if (newSelected.contains("Yesterday"))  yesterday().time else currentDate().time
                    },
                    hour = hour,
                    minute = minute
                )

            }

        }
    }
    /**
     * Composable chip showing a single "Yesterday" or "Today" option.
     */
    @Composable
    fun Chip(title: String, selected: String, onSelected: (String) -> Unit, hour: Int, minute: Int) {
        // A chip counts as selected by exact string match with its label. The two labels always
        // differ because their prefixes differ.
        val isSelected = selected == title
        val backgroundColor = Color(if (isSelected) getColor(R.color.tql_light_blue) else getColor(R.color.white))
        val contentColor = Color(getColor(R.color.black))
        // Validity is recomputed on every composition of each chip. The check combines the chip's
        // date with the hour and minute from the time input. Seconds and milliseconds carry over
        // from selectedDateMillis.
        val currentTimeMillis = Calendar.getInstance().time.time
        val selectedCalendar = Calendar.getInstance().apply {
            time = Date(selectedDateMillis)  // Apply the selected date
            set(Calendar.HOUR_OF_DAY, hour)  // Set the hour
            set(Calendar.MINUTE, minute)     // Set the minute
        }
        updateValidity(currentTime = currentTimeMillis, selectedTime = selectedCalendar.timeInMillis)
        Box(
            modifier = Modifier
                .height(32.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundColor)
                .border(
                    BorderStroke(
                        ChipDefaults.OutlinedBorderSize,
                        if (isSelected) Color(getColor(R.color.tql_light_blue)) else Color(getColor(R.color.dark_gray))),
                    RoundedCornerShape(8.dp)
                )
                .clickable {
                    onSelected(title)
                    updateValidity(currentTime = currentTimeMillis, selectedTime = selectedCalendar.timeInMillis)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only show the checkmark if selected
                AnimatedVisibility(visible = isSelected) {
                    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                }
                // Button label
                Text(
                    text = title,
                    color = contentColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    @RequiresApi(Build.VERSION_CODES.O)
    @Preview
    fun TimeDatePickerDialog(){
        // Calendar for the selected date
        val calendar = Calendar.getInstance().apply {
            time = Date(selectedDateMillis)  // Apply the selected date
            // For an ETA the time of day starts at the current hour and minute. Otherwise it keeps
            // the hour and minute carried by selectedDateMillis.
            if(isEta){
                set(Calendar.HOUR_OF_DAY, Calendar.getInstance().get(Calendar.HOUR_OF_DAY))  // Set the hour as current calendar
                set(Calendar.MINUTE, Calendar.getInstance().get(Calendar.MINUTE))     // Set the minute as current calendar
            }
        }
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)

        val timePickerState = rememberTimePickerState(initialHour =  currentHour, initialMinute = currentMinute)
        val openDialog = remember { mutableStateOf(true) }
        // Tapping outside does not dismiss the dialog, so a result is set only through OK or
        // Cancel.
        val properties = DialogProperties(
            dismissOnClickOutside = false
        )

        AlertDialog(
            containerColor=Color.White,
            properties = properties,
            modifier = Modifier.clip(RoundedCornerShape(28.dp)),
            onDismissRequest = remember(openDialog) {
                {
                    // A back press lands here. It only flips openDialog; the activity is not
                    // finished and no result is set.
                    openDialog.value = !openDialog.value
                }
            },
            confirmButton = {
                androidx.compose.material.TextButton(
                    onClick = {
                        // A time that fails either check is not returned; the dialog stays open
                        // with its error. The day is read again, as a chip may have changed it.
                        if (!isTimeValid || !isWithin24Hours) return@TextButton
                        calendar.time = Date(selectedDateMillis)
                        calendar.set(Calendar.HOUR_OF_DAY, timePickerState.hour)
                        calendar.set(Calendar.MINUTE, timePickerState.minute)
                        setResult(Activity.RESULT_OK, Intent().putExtra("date", calendar.time))
                        finish()
                    }
                ) { Text(text = "OK", color = Color(getColor(R.color.tql_blue))) }
            },
            dismissButton = {
                if(isEta){
                    Icon(
                        imageVector = Icons.Filled.DateRange,
                        contentDescription = "date",
                        modifier = Modifier
                            .padding(top = 10.dp, end = 100.dp)
                            .clickable(onClick = { setContent { CalendarPickerDialog(isEta = true) } }),
                        tint = Color(getColor(R.color.tql_blue))
                    )
                }
                androidx.compose.material.TextButton(
                    onClick = {
                        setResult(Activity.RESULT_CANCELED, Intent())
                        finish()
                    }
                ) { Text(text = "Cancel", color = Color(getColor(R.color.tql_blue))) }
            },
            text = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {
                    // Show the date chips only when not picking an ETA.
                    if(!isEta){
                        // Here is where we display the chip list [Today|Yesterday]
                        Row(
                            modifier = Modifier.padding(top = 30.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            androidx.compose.material.Text(
                                text = getString(R.string.txt_select_date),
                                color = Color(getColor(R.color.ux_black)),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                        Row(
                            modifier = Modifier.padding(top = 14.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Passes the live picker values, so the chips re-check validity
                            // whenever the hour or minute changes.
                            ChipGroup(timePickerState.hour, timePickerState.minute) // Pass the picked time to the ChipGroup
                        }
                    } else {
                        // An ETA has no chips, so the picked time on the chosen date is checked
                        // here whenever the hour or minute changes.
                        val selectedCalendar = (calendar.clone() as Calendar).apply {
                            set(Calendar.HOUR_OF_DAY, timePickerState.hour)
                            set(Calendar.MINUTE, timePickerState.minute)
                        }
                        updateValidity(currentTime = Calendar.getInstance().timeInMillis, selectedTime = selectedCalendar.timeInMillis)
                    }

                    // Here is where we display the time input UI.
                    Row(
                        modifier = Modifier.padding(top = 24.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        androidx.compose.material.Text(
                            text = getString(R.string.txt_enter_time),
                            color = Color(getColor(R.color.ux_black)),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Row(
                        modifier = Modifier.padding(top = 20.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        TimeInput(state = timePickerState, colors = pickerColors())
                    }
                    // Show error message if the time validation fails
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ){
                        if (!isTimeValid) {
                            // Shows now in the same 12- or 24-hour style as the time input.
                            // Locale.US keeps the AM/PM marker in English.
                            val currentTime =if(timePickerState.is24hour) {
                                SimpleDateFormat("HH:mm", Locale.US).format(Calendar.getInstance().time)
                            } else {
                                SimpleDateFormat("h:mm aa", Locale.US).format(Calendar.getInstance().time)
                            }
                            // An ETA must not be in the past. Otherwise the message shows the
                            // latest allowed time, which is now.
                            val text = if (isEta) getString(R.string.txt_time_cannot_be_in_the_past) else getString(R.string.txt_time_needs_to_be_before) + " " + currentTime
                            androidx.compose.material.Text(
                                text = text,
                                color = Color(getColor(R.color.ux_red)),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                        if(!isWithin24Hours){
                            androidx.compose.material.Text(
                                text = getString(R.string.txt_time_cannot_to_be_more_24hrs),
                                color = Color(getColor(R.color.ux_red)),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Function to update the time and date validations.
     */
    fun updateValidity(currentTime: Long, selectedTime: Long) {
        val wasTimeValid = isTimeValid
        val wasWithin24Hours = isWithin24Hours
        // In ETA mode the selected time may be up to one minute (60000 ms) before now and still
        // count as valid. Otherwise a date other than today always passes, and a time today is
        // valid only if it is not later than now. The flag reads isNotToday, so ChipGroup must set
        // that flag before this runs.
        isTimeValid = if(isEta){
            (currentTime - 60000) <= selectedTime
        } else {
            if (isNotToday){
                true
            }
            else {
                currentTime >= selectedTime
            }
        }
        // Sets the lower bound to 24 hours plus one minute before now (86400000 + 60000 ms). For
        // example, at 10:00 today the bound is 09:59 yesterday, so 09:58 yesterday fails and 10:00
        // yesterday passes.
        val sub24 = currentTime - 60000 - 86400000
        isWithin24Hours = selectedTime >= sub24
        // The fields are plain properties, not Compose state, so the screen only reflects the new
        // flags when updateView rebuilds the content. The chips (for an ETA, the dialog) run this
        // while they are composed, so the content is rebuilt only when a flag changed.
        if (wasTimeValid != isTimeValid || wasWithin24Hours != isWithin24Hours) {
            updateView()
        }
    }

    /**
     * Returns the current instant, not midnight.
     */
    fun currentDate(): Date {
        return Calendar.getInstance().time
    }

    fun yesterday() : Date {
        val calendar = Calendar.getInstance()
        // Calendar rolls the month and year over when needed. The time of day stays the same as
        // now.
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar.time
    }

    /**
     * Function to update the time or date picker view when a user make changes.
     */
    fun updateView(){
        // Replaces the whole activity content each time. The theme's primary color turns red when
        // either the past/future check or the 24-hour check fails.
        setContent {
            MaterialTheme(
                MaterialTheme.colorScheme.copy(
                    primary = Color(getColor(
                        if(isTimeValid && isWithin24Hours) R.color.tql_blue else R.color.ux_red
                    ))
                )
            ) {
                TimeDatePickerDialog()
            }
        }
    }


    /**
     * Composable function to apply material3 TimePickerColors.
     */

    @Composable
    fun pickerColors(): TimePickerColors {
        return TimePickerDefaults.colors(
            containerColor = Color(getColor(R.color.tql_blue)),
            periodSelectorBorderColor = Color(getColor(R.color.dark_gray)),
            clockDialSelectedContentColor = Color(getColor(R.color.tql_blue)),
            periodSelectorSelectedContainerColor = Color(getColor(R.color.tql_light_blue)),
            periodSelectorSelectedContentColor = Color(getColor(R.color.black)),
            timeSelectorSelectedContainerColor = Color(getColor(R.color.white)),
            timeSelectorUnselectedContainerColor = Color(getColor(R.color.transparent_gray_3)),
            timeSelectorSelectedContentColor = Color(if (isTimeValid && isWithin24Hours) getColor(R.color.tql_blue) else getColor(R.color.ux_red)),
            timeSelectorUnselectedContentColor = Color(getColor(R.color.gray)),

        )


    }


}
