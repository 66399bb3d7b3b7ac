/*
 * Returns the chosen date and time to the calling activity with RESULT_OK, then closes the dialog.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import android.app.Activity
import android.content.Intent
import java.util.Calendar

class ConfirmResultAction(
    private val calendar: Calendar,
    private val dialog: DateTimePickerDialog
) : () -> Unit {
    override fun invoke() {
        val resultIntent = Intent()
        // Date is Serializable, so the caller reads it back under the "date" key.
        resultIntent.putExtra("date", calendar.time)
        resultIntent.putExtra("isETA", dialog.isEta)
        dialog.setResult(Activity.RESULT_OK, resultIntent)
        dialog.finish()
    }
}
