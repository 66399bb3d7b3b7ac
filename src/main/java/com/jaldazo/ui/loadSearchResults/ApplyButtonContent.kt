/*
 * Draws the apply label as white, bold, centered 16 sp text, taking the string from the held
 * activity's resources on each composition.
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

/** Inner Text of the apply [androidx.compose.material.Button]. */
private class ApplyButtonContent(
    private val activity: FilterBottomSheetActivity,
) {
    /**
     * Callable only with an instance of this class in scope inside a RowScope receiver, such as a
     * Button's content lambda.
     */
    @Composable
    fun RowScope.ButtonContent() {
        // Modifier.defaultMinSize() with both sizes unspecified adds no minimum constraint.
        Text(
            text = activity.getString(R.string.txt_apply),
            modifier =
                Modifier.defaultMinSize(),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
