/*
 * Handles a posted-load response by storing its rowId on the fragment's request and, for users not
 * in a guest or anonymous role, requesting a favorite-status check.
 */
package com.jaldazo.ui.loadSearchResults

import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.utils.AuthUtils

class PostedLoadResponseHandler(private val fragment: SearchResultsFragment) : (PostedLoadResponse) -> Unit {
    override fun invoke(response: PostedLoadResponse) {
        handlePostedLoad(response)
    }

    private fun handlePostedLoad(response: PostedLoadResponse) {
        // With a null loadBuilderRequest the rowId is dropped, and the check gets a default
        // LoadBuilderRequest.
        fragment.loadBuilderRequest?.rowId = response.rowId
        if (!AuthUtils.isGuestOrAnonymousRole(fragment.requireActivity())) {
            fragment.viewModel.checkFavoriteStatus(true, fragment.loadBuilderRequest ?: LoadBuilderRequest())
        }
    }
}
