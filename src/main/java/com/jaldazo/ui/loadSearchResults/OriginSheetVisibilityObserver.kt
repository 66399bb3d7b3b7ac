/*
 * Feeds the origin sheet's isVisible reads through snapshotFlow into a collector that finishes the
 * activity when visibility becomes false. The collect call suspends until its coroutine is
 * cancelled.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow

internal class OriginSheetVisibilityObserver(
    private val state: ModalBottomSheetState,
    private val activity: FilterBottomSheetActivity,
) {
    suspend fun observe() =
        snapshotFlow(OriginSheetVisibleQuery(state))
            .collect(OriginSheetHiddenFinisher(activity))
}
