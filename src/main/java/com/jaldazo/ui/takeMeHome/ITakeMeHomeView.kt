/*
 * View contract for the take-me-home screen. The presenter reads the current postings, location
 * and settings from it and pushes quotes, postings, headers, dialogs, errors and session actions
 * back.
 */
package com.jaldazo.ui.takeMeHome

import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.models.bookItNow.BookItNowLoad
import com.jaldazo.models.loadQuote.ActiveLoadQuote
import com.jaldazo.models.postedLoadSearch.PostedLoad
import com.jaldazo.models.postedLoadSearch.PostedLoadResponse

interface ITakeMeHomeView : IBaseView {
    val postingsList: List<PostedLoad>

    /**
     * Both coordinates are nullable, so callers must handle an unknown location.
     */
    val latitude: Double?
    val longitude: Double?

    var takeMeHomeSettings: TakeMeHomeSettings?

    fun reportTakeMeHomeAnalyticEvent()

    /**
     * Takes a concrete ArrayList rather than List, so callers must supply that type.
     */
    fun setActiveQuote(quoteList: ArrayList<ActiveLoadQuote>)
    fun setHeaders(searchResultsText: String, numOfResults: String)
    fun setPostings(incrementPage: Boolean, postedLoadResponse: PostedLoadResponse)
    fun showEmptyRecyclingView(message: String)
    fun showSettingsDialog()

    fun openBookItNowActivity(bookItNowLoad: BookItNowLoad)
    fun showBookingDeniedDialog()
    fun showErrorMessage(message: String)

    /**
     * Two separate refresh flags, one for the list and one for the Ptr indicator, which callers
     * must keep in step.
     */
    fun showRefreshingRecyclerView(fromPtr: Boolean)
    fun showPtrRefreshing(showPtr: Boolean)

    /**
     * Ending the session and restarting the main activity are separate calls, and the caller sets
     * their order.
     */
    fun endAuthSession()
    fun restartMainActivity()
}
