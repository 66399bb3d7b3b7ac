/*
 * Presenter contract for starting login; the caller names the boolean extra and supplies an
 * optional finish action.
 */
package com.jaldazo.ui.authentication.request

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IAuthRequestPresenter<V : IAuthRequestView> : IBasePresenter<V> {
    fun onAuthenticateClick(authResponseIntentExtra: String, finishAction: String?)
}
