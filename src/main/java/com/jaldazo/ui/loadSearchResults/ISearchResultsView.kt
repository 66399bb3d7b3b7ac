/*
 * Contract a search-results screen implements so code driving it can set up the postings list,
 * refresh or remove favorites, read and replace active load quotes, react to authorization
 * failures, empty results and denied bookings, and open booking or filter screens.
 */
package com.jaldazo.ui.loadSearchResults

import com.jaldazo.core.data.models.bookItNow.BookItNowLoad
import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote
import com.jaldazo.core.ui.base.IBaseView
import java.util.ArrayList

interface ISearchResultsView:IBaseView {
    fun initPostingsAdapter()
    fun removeFavoritesFromList()
    fun updateFavoritesList()
    fun getActiveQuotes(): ArrayList<ActiveLoadQuote>
    fun updateActiveQuotes(activeQuotes: ArrayList<ActiveLoadQuote>)
    fun launchFilter()
    fun restartMainScreen()
    fun show401Message(responseString: String?)
    fun endAuthSession()
    fun noResultsFound()
    fun showBookingDeniedDialog()
    fun openBookItNowActivity(bookItNowLoad: BookItNowLoad)
    fun setHeader()
}
