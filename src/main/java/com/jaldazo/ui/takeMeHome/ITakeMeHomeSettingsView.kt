/*
 * Declares the screen operations for take-me-home settings: reading and updating settings and the
 * load builder request, showing or hiding a progress dialog, clearing the search and finishing.
 */
package com.jaldazo.ui.takeMeHome

import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.ui.base.IBaseView

interface ITakeMeHomeSettingsView : IBaseView {

    fun getTakeMeHomeSettings(): TakeMeHomeSettings?

    fun showProgressDialog(message: String)
    fun hideProgressDialog()
    fun updateLoadBuilderRequest(loadSearchRequest: LoadBuilderRequest)
    fun updateTakeMeHomeSettings(takeMeHomeSettings: TakeMeHomeSettings)

    fun finish()
    fun clearSearchRequest()

}
