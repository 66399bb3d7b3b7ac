/*
 * Emits one dropdown item for each entry in the view model's trailerSize list; an empty list gives
 * an empty menu. Each item's click handler is a SelectTrailerSizeAction that shares the same ref
 * and state, so picking a size writes into the holder the field reads.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class TrailerSizeMenuContent(
    private val host: AutoDispatchNavigationHost,
    private val ref: Ref.ObjectRef<String>,
    private val state: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.renderTrailerSizeItems() {
        for (item in host.autoDispatchViewModel.trailerSize) {
            DropdownMenuItem(
                text = { TrailerSizeItemText(size = item).invoke() },
                onClick = SelectTrailerSizeAction(
                    selected = ref,
                    size = item,
                    host = host,
                    state = state
                )
            )
        }
    }
}
