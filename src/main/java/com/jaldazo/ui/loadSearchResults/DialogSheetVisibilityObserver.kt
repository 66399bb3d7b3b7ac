/*
 * Watches the sheet's isVisible through snapshotFlow and finishes the activity when it turns
 * false. The collect call keeps suspending until its coroutine is cancelled.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow

internal class DialogSheetVisibilityObserver(
    private val state: ModalBottomSheetState,
    private val activity: FilterBottomSheetActivity
) {
    suspend fun observe() =
        snapshotFlow(DialogSheetVisibleQuery(state))
            .collect(DialogSheetHiddenFinisher(activity))
}
