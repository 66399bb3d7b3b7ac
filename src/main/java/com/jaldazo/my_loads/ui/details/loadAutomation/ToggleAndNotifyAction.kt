/*
 * Click handler that passes a selection string to a callback, flips the dialog's isNotToday flag,
 * then rechecks validity against a fixed reference time.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import java.util.Calendar

class ToggleAndNotifyAction(
    private val function: (String) -> Unit,
    private val selection: String,
    private val dialog: DateTimePickerDialog,
    private val referenceMillis: Long,
    private val calendar: Calendar
) : () -> Unit {
    override fun invoke() {
        function(selection)
        dialog.isNotToday = !dialog.isNotToday
        // This runs after the flip, so validity is computed with the new flag value.
        dialog.updateValidity(referenceMillis, calendar.timeInMillis)
    }
}
