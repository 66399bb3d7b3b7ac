/*
 * Draws the Cancel label inside a button row, reading its text and blue color from the dialog's
 * resources; getColor returns a packed ARGB int that Color wraps.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jaldazo.R

class CancelButtonContent(private val dialog: DateTimePickerDialog) {
    @Composable
    fun RowScope.CancelLabel() {
        Text(
            text = dialog.getString(R.string.txt_cancel),
            color = Color(dialog.getColor(R.color.ux_blue))
        )
    }
}
