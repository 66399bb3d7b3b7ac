/*
 * Calling YesButtonLambda() returns RowScope-receiver content showing the "yes" string resource in
 * ux_blue, styled the same as NoButtonLambda.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.jaldazo.R

internal object YesButtonLambda {
    /**
     * The string and color are resolved during composition, not when invoke is called.
     */
    operator fun invoke(): @Composable RowScope.() -> Unit {
        return { Text(text = stringResource(R.string.txt_yes), color = colorResource(R.color.ux_blue)) }
    }
}
