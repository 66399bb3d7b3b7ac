/*
 * Presenter that fetches carrier quotes, take-me-home settings and paged load searches, and
 * validates a posting before opening the Book It Now screen. Each public method starts its own
 * coroutine on the IO dispatcher, calls one controller, then switches to the main dispatcher for
 * view calls. The only shared state is the view held by the base presenter, so a view must be
 * attached before any method runs. Authorization failures, detected either as an HTTP 401 or
 * through local AuthUtils checks, end the session or restart the main activity, while other
 * failures show a message or an empty list.
 */
package com.jaldazo.ui.takeMeHome

import android.content.Context
import com.jaldazo.R
import com.jaldazo.apis.shared.LoadQuoteController
import com.jaldazo.apis.shared.OnlineLoadBookingController
import com.jaldazo.apis.shared.SearchLoadsController
import com.jaldazo.core.data.apis.mobile.UserController
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.utils.AuthUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TakeMeHomePresenter<V : ITakeMeHomeView> @Inject constructor(
    private val context: Context,
    private val loadQuoteController: LoadQuoteController,
    private val onlineLoadBookingController: OnlineLoadBookingController,
    private val searchLoadsController: SearchLoadsController,
    private val userController: UserController,
    private val dispatchers: DispatcherProvider
) : BasePresenter<V>(), ITakeMeHomePresenter<V> {

    override fun getActiveQuotes() {
        // A fresh CoroutineScope is built per call, so the network request runs off the main
        // thread and only the view updates hop back to main.
        CoroutineScope(dispatchers.io()).launch {
            val quotesResponse = loadQuoteController.getActiveLoadQuotesByCarrier()
            if (quotesResponse is NetworkState.Success) {
                // The success data is copied into an ArrayList before it is handed to
                // setActiveQuote.
                val quotes = ArrayList(quotesResponse.data)
                withContext(dispatchers.main()) {
                    baseView.setActiveQuote(quotes)
                }
                return@launch
            }

            // This point is reached on any non-success result. A missing local quotes permission
            // or a 401 ends the session, and everything else, such as a 500, falls through to the
            // generic error message.
            if (!AuthUtils.hasQuotesAccess(context) ||
                (quotesResponse is NetworkState.Error && quotesResponse.response.code() == 401)
            ) {
                withContext(dispatchers.main()) {
                    baseView.endAuthSession()
                }
                return@launch
            }

            withContext(dispatchers.main()) {
                baseView.showErrorMessage("An error has occurred")
            }
        }
    }

    override fun getUserTakeHomeSettings() {
        CoroutineScope(dispatchers.io()).launch {
            val settings = userController.getTakeMeHomeSettings()
            if (settings is NetworkState.Success) {
                val userSettings = settings.data
                baseView.takeMeHomeSettings = userSettings
                return@launch
            }

            if (settings is NetworkState.Error) {
                // On a 401 the authorization message always shows. An invalid authentication then
                // ends the session, a valid one lacking take-me-home access restarts the main
                // activity, and otherwise the user just stays on screen.
                if (settings.response.code() == 401) {
                    withContext(dispatchers.main()) {
                        baseView.showMessage(R.string.authorization_denied_message)
                        if (!AuthUtils.isAuthenticationValid(context)) {
                            baseView.endAuthSession()
                        } else if (!AuthUtils.hasTakeMeHomeAccess(context)) {
                            baseView.restartMainActivity()
                        }
                    }
                    return@launch
                }

                // Non-401 errors show the retrieval error, while states that are neither Success
                // nor Error produce no view call.
                withContext(dispatchers.main()) {
                    baseView.showMessage(R.string.settings_retrieval_error)
                }
            }
        }
    }

    override fun postedLoadSearch(
        loadBuilderRequest: LoadBuilderRequest,
        pageNumber: Int,
        append: Boolean
    ) {
        CoroutineScope(dispatchers.io()).launch {
            // Requests a fixed page size of 25 for the given page number, passing false as the
            // last argument.
            val load = searchLoadsController.postedLoadSearch(
                loadBuilderRequest,
                pageNumber,
                25,
                false
            )
            if (!AuthUtils.hasTakeMeHomeAccess(context) || (load is NetworkState.Error && load.response.code() == 401)) {
                withContext(dispatchers.main()) {
                    baseView.showEmptyRecyclingView("Authorization has been denied for this request")
                    baseView.restartMainActivity()
                }
            }

            withContext(dispatchers.main()) {
                // The analytic event is reported after every search, whether it succeeded, failed
                // or was denied.
                baseView.reportTakeMeHomeAnalyticEvent()
            }

            // Error and any other non-Success state both stop the pull-to-refresh spinner and show
            // the same "No Loads Found" empty view.
            if (load !is NetworkState.Success) {
                withContext(dispatchers.main()) {
                    baseView.showPtrRefreshing(false)
                    baseView.showEmptyRecyclingView("No Loads Found")
                }
                return@launch
            }

            // Exceptions thrown while reading the data or applying it through setPostings fall
            // back to the same empty view as a failed request.
            try {
                val response = load.data
                withContext(dispatchers.main()) {
                    baseView.setPostings(append, response)
                }
            } catch (e: Exception) {
                withContext(dispatchers.main()) {
                    baseView.showPtrRefreshing(false)
                    baseView.showEmptyRecyclingView("No Loads Found")
                }
            }
        }
    }

    override fun validateBookItNowPosting(posting: PostedLoad) {
        CoroutineScope(dispatchers.io()).launch {
            withContext(dispatchers.main()) {
                // The spinner is shown before validation and is hidden again in both the Success
                // and Error branches.
                baseView.showPtrRefreshing(true)
            }
            // A missing origin state code or city is sent empty, and the server decides.
            val validatePostingResponse = onlineLoadBookingController.validateBINPosting(
                posting.postId,
                posting.origin?.stateCode ?: "",
                posting.origin?.city ?: ""
            )
            if (validatePostingResponse is NetworkState.Success) {
                // The validated load gets the posting's salesperson first name as its brokerName
                // before the booking screen opens with it.
                val load = validatePostingResponse.data.apply {
                    brokerName = posting.salesPersonFirstName
                }
                withContext(dispatchers.main()) {
                    baseView.openBookItNowActivity(load)
                    baseView.showPtrRefreshing(false)
                }

            } else if (validatePostingResponse is NetworkState.Error) {
                withContext(dispatchers.main()) {
                    // A validation error shows the booking denied dialog without checking the
                    // status code.
                    baseView.showBookingDeniedDialog()
                    baseView.showPtrRefreshing(false)
                }
            }
        }
    }
}
