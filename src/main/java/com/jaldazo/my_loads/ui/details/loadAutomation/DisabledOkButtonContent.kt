/*
 * Draws the OK label in gray. TimeDatePickerContent uses it when the chosen time fails validation,
 * so the button stays in place but looks disabled.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jaldazo.R

class DisabledOkButtonContent(private val dialog: DateTimePickerDialog) {
    @Composable
    fun RowScope.DisabledOkLabel() {
        Text(
            text = dialog.getString(R.string.txt_ok),
            color = Color(dialog.getColor(R.color.ux_gray))
        )
    }
}
