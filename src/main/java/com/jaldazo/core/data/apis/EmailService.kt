/*
 * Declares the Retrofit endpoints behind EmailController. Each one POSTs its argument as the
 * request body to a path relative to the client's base URL, and returns the Response with its Unit
 * body discarded.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.email.ContactBrokerEmail
import com.jaldazo.core.data.models.email.ContactTQLAboutInvoice
import com.jaldazo.core.data.models.email.MobileHelpEmail
import com.jaldazo.core.data.models.feedback.AppRating
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EmailService {

    @POST("Email/Send/AppRating")
    suspend fun sendAppRating(@Body appRating: AppRating): Response<Unit>

    @POST("Email/Send/BookItNow/Incomplete")
    suspend fun sendBookItNowIncompleteEmail(@Body poNumber: Int): Response<Unit>

    @POST("Email/Send/ContactBroker")
    suspend fun sendContactBrokerEmail(@Body contactBrokerEmail: ContactBrokerEmail): Response<Unit>

    @POST("Email/Send/ContactTQLAboutInvoice")
    suspend fun sendContactTQLAboutInvoice(@Body contactTQLAboutInvoice: ContactTQLAboutInvoice): Response<Unit>

    @POST("Email/Send/MobileHelp")
    suspend fun sendMobileHelpEmail(@Body mobileHelpEmail: MobileHelpEmail): Response<Unit>
}
