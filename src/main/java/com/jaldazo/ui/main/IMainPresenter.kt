/*
 * Declares the activity-scoped presenter contract for the main screen, typed to an IMainView. Its
 * suspend functions hand results straight back to the caller, and most return nullable types, so a
 * missing value must be handled. The plain functions return nothing to the caller.
 */
package com.jaldazo.ui.main

import androidx.lifecycle.LiveData

import com.jaldazo.core.data.models.DynamicLink
import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IMainPresenter<V : IMainView> : IBasePresenter<V> {
    fun getTakeMeHomeSettings()
    fun checkAppVersionUpdate()
    /**
     * The LiveData itself may be null, so callers must check it before observing.
     */
    suspend fun getCarrierList(): LiveData<List<Carrier>>?
    fun refreshCarriers()
    fun refreshCarriersAndDisplayDialog()

    suspend fun saveDynamicLinkId(dynamicLinkId: String)
    suspend fun getDynamicLinkId(): String?
    suspend fun getDynamicLink(dynamicLinkId: String): DynamicLink?
    suspend fun getMobileLoadByPO(poNumber: Int): MobileLoad?
    suspend fun registerPushNotificationToken(token: String): Int?
    fun getLoadTracking(dynamicLinkId: String, dynamicLink: DynamicLink)
    fun updateDynamicLink(dynamicLink: DynamicLink, pushRegistrationId: Int)
}
