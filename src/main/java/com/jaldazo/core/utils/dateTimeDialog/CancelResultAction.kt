package com.jaldazo.core.utils.dateTimeDialog

import android.content.Intent

class CancelResultAction(
    private val activity: DateTimePickerActivity,
) : () -> Unit {
    override fun invoke() {
        val resultIntent = Intent()
        // Result code 0 is RESULT_CANCELED; the intent carries no extras.
        activity.setResult(0, resultIntent)
        activity.finish()
    }
}
