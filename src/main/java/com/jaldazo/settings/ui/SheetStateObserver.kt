/*
 * Converts sheet visibility into a snapshotFlow and collects it, finishing the activity when the
 * value becomes false; observe suspends until its coroutine is cancelled.
 */
package com.jaldazo.settings.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow

internal class SheetStateObserver(
        private val sheetState: ModalBottomSheetState,
        private val activity: DeleteAccountActivity
) {

    suspend fun observe() {
        val visibilityFlow = snapshotFlow(SheetVisibleProvider(sheetState = this.sheetState))
        visibilityFlow.collect(HiddenSheetCollector(activity = this.activity))
    }
}
