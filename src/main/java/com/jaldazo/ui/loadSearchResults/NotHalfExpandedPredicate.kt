/*
 * Returns true for every sheet value except HalfExpanded; for example, Hidden and Expanded both
 * give true.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.material.ModalBottomSheetValue

/** `it != ModalBottomSheetValue.HalfExpanded`. */
private object NotHalfExpandedPredicate : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(it: ModalBottomSheetValue): Boolean = it != ModalBottomSheetValue.HalfExpanded
}
