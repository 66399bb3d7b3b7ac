/*
 * Click handler for a load's book-it-now action that reads the stored user info and takes one of
 * two paths. If a booking password is required, it raises a password prompt through shared Compose
 * state. Otherwise it reports a posting-interaction analytics event and asks the fragment's view
 * model to validate the posting.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.runtime.MutableState
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.util.analytics.AnalyticsEventUtils

class BookItNowAction(
    private val fragment: SearchResultsFragment,
    private val passwordPromptState: MutableState<Boolean>,
    private val load: PostedLoad,
) : () -> Unit {

    /**
     * The safe call compared with true treats a null user or a null flag as not requiring a
     * password, so that case takes the booking path.
     */
    override fun invoke() {
        val user = Account().getUserInfo(fragment.context)
        if (user?.requiresBookingPassword == true) {
            // On this branch no analytics event is sent and the view model is not asked to
            // validate, so this click only flips the state observed by the prompt.
            passwordPromptState.value = true
        } else {
            // The reported rate has every comma stripped before sending: a flat rate string of
            // "1,250" is reported as "1250".
            AnalyticsEventUtils.reportTagManagerEvent(
                fragment.requireActivity(), Events.POSTING_INTERACTION,
                AnalyticsEventHelper.buildPostingInteractionWithRateAnalyticEvent(
                    ParameterValues.SEARCH_RESULTS,
                    ParameterValues.BOOK_IT,
                    ParameterValues.SUBMIT,
                    ParameterValues.BIN,
                    load.postId,
                    load.getFlatRateString()
                        .replace(",".toRegex(), "")
                )
            )
            // The event is still reported while the list is refreshing, but validation runs only
            // when the swipe refresh indicator is idle.
            if (!fragment.binding.swipeRefreshSearchResults.isRefreshing) {
                fragment.viewModel.validateBookItNowPosting(load)
            }
        }
    }
}
