/*
 * Completes logout for the attached view by clearing its stored settings to null and then asking
 * it to finish; onAttach must have run first.
 */
package com.jaldazo.ui.authentication.logout

import com.jaldazo.core.ui.base.BasePresenter
import javax.inject.Inject

class AuthEndSessionResponsePresenter<V : IAuthEndSessionResponseView> @Inject constructor() :
    BasePresenter<V>(), IAuthEndSessionResponsePresenter<V> {
    override fun handlePostLogout() {
        getBaseView().takeMeHomeSettings = null
        getBaseView().finishActivity()
    }
}
