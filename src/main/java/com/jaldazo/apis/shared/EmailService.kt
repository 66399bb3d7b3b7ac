/*
 * Declares Retrofit POST endpoints that each send one email payload as the request body and return
 * Response<Unit>. Only the status matters to callers, and EmailController turns most of them into
 * NetworkState.
 */
package com.jaldazo.apis.shared

import com.jaldazo.models.AppRating
import com.jaldazo.models.email.ContactBrokerEmail
import com.jaldazo.models.email.ContactTQLAboutInvoice
import com.jaldazo.models.email.MobileHelpEmail
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface EmailService {
    @POST("Email/Send/AppRating")
    suspend fun sendAppRating(@Body appRating: AppRating): Response<Unit>

    /**
     * The PO number is the entire body, so the converter writes it as a bare value rather than a
     * field in an object.
     */
    @POST("Email/Send/BookItNow/Incomplete")
    suspend fun sendBookItNowIncompleteEmail(@Body poNumber: Int): Response<Unit>

    @POST("Email/Send/ContactBroker")
    suspend fun sendContactBrokerEmail(@Body contactBrokerEmail: ContactBrokerEmail): Response<Unit>

    @POST("Email/Send/ContactTQLAboutInvoice")
    suspend fun sendContactTQLAboutInvoice(@Body contactTQLAboutInvoice: ContactTQLAboutInvoice): Response<Unit>

    @POST("Email/Send/MobileHelp")
    suspend fun sendMobileHelpEmail(@Body mobileHelpEmail: MobileHelpEmail): Response<Unit>
}
