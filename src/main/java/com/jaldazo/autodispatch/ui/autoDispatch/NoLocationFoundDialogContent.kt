/*
 * Composable holder that renders a single OK button; a click clears the shared visibility flag and
 * then runs the dismiss callback.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

/**
 * Confirm button of the no-location-found dialog.
 */
internal class NoLocationFoundDialogContent(
    private val isVisible: MutableState<Boolean>,
    private val onDismiss: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // The label comes from the platform's android.R.string.ok, so the system supplies its
        // localized text.
        TextButton(onClick = {
            isVisible.value = false
            onDismiss()
        }, content = { Text(text = stringResource(android.R.string.ok)) })
    }
}
