/*
 * Holds one shared composable that shows the localized network error text in bold, aligned to the
 * start of a row.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jaldazo.R

object NetworkErrorContent {
    /**
     * This differs from the checklist error content only in start alignment, 16sp size and bold
     * weight. Keep the two in step when restyling shared parts.
     */
    val instance: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.txt_network_error),
                color = colorResource(R.color.ux_black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
