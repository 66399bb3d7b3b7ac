/*
 * Calling SendIconRowLambda() returns a composable row that pairs the send-documents drawable with
 * the send label, placed from the start edge and aligned to the top.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldazo.R

internal object SendIconRowLambda {
    operator fun invoke(): @Composable () -> Unit {
        return {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Padding of 16 dp before and 8 dp after the icon, plus 16 dp after the text,
                // gives equal 16 dp outer margins with an 8 dp gap between icon and label.
                Icon(
                    painter = painterResource(id = R.drawable.ic_send_documents),
                    contentDescription = "send Icon",
                    modifier = Modifier.padding(start = 16.dp, end = 8.dp)
                )
                // No color is set, so this Material 3 Text takes the surrounding content color,
                // unlike the other texts here, which set ux colors.
                Text(
                    text = stringResource(R.string.txt_send),
                    modifier = Modifier.padding(end = 16.dp),
                    fontSize = 14.sp
                )
            }
        }
    }
}
