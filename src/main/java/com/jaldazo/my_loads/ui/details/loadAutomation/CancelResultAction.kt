/*
 * Ends the dialog activity with RESULT_CANCELED and an empty intent, so the caller receives no
 * date.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import android.app.Activity
import android.content.Intent

class CancelResultAction(private val dialog: DateTimePickerDialog) : () -> Unit {
    override fun invoke() {
        val resultIntent = Intent()
        dialog.setResult(Activity.RESULT_CANCELED, resultIntent)
        dialog.finish()
    }
}
