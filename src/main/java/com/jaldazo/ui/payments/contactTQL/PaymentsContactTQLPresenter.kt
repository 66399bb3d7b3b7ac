/*
 * Builds a ContactTQLAboutInvoice from an invoice and user-entered contact fields, validates it
 * while updating the attached view's field indicators, and sends it through EmailController. All
 * view work goes through baseView from BasePresenter. The three methods do not call each other:
 * sendContactTQLEmail does not re-run isPageValid, and isPageValid only reads the object that
 * buildContactObject fills. The send runs on the IO dispatcher and switches to the main dispatcher
 * for every view call.
 */
package com.jaldazo.ui.payments.contactTQL

import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.apis.shared.EmailController
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.email.ContactTQLAboutInvoice
import com.jaldazo.models.payments.Invoice
import com.jaldazo.core.utils.helpers.isEmailValid
import com.jaldazo.core.utils.helpers.isPhoneNumberValid

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PaymentsContactTQLPresenter<V : IPaymentsContactTQLView> @Inject constructor(
    private val emailController: EmailController,
    private val dispatchers: DispatcherProvider
) : BasePresenter<V>(),
    IPaymentsContactTQLPresenter<V> {

    /**
     * Only poNumber and status come from the invoice. The other fields are copied exactly as
     * given, with no trimming, so a whitespace-only value counts as filled in isPageValid.
     */
    override fun buildContactObject(
        invoice: Invoice,
        carrierName: String,
        name: String,
        phoneNumber: String,
        emailAddress: String,
        message: String
    ): ContactTQLAboutInvoice =
        ContactTQLAboutInvoice().apply {
            this.carrierName = carrierName
            this.poNumber = invoice.poNumber
            this.paymentStatus = invoice.status
            this.contactName = name
            this.contactPhone = phoneNumber
            this.contactEmail = emailAddress
            this.comments = message
        }

    /**
     * Checks the fields in order (name, phone, email, comments) and marks each one valid or
     * invalid on the view. Empty required fields show the top and bottom message, while malformed
     * phone or email values show a snackbar. For example, phone "abc" with an empty email returns
     * false, shows the top and bottom message, and shows "Please enter a valid phone number."
     */
    override fun isPageValid(contactTQLAboutInvoice: ContactTQLAboutInvoice): Boolean {
        var isValid = true
        var errorMessage = "* Please fill out the required fields."
        var errorShown = false
        // Cleared first so the message disappears when every required field is now filled.
        baseView.toggleTopBottomValidationMessage(false)

        if (contactTQLAboutInvoice.contactName.isEmpty()) {
            baseView.toggleNameValidation(false)
            baseView.toggleTopBottomValidationMessage(true)
            isValid = false
        } else {
            baseView.toggleNameValidation(true)
        }

        if (contactTQLAboutInvoice.contactPhone.isEmpty()) {
            baseView.togglePhoneNumberValidation(false)
            baseView.toggleTopBottomValidationMessage(true)
            isValid = false
            errorShown = false
        } else if (!contactTQLAboutInvoice.contactPhone.isPhoneNumberValid()) {
            baseView.togglePhoneNumberValidation(false)
            errorShown = true
            isValid = false
            errorMessage = "Please enter a valid phone number."
        } else {
            errorShown = false
            baseView.togglePhoneNumberValidation(true)
        }

        if ((contactTQLAboutInvoice.contactEmail.isEmpty())) {
            baseView.toggleEmailAddressValidation(false)
            baseView.toggleTopBottomValidationMessage(true)
            isValid = false
        } else if (!contactTQLAboutInvoice.contactEmail.isEmailValid()) {
            baseView.toggleEmailAddressValidation(false)
            errorShown = true
            isValid = false
            errorMessage = "Please enter a valid email."
        } else {
            baseView.toggleEmailAddressValidation(true)
        }

        if ((contactTQLAboutInvoice.comments.isEmpty())) {
            baseView.toggleMessageValidation(false)
            baseView.toggleTopBottomValidationMessage(true)
            isValid = false
        } else {
            baseView.toggleMessageValidation(true)
        }

        // Only format errors produce a snackbar. An empty field is signalled by the top and bottom
        // message alone.
        if (errorShown) {
            baseView.showErrorSnackBar(errorMessage)
        }
        baseView.toggleGlobalValidation(isValid)

        return isValid
    }


    override fun sendContactTQLEmail(contactTQLAboutInvoice: ContactTQLAboutInvoice) {
        // Launched on a new CoroutineScope rather than one owned by the presenter, so the request
        // is not cancelled when the presenter goes away.
        CoroutineScope(dispatchers.io()).launch {
            withContext(dispatchers.main()) { baseView.showProcessingLayout(true) }
            val networkState = emailController.sendContactTQLAboutInvoice(contactTQLAboutInvoice)
            when (networkState) {
                is NetworkState.Success -> {
                    withContext(dispatchers.main()) {
                        baseView.contactTQLAnalyticsEvent(AnalyticsActions.SUCCESS)
                        baseView.showProcessingLayout(false)
                        baseView.showMessage("Your message has been sent to the TQL Payment Resolution Team.")
                        // Called after showMessage, so the confirmation is issued before the
                        // screen closes.
                        baseView.finishActivity()
                    }
                }
                is NetworkState.Error -> when (networkState.response.code()) {
                    // A 401 gets its own branch that passes the raw HTTP response to handle401
                    // instead of showing the generic snackbar.
                    401 -> {
                        withContext(dispatchers.main()) {
                            baseView.contactTQLAnalyticsEvent(AnalyticsActions.FAILURE)
                            baseView.handle401(networkState.response.raw())
                        }
                    }
                    else -> {
                        withContext(dispatchers.main()) {
                            baseView.contactTQLAnalyticsEvent(AnalyticsActions.FAILURE)
                            baseView.showProcessingLayout(false)
                            baseView.showErrorSnackBar("An error has occurred while sending your message.")
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
