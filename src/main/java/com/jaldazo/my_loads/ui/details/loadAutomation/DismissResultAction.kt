/*
 * Ends the dialog with RESULT_CANCELED and an empty intent, giving the caller the same result as
 * CancelResultAction.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import android.app.Activity
import android.content.Intent

class DismissResultAction(private val dialog: DateTimePickerDialog) : () -> Unit {
    override fun invoke() {
        val returnIntent = Intent()
        dialog.setResult(Activity.RESULT_CANCELED, returnIntent)
        dialog.finish()
    }
}
