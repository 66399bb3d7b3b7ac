package com.jaldazo.core.utils.dateTimeDialog

import androidx.compose.material3.SelectableDates

import com.jaldazo.core.utils.CoreCommonUtils

class CalendarSelectableDates : SelectableDates {
    /* function to control selections of Dates on calendar(will be greyed and non clickable if less than today) */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        // Picker dates are UTC midnights; adding one day (86,400,000 ms) keeps a date selectable
        // until its whole day precedes the current day start.
        return utcTimeMillis + CoreCommonUtils.ONE_DAY >= CoreCommonUtils.getCurrentDayStart()
    }
}
