/*
 * Shows a dispatch-cancelled heading as a single line of large black text, placed at the start and
 * top of a row.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.jaldazo.R

object DispatchCancelledContent {
    @Composable
    fun content() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // FontWeight(400) is the normal weight, and the 24sp size scales with the user's
            // font-size setting.
            Text(
                text = stringResource(id = R.string.txt_dispatch_cancelled),
                color = colorResource(id = R.color.ux_black),
                fontSize = 24.sp,
                fontWeight = FontWeight(400),
                )
        }
    }
}
