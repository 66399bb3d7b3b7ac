/*
 * Operations an IPostATruckPresenter can invoke on its view: showing and dismissing progress,
 * finishing or restarting screens, opening an end-session tab, forwarding analytics events,
 * refreshing the state list, and marking form fields valid or invalid. Every method returns Unit,
 * so the view reports nothing back through this interface.
 */
package com.jaldazo.ui.post_a_truck

import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.core.ui.base.IBaseView

interface IPostATruckView : IBaseView {
    fun dismissProgressDialog()
    fun finishActivity()
    fun launchEndSessionTab()
    fun sendAnalyticsEvent(event: AnalyticsEvents, action: AnalyticsActions)
    fun showProgressDialog()
    fun toggleContactNameValidation(isValid: Boolean)
    fun toggleGlobalValidation(isValid: Boolean)
    fun toggleNumberOfTrucksValidation(isValid: Boolean)
    fun togglePhoneNumberValidation(isValid: Boolean)
    fun togglePickCityValidation(isValid: Boolean)
    fun togglePickDateValidation(isValid: Boolean)
    fun togglePickStateValidation(isValid: Boolean)
    fun toggleTrailerSizeValidation(isValid: Boolean)
    fun toggleTrailerTypeValidation(isValid: Boolean)
    fun updateStateList()
    fun restartMainScreen()
}
