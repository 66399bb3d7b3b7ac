/*
 * Supplies one shared composable lambda, with a row receiver, that shows the localized OK label in
 * the app's blue color.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.jaldazo.R

object OkButtonContent {
    /**
     * The RowScope receiver lets this lambda be passed directly as a Material button's content.
     */
    val instance: @Composable RowScope.() -> Unit = {
        renderOkLabel()
    }

    @Composable
    private fun RowScope.renderOkLabel() {
        Text(
            text = stringResource(R.string.txt_ok),
            color = colorResource(R.color.ux_blue),
        )
    }
}
