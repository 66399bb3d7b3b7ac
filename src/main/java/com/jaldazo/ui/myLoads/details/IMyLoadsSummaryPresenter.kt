/*
 * Presenter contract for the load summary, which looks up and reports a load's tracking status.
 */
package com.jaldazo.ui.myLoads.details

import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IMyLoadsSummaryPresenter<V : IMyLoadsSummaryView> : IBasePresenter<V> {
    fun setTrackingDetails(mobileLoad: MobileLoad)
}
