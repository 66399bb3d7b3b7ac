/*
 * Wraps each EmailService call in parseResponse, so callers get the parsed result rather than a
 * raw Retrofit Response. Each method maps one-to-one onto a service method and passes its argument
 * through unchanged. The class keeps no state beyond the injected service, so calls can be made in
 * any order.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.email.ContactBrokerEmail
import com.jaldazo.core.data.models.email.ContactTQLAboutInvoice
import com.jaldazo.core.data.models.email.MobileHelpEmail
import com.jaldazo.core.data.models.feedback.AppRating
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class EmailController @Inject constructor(private val emailService: EmailService) {

    /**
     * Every method is suspend and must run inside a coroutine. The result type is whatever
     * parseResponse yields for a Response<Unit>.
     */
    suspend fun sendAppRating(appRating: AppRating) = parseResponse(emailService.sendAppRating(appRating))

    suspend fun sendBookItNowIncompleteEmail(poNumber: Int) = parseResponse(emailService.sendBookItNowIncompleteEmail(poNumber))

    suspend fun sendContactBrokerEmail(contactBrokerEmail: ContactBrokerEmail) =
        parseResponse(emailService.sendContactBrokerEmail(contactBrokerEmail))

    suspend fun sendContactTQLAboutInvoice(contactTQLAboutInvoice: ContactTQLAboutInvoice) =
        parseResponse(emailService.sendContactTQLAboutInvoice(contactTQLAboutInvoice))

    suspend fun sendMobileHelpEmail(mobileHelpEmail: MobileHelpEmail) = parseResponse(emailService.sendMobileHelpEmail(mobileHelpEmail))
}
