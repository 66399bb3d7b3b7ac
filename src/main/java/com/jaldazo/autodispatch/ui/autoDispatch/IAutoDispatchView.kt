/*
 * Contract for the auto-dispatch host screen, used by its presenter and fragments: it swaps
 * fragments, holds the load info, checklist and flags, and shows the dialogs and exits of the
 * flow.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.fragment.app.Fragment
import com.jaldazo.core.data.models.autodispatch.AutoDispatchLoadInfo
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.models.DynamicLink

interface IAutoDispatchView : IBaseView {
    fun init()

    fun initFragments()

    fun replaceFragment(fragment: Fragment)

    /**
     * Because this suspends, it can only be called from a coroutine or another suspend function.
     */
    suspend fun removeToken(poNumber: Int)

    fun getAutoDispatchLoadInfo(): AutoDispatchLoadInfo

    fun setAutoDispatchLoadInfo(autoDispatchLoadInfo: AutoDispatchLoadInfo)

    fun getAutoDispatchCheckList(): ArrayList<CheckListItem>

    fun setAutoDispatchCheckList(checkList: ArrayList<CheckListItem>)

    /**
     * Applies one checked value to the checklist items; the tracking fragment passes false before
     * the location permission check.
     */
    fun setCheckListItemsChecked(isCompleted: Boolean)

    fun showAuthenticationDialog()

    fun showLinkExpiredDialog()

    fun showProcessingLayout(doShow: Boolean)

    fun showAutoDispatchSuccessDialog()

    fun showDispatchHasBeenCancelledDialog(message: String)

    fun showTryAgainDispatchDialog()

    fun showAreYouSureDialog()

    fun autoDispatchSuccessful()

    fun callBroker()

    fun finishActivity()

    fun finishAutoDispatchOpenMyLoads()

    fun checkLocationPermissions()

    fun openMyLoads(): Boolean

    fun setOpenMyLoads(openMyLoads: Boolean)

    fun isExpired(): Boolean

    fun setIsExpired(isExpired: Boolean)

    fun getDispatchLink(): DynamicLink
}
