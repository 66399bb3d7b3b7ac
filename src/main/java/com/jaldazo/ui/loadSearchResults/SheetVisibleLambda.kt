/*
 * Reads the sheet state's isVisible on each call, so snapshotFlow can re-run it whenever that
 * state changes.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.material.ModalBottomSheetState

/** `snapshotFlow { sheetState.isVisible }`. */
internal class SheetVisibleLambda(
    private val state: ModalBottomSheetState,
) : Function0<Boolean> {
    override fun invoke(): Boolean = state.isVisible
}
