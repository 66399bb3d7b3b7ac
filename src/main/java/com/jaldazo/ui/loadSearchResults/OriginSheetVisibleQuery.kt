/*
 * Reads isVisible from the origin sheet state so snapshotFlow can track changes.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.material.ModalBottomSheetState

internal class OriginSheetVisibleQuery(private val state: ModalBottomSheetState) : () -> Boolean {
    override fun invoke() = state.isVisible
}
