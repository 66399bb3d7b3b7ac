/*
 * Calling ConfirmationTextLambda() returns a composable that shows the confirmation string in
 * ux_black at 24 sp, normal weight, using the Material 2 Text.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jaldazo.R

internal object ConfirmationTextLambda {
    /**
     * Each call builds a new lambda, and the resources are looked up only during composition, so
     * the current configuration's values are used.
     */
    operator fun invoke(): @Composable () -> Unit {
        return {
            Row {
                Text(
                    text = stringResource(R.string.txt_confirmation),
                    color = colorResource(R.color.ux_black),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
