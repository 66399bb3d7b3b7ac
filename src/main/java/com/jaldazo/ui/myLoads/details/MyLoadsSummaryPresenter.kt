/*
 * Looks up a load's tracking status off the main thread and hands the resulting load to the
 * attached summary view.
 */
package com.jaldazo.ui.myLoads.details

import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.ui.tracking.TrackingUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyLoadsSummaryPresenter<V : IMyLoadsSummaryView> @Inject constructor(
    private val trackingUtils: TrackingUtils,
    private val dispatchers: DispatcherProvider
) : BasePresenter<V>(), IMyLoadsSummaryPresenter<V>
{
    override fun setTrackingDetails(mobileLoad: MobileLoad) {

        // This builds a new scope on the IO dispatcher for each call, so the lookup is not tied to
        // any lifecycle and nothing here cancels it.
        CoroutineScope(dispatchers.io()).launch {
            val trackedLoad = trackingUtils.getTrackingStatus(mobileLoad)

            // The view update switches back to the main dispatcher because UI widgets must be
            // touched on the main thread.
            withContext(dispatchers.main()) {
                getBaseView().displayTrackingSwitch(trackedLoad)
            }

        }
    }
}
