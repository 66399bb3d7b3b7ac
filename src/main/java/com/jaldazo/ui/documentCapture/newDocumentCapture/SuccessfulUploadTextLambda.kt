/*
 * Calling SuccessfulUploadTextLambda() returns a composable that shows the successful-upload
 * string in ux_black at 14 sp inside a Row with horizontally centered content.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldazo.R

internal object SuccessfulUploadTextLambda {
    operator fun invoke(): @Composable () -> Unit {
        return {
            // The 8 dp end padding widens the Row past the text. Center arrangement changes
            // placement only when the parent gives the Row more width than the padded text needs.
            Row(
                modifier = Modifier.padding(end = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.txt_successful_upload),
                    color = colorResource(R.color.ux_black),
                    fontSize = 14.sp
                )
            }
        }
    }
}
