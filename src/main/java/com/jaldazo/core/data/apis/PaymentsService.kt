/*
 * Declares the Retrofit interface for the payments read endpoints. Each GET takes its filters as
 * URL query parameters and returns a list wrapped in a raw Response.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.payments.ComChek
import com.jaldazo.core.data.models.payments.Invoice
import com.jaldazo.core.data.models.payments.InvoiceTransaction
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PaymentsService {

    @GET("Payments/Invoices")
    suspend fun getInvoices(
        @Query("searchDateEnum") searchDateEnum: Int?
    ): Response<List<Invoice>>

    @GET("Payments/InvoiceTransactions")
    suspend fun getInvoiceTransactions(
        @Query("VendorID") vendorId: String,
        @Query("PONumber") poNumber: Int,
    ): Response<List<InvoiceTransaction>>

    @GET("Payments/Comcheks")
    suspend fun getComchecks(
        @Query("PONumber") poNumber: Int
    ): Response<List<ComChek>>
}
