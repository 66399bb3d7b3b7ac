/*
 * Turns each payments call from PaymentsService into a NetworkState: a successful Retrofit
 * response becomes Success holding its list, and any other response becomes Error holding the raw
 * response. Only the injected service is kept, so the calls need no order.
 */
package com.jaldazo.apis.shared

import androidx.annotation.WorkerThread
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.payments.ComChek
import com.jaldazo.models.payments.Invoice
import com.jaldazo.models.payments.InvoiceTransaction
import com.jaldazo.models.payments.SearchDateEnum
import javax.inject.Inject

class PaymentsController @Inject constructor(private val service: PaymentsService) {

    @WorkerThread
    suspend fun getComcheks(poNumber: Int): NetworkState<List<ComChek>> {
        val response = service.getComchecks(poNumber)
        return if (response.isSuccessful) {
            // A success with an empty body yields an empty list, never null.
            NetworkState.Success(response.body() ?: emptyList())
        } else {
            NetworkState.Error(response)
        }
    }

    @WorkerThread
    suspend fun getInvoiceTransactions(
        vendorId: String,
        poNumber: Int
    ): NetworkState<List<InvoiceTransaction>> {
        val response = service.getInvoiceTransactions(vendorId, poNumber)
        return if (response.isSuccessful) {
            NetworkState.Success(response.body() ?: emptyList())
        } else {
            NetworkState.Error(response)
        }
    }

    @WorkerThread
    suspend fun getInvoices(searchDateEnum: SearchDateEnum?): NetworkState<List<Invoice>> {
        // A null searchDateEnum sends a null id, which Retrofit leaves out of the query.
        val response = service.getInvoices(searchDateEnum?.id)
        return if (response.isSuccessful) {
            NetworkState.Success(response.body() ?: emptyList())
        } else {
            NetworkState.Error(response)
        }
    }
}
