/*
 * Calling OkTextButtonLambda() returns RowScope-receiver content showing the ok string resource in
 * ux_blue, identical to what OkDialogButtonLambda yields.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.jaldazo.R

internal object OkTextButtonLambda {
    /**
     * The string and color are read from resources only when the content is composed.
     */
    operator fun invoke(): @Composable RowScope.() -> Unit {
        return { Text(text = stringResource(R.string.txt_ok), color = colorResource(R.color.ux_blue)) }
    }
}
