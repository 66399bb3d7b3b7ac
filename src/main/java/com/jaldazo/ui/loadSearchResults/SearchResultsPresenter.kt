/*
 * Runs each search-results action (loading active quotes, paging through a posted-load search,
 * removing or saving a favorite, and checking a book-it-now posting) in a new coroutine on the IO
 * dispatcher. Most view calls are switched to the main dispatcher. Controllers return either a
 * NetworkState or a raw HTTP response, and each branch turns the outcome into a view call. Shared
 * state lives in the view: the quote list, the search request and the accumulated posted-load
 * response are read from baseView and written back through it. baseView must be attached before
 * any method runs, because every access uses !!.
 */
package com.jaldazo.ui.loadSearchResults

import android.content.Context
import android.widget.Toast

import com.google.gson.Gson
import com.jaldazo.apis.OkHttpHelper
import com.jaldazo.apis.shared.LoadQuoteController
import com.jaldazo.apis.shared.OnlineLoadBookingController
import com.jaldazo.apis.shared.SearchLoadsController
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.ApiError
import com.jaldazo.models.postedLoadSearch.PostedLoad
import com.jaldazo.ui.authentication.AuthUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * context is used for the auth checks and Toasts in removeFavorite, while getActiveQuotes checks
 * access with the view's own context.
 */
