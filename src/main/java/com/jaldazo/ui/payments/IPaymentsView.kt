/*
 * Callbacks through which a payments view receives fetched invoices and HTTP 401 responses.
 */
package com.jaldazo.ui.payments

import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.models.payments.Invoice
import okhttp3.Response

interface IPaymentsView: IBaseView {
    fun applyFiltersAndUpdateUI(data: List<Invoice>)
    fun handle401(response: Response?)
}
