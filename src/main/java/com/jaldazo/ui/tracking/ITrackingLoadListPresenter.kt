/*
 * Presenter contract for the tracking load list. It fetches tracking events and local check calls,
 * starts or stops tracking per load, and updates the tracking status by order id, mostly through
 * suspend functions that need a coroutine.
 */
package com.jaldazo.ui.tracking

import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.di.PerActivity
import com.jaldazo.models.checkCalls.TrackingStatusTypes

@PerActivity
interface ITrackingLoadListPresenter<V : ITrackingLoadListView> : IBasePresenter<V> {
    suspend fun getAllLoadTrackingEvents(): List<LoadTrackingEvent>
    suspend fun getAllLocalCheckCalls()
    /**
     * These two are plain calls taking a MobileLoad, while startTracking suspends and takes a
     * LoadTrackingEvent.
     */
    fun startUniversalTracking(loadSummary: MobileLoad)
    fun stopTracking(loadSummary: MobileLoad)
    suspend fun startTracking(event: LoadTrackingEvent)
    suspend fun setTrackingDetailsForLoad(mobileLoad: MobileLoad): MobileLoad
    /**
     * The returned NetworkState itself may be null.
     */
    suspend fun updateTrackingStatus(orderId: Int, status: TrackingStatusTypes): NetworkState<Unit>?
}
