/*
 * Wraps EmailService so callers get a NetworkState instead of a raw Retrofit Response for most
 * email sends. Each wrapper awaits one POST, then maps the HTTP status to Success(Unit) or Error
 * holding the Response. Exceptions thrown by the call itself, such as I/O failures, are not caught
 * here and reach the caller.
 */
package com.jaldazo.apis.shared

import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.AppRating
import com.jaldazo.models.email.ContactBrokerEmail
import com.jaldazo.models.email.ContactTQLAboutInvoice
import com.jaldazo.models.email.MobileHelpEmail
import javax.inject.Inject
import retrofit2.Response

class EmailController @Inject constructor(
    private val emailService: EmailService,
) {
    /**
     * Unlike the other sends, this passes the raw Response through, so the caller must check
     * isSuccessful itself.
     */
    suspend fun sendAppRating(appRating: AppRating): Response<Unit> {
        return emailService.sendAppRating(appRating)
    }

    suspend fun sendBookItNowIncompleteEmail(poNumber: Int): NetworkState<Unit> {
        val response = emailService.sendBookItNowIncompleteEmail(poNumber)
        // isSuccessful is true only for codes 200 to 299; a 404, for example, becomes
        // NetworkState.Error carrying that Response for the caller to inspect.
        return if (response.isSuccessful) NetworkState.Success(Unit)
        else NetworkState.Error(response)
    }

    suspend fun sendContactBrokerEmail(contactBrokerEmail: ContactBrokerEmail): NetworkState<Unit> {
        val response = emailService.sendContactBrokerEmail(contactBrokerEmail)
        return if (response.isSuccessful) NetworkState.Success(Unit)
        else NetworkState.Error(response)
    }

    /**
     * Same status mapping as above; a 500 yields Error, a 204 yields Success(Unit).
     */
    suspend fun sendContactTQLAboutInvoice(contactTQLAboutInvoice: ContactTQLAboutInvoice): NetworkState<Unit> {
        val response = emailService.sendContactTQLAboutInvoice(contactTQLAboutInvoice)
        return if (response.isSuccessful) NetworkState.Success(Unit)
        else NetworkState.Error(response)
    }

    suspend fun sendMobileHelpEmail(mobileHelpEmail: MobileHelpEmail): NetworkState<Unit> {
        val response = emailService.sendMobileHelpEmail(mobileHelpEmail)
        return if (response.isSuccessful) NetworkState.Success(Unit)
        else NetworkState.Error(response)
    }
}
