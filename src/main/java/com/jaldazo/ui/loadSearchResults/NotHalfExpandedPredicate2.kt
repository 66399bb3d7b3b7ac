/*
 * Returns true for every sheet value except HalfExpanded, so only that state is rejected.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.material.ModalBottomSheetValue

internal object NotHalfExpandedPredicate2 : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(v: ModalBottomSheetValue) = v != ModalBottomSheetValue.HalfExpanded
}
