/*
 * Predicate on ModalBottomSheetValue that returns false only for HalfExpanded and true for every
 * other value, such as Hidden or Expanded; one stateless instance is shared.
 */
package com.jaldazo.settings.ui

import androidx.compose.material.ModalBottomSheetValue

internal class NotHalfExpandedCheck private constructor() : (ModalBottomSheetValue) -> Boolean {

    override fun invoke(p1: ModalBottomSheetValue): Boolean {
        return isNotHalfExpanded(value = p1)
    }

    private fun isNotHalfExpanded(value: ModalBottomSheetValue): Boolean {
        return value != ModalBottomSheetValue.HalfExpanded
    }

    companion object {

        val instance: NotHalfExpandedCheck =
                NotHalfExpandedCheck()
    }
}
