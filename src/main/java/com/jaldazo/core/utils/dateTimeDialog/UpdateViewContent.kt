/*
 * Composable content that only shows the activity's TimeDatePickerDialog.
 */
package com.jaldazo.core.utils.dateTimeDialog

import androidx.compose.runtime.Composable

class UpdateViewContent(
    private val activity: DateTimePickerActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.TimeDatePickerDialog()
    }
}
