/*
 * Contract for presenters that fetch invoices for a search date option.
 */
package com.jaldazo.ui.payments

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.models.payments.SearchDateEnum

interface IPaymentsPresenter<V: IPaymentsView>: IBasePresenter<V> {
    fun getInvoices(searchDateEnum: SearchDateEnum)
}
