/*
 * The screen contract that the email-broker presenter drives. It covers per-field and global
 * validation toggles, a processing overlay, snackbar errors, analytics events and closing the
 * screen. It also has handle401, which receives the raw OkHttp response when a send comes back
 * unauthorized.
 */
package com.jaldazo.ui.myLoads.emailBroker

import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.core.ui.base.IBaseView
import okhttp3.Response

interface IMyLoadsEmailBrokerView : IBaseView {

    fun sendEmailButtonClick()
    fun showErrorSnackBar(message: String)

    fun contactTQLAnalyticsEvent(analyticsAction: AnalyticsActions)
    fun handle401(response: Response?)

    fun toggleTopBottomValidationMessage(doShow: Boolean)
    fun toggleNameValidation(isValid: Boolean)
    fun togglePhoneNumberValidation(isValid: Boolean)
    fun toggleEmailAddressValidation(isValid: Boolean)
    fun toggleCommentsValidation(isValid: Boolean)
    fun toggleGlobalValidation(isValid: Boolean)
    fun showProcessingLayout(doShow: Boolean)
    fun finishActivity()

}
