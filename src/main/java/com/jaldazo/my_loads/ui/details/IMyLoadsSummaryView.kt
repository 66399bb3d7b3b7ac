/*
 * Declares the callbacks a presenter drives: showing tracking status, an inactive-load notice, and
 * a guest authentication dialog with its validation error, and handing over a token.
 */
package com.jaldazo.my_loads.ui.details

import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.IBaseView

interface IMyLoadsSummaryView : IBaseView {

    fun displayTrackingStatus(mobileLoad: MobileLoad)
    fun displayLoadNotActive()
    fun showGuestAuthenticationDialog()
    fun toggleGuestAuthenticationValidationError(message: String)
    /**
     * This is a suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun createLoadSecurityToken(token: String)

}
