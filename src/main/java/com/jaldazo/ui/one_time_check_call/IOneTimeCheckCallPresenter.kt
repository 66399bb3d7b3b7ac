/*
 * Contract for the activity-scoped presenter of the one-time check call screen: it checks a
 * CheckCall's form state and submits it together with its location.
 */
package com.jaldazo.ui.one_time_check_call

import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity
import com.jaldazo.models.checkCalls.OneTimeCheckCallLocation

@PerActivity
interface IOneTimeCheckCallPresenter<V : IOneTimeCheckCallView> : IBasePresenter<V> {
    fun addCheckCall(checkCall: CheckCall, location: OneTimeCheckCallLocation)
    fun isFormValid(checkCall: CheckCall): Boolean
}
