package com.jaldazo.ui.loadSearchResults

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow

/** Finishes the activity once the sheet is no longer visible. */
private suspend fun SheetVisibilityObserver(
    state: ModalBottomSheetState,
    activity: FilterBottomSheetActivity,
) {
    // Emits only changed values and keeps suspending until the calling coroutine is cancelled.
    snapshotFlow(SheetVisibleLambda(state))
        .collect(SheetHiddenCollector(activity))
}
