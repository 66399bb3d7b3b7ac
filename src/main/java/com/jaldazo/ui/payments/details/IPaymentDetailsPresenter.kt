/*
 * Presenter contract that loads invoice transactions for a vendor ID and PO number.
 */
package com.jaldazo.ui.payments.details

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IPaymentDetailsPresenter<V : IPaymentDetailsView> : IBasePresenter<V> {
    fun getInvoiceTransactions(vendorId: String, poNumber: Int)
}
