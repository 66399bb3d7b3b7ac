/*
 * Limits a Material 3 date picker to dates whose UTC millisecond value is later than exactly 24
 * hours before the device's current time.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

@OptIn(ExperimentalMaterial3Api::class)
class CalendarPickerSelectableDates : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        val oneDayMillis = 24 * 60 * 60 * 1000L
        val oneDayAgo = System.currentTimeMillis() - oneDayMillis
        return utcTimeMillis > oneDayAgo
    }
}
