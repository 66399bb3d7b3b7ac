/*
 * Handles the phone number update and its validation for the account settings screen. Both
 * functions first strip every non-digit, so "(555) 123-4567" becomes "5551234567". An update runs
 * in the view model scope and posts loading true, then an error flag from the network result, then
 * loading false. Only a successful update also stores the digits in shared preferences.
 */
package com.jaldazo.settings.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.helpers.isStringLengthCorrect
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountSettingsViewModel @Inject constructor(val userController: UserController) :
    ViewModel() {

    /**
     * Reading value here creates the live data at construction. The public stream and the private
     * getter therefore share one instance, and values posted through the getter reach the
     * observers.
     */
    private val loadingSource = lazy { MutableLiveData<Boolean>() }
    val loading: LiveData<Boolean> = loadingSource.value
    private fun getLoadingData(): MutableLiveData<Boolean> {
        return loadingSource.value
    }

    private val errorSource = lazy { MutableLiveData<Boolean>() }

    // true when the update failed, false when it succeeded
    val error: LiveData<Boolean> = errorSource.value
    private fun getErrorData(): MutableLiveData<Boolean> {
        return errorSource.value
    }

    fun updatePhoneNumber(phoneNumber: String) {
        val cleanPhoneNumber = phoneNumber.replace("\\D+".toRegex(), "")
        viewModelScope.launch {
            getLoadingData().postValue(true)
            val response = userController.updatePhoneNumber(cleanPhoneNumber)
            if (response is NetworkState.Success<*>) {
                SharedPreferencesManager.setUserPhone(cleanPhoneNumber)
                getErrorData().postValue(false)
            } else {
                getErrorData().postValue(true)
            }
            getLoadingData().postValue(false)
        }
    }

    fun validatePhoneNumber(phoneNumber: String): Boolean {
        val cleanPhoneNumber = phoneNumber.replace("\\D+".toRegex(), "")
        // Input with no digits, such as only punctuation, strips to empty and fails before the
        // length check against 10 and 12.
        return cleanPhoneNumber.isNotEmpty() && isStringLengthCorrect(
            cleanPhoneNumber, 10, 12)
    }
}
