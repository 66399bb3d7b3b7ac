/*
 * Presenter contract for the my-loads screen, scoped per activity. Fetching loads and updating
 * trailer types suspend, so callers need a coroutine; opening a PO load returns immediately and
 * reports back through the view.
 */
package com.jaldazo.ui.myLoads

import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IMyLoadsPresenter<V: IMyLoadsView> : IBasePresenter<V> {
    suspend fun getMobileLoads(): List<MobileLoad>?
    suspend fun getMobileLoads(
        loadSecurityTokens: List<LoadSecurityToken>
    ): ArrayList<MobileLoad>?
    fun openPOLoadIfAuthorized(poNumber: Int)
    suspend fun updateLocalTrackingLoadsWithTrailerType(mobileLoads: ArrayList<MobileLoad>)
}
