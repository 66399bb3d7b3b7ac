/*
 * Declares the presenter contract for an IMyLoadsSummaryView: checking whether a load is active by
 * PO number, setting its tracking status, and requesting a load security token.
 */
package com.jaldazo.my_loads.ui.details

import com.jaldazo.core.data.models.myLoads.LoadSecurityTokenRequest
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IMyLoadsSummaryPresenter<V : IMyLoadsSummaryView> : IBasePresenter<V> {
    fun getLoadActive(poNumber: Int)
    fun setTrackingStatus(mobileLoad: MobileLoad)
    fun createLoadSecurityToken(loadSecurityTokenRequest: LoadSecurityTokenRequest)
}
