/*
 * Calling PaymentTermsTextLambda() returns a composable that shows the payment-terms string in
 * ux_black at 24 sp, normal weight, inside a start-aligned Row, using the Material 2 Text.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jaldazo.R

internal object PaymentTermsTextLambda {
    operator fun invoke(): @Composable () -> Unit {
        return {
            // Start arrangement and Top alignment are Row's defaults, so this lays out the same as
            // the plain Row in ConfirmationTextLambda.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 24 sp normal-weight style matches the other title texts in this package.
                Text(
                    text = stringResource(R.string.txt_payment_terms),
                    color = colorResource(R.color.ux_black),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
