/*
 * Renders the label of an apply button inside a Compose row. The text comes from the activity's
 * string resources on each composition and is drawn white, bold, centred and at 16sp.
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

internal class ApplyButtonTextContent(
    private val activity: FilterBottomSheetActivity
) {
    @Composable
    fun renderApplyText(scope: RowScope) {
        // Calling defaultMinSize with no arguments sets no minimum, so the label takes its natural
        // text size.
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
