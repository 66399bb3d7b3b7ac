/*
 * Draws the floating check button that starts submission. Its click handler is a SubmitAction
 * built from the same activity and the two shared states, so all submit logic lives there and this
 * class only sets the look.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jaldazo.R

internal class SubmitButton(
    private val activity: DocumentScannerActivity,
    private val submitFlag: MutableState<Boolean>,
    private val payTermsDialogShown: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        FloatingActionButton(
            onClick = SubmitAction(activity, submitFlag, payTermsDialogShown),
            modifier = androidx.compose.ui.Modifier.height(40.dp),
            shape = RoundedCornerShape(50),
            containerColor = colorResource(id = R.color.tql_blue),
            contentColor = Color.White
        ) {
            Icon(Icons.Filled.Check, contentDescription = null)
        }
    }
}
