/*
 * Contract for the main auto-dispatch presenter, bound to an IAutoDispatchView. Suspending calls
 * fetch and remove a load security token by PO number, while plain calls start, complete or cancel
 * dispatch and load its info and checklist.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatusTypes
import com.jaldazo.core.data.models.autodispatch.DispatchCheckCall
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IAutoDispatchPresenter<V : IAutoDispatchView> : IBasePresenter<V> {

    suspend fun getSecurityTokenByPO(poNumber: Int): LoadSecurityToken?

    suspend fun removeSecurityToken(loadSecurityToken: LoadSecurityToken)

    fun startAutoDispatchProcess()

    fun updateAutoDispatchToCompleted(dispatchCheckCall: DispatchCheckCall)

    fun getAutoDispatchInfo(poNumber: Int, dynamicLinkRowId: Int )

    fun getCheckList(poNumber: Int, dynamicLinkRowId: Int)

    fun isPhoneNumberEqual(dynamicLinkPhoneNumber: String?, autoDispatchLoadInfoPhoneNumber: String?): Boolean

    /**
     * failedMessages and trailerSelection default to empty strings, so callers may pass only a
     * status.
     */
    fun cancelAutoDispatch(
        status: AutoDispatchStatusTypes,
        failedMessages: String = "",
        trailerSelection: String = ""
    )

}
