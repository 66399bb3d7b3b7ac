/*
 * Forwards a mobile help email to the email controller and hands the caller that controller's
 * NetworkState result.
 */
package com.jaldazo.ui.help

import com.google.gson.Gson
import com.jaldazo.apis.shared.EmailController
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.email.MobileHelpEmail
import javax.inject.Inject
import timber.log.Timber

class HelpPresenter<V : IHelpView> @Inject constructor(
    private val emailController: EmailController,
    private val gson: Gson
) : BasePresenter<V>(), IHelpPresenter<V> {

    override suspend fun sendMobileHelpEmail(email: MobileHelpEmail): NetworkState<Unit> {
        Timber.e(gson.toJson(email))
        // No retry or mapping happens here, so the controller's Success or Error state reaches the
        // caller unchanged.
        return emailController.sendMobileHelpEmail(email)
    }
}
