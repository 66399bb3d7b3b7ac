/*
 * Acts as the collector of the origin sheet's visibility flow. It finishes the activity when false
 * arrives and ignores true.
 */
package com.jaldazo.ui.loadSearchResults

import kotlinx.coroutines.flow.FlowCollector

internal class OriginSheetHiddenFinisher(private val activity: FilterBottomSheetActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = onVisibilityChanged(value)

    private fun onVisibilityChanged(visible: Boolean) {
        if (!visible) activity.finish()
    }
}
