package com.jaldazo.ui.loadSearchResults

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

// Records whether the collapsed notes overflow, so the "more" link can be shown.
class NotesTextOverflowCallback(
    private val expanded: MutableState<Boolean>,
    private val overflow: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {
    /**
     * Skipped while expanded, because unbounded text never reports overflow and would clear the
     * "more" link.
     */
    override fun invoke(textLayoutResult: TextLayoutResult) {
        if (!SearchResultsFragment.PostedLoadListAdapter.isNotesExpanded(expanded)) {
            SearchResultsFragment.PostedLoadListAdapter.setNotesOverflow(overflow, textLayoutResult.hasVisualOverflow)
        }
    }
}
