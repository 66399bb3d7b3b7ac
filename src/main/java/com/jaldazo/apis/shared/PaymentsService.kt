/*
 * Declares the Retrofit GET endpoints for payments. Each takes its filters as query parameters and
 * returns the whole Response, so callers check success themselves.
 */
package com.jaldazo.apis.shared

import com.jaldazo.models.payments.ComChek
import com.jaldazo.models.payments.Invoice
import com.jaldazo.models.payments.InvoiceTransaction
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PaymentsService {

    @GET("Payments/Comcheks")
    suspend fun getComchecks(
        @Query("PONumber") poNumber: Int
    ): Response<List<ComChek>>

    @GET("Payments/InvoiceTransactions")
    suspend fun getInvoiceTransactions(
        @Query("VendorID") vendorId: String,
        @Query("PONumber") poNumber: Int,
    ): Response<List<InvoiceTransaction>>

    /**
     * Retrofit omits a null value, so the request then goes out with no searchDateEnum parameter.
     */
    @GET("Payments/Invoices")
    suspend fun getInvoices(
        @Query("searchDateEnum") searchDateEnum: Int?
    ): Response<List<Invoice>>
}
