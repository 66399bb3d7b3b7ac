/*
 * Presenter contract for the help screen, marked @PerActivity, with one suspending call that sends
 * a help email.
 */
package com.jaldazo.ui.help

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.di.PerActivity
import com.jaldazo.models.email.MobileHelpEmail

@PerActivity
interface IHelpPresenter<V : IHelpView> : IBasePresenter<V> {
    suspend fun sendMobileHelpEmail(email: MobileHelpEmail): NetworkState<Unit>
}
