/*
 * Finishes the activity whenever a false visibility value is emitted, and true values do nothing.
 */
package com.jaldazo.ui.loadSearchResults

import kotlinx.coroutines.flow.FlowCollector

/** `.collect { isVisible -> if (!isVisible) activity.finish() }`. */
internal class SheetHiddenCollector(
    private val activity: FilterBottomSheetActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val isVisible = value
        // Every false reaches finish(), even if an earlier one already did.
        if (!isVisible) {
            activity.finish()
        }
    }
}
