/*
 * Renders the cancel button's label as bold, centered, 16sp text that spans the full width, in the
 * blue taken from a color resource.
 */
package com.jaldazo.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jaldazo.R

internal class CancelButtonContent(private val activity: DeleteAccountActivity) {

    @Composable
    fun drawCancelButton(rowScope: RowScope) {
        // getColor returns a packed ARGB Int, and the Color(Int) constructor turns it into a
        // Compose color, so the resource value is used as it is.
        val blueColor = Color(activity.getColor(R.color.tql_blue))
        Text(
                text = activity.getString(R.string.txt_cancel),
                modifier = Modifier.fillMaxWidth(),
                color = blueColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
        )
    }
}
