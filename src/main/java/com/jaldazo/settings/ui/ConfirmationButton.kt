/*
 * Renders a dialog text button labelled with the txt_cancel string in ux_blue. Clicking it sets
 * the shared dialog state to CLOSE.
 */
package com.jaldazo.settings.ui

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.jaldazo.R

private class ConfirmationButton(private val state: MutableState<DeleteAccountActivity.OpenDialogValue>, private val
    it: Int, private val activity: DeleteAccountActivity) : @Composable() () -> Unit {
        @Composable
        override fun invoke() {
            // remember keys the click lambda on state, so recomposition reuses the same lambda
            // unless a different state object is passed in.
            val onClick: () -> Unit = remember(state) {
                {
                    state.value = DeleteAccountActivity.OpenDialogValue.CLOSE
                }
            }
            TextButton(onClick, content = {
                Text(text = activity.getString(R.string.txt_cancel), color = Color(activity.getColor(R.color.ux_blue)))
            })
        }

    }
