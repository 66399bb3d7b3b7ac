/*
 * Checks the contact details about an invoice, sends them through EmailController and reports
 * state to the UI with LiveData. isPageValid writes a failing field to validation, and
 * resetValidation sets it back to null. sendContactTQLEmail posts loading true, awaits the
 * controller in viewModelScope, posts the outcome to sendTQLContactResponse, then posts loading
 * false. Each LiveData is built lazily on first access and backs both its public read-only
 * property and its private getter.
 */
package com.jaldazo.payments.ui.contactTQL

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.EmailController
import com.jaldazo.core.data.models.email.ContactTQLAboutInvoice
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.helpers.isEmailValid
import com.jaldazo.core.utils.helpers.isPhoneNumberValid
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentContactTQLViewModel @Inject constructor(private val emailController: EmailController) :
    ViewModel() {
    private val validationData =
        lazy(ValidationLiveDataFactory)
    private val loadingData =
        lazy(LoadingLiveDataFactory)
    private val sendResponseData =
        lazy(SendResponseLiveDataFactory)

    val loading: LiveData<Boolean> get() = getLoadingData()
    val validation: LiveData<Validations> get() = getValidationData()
    val sendTQLContactResponse: LiveData<Boolean> get() = getSendResponseData()


    private fun getLoadingData(): MutableLiveData<Boolean> = loadingData.value
    private fun getSendResponseData(): MutableLiveData<Boolean> = sendResponseData.value
    private fun getValidationData(): MutableLiveData<Validations> =
        validationData.value

    /**
     * All four checks run without stopping early, so validation ends holding the last failing
     * field in the order name, phone, email, comments. For example, an invalid phone plus empty
     * comments returns false and leaves COMMENTS. It uses setValue, so call it on the main thread.
     */
    fun isPageValid(contactTQLAboutInvoice: ContactTQLAboutInvoice): Boolean {
        var isValid = true

        if (contactTQLAboutInvoice.contactName.isEmpty()) {
            getValidationData().value = Validations.NAME
            isValid = false
        }

        if (!isPhoneNumberValid(contactTQLAboutInvoice.contactPhone)) {
            getValidationData().value = Validations.PHONE
            isValid = false
        }

        if (!isEmailValid(contactTQLAboutInvoice.contactEmail)) {
            getValidationData().value = Validations.EMAIL
            isValid = false
        }

        if (contactTQLAboutInvoice.comments.isEmpty()) {
            getValidationData().value = Validations.COMMENTS
            isValid = false
        }

        return isValid
    }

    fun resetValidation() {
        getValidationData().value = null
    }

    /**
     * Loading is posted before the coroutine starts so the UI can show progress at once, and
     * postValue lets the update come from any thread.
     */
    fun sendContactTQLEmail(contactTQLAboutInvoice: ContactTQLAboutInvoice) {
        getLoadingData().postValue(true)
        viewModelScope.launch {
            when (emailController.sendContactTQLAboutInvoice(contactTQLAboutInvoice)) {
                is NetworkState.Success -> {
                    getSendResponseData().postValue(true)
                }
                else -> {
                    getSendResponseData().postValue(false)
                }
            }
            getLoadingData().postValue(false)

        }
    }

    /**
     * Each factory object is a no-argument function type, so lazy can take it directly as its
     * initializer.
     */
    private object ValidationLiveDataFactory : () -> MutableLiveData<Validations> {
        override fun invoke(): MutableLiveData<Validations> =
            MutableLiveData<Validations>()

    }

    private object LoadingLiveDataFactory : () -> MutableLiveData<Boolean> {
        override fun invoke(): MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    }

    private object SendResponseLiveDataFactory : () -> MutableLiveData<Boolean> {
        override fun invoke(): MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    }

    enum class Validations {
        NAME,
        PHONE,
        EMAIL,
        COMMENTS
    }
}
