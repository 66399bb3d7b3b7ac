/*
 * Displays a success heading as one line of large black text, placed at the start and top of a
 * row.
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

object SuccessContent {
    @Composable
    fun content() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Uses the same 24sp, weight-400 black styling as the dispatch-cancelled heading, and
            // the sp size scales with the user's font-size setting.
            Text(
                text = stringResource(id = R.string.txt_success),
                color = colorResource(id = R.color.ux_black),
                fontSize = 24.sp,
                fontWeight = FontWeight(400),
            )
        }
    }
}
