/*
 * Lists the operations a booking screen's presenter offers: booking a load, submitting details,
 * emailing about an incomplete booking by PO number, city/state search, page validation, trailer
 * type lookup and posting checks.
 */
package com.jaldazo.ui.bookItNow

import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity
import com.jaldazo.models.bookItNow.BookItNowDetailsRequest
import com.jaldazo.models.bookItNow.BookItNowLoad

@PerActivity
interface IBookItNowPresenter<V : IBookItNowView> : IBasePresenter<V> {
    fun bookLoad(bookItNowLoad: BookItNowLoad)
    fun bookDetails(bookItNowDetailsRequest: BookItNowDetailsRequest)
    fun sendBookIncompleteEmail(poNumber: Int)
    fun cityStateSearch(searchQuery: String)
    /**
     * Returns whether the request passes validation, with the team-load flag given separately from
     * the request.
     */
    fun isPageValid(bookItNowDetailsRequest: BookItNowDetailsRequest, teamLoad: Boolean): Boolean
    fun getTrailerTypes(): List<TrailerType>
    fun validateBookItNowPosting(bookItNowLoad: BookItNowLoad)
}
