/*
 * View callbacks for the payment details screen: render fetched transactions, show or hide
 * loading, and handle a 401 response.
 */
package com.jaldazo.ui.payments.details

import com.jaldazo.core.ui.base.IBaseView
import com.jaldazo.models.payments.InvoiceTransaction
import okhttp3.Response

interface IPaymentDetailsView : IBaseView {

    fun updateInvoiceTransactionsListUI(invoices: ArrayList<InvoiceTransaction>)

    fun handle401(response: Response?)

    fun toggleLoadingView(doShow: Boolean)
}
