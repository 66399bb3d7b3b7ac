/*
 * Draws the cancel confirmation question as one line of 14sp black text inside a row. Callers
 * invoke it as a composable through one shared, stateless instance.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldazo.R

class AreYouSureMessageLambda {
    companion object {
        val instance = AreYouSureMessageLambda()
    }

    @Composable
    operator fun invoke() {
        // The 8dp end padding keeps the text away from whatever sits to its right. Center
        // arrangement only moves the text if the parent gives the row more width than the text
        // needs.
        Row(
            modifier = Modifier.padding(end = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // No font weight is set, so this text uses the default weight, unlike the W400 cancel
            // title.
            Text(
                text = stringResource(R.string.txt_are_you_sure_cancel_auto_disp),
                color = colorResource(id = R.color.ux_black),
                fontSize = 14.sp,
            )
        }
    }
}
