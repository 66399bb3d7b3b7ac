/*
 * Holds one shared composable that shows the localized text saying the dispatch checklist could
 * not be loaded, centered horizontally in a row.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.jaldazo.R

object DispatchChecklistErrorContent {
    /**
     * The lambda takes no parameters, so every caller gets the same message. Its string and color
     * resources are read when it composes.
     */
    val instance: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.txt_unable_load_dispatch_checklist),
                color = colorResource(R.color.ux_black),
                fontSize = 14.sp,
            )
        }
    }
}
