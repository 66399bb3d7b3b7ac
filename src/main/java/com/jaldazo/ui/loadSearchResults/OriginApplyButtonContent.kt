/*
 * Renders the apply label for the origin sheet inside a Compose row. The text is read from the
 * activity's string resources on each composition and drawn white, bold, centred and at 16sp.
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

internal class OriginApplyButtonContent(
    private val activity: FilterBottomSheetActivity
) {
    @Composable
    fun renderApplyOriginText(scope: RowScope) {
        // Calling defaultMinSize with no arguments sets no minimum, so the text measures to its
        // content.
        Text(
            text = activity.getString(R.string.txt_apply),
            modifier = Modifier.defaultMinSize(),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
