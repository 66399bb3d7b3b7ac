package com.jaldazo.ui.loadSearchResults

import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsFragment

/**
 * A tap on a search result card: the load's details open over the results, with the active
 * quotes, so the details screen knows whether this load was quoted already.
 */
class PostedLoadClickHandler(
    private val fragment: SearchResultsFragment,
    private val load: PostedLoad,
) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        CoreCommonUtils.navigateToFragment(
            fragment.requireActivity(),
            fragment,
            LoadPostingDetailsFragment.newInstance(load, fragment.activeQuotes)
        )
    }
}
