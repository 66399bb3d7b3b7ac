package com.jaldazo.ui.loadSearchResults

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

// Records whether the collapsed text overflows, so the "more" link can be shown.
class SpecialInstructionsTextOverflowCallback(
    private val expanded: MutableState<Boolean>,
    private val overflow: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {
    /**
     * Only updated while collapsed. Expanded text has unbounded lines, so it never reports
     * overflow, and writing that would hide the link.
     */
    override fun invoke(textLayoutResult: TextLayoutResult) {
        if (!SearchResultsFragment.PostedLoadListAdapter.isSpecialInstructionsExpanded(expanded)) {
            SearchResultsFragment.PostedLoadListAdapter.setSpecialInstructionsOverflow(overflow, textLayoutResult.hasVisualOverflow)
        }
    }
}
