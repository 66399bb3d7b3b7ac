/*
 * Draws the enabled OK label in blue. TimeDatePickerContent pairs it with ConfirmResultAction when
 * the chosen time passes both validity checks.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jaldazo.R

class OkButtonContent(private val dialog: DateTimePickerDialog) {
    @Composable
    fun RowScope.OkLabel() {
        Text(
            text = dialog.getString(R.string.txt_ok),
            color = Color(dialog.getColor(R.color.ux_blue))
        )
    }
}
