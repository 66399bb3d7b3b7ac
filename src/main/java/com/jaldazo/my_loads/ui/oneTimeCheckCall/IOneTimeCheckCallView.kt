/*
 * Declares what a check-call entry screen must offer its presenter: loading and validation
 * feedback, a city/state search dialog, a reefer flag, and receipt of the added check call with
 * its status code.
 */
package com.jaldazo.my_loads.ui.oneTimeCheckCall

import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.ui.base.IBaseView

interface IOneTimeCheckCallView : IBaseView {
    fun initListeners()
    fun toggleMapLoadingView(doShow : Boolean)
    fun openCityStateSearchDialog()
    fun toggleLocationValidation(isValid : Boolean)
    fun toggleTemperatureValidation(isValid : Boolean)
    fun toggleRemarksValidation(isValid : Boolean)
    fun toggleGlobalValidation(isValid : Boolean)
    fun isReefer() : Boolean
    fun addCheckCallResponse(statusCode: Int, checkCall: CheckCall)
}
