/*
 * Click handler that passes its fragment, load and shared expanded and overflow states to the
 * adapter's special-instructions setter, always with enabled set to true.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.runtime.MutableState
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad

class ExpandSpecialInstructionsAction(
    private val fragment: SearchResultsFragment,
    private val load: PostedLoad,
    private val expanded: MutableState<Boolean>,
    private val overflow: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        SearchResultsFragment.PostedLoadListAdapter.setSpecialInstructionsExpanded(fragment, load, expanded, overflow, enabled = true)
    }
}
