/*
 * Defines what the booking screen's view must do when its presenter calls back. It shows or hides
 * a processing state, fills in load details, and opens dialogs for confirming, contacting, denied
 * bookings and expired sessions. It also opens the loads list for a PO number, reports analytics,
 * stops a timer and flags each form field as valid or invalid.
 */
package com.jaldazo.ui.bookItNow

import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.bookItNow.BookItNowLoad
import com.jaldazo.models.bookItNow.BookItNowLoadResponse

interface IBookItNowView : IBaseView {
    fun showProcessingLayout(doShow: Boolean)
    fun populateDetailsView(bookItNowLoadResponse: BookItNowLoadResponse)
    fun showAreYouSureDialog()
    fun showBookThisLoadDialog(currentBookItNowLoad: BookItNowLoad)
    fun showBookingConfirmationDialog()
    fun showBookContactUsDialog(extension: String?)
    fun openMyLoads(poNumber: Int)
    fun showBookingDeniedDialog()
    fun showSessionExpiredDialog()
    /**
     * Search results arrive wrapped in a NetworkState, not as a bare list.
     */
    fun setCityStateAdapter(networkState: NetworkState<List<CityStateSearchResult>>)
    fun reportAnalytic(action: AnalyticsActions)
    fun cancelTimer()
    fun toggleGlobalValidation(isValid: Boolean)
    /**
     * Each per-field toggle below takes one Boolean saying whether that field currently passes
     * validation.
     */
    fun toggleLocationValidation(isValid: Boolean)
    fun toggleDateTimeValidation(isValid: Boolean)
    fun toggleTrailerTypeValidation(isValid: Boolean)
    fun toggleTrailerSizeValidation(isValid: Boolean)
    fun toggleDispatcherNameValidation(isValid: Boolean)
    fun toggleDispatcherEmailValidation(isValid: Boolean)
    fun toggleDispatcherPhoneNumberValidation(isValid: Boolean)
    fun toggleDriverNameValidation(isValid: Boolean)
    fun toggleDriverTwoNameValidation(isValid: Boolean)
    fun toggleDriverPhoneNumberValidation(isValid: Boolean)
    fun toggleDriverTwoPhoneNumberValidation(isValid: Boolean)
    /**
     * Shows or hides a validation message, with its text passed alongside the flag.
     */
    fun toggleValidationMessage(doShow: Boolean, message: String)
}
