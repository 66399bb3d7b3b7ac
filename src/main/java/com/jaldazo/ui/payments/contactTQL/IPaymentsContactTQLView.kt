/*
 * Callbacks through which a presenter drives the invoice contact screen. It can show error
 * messages and a processing layout, and set validation state for the whole form, each field and
 * the top and bottom messages. It can also report analytics actions, handle a 401 response and
 * finish the activity.
 */
package com.jaldazo.ui.payments.contactTQL

import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.core.ui.base.IBaseView
import okhttp3.Response

interface IPaymentsContactTQLView : IBaseView {
    fun showErrorSnackBar(message: String)
    fun showProcessingLayout(doShow: Boolean)
    fun handle401(response: Response?)
    fun sendEmailButtonClick()
    fun finishActivity()
    fun contactTQLAnalyticsEvent(analyticsAction: AnalyticsActions)
    fun toggleGlobalValidation(isValid: Boolean)
    fun toggleNameValidation(isValid: Boolean)
    fun togglePhoneNumberValidation(isValid: Boolean)
    fun toggleEmailAddressValidation(isValid: Boolean)
    fun toggleMessageValidation(isValid: Boolean)
    fun toggleTopBottomValidationMessage(isValid: Boolean)
}
