/*
 * View contract for the tracking load list, covering list refreshes, permission requests, progress
 * and dialogs.
 */
package com.jaldazo.ui.tracking

import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.IBaseView

interface ITrackingLoadListView : IBaseView {
    /**
     * The list updates suspend, so they must run inside a coroutine.
     */
    suspend fun updateFilteredLoadList()
    fun requestLocationPermissions(orderId: Int)
    /**
     * Stopping reports the load's poNumber, while starting reports nothing.
     */
    fun reportTrackingStopped(poNumber: Int)
    fun reportTrackingStarted()
    fun showProgressDialog(show: Boolean)
    fun updateCheckCallList(mobileLoads: List<MobileLoad>)
    fun resetLoadTrackingValue()
    suspend fun updateCheckCallLoadList(poNumber: Int)
    fun showNoAccessDialog()
}
