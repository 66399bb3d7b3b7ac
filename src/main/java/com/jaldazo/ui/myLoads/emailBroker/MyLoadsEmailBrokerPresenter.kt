/*
 * Implements the email-broker presenter in three steps. buildEmail copies the user's entries and
 * the load's pickup and drop details into a new ContactBrokerEmail. isPageValid checks the four
 * user fields and sets each field's validation state on the attached view. sendContactBrokerEmail
 * posts the email through EmailController off the main thread. The processing overlay, the
 * messages and closing the screen are applied on the main dispatcher, and only while a view is
 * attached.
 */
package com.jaldazo.ui.myLoads.emailBroker

import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.apis.shared.EmailController
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.email.ContactBrokerEmail
import com.jaldazo.core.utils.helpers.isEmailValid
import com.jaldazo.core.utils.helpers.isPhoneNumberValid
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * EmailController makes the network call and DispatcherProvider supplies the io and main
 * dispatchers; the view is reached through BasePresenter's getBaseView and isViewAttached.
 */
class MyLoadsEmailBrokerPresenter<V : IMyLoadsEmailBrokerView> @Inject constructor(private val emailController: EmailController, private val dispatchers: DispatcherProvider) : BasePresenter<V>(), IMyLoadsEmailBrokerPresenter<V> {

    /**
     * Builds a new object on each call. The user fields are stored exactly as given, and
     * validation happens later. The load's destination becomes the drop fields and its origin the
     * pick fields, with the formatted delivery and load dates.
     */
    override fun buildEmail(comments: String, emailAddress: String, phoneNumber: String, contactName: String, mobileLoad: MobileLoad): ContactBrokerEmail {
        val contactBrokerEmail = ContactBrokerEmail()
        contactBrokerEmail.comments = comments
        contactBrokerEmail.contactName = contactName
        contactBrokerEmail.phoneNumber = phoneNumber
        contactBrokerEmail.emailAddress = emailAddress
        contactBrokerEmail.brokerEmail = mobileLoad.email.toString()
        contactBrokerEmail.poNumber = mobileLoad.poNumber
        contactBrokerEmail.dropDate = mobileLoad.formattedDeliveryDate
        contactBrokerEmail.dropCity = mobileLoad.destCity
        contactBrokerEmail.dropState = mobileLoad.destState
        contactBrokerEmail.pickDate = mobileLoad.formattedLoadDate
        contactBrokerEmail.pickCity = mobileLoad.originCity
        contactBrokerEmail.pickState = mobileLoad.originState
        return contactBrokerEmail
    }

    /**
     * @return boolean telling if the fields are valid, also displays the validation messages for invalid fields
     * @param contactBrokerEmail
     */
    override fun isPageValid(contactBrokerEmail: ContactBrokerEmail): Boolean {
        // Starts true and is only ever cleared, so one failing field fails the page, yet every
        // field is still checked so each gets its own toggle.
        var isValid = true
        val view = getBaseView()
        // Hidden first; only an empty name, phone, email or comments turns it back on, not a badly
        // formatted phone or email.
        view.toggleTopBottomValidationMessage(false)

        if (contactBrokerEmail.contactName == null || contactBrokerEmail.contactName!!.isEmpty()) {
            view.toggleNameValidation(false)
            view.toggleTopBottomValidationMessage(true)
            isValid = false
        } else
            view.toggleNameValidation(true)

        // The snackbar text comes from the last check that sets it. With a blank name, a valid
        // phone and a valid email, the text is "* Please fill out the required fields." A blank
        // phone keeps the phone text. An empty or invalid email replaces either one, because that
        // check runs later.
        var message = "Please enter a valid phone number."
        if (contactBrokerEmail.phoneNumber == null || contactBrokerEmail.phoneNumber!!.isEmpty()) {
            view.togglePhoneNumberValidation(false)
            view.toggleTopBottomValidationMessage(true)
            isValid = false
        } else if (contactBrokerEmail.phoneNumber!!.isPhoneNumberValid()) {
            view.togglePhoneNumberValidation(true)
            message = "* Please fill out the required fields."
        } else {
            view.togglePhoneNumberValidation(false)
            isValid = false
        }

        if (contactBrokerEmail.emailAddress == null || contactBrokerEmail.emailAddress!!.isEmpty()) {
            view.toggleEmailAddressValidation(false)
            view.toggleTopBottomValidationMessage(true)
            isValid = false
            message = "Please enter a valid email."
        } else if (contactBrokerEmail.emailAddress!!.isEmailValid()) {
            view.toggleEmailAddressValidation(true)
        } else {
            view.toggleEmailAddressValidation(false)
            isValid = false
            message = "Please enter a valid email."
        }

        if (contactBrokerEmail.comments == null || contactBrokerEmail.comments!!.isEmpty()) {
            view.toggleCommentsValidation(false)
            view.toggleTopBottomValidationMessage(true)
            isValid = false
        } else
            view.toggleCommentsValidation(true)

        // The snackbar appears only on failure, while the global toggle always receives the
        // result.
        if (!isValid)
            view.showErrorSnackBar(message)
        view.toggleGlobalValidation(isValid)
        return isValid
    }

    override fun sendContactBrokerEmail(contactBrokerEmail: ContactBrokerEmail) {

        // Runs on the io dispatcher so the network call stays off the main thread; each send
        // creates its own scope.
        CoroutineScope(dispatchers.io()).launch {
            withContext(dispatchers.main()) {
                // If the view has detached, returning from withContext only skips the overlay, and
                // the send below still goes ahead.
                if (!isViewAttached()) return@withContext
                getBaseView().showProcessingLayout(true)
            }

            // Suspends until EmailController yields a NetworkState, which the when below splits
            // into Success, Error or anything else.
            val emailResult = emailController.sendContactBrokerEmail(contactBrokerEmail)

            when (emailResult) {
                is NetworkState.Success -> {
                    withContext(dispatchers.main()) {
                        if (!isViewAttached()) return@withContext
                        getBaseView().apply {
                            contactTQLAnalyticsEvent(AnalyticsActions.SUCCESS)
                            showProcessingLayout(false)
                            showMessage("Your message has been sent.")
                            finishActivity()
                        }
                    }
                }
                is NetworkState.Error -> {
                    // The HTTP code picks the branch. A 401 hands the raw OkHttp response to
                    // handle401 and does not hide the processing overlay here. Any other code
                    // hides the overlay and shows the error snackbar.
                    val code = emailResult.response.code()
                    if (isViewAttached()) getBaseView().contactTQLAnalyticsEvent(AnalyticsActions.FAILURE)
                    if (code == 401) {
                        withContext(dispatchers.main()) {
                            if (!isViewAttached()) return@withContext
                            getBaseView().handle401(emailResult.response.raw())
                        }
                    } else {
                        withContext(dispatchers.main()) {
                            if (!isViewAttached()) return@withContext
                            getBaseView().apply {
                                showProcessingLayout(false)
                                showErrorSnackBar("An error has occurred while sending your message.")
                            }
                        }
                    }
                }
                // An empty answer (no message sent back) fails like an error.
                else -> withContext(dispatchers.main()) {
                    if (!isViewAttached()) return@withContext
                    getBaseView().apply {
                        contactTQLAnalyticsEvent(AnalyticsActions.FAILURE)
                        showProcessingLayout(false)
                        showErrorSnackBar("An error has occurred while sending your message.")
                    }
                }
            }
        }
    }

}
