/*
 * Calling DocumentSentTextLambda() returns a composable showing the document-sent string in
 * ux_black at 24 sp, normal weight, styled like ConfirmationTextLambda but drawn with the Material
 * 3 Text.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jaldazo.R

internal object DocumentSentTextLambda {
    operator fun invoke(): @Composable () -> Unit {
        return {
            // The Row holds one child and sets no spacing, so it only wraps the text in a
            // horizontal layout.
            Row {
                Text(
                    text = stringResource(R.string.txt_document_sent),
                    color = colorResource(R.color.ux_black),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
