/*
 * Presenter contract for the logout return screen, adding only handlePostLogout.
 */
package com.jaldazo.ui.authentication.logout

import com.jaldazo.core.ui.base.IBasePresenter

interface IAuthEndSessionResponsePresenter<V : IAuthEndSessionResponseView> : IBasePresenter<V> {
    fun handlePostLogout()
}
