/*
 * Shows the continue-as-guest label inside a button row with Material 3 Text.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jaldazo.R

object ContinueAsGuestButtonText {
    @Composable
    internal fun content(scope: RowScope) {
        // No color is passed, so the text inherits the surrounding content color.
        Text(
            stringResource(R.string.txt_continue_as_guest)
        )
    }
}
