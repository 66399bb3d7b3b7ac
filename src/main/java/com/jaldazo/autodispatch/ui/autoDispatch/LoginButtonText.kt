/*
 * Renders the login label in a button row with Material 3 Text; since no color is given, it uses
 * the surrounding content color.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jaldazo.R

object LoginButtonText {
    @Composable
    internal fun content(scope: RowScope) {
        Text(
            stringResource(R.string.txt_login)
        )
    }
}
