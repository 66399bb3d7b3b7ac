/*
 * Backs a help screen that gathers contact details and a message, checks them, and sends them as a
 * help email through the injected EmailController. buildEmail copies the four inputs into a
 * MobileHelpEmail, isPageValid runs the field checks, and sendMobileHelpEmail sends the email on
 * viewModelScope. While the send runs, loading is true; mobileEmailResponse then reports whether
 * the send succeeded.
 */
package com.jaldazo.help.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.EmailController
import com.jaldazo.core.data.models.email.MobileHelpEmail
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.helpers.isEmailValid
import com.jaldazo.core.utils.helpers.isPhoneNumberValid
import javax.inject.Inject
import kotlinx.coroutines.launch

class HelpViewModel @Inject constructor(
    private val emailController: EmailController
) : ViewModel() {

    /**
     * Created on first access; postValue lets the coroutine below set it from any thread, with
     * delivery on the main thread.
     */
    private val mobileEmailResponseSource by lazy { MutableLiveData<Boolean>() }
    val mobileEmailResponse: LiveData<Boolean> get() = mobileEmailResponseSource

    private val loadingSource by lazy { MutableLiveData<Boolean>() }
    val loading:LiveData<Boolean> get() = loadingSource


    fun buildEmail(name: String, phone: String, email: String, message: String): MobileHelpEmail {
        val mobileHelpEmail = MobileHelpEmail()
        mobileHelpEmail.contactName = name
        mobileHelpEmail.contactPhone = phone
        mobileHelpEmail.contactEmail = email
        mobileHelpEmail.message = message
        return mobileHelpEmail
    }

    /**
     * The && chain stops at the first invalid field, in the order name, phone, email, message. A
     * blank name returns false without running the phone or email checks.
     */
    fun isPageValid(mobileHelpEmail: MobileHelpEmail): Boolean {
        return isValidName(mobileHelpEmail.contactName)
                && isValidPhone(mobileHelpEmail.contactPhone)
                && isValidEmail(mobileHelpEmail.contactEmail)
                && isValidMessage(mobileHelpEmail.message)
    }


    fun isValidName(contactName: String): Boolean {
        return contactName.isNotEmpty()
    }

    fun isValidPhone(contactPhone: String): Boolean {
        // The emptiness check runs before isPhoneNumberValid, so an empty string is rejected no
        // matter what that helper returns for it.
        return contactPhone.isNotEmpty() && contactPhone.isPhoneNumberValid()
    }

    fun isValidEmail(contactEmail: String): Boolean {
        return contactEmail.isNotEmpty() && contactEmail.isEmailValid()
    }

    fun isValidMessage(message: String): Boolean {
        return message.isNotEmpty()
    }

    fun sendMobileHelpEmail(email: MobileHelpEmail) {
        viewModelScope.launch {
            // Loading goes true before the request and false after it, whatever the outcome.
            // postValue only keeps the latest pending value, so a very fast response may reach
            // observers as false alone.
            loadingSource.postValue(true)
            val response = emailController.sendMobileHelpEmail(email)
            // Any state other than NetworkState.Success counts as a failed send and posts false.
            if (response is NetworkState.Success) {
                mobileEmailResponseSource.postValue(true)
            } else {
                mobileEmailResponseSource.postValue(false)
            }
            loadingSource.postValue(false)
        }
    }

}
