/*
 * Follows the same cancel path as CancelResultAction: it sets RESULT_CANCELED with an empty
 * intent, then finishes the activity.
 */
package com.jaldazo.core.utils.dateTimeDialog

import android.app.Activity
import android.content.Intent

class DismissWithoutResultAction(
    private val activity: DateTimePickerActivity,
) : () -> Unit {
    override fun invoke() {
        val resultIntent = Intent()
        activity.setResult(Activity.RESULT_CANCELED, resultIntent)
        activity.finish()
    }
}
