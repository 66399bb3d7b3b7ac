/*
 * Contract for a presenter that gathers an invoice, a carrier name and the user's contact details
 * into a ContactTQLAboutInvoice, checks that object with isPageValid, and sends it as an email.
 */
package com.jaldazo.ui.payments.contactTQL

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity
import com.jaldazo.models.email.ContactTQLAboutInvoice
import com.jaldazo.models.payments.Invoice

@PerActivity
interface IPaymentsContactTQLPresenter<V : IPaymentsContactTQLView> : IBasePresenter<V> {
    fun buildContactObject(invoice: Invoice, carrierName: String, name: String, phoneNumber: String, emailAddress: String, message: String): ContactTQLAboutInvoice
    fun isPageValid(contactTQLAboutInvoice: ContactTQLAboutInvoice): Boolean
    fun sendContactTQLEmail(contactTQLAboutInvoice: ContactTQLAboutInvoice)
}
