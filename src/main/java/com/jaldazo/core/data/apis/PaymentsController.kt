/*
 * Wraps PaymentsService so that each payments query goes through parseResponse. The @WorkerThread
 * marks tell callers that these suspend calls belong off the main thread.
 */
package com.jaldazo.core.data.apis

import androidx.annotation.WorkerThread
import com.jaldazo.core.data.models.payments.SearchDateEnum
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class PaymentsController @Inject constructor(val service: PaymentsService) {

    /**
     * Only the enum's id is sent, as the searchDateEnum query value.
     */
    @WorkerThread
    suspend fun getInvoices(searchDateEnum: SearchDateEnum) =
        parseResponse(service.getInvoices(searchDateEnum.id))

    @WorkerThread
    suspend fun getInvoiceTransactions(vendorId: String, poNumber: Int) =
        parseResponse(service.getInvoiceTransactions(vendorId, poNumber))

    @WorkerThread
    suspend fun getComcheks(poNumber: Int) =
        parseResponse(service.getComchecks(poNumber))

}
