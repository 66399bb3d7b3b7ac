/*
 * Draws one left-aligned line of large black text, taken from the cancel auto dispatch string
 * resource. The drawing happens in a composable invoke operator on a stateless class, which
 * callers reach through one shared instance.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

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

class AreYouSureCancelTextLambda {
    companion object {
        /**
         * The class holds no state, so this single instance can be called like a composable
         * function wherever it is needed.
         */
        val instance = AreYouSureCancelTextLambda()
    }

    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // At 24sp with normal weight (W400), this text is larger than the 14sp confirmation
            // message.
            Text(
                text = stringResource(R.string.txt_cancel_auto_dispatch),
                color = colorResource(id = R.color.ux_black),
                fontSize = 24.sp,
                fontWeight = FontWeight.W400
            )
        }
    }
}
