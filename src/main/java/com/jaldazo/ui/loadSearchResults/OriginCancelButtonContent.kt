/*
 * Renders the cancel label inside a Compose row, reading txt_cancel from the activity's resources
 * on each composition. It is drawn black, bold, centred and at 16sp, in contrast to the white
 * apply label.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jaldazo.R

internal class OriginCancelButtonContent(
    private val activity: FilterBottomSheetActivity,
) {
    @Composable
    fun renderCancelText(scope: RowScope) {
        // Calling defaultMinSize without arguments imposes no minimum width or height.
        Text(
            text = activity.getString(R.string.txt_cancel),
            modifier = Modifier.defaultMinSize(),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
