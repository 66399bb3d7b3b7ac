package com.jaldazo.settings.ui

import androidx.compose.material.ModalBottomSheetValue

/**
 * Returns false only for HalfExpanded; every other sheet value passes.
 */
internal class NotHalfExpandedCheck private constructor() : (ModalBottomSheetValue) -> Boolean {

    override fun invoke(p1: ModalBottomSheetValue): Boolean {
        val result = isNotHalfExpanded(value = p1)
        return result
    }

    private fun isNotHalfExpanded(value: ModalBottomSheetValue): Boolean {
        // Used as a state-change check, this makes the sheet skip the half-expanded position.
        val shouldSkipHalfExpanded = value != ModalBottomSheetValue.HalfExpanded
        return shouldSkipHalfExpanded
    }

    companion object {

        val instance: NotHalfExpandedCheck =
                NotHalfExpandedCheck()
    }
}
