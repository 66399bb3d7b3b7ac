/*
 * Declares the callbacks the main presenter can invoke on its screen. These cover update alerts,
 * menu and drawer changes, fragment swaps, the auth request activity and load-tracking results.
 * Each receiver comes with a register and an unregister method, so every register call needs its
 * matching unregister. The two openAuthRequestActivity overloads differ only by the extra
 * requestAction argument.
 */
package com.jaldazo.ui.main

import androidx.fragment.app.Fragment

import com.jaldazo.core.data.models.DynamicLink
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.ui.base.IBaseView

interface IMainView: IBaseView {
    fun showUpdateRequiredAlert()
    fun showUpdateNeededAlert()
    fun updateMenuHeader()
    fun openAuthRequestActivity(finishAction: String)
    fun openAuthRequestActivity(finishAction: String, requestAction: String)
    fun closeDrawer()
    fun replaceFragment(fragment: Fragment)
    fun registerLoginResponseReceiver()
    fun unRegisterLoginResponseReceiver()
    fun registerMenuResetReceiver()
    fun unRegisterMenuResetReceiver()
    fun intentNavigation()
    fun updateTakeMeHomeSettings(takeMeHomeSettings: TakeMeHomeSettings)
    fun setDefaultScreen()
    fun displayCarrierSelectionDialog()
    fun refreshMenuLayout(keepCurrentPage: Boolean)
    fun guestNoAccessDialog()
    fun resetCurrentLoad()
    fun onLoadTrackingSuccess(
        dynamicLink: DynamicLink,
        loadTrackingEvent: LoadTrackingEvent?
    )

    fun processDynamicLinkClick(dynamicLinkRowId: String)
}
