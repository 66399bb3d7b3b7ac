/*
 * Draws the cancel label as black, bold, centered 16 sp text; it matches the apply label except
 * for the string and the color.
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

/** Inner Text of the destination filter sheet's cancel [androidx.compose.material.Button]. */
private class CancelButtonContent(
    private val activity: FilterBottomSheetActivity,
) {
    /**
     * Calling it needs both an instance of this class and a RowScope receiver, as in a Button's
     * content slot.
     */
    @Composable
    fun RowScope.ButtonContent() {
        // The string is looked up through the activity on every composition, so nothing is cached
        // here.
        Text(
            text = activity.getString(R.string.txt_cancel),
            modifier =
                Modifier.defaultMinSize(),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
