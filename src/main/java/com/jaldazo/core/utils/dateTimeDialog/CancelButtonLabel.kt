/*
 * Composable label for a cancel button that shows the activity's cancel text in its ux_blue
 * colour.
 */
package com.jaldazo.core.utils.dateTimeDialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.jaldazo.core.R

class CancelButtonLabel(
    private val activity: DateTimePickerActivity,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(activity.getString(R.string.txt_cancel), color = Color(activity.getColor(R.color.ux_blue)))
    }
}
