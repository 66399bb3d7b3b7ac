/*
 * Supplies one shared composable lambda, with a row receiver, that shows the localized cancel
 * label.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jaldazo.R

object CancelButtonContent {
    /**
     * The RowScope receiver lets this lambda be passed directly as a Material button's content.
     */
    val instance: @Composable RowScope.() -> Unit = {
        renderCancelLabel()
    }

    @Composable
    private fun RowScope.renderCancelLabel() {
        Text(text = stringResource(R.string.txt_cancel))
    }
}
