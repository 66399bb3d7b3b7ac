/*
 * Renders the delete-account label as centered, full-width, 16sp white text; unlike the cancel
 * label, it sets no font weight, so the default weight applies.
 */
package com.jaldazo.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jaldazo.R

internal class DeleteButtonContent(private val activity: DeleteAccountActivity) {

    @Composable
    fun drawDeleteButton(rowScope: RowScope) {
        // The white comes from a color resource rather than Color.White, so it can vary by
        // resource configuration.
        val whiteColor = Color(activity.getColor(R.color.white))
        Text(
                text = activity.getString(R.string.txt_delete_account),
                modifier = Modifier.fillMaxWidth(),
                color = whiteColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
        )
    }
}
