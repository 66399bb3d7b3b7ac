/*
 * Contract the load details screen implements so a presenter can drive it: set up tabs and click
 * listeners, show dialogs and progress, restart the main screen or finish.
 */
package com.jaldazo.ui.myLoads.details

import android.view.View

import com.jaldazo.core.ui.base.IBaseView

interface IMyLoadsDetailsView : IBaseView {
    fun showAuthenticationDialog()
    fun initTabs()
    fun init()
    fun restartMainScreen()
    fun initOnClickListeners()
    /**
     * This is the only handler here that receives the clicked View.
     */
    fun contactTQLButtonClick(view: View)
    fun ratingButtonClick()
    fun findReloadButtonClick()
    fun callBrokerButtonClick()
    fun addDocumentButtonClick()
    fun oneTimeCheckCallButtonClick()
    fun moreButtonDialog()
    fun finishActivity()
    fun showProgressDialog()
    fun dismissProgressDialog()
}
