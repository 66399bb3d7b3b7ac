/*
 * Reads the sheet's isVisible, so a snapshotFlow built on it emits whenever visibility changes.
 */
package com.jaldazo.settings.ui

import androidx.compose.material.ModalBottomSheetState

internal class SheetVisibleProvider(private val sheetState: ModalBottomSheetState) : () -> Boolean {

    override fun invoke(): Boolean {
        return this.sheetState.isVisible
    }
}
