/*
 * Backs a form for emailing the broker of one load: it builds the email, validates it, sends it
 * and reports every outcome through LiveData streams that the screen observes. buildEmail is
 * called first, and its result goes to isPageValid; sendContactBrokerEmail is expected only after
 * validation returns true. Validation posts a list of failed checks plus a snackbar string
 * resource. Sending shows a processing state, calls EmailController off the caller's thread, and
 * then posts analytics, a message, a finish signal, a 401 response or an error resource, depending
 * on the result.
 */
package com.jaldazo.my_loads.ui.emailBroker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.core.data.apis.EmailController
import com.jaldazo.core.data.models.email.ContactBrokerEmail
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.helpers.isEmailValid
import com.jaldazo.core.utils.helpers.isPhoneNumberValid
import kotlinx.coroutines.launch
import okhttp3.Response
import timber.log.Timber
import javax.inject.Inject

class MyLoadsEmailBrokerViewModel @Inject constructor(
    private val emailController: EmailController,
) : ViewModel() {

    /**
     * Object meant to hold the error strings to their display string
     */
    companion object {
        /**
         * Each entry pairs an error key with a string resource; INVALID_CONTACT_NAME and
         * INVALID_COMMENTS carry 0 and never reach the snackbar, so they only mark fields through
         * the error list.
         */
        val INVALID_CONTACT_NAME: Pair<String, Int> = "INVALID_CONTACT_NAME" to 0
        val INVALID_GLOBAL: Pair<String, Int> = "INVALID_GLOBAL" to R.string.txt_error_submit_fields
        val INVALID_PHONE: Pair<String, Int> = "INVALID_PHONE" to R.string.help_phone_number_error
        val INVALID_EMAIL: Pair<String, Int> = "INVALID_EMAIL" to R.string.help_email_address_error
        val INVALID_COMMENTS: Pair<String, Int> = "INVALID_COMMENTS" to 0
    }

    /**
     * Each stream is created on first access; the views get read-only LiveData from the get
     * functions below, while the *LiveData functions expose the same objects as mutable.
     */
    private val errorList by lazy { MutableLiveData<ArrayList<Pair<String, Int>>>() }
    private val handle401 by lazy { MutableLiveData<Response>() }
    private val showProcessingLayout by lazy { MutableLiveData<Boolean>() }
    private val finishActivity by lazy { MutableLiveData<Boolean>() }
    private val analyticsAction by lazy { MutableLiveData<AnalyticsActions>() }
    private val snackBarErrorMessage by lazy { MutableLiveData<Int>() }
    private val message by lazy { MutableLiveData<String>() }

    fun getErrorList(): LiveData<ArrayList<Pair<String, Int>>> = errorListLiveData()
    fun getHandle401(): LiveData<Response> = handle401LiveData()
    fun getFinishActivity(): LiveData<Boolean> = finishActivityLiveData()
    fun getAnalyticsAction(): LiveData<AnalyticsActions> = analyticsActionLiveData()
    fun getShowProcessingLayout(): LiveData<Boolean> = showProcessingLayoutLiveData()
    fun getMessage(): LiveData<String> = messageLiveData()
    fun getSnackBarErrorMessage(): LiveData<Int> = snackBarErrorMessageLiveData()

    fun analyticsActionLiveData(): MutableLiveData<AnalyticsActions> = analyticsAction
    fun errorListLiveData(): MutableLiveData<ArrayList<Pair<String, Int>>> = errorList
    fun finishActivityLiveData(): MutableLiveData<Boolean> = finishActivity
    fun handle401LiveData(): MutableLiveData<Response> = handle401
    fun messageLiveData(): MutableLiveData<String> = message
    fun showProcessingLayoutLiveData(): MutableLiveData<Boolean> = showProcessingLayout
    fun snackBarErrorMessageLiveData(): MutableLiveData<Int> = snackBarErrorMessage

    fun finishActivity() {
        finishActivityLiveData().postValue(true)
    }

    /**
     * Merges the user's typed fields with the pickup and drop details of the selected load, so the
     * email carries the load context without the user entering it.
     */
    fun buildEmail(comments: String, emailAddress: String, phoneNumber: String, contactName: String, mobileLoad: MobileLoad) : ContactBrokerEmail {
        return ContactBrokerEmail().apply {
            this.comments = comments
            this.contactName = contactName
            this.phoneNumber = phoneNumber
            this.emailAddress = emailAddress
            brokerEmail = mobileLoad.email.toString()
            poNumber = mobileLoad.poNumber
            dropDate = mobileLoad.formattedDeliveryDate
            dropCity = mobileLoad.destCity
            dropState = mobileLoad.destState
            pickDate = mobileLoad.formattedLoadDate
            pickCity = mobileLoad.originCity
            pickState = mobileLoad.originState
        }
    }

    /**
     * Checks contact name, phone, email and comments, and collects a key for each failure. Because
     * postValue keeps only the latest pending value, an observer usually sees the global message
     * rather than the phone or email one. Example: empty name and a bad email give
     * [INVALID_CONTACT_NAME, INVALID_EMAIL, INVALID_GLOBAL] and return false.
     */
    fun isPageValid(contactBrokerEmail: ContactBrokerEmail): Boolean {
        val errorList: ArrayList<Pair<String, Int>> = arrayListOf()

        if (contactBrokerEmail.contactName.isNullOrEmpty()) {
            errorList.add(INVALID_CONTACT_NAME)
        }
        // The !! cannot throw here, because the isNullOrEmpty check short-circuits first.
        if (contactBrokerEmail.phoneNumber.isNullOrEmpty() || !contactBrokerEmail.phoneNumber!!.isPhoneNumberValid()) {
            errorList.add(INVALID_PHONE)
            snackBarErrorMessageLiveData().postValue(INVALID_PHONE.second)
        }
        if (contactBrokerEmail.emailAddress.isNullOrEmpty() || !contactBrokerEmail.emailAddress!!.isEmailValid()) {
            errorList.add(INVALID_EMAIL)
            snackBarErrorMessageLiveData().postValue(INVALID_EMAIL.second)
        }
        if (contactBrokerEmail.comments.isNullOrEmpty()) {
            errorList.add(INVALID_COMMENTS)
        }
        // INVALID_GLOBAL is added last, and only when at least one field failed, so an empty list
        // means the form passed.
        if (errorList.isNotEmpty()) {
            errorList.add(INVALID_GLOBAL)
            snackBarErrorMessageLiveData().postValue(INVALID_GLOBAL.second)
        }
        // The list is posted even when empty, which replaces any errors shown by an earlier
        // attempt.
        errorListLiveData().postValue(errorList) // Will broadcast the values back
        return errorList.isEmpty()
    }

    fun sendContactBrokerEmail(contactBrokerEmail: ContactBrokerEmail) {
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared. Every
        // result posts an analytics action.
        viewModelScope.launch {
            showProcessingLayoutLiveData().postValue(true)
            when (val state = emailController.sendContactBrokerEmail(contactBrokerEmail)) {
                is NetworkState.Success -> {
                    analyticsActionLiveData().postValue(AnalyticsActions.SUCCESS)
                    showProcessingLayoutLiveData().postValue(false)
                    messageLiveData().postValue("Your message has been sent.")
                    finishActivityLiveData().postValue(true)
                }
                is NetworkState.Error -> {
                    val responseCode = state.response.code()
                    analyticsActionLiveData().postValue(AnalyticsActions.FAILURE)
                    // On 401 the processing layout stays visible, and the raw OkHttp response is
                    // handed to the observer for handling.
                    if (responseCode == 401) {
                        handle401LiveData().postValue(state.response.raw())
                    } else {
                        showProcessingLayoutLiveData().postValue(false)
                        snackBarErrorMessageLiveData().postValue(R.string.txt_error_sending_message)
                    }
                }
                else -> {
                    Timber.v("NetworkState.OkHttpError Occurred")
                    analyticsActionLiveData().postValue(AnalyticsActions.FAILURE)
                    showProcessingLayoutLiveData().postValue(false)
                    snackBarErrorMessageLiveData().postValue(R.string.txt_error_sending_message)
                }
            }
        }
    }

}
