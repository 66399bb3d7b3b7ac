/*
 * Installs the calendar picker as the activity's Compose content, by calling setContent on the
 * dialog.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import androidx.activity.compose.setContent

class SetContentAction(private val dialog: DateTimePickerDialog) : () -> Unit {
    override fun invoke() {
        dialog.setContent {
            DialogContent(dialog).invoke()
        }
    }
}
