/*
 * Renders the call-support label for a button row as plain text, tinted with the ux_blue color
 * resource; the string and color are both looked up from resources when it composes.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.jaldazo.R

object CallSupportButtonText {
    @Composable
    internal fun content(scope: RowScope) {
        Text(
            stringResource(R.string.txt_call_tql),
            color = colorResource(R.color.ux_blue)
        )
    }
}
