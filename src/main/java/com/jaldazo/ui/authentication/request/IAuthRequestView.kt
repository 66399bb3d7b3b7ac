/*
 * View contract the login presenter drives: login button state, a progress dialog, a cached
 * discovery configuration, and finishing, with fromCancel true after a failed discovery.
 */
package com.jaldazo.ui.authentication.request

import com.jaldazo.core.ui.base.IBaseView
import net.openid.appauth.AuthorizationServiceConfiguration

interface IAuthRequestView : IBaseView {

    fun finishActivity(fromCancel: Boolean)

    fun disableLoginBtn()

    fun enableLoginBtn()

    fun showProgressDialog(loadingMessage: String)

    fun hideProgressDialog()

    fun getDiscoveryDoc(): AuthorizationServiceConfiguration?

    fun setDiscoveryDoc(discoveryDoc: AuthorizationServiceConfiguration?)
}
