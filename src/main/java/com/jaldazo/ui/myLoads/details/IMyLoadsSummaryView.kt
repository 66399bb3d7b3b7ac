/*
 * Screen contract that receives a load and renders its tracking switch.
 */
package com.jaldazo.ui.myLoads.details

import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.IBaseView

interface IMyLoadsSummaryView : IBaseView {
    fun displayTrackingSwitch(mobileLoad: MobileLoad)
}
