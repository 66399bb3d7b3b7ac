/*
 * Provides the OK label for a button row, shown in the ux_blue color resource like the other blue
 * button texts in this package.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.jaldazo.R

object OkButtonText {
    @Composable
    internal fun content(scope: RowScope) {
        Text(
            stringResource(R.string.txt_ok),
            color = colorResource(R.color.ux_blue)
        )
    }
}