class SearchResultsPresenter<V : ISearchResultsView> @Inject constructor(
    val context: Context,
    val loadQuoteController: LoadQuoteController,
    val onlineLoadBookingController: OnlineLoadBookingController,
    val searchLoadsController: SearchLoadsController,
    val gson: Gson,
    val dispatchers: DispatcherProvider,
) : BasePresenter<V>(), ISearchResultsPresenter<V> {

    override fun getActiveQuotes() {
        // Each call builds a new CoroutineScope that nothing here keeps, so this class never
        // cancels the job and repeated calls can run at the same time.
        CoroutineScope(dispatchers.io()).launch {
            // SHOW REFRESHING SPINNER:
            withContext(dispatchers.main()) {
                baseView!!.showRefreshingSpinner()
            }

            // The permission check runs before any network call. The early return skips the final
            // hide, so the spinner is hidden in this block instead.
            if(!AuthUtils.hasQuotesAccess(baseView!!.context)) {
                // MISSING QUOTE PERMISSIONS:
                withContext(dispatchers.main()) {
                    baseView!!.show401Message(null)
                    baseView!!.hideRefreshingSpinner()
                }
                return@launch
            }

            val response = loadQuoteController.getActiveLoadQuotesByCarrier()

            when {
                // New quotes replace the contents of the list the view already shows.
                response is NetworkState.Success -> {
                    // REPLACE THE QUOTES ALREADY SHOWN:
                    withContext(dispatchers.main()) {
                        // The clear and addAll run on the main dispatcher on the view's own list
                        // instance, so the list the view holds is changed in place and only on the
                        // main thread.
                        val activeQuotes = baseView!!.activeQuotes
                        activeQuotes.clear()
                        activeQuotes.addAll(response.data)
                        baseView!!.updateActiveQuotes(activeQuotes)
                    }
                }
                // Only an Error with HTTP code 401 gets the permission message. Any other Error,
                // or any state that is not Success, falls through to the generic crouton.
                response is NetworkState.Error && response.response.code() == 401 -> {
                    // MISSING QUOTE PERMISSIONS:
                    withContext(dispatchers.main()) {
                        baseView!!.show401Message(null)
                    }
                }
                else -> {
                    withContext(dispatchers.main()) {
                        baseView!!.showErrorCrouton("An error has occurred")
                    }
                }
            }

            // DISMISS REFRESHING SPINNER:
            withContext(dispatchers.main()) {
                baseView!!.hideRefreshingSpinner()
            }
        }
    }

    override fun getPostedLoads(pageNumber: Int) {
        CoroutineScope(dispatchers.io()).launch {
            // SHOW REFRESHING SPINNER:
            withContext(dispatchers.main()) {
                baseView!!.showRefreshingSpinner()
            }
            // The view must already hold a search request, since request!! throws on null. Pages
            // are fetched 25 postings at a time.
            val request = baseView!!.loadBuilderRequest
            val response = searchLoadsController
                .postedLoadSearch(request!!, pageNumber, 25, false)

            if (response !is NetworkState.Success) {
                // ERROR:
                withContext(dispatchers.main()) {
                    baseView!!.showErrorCrouton("An error has occurred while searching for additional loads")
                }
            } else {
                // FULL API DATA RESPONSE:
                val currentApiResponse = baseView!!.postedLoadResponse
                val newApiResponse = response.data

                // Page 0 replaces the stored response. Any other page number appends its postings
                // to the response already held by the view.
                if (pageNumber == 0) {
                    // FIRST PAGE:
                    withContext(dispatchers.main()) {
                        // SAVE ROW ID:
                        if (newApiResponse.rowId == 0) {
                            val rowId =
                                currentApiResponse?.rowId ?: 0
                            newApiResponse.rowId = rowId
                        }
                        baseView!!.updatePostedLoadResponse(newApiResponse)

                        // totalPostingsCount decides between building the postings adapter and
                        // showing the empty state.
                        if (newApiResponse.totalPostingsCount > 0) {
                            baseView!!.initPostingsAdapter()
                        } else {
                            baseView!!.noResultsFound()
                        }
                    }
                } else {
                    // SUBSEQUENT PAGES:
                    if (newApiResponse.totalPostingsCount > 0) {
                        // ADD NEW DATA TO LIST:
                        currentApiResponse?.postedLoads?.addAll(newApiResponse.postedLoads)

                        // The addAll above runs on the IO dispatcher, and only the view update
                        // switches to main. A later page with totalPostingsCount 0 leaves the
                        // stored response unchanged.
                        withContext(dispatchers.main()) {
                            baseView!!.updatePostedLoadResponse(currentApiResponse)
                        }
                    }
                }

                // The header is refreshed after every Success, whether the page was the first,
                // appended or empty.
                withContext(dispatchers.main()) {
                    baseView!!.setHeader()
                }
            }

            // DISMISS REFRESHING SPINNER:
            withContext(dispatchers.main()) {
                baseView!!.hideRefreshingSpinner()
            }
        }
    }

    override fun removeFavorite(postId: Int) {
        CoroutineScope(dispatchers.io()).launch {
            // SHOW PROGRESS DIALOG:
            withContext(dispatchers.main()) {
                baseView!!.showRemoveFavoriteProgressDialog()
            }

            val response = searchLoadsController.removeFavorite(postId)

            // removeFavorite works on a raw HTTP response, using isSuccessful and code(), rather
            // than a NetworkState. removeFavoritesFromList below is called before the switch to
            // the main dispatcher.
            if(response.isSuccessful) {
                baseView!!.removeFavoritesFromList()

                withContext(dispatchers.main()) {
                    // DISMISS PROGRESS DIALOG:
                    baseView!!.dismissRemoveFavoriteProgressDialog()

                    // INVALIDATE MENU:
                    baseView!!.invalidateMenu()
                }
            } else if(response.code() == 401) {
                // This default text is kept when the 401 body is null or empty. Otherwise the body
                // is parsed as ApiError, and its message replaces the default.
                var message = "Authorization has been denied for this request"
                val responseBody = OkHttpHelper.getResponseString(response.raw())
                if (!responseBody.isNullOrEmpty()) {
                    val error = gson.fromJson(responseBody, ApiError::class.java)
                    message = error.message
                }

                // A 401 leads to one of three outcomes. If auth is invalid, the session ends with
                // a Toast. If auth is valid and favorites access is granted, the message appears
                // as an error crouton. If auth is valid but favorites access is not granted, the
                // main screen restarts with a Toast.
                if (!AuthUtils.isAuthenticationValid(context)) {
                    // INVALID AUTH TOKEN:
                    withContext(dispatchers.main()) {
                        // DISMISS PROGRESS DIALOG:
                        baseView!!.dismissRemoveFavoriteProgressDialog()

                        // TERMINATE SESSION:
                        baseView!!.endAuthSession()
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                } else {
                    if (AuthUtils.hasFavoritesAccess(context)) {
                        // ERROR:
                        withContext(dispatchers.main()) {
                            // DISMISS PROGRESS DIALOG:
                            baseView!!.dismissRemoveFavoriteProgressDialog()
                            baseView!!.showErrorCrouton(message)
                        }
                    } else {
                        // RESTART MAIN SCREEN:
                        withContext(dispatchers.main()) {
                            // DISMISS PROGRESS DIALOG:
                            baseView!!.dismissRemoveFavoriteProgressDialog()
                            baseView!!.restartMainScreen()
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            } else {
                // ERROR:
                withContext(dispatchers.main()) {
                    baseView!!.showErrorCrouton("An error has occurred")
                }
            }

            // DISMISS PROGRESS DIALOG:
            withContext(dispatchers.main()) {
                // This block runs after every branch above, so the paths that already dismissed
                // the dialog dismiss it a second time.
                baseView!!.dismissRemoveFavoriteProgressDialog()
            }
        }
    }

    override fun saveFavorite(id: Int) {
        CoroutineScope(dispatchers.io()).launch {
            // SHOW PROGRESS DIALOG:
            withContext(dispatchers.main()) {
                baseView!!.showSaveFavoriteProgressDialog()
            }

            val response = searchLoadsController.saveFavorite(id)

            // Unlike removeFavorite, there is no shared dismiss after the when. Each handled
            // branch dismisses the progress dialog itself, and only Error and Success are handled.
            when (response) {
                is NetworkState.Error -> {
                    val error = response.response
                    Timber.e("Response Error: $error")

                    when (error.code()) {
                        // For code 574, the response's status message is shown as an informative
                        // crouton rather than an error.
                        574 -> {
                            withContext(dispatchers.main()) {
                                // DISMISS PROGRESS DIALOG:
                                baseView!!.dismissSaveFavoriteProgressDialog()
                                baseView!!.showInformativeCrouton(error.message())
                            }
                        }
                        // For 401, the response's status message is passed to the view's 401
                        // message, whereas getActiveQuotes passes null.
                        401 -> {
                            // SHOW ERROR POP-UP:
                            withContext(dispatchers.main()) {
                                // DISMISS PROGRESS DIALOG:
                                baseView!!.dismissSaveFavoriteProgressDialog()
                                baseView!!.show401Message(error.message())
                            }
                        }
                        else -> {
                            // ERROR:
                            withContext(dispatchers.main()) {
                                // DISMISS PROGRESS DIALOG:
                                baseView!!.dismissSaveFavoriteProgressDialog()
                                baseView!!.showErrorCrouton(error.message()!!)
                            }
                        }
                    }
                }
                is NetworkState.Success -> {
                    // UPDATE FAVORITES LISTS:
                    baseView!!.updateFavoritesList()

                    // updateFavoritesList above runs on the IO dispatcher. Only dismissing the
                    // dialog and invalidating the menu switch to main.
                    withContext(dispatchers.main()) {
                        // DISMISS PROGRESS DIALOG:
                        baseView!!.dismissSaveFavoriteProgressDialog()

                        // INVALIDATE MENU:
                        baseView!!.invalidateMenu()
                    }
                }
            }
        }
    }

    override fun validateBookItNowPosting(posting: PostedLoad) {
        CoroutineScope(dispatchers.io()).launch {
            // SHOW REFRESHING SPINNER:
            withContext(dispatchers.main()) {
                baseView!!.showRefreshingSpinner()
            }

            // VALIDATE POSTING:
            val response = onlineLoadBookingController.validateBINPosting(
                posting.postId,
                posting.origin?.stateCode ?: "",
                posting.origin?.city ?: ""
            )

            // The validate call above sends empty strings when the origin, its state code or its
            // city is null. On success, the returned data's brokerName is overwritten with the
            // posting's salesperson first name before the booking screen opens.
            if (response is NetworkState.Success) {
                // VALID POSTING:
                response.data.brokerName = posting.salesPersonFirstName
                withContext(dispatchers.main()) {
                    baseView!!.openBookItNowActivity(response.data);
                }
            } else if (response is NetworkState.Error) {
                // Any Error, whatever its code, shows the booking-denied dialog. A state that is
                // neither Success nor Error shows nothing, and only the spinner is hidden.
                withContext(dispatchers.main()) {
                    baseView!!.showBookingDeniedDialog()
                }
            }

            // DISMISS REFRESHING SPINNER:
            withContext(dispatchers.main()) {
                // Reached on every path of this coroutine, so the spinner shown at the start is
                // always hidden once the call returns.
                baseView!!.hideRefreshingSpinner()
            }
        }
    }
}
