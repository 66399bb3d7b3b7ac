/*
 * Wraps the sheet's isVisible read so snapshotFlow can observe it.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.material.ModalBottomSheetState

internal class DialogSheetVisibleQuery(private val state: ModalBottomSheetState) : () -> Boolean {
    override fun invoke() = state.isVisible
}
