/*
 * Supports the quote form for a posted load. buildSubmitQuote turns the form strings and the
 * PostedLoad into a SaveLoadQuote, isPageValid checks it with the per-field validators, and
 * submitLoadQuote sends it. Progress and outcome reach the screen through the two LiveData
 * properties. getHoursValid is a separate helper that returns 2 or 24 depending on whether the
 * load date is today.
 */
package com.jaldazo.ui.submitQuote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.LoadQuoteController
import com.jaldazo.core.data.models.loadQuote.SaveLoadQuote
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.helpers.isEmailValid
import com.jaldazo.core.utils.helpers.isPhoneNumberValid
import com.jaldazo.support.support.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubmitQuoteViewModel @Inject constructor(
    private val loadQuoteController: LoadQuoteController,

    ) : ViewModel() {

    /**
     * Written only from coroutines via postValue; the public loading property exposes it
     * read-only.
     */
    private val loadingMutable by lazy { MutableLiveData<Boolean>() }

    private val submitResponseMutable by lazy { MutableLiveData<Boolean>() }

    val loading: LiveData<Boolean> = loadingMutable

    val submitResponse: LiveData<Boolean> = submitResponseMutable

    fun buildSubmitQuote(
        postedLoad: PostedLoad,
        contactName: String,
        phone: String,
        email: String,
        rate: String,
        comments: String
    ): SaveLoadQuote {
        val load = SaveLoadQuote()

        // postId and recordCounter are copied from the posted load so the quote refers back to it.
        load.postId = postedLoad.postId
        load.recordCounter = postedLoad.recordCounter

        load.contactName = contactName
        load.phone = phone
        load.email = email

        // Commas and dollar signs are stripped, so "$1,500" becomes 1500. Cents are dropped, so
        // "1500.00" becomes 1500, and anything left that is not a number is stored as 0. An empty
        // rate is stored as 0.
        if (rate.isNotEmpty()) {

            // toInt truncates toward zero, so "1,499.99" becomes 1499.99 and then 1499.
            val rateInt = rate
                .replace(",".toRegex(), "")
                .replace("$", "")
                .toDoubleOrNull()?.toInt() ?: 0

            load.rate = rateInt
        } else load.rate = 0

        load.comments = comments
        load.brokerEmail = postedLoad.email
        // The !! operators mean a posted load with a null origin or destination throws
        // NullPointerException here, so callers must supply both.
        load.originCity = postedLoad.origin!!.city
        load.originState = postedLoad.origin!!.stateCode
        load.destCity = postedLoad.destination!!.city
        load.destState = postedLoad.destination!!.stateCode
        load.loadDate = postedLoad.loadDate

        return load
    }

    fun getHoursValid(loadDate: String?): Int {
        val sameDayHours = 2
        try {
            // Today is formatted as MM/dd/yyyy in the device's default time zone.
            val localDate =
                SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Date())
            // The load date is parsed with DateUtils.sdfDisplayedDate and reformatted to the same
            // pattern, so the two strings can be compared directly. A null loadDate gives a null
            // checkDate, which never matches, so the result is 24.
            val checkDate: String? = if (loadDate != null) {
                DateUtils.sdfDisplayedDate
                    .parse(loadDate)?.let {
                        SimpleDateFormat("MM/dd/yyyy", Locale.US).format(
                            it
                        )
                    }
            } else {
                null
            }
            return if (localDate.equals(checkDate, ignoreCase = true))
            //load date is today
                sameDayHours else  // load date is not today
                  24
        } catch (ex: Exception) {
        }
        // Reached only when parsing or formatting throws, which falls back to the same-day value
        // of 2.
        return sameDayHours
    }

    fun isPageValid(loadQuote: SaveLoadQuote): Boolean {
        // The && chain short-circuits, so later validators are skipped once one fails.
        return (isValidName(loadQuote.contactName)
                && isValidPhone(loadQuote.phone)
                && isValidEmail(loadQuote.email)
                && isValidMessage(loadQuote.comments, loadQuote.rate))
    }

    fun isValidEmail(contactEmail: String?): Boolean {
        // Null and empty values are rejected before isEmailValid is called.
        return (((contactEmail != null) && contactEmail.isNotEmpty()
                ) && isEmailValid(contactEmail))
    }

    fun isValidMessage(message: String, rate: Int): Boolean {
        // Either a message or a nonzero rate is enough. An empty comment with rate "1,500" passes,
        // but an empty comment with an empty rate (stored as 0) fails.
        return (message.isNotEmpty() || (rate != 0))
    }

    fun isValidName(contactName: String?): Boolean {
        return ((contactName != null) && contactName.isNotEmpty())
    }

    fun isValidPhone(contactPhone: String?): Boolean {
        // Null and empty values are rejected before isPhoneNumberValid is called.
        return ((((contactPhone != null)
                && contactPhone.isNotEmpty()) &&
                isPhoneNumberValid(contactPhone)
                ))
    }

    fun submitLoadQuote(loadQuote: SaveLoadQuote) {
        viewModelScope.launch {
            // Loading is set to true before the request and to false after the result is posted,
            // so observers see the loading state for the whole call.
            loadingMutable.postValue(true)
            val response = loadQuoteController.saveLoadQuote(loadQuote)
            if (response is NetworkState.Success) {
                submitResponseMutable.postValue(true)
            } else {
                // Any non-Success state becomes false, and the error details are not passed on.
                submitResponseMutable.postValue(false)
            }
            loadingMutable.postValue(false)
        }
    }


    companion object
}
