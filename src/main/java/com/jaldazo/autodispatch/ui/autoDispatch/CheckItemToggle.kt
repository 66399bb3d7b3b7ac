/*
 * Adapts a checkbox callback: each new checked value is written to the MutableState first, then
 * copied into the CheckListItem's checkState.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState
import com.jaldazo.core.data.models.autodispatch.CheckListItem

internal class CheckItemToggle(
    private val state: MutableState<Boolean>,
    private val item: CheckListItem
) : (Boolean) -> Unit {
    fun onCheckedChange(it: Boolean) {
        state.value = it
        item.checkState = state.value
    }

    override fun invoke(p1: Boolean) {
        onCheckedChange(p1)
    }
}
