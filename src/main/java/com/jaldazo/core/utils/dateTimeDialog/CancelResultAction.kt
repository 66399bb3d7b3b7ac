/*
 * Cancels the picker by setting RESULT_CANCELED with an empty intent before finishing, so the
 * caller receives that result.
 */
package com.jaldazo.core.utils.dateTimeDialog

import android.app.Activity
import android.content.Intent

class CancelResultAction(
    private val activity: DateTimePickerActivity,
) : () -> Unit {
    override fun invoke() {
        val resultIntent = Intent()
        activity.setResult(Activity.RESULT_CANCELED, resultIntent)
        activity.finish()
    }
}
