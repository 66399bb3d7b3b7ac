/*
 * View contract the take-me-home settings presenter works through: stored settings, rebinding or
 * clearing the load form, progress dialogs, and ways to finish, restart the main screen or end the
 * session.
 */
package com.jaldazo.ui.settings.takeMeHome

import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.ui.base.IBaseView

interface ITakeMeHomeSettingsView : IBaseView {
    fun getTakeMeHomeSettings(): TakeMeHomeSettings?
    fun updateTakeMeHomeSettings(takeMeHomeSettings: TakeMeHomeSettings)
    fun updateLoadBuilderRequest(loadSearchRequest: LoadBuilderRequest)
    fun finishActivity()
    fun showProgressDialog(message: String)
    fun hideProgressDialog()
    fun restartMainScreen()
    fun launchEndSessionTab()
    fun clearSearchRequest()
}
