/*
 * Callbacks the one-time check call presenter drives on its screen: loading and per-field or
 * overall validation toggles, starting and stopping location updates, city/state search,
 * submission status reporting, and closing the activity.
 */
package com.jaldazo.ui.one_time_check_call

import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.ui.base.IBaseView

interface IOneTimeCheckCallView : IBaseView {
    fun toggleMapLoadingView(doShow: Boolean)
    fun addCheckCallResponse(statusCode: Int, checkCall: CheckCall)
    fun initListeners()
    fun isReefer(): Boolean
    fun openCityStateSearchDialog()
    fun stopLocationUpdates()
    fun startLocationUpdates()
    fun finishActivity()
    fun toggleLocationValidation(isValid: Boolean)
    fun toggleTemperatureValidation(isValid: Boolean)
    fun toggleRemarksValidation(isValid: Boolean)
    fun toggleGlobalValidation(isValid: Boolean)
}
