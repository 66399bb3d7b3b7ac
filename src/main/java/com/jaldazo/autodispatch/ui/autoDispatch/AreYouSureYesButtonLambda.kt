/*
 * Supplies a blue "yes" label as a RowScope extension, so it can only be drawn inside a Row's
 * content, such as a button's.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.jaldazo.R

class AreYouSureYesButtonLambda {
    companion object {
        val instance = AreYouSureYesButtonLambda()
    }

    /**
     * This is a member extension, so the caller needs both the shared instance in scope, for
     * example through with(instance), and a RowScope receiver.
     */
    @Composable
    fun RowScope.drawYesButton() {
        Text(
            text = stringResource(R.string.txt_yes),
            color = colorResource(id = R.color.ux_blue)
        )
    }
}
