/*
 * Callbacks the authentication response presenter uses to finish, show carriers, or report none.
 */
package com.jaldazo.ui.authentication.response

import com.jaldazo.core.ui.base.IBaseView

interface IAuthResponseView : IBaseView {
    fun finishActivity(isAuthenticated: Boolean)
    fun displayCarriers(switchCarrier: Boolean)
    fun displayNoCarriersDialog()
    fun openAuthRequest()
}
