/*
 * Callbacks the details presenter drives: toggling a processing layout, then opening booking with
 * a load or showing a denial dialog.
 */
package com.jaldazo.ui.loadPostingDetails

import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.models.bookItNow.BookItNowLoad

interface ILoadPostingDetailsView : IBaseView {
    fun showProcessingLayout(doShow: Boolean)
    fun openBookItNowActivity(bookItNowLoad: BookItNowLoad)
    fun showBookingDeniedDialog()
}
