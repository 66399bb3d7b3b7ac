/*
 * Renders a driving-safety terms screen in Compose: a white column of three centred 20sp text
 * rows, a full-width row holding a pill-shaped button, and an authentication dialog while
 * authDialogVisible is true. The class keeps no state of its own. It hands its constructor values
 * to AcceptClickAction as the button's click handler. The same authDialogVisible instance that the
 * handler receives is read here to decide whether host.ShowAuthenticatedDialog is composed.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldazo.R

/**
 * authDialogVisible is owned by the caller and shared with the click handler; failedLoadState is
 * never read here and is only passed through to that handler.
 */
internal class AcceptTermsLandingContent(
    private val authDialogVisible: MutableState<Boolean>,
    private val host: AutoDispatchNavigationHost,
    private val onAuthenticated: () -> Unit,
    private val onAccept: () -> Unit,
    private val failedLoadState: State<Boolean>
) {
    /**
     * As an operator, an instance can be called like a composable function. It emits the Box, the
     * button Row and possibly the dialog as siblings, so how they are arranged depends on the
     * caller's layout.
     */
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.padding(top = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.white)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(R.string.be_safe),
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Row(
                    modifier = Modifier.padding(top = 5.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(R.string.do_not_use_mobile_device_while_driving),
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(R.string.accept_message),
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    )
                }

            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            // A new AcceptClickAction is built on each recomposition from the current constructor
            // values. RoundedCornerShape(50) rounds each corner by half of the button's shorter
            // side, which gives a pill shape.
            Button(
                onClick = AcceptClickAction(host, onAccept, authDialogVisible, onAuthenticated, failedLoadState),
                modifier = Modifier.padding(16.dp),
                enabled = true,
                shape = RoundedCornerShape(50),
                colors = host.buttonColors(),
            ) {}
        }

        // Reading authDialogVisible.value during composition subscribes to it, so the dialog is added
        // or removed whenever the value changes.
        if (authDialogVisible.value) {
            // The same onAuthenticated callback is given to both this dialog and the click
            // handler.
            host.ShowAuthenticatedDialog(onAuthenticated)
        }
    }
}
