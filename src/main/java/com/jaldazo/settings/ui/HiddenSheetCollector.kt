/*
 * Collects sheet visibility values and finishes the activity on each false value; true values do
 * nothing, so only hiding the sheet closes the screen.
 */
package com.jaldazo.settings.ui

import kotlinx.coroutines.flow.FlowCollector

internal class HiddenSheetCollector(private val activity: DeleteAccountActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onVisibilityChanged(visible = value)
    }

    private suspend fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            this.activity.finish()
        }
    }
}
