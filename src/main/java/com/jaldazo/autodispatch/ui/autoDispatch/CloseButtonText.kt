/*
 * Supplies the close label for a button row, taking the txt_close string and the ux_blue color
 * from resources so they follow the current configuration.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.jaldazo.R

object CloseButtonText {
    @Composable
    internal fun content(scope: RowScope) {
        Text(
            stringResource(R.string.txt_close),
            color = colorResource(R.color.ux_blue)
        )
    }
}
