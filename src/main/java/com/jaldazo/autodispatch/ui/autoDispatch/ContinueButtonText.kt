/*
 * Draws the continue label for a button row in ux_blue, with the string and color resolved from
 * resources like the other blue button labels here.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.jaldazo.R

object ContinueButtonText {
    @Composable
    internal fun content(scope: RowScope) {
        Text(
            stringResource(R.string.txt_continue),
            color = colorResource(R.color.ux_blue)
        )
    }
}
