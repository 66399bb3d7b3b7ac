/*
 * Backs a load-booking screen: it runs the network calls on viewModelScope and reports results
 * through LiveData fields (loading flag, per-field validation, three dialog flags, trailer sizes,
 * city/state suggestions) or through caller-supplied callbacks. A typical flow is
 * validateBookItNowPosting, then bookLoad, then a synchronous isPageValid check before bookDetails
 * uploads the remaining details. startOLBTimer and stopOLBTimer bracket the booking by PO number.
 * Every public LiveData is the same object that its getter returns, so values posted through a
 * getter reach observers of the matching property.
 */
package com.jaldazo.book_it_now.ui.bookItNow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jaldazo.core.data.apis.EmailController
import com.jaldazo.core.data.apis.LocationController
import com.jaldazo.core.data.apis.OnlineLoadBookingController
import com.jaldazo.core.data.apis.TrucksController
import com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad
import com.jaldazo.core.data.models.bookItNow.BookItNowLoadRequest
import com.jaldazo.core.data.models.bookItNow.BookItNowLoadResponse
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.common.TrailerSize
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.helpers.isEmailValid
import com.jaldazo.core.utils.helpers.isPhoneNumberValid

import javax.inject.Inject

import kotlinx.coroutines.launch

class BookItNowViewModel @Inject constructor(
    private val emailController: EmailController,
    private val trucksController: TrucksController,
    private val locationController: LocationController,
    private val onlineLoadBookingController: OnlineLoadBookingController
) : ViewModel() {

    /**
     * Each holder creates its MutableLiveData on first access. That access happens during
     * construction, through the public properties below.
     */
    private val loadingLazy = lazy {
        MutableLiveData<Boolean>()
    }

    private val validationsLazy = lazy {
        MutableLiveData<Pair<Validations, Boolean>>()
    }

    private val confirmDialogLazy = lazy {
        MutableLiveData<Boolean>()
    }

    private val deniedDialogLazy = lazy {
        MutableLiveData<Boolean>()
    }

    private val contactUsDialogLazy = lazy {
        MutableLiveData<Boolean>()
    }

    private val trailerSizeListLazy = lazy {
        MutableLiveData<ArrayList<TrailerSize>>()
    }

    private val cityStateSearchResultLazy = lazy {
        MutableLiveData<List<CityStateSearchResult>>()
    }

    /**
     * Property initializers run in declaration order, so these must stay below the lazy holders;
     * moved above them, the getters would read a holder that is not yet assigned and throw.
     */
    val loading: LiveData<Boolean> = getLoadingLive()

    val validations: LiveData<Pair<Validations, Boolean>> = getValidationsLive()

    val confirmDialog: LiveData<Boolean> = getConfirmDialogLive()

    val deniedDialog: LiveData<Boolean> = getDeniedDialogLive()

    val contactUsDialog: LiveData<Boolean> = getContactUsDialogLive()

    val trailerSizeList: LiveData<ArrayList<TrailerSize>> = getTrailerSizeListLive()

    val cityStateSearchResult: LiveData<List<CityStateSearchResult>> = getCityStateSearchResultLive()

    /**
     * Returns the mutable instance, letting callers outside the class post values as well as
     * observe them.
     */
    fun getCityStateSearchResultLive():MutableLiveData<List<CityStateSearchResult>>{
      return   cityStateSearchResultLazy.value
    }

    fun getContactUsDialogLive():MutableLiveData<Boolean>{
        return   contactUsDialogLazy.value
    }

    fun getConfirmDialogLive():MutableLiveData<Boolean>{
        return confirmDialogLazy.value
    }

    fun getDeniedDialogLive():MutableLiveData<Boolean>{
        return deniedDialogLazy.value
    }

    fun getLoadingLive():MutableLiveData<Boolean>{
        return loadingLazy.value
    }

    fun getTrailerSizeListLive():MutableLiveData<ArrayList<TrailerSize>>{
        return trailerSizeListLazy.value
    }

    fun getValidationsLive():MutableLiveData<Pair<Validations, Boolean>>{
        return validationsLazy.value
    }

    fun cityStateSearch(searchQuery: String){
        viewModelScope.launch {
            // Any non-Success state posts an empty list, so observers clear earlier suggestions
            // instead of keeping stale ones.
            when(val response = locationController.cityStateSearch(searchQuery)){
                is NetworkState.Success->{
                    getCityStateSearchResultLive().postValue(response.data)
                }
                else->{
                    getCityStateSearchResultLive().postValue(listOf())
                }
            }
        }
    }

    // Formats the digits as XXX-XXX-XXXX; returns the input unchanged if it has too few digits.
    fun formatPhone(phoneNumber: String): String{
        // Example: "(555) 123-4567" strips to "5551234567" and becomes "555-123-4567". Extra
        // digits all land in the last group, so "12345678901" gives "123-456-78901". Exactly six
        // digits give "555-123-" with an empty last group.
        try {
            val cleaned = phoneNumber.replace("\\D+".toRegex(), "")
            return "${cleaned.substring(0, 3)}-${
                cleaned.substring(
                    3,
                    6
                )
            }-${cleaned.substring(6)}"
        }catch (e:Exception){
            return phoneNumber
        }
    }

    fun bookDetails(bookItNowDetailsRequest: BookItNowDetailsRequest){
        viewModelScope.launch {
            getLoadingLive().postValue(true)
            // Mutates the caller's request object in place before upload, so the caller sees the
            // formatted numbers afterwards.
            bookItNowDetailsRequest.apply {
                dispatcherPhone = formatPhone(this.dispatcherPhone)
                driverPhone = formatPhone(this.driverPhone)
                driverTwoPhone = formatPhone(this.driverTwoPhone)
            }
                // Loading is cleared on both branches. Success opens the confirm dialog; every
                // other network state opens the contact-us dialog.
                when(onlineLoadBookingController.uploadAdditionalDetails(bookItNowDetailsRequest)) {
                    is NetworkState.Success -> {
                            getLoadingLive().postValue(false)
                            getConfirmDialogLive().postValue(true)
                    }
                    else -> {
                        getLoadingLive().postValue(false)
                        getContactUsDialogLive().postValue(true)
                    }
                }
        }
    }

    /**
     * The callback runs only on Success. Failure posts the denied dialog and never calls the
     * callback, so callers must not wait on it.
     */
    fun bookLoad(bookItNowLoadRequest: BookItNowLoadRequest, callBack:(response:BookItNowLoadResponse)->Unit){
        viewModelScope.launch {
            getLoadingLive().postValue(true)
            val response = onlineLoadBookingController.bookLoad(bookItNowLoadRequest)
            when(response) {
                is NetworkState.Success -> {
                    callBack(response.data)
                    getLoadingLive().postValue(false)
                }
                else -> {
                    getDeniedDialogLive().postValue(true)
                    getLoadingLive().postValue(false)
                }
            }
        }
    }

    /**
     * Reads synchronously from SharedPreferencesManager with the flag false, the same flag the
     * trailer-size fallback in setTrailerId uses.
     */
    fun getTrailerTypes(): List<TrailerType>{
       return SharedPreferencesManager.getTrailerTypesV2(false)
    }

    /**
     * Uses setValue rather than postValue, so it must run on the main thread. Each failing check
     * emits its own pair in order, and a field may emit twice only if listed twice. Example: only
     * the email is blank, so observers get GLOBAL/true, then EMAIL/false, then MESSAGE/true, and
     * the method returns false.
     */
    fun isPageValid(bookItNowDetailsRequest: BookItNowDetailsRequest, teamLoad:Boolean):Boolean{
        var isValid = true
        // Emitted first so observers can reset every field marker before the failures for this
        // pass arrive.
        getValidationsLive().value = Pair(Validations.GLOBAL, true)
         if(bookItNowDetailsRequest.dispatcherName.isNullOrEmpty()){
             isValid = false
             getValidationsLive().value = Pair(Validations.DISPATCHER_NAME, false)
         }
        if(bookItNowDetailsRequest.dispatcherPhone.isEmpty()){
            isValid = false
            getValidationsLive().value = Pair(Validations.PHONENUMBER, false)
        }else if(!isPhoneNumberValid(bookItNowDetailsRequest.dispatcherPhone)){
            isValid = false
            getValidationsLive().value = Pair(Validations.PHONENUMBER, false)
        }
        if(bookItNowDetailsRequest.dispatcherEmail.isNullOrEmpty()){
            isValid = false
            getValidationsLive().value = Pair(Validations.EMAIL, false)
        }else if(!isEmailValid(bookItNowDetailsRequest.dispatcherEmail!!)) {
            isValid = false
            getValidationsLive().value = Pair(Validations.EMAIL, false)
        }
        if(bookItNowDetailsRequest.driverName.isEmpty()){
            isValid = false
            getValidationsLive().value = Pair(Validations.DRIVE_NAME, false)
        }
        if(bookItNowDetailsRequest.driverPhone.isEmpty()){
            isValid = false
            getValidationsLive().value = Pair(Validations.DRIVER_PHONE, false)
        }else if(!isPhoneNumberValid(bookItNowDetailsRequest.driverPhone)){
            isValid = false
            getValidationsLive().value = Pair(Validations.DRIVER_PHONE, false)
        }
        if(bookItNowDetailsRequest.locationWhenEmpty.isEmpty()){
            isValid = false
            getValidationsLive().value = Pair(Validations.LOCATION, false)
        }
        if(bookItNowDetailsRequest.dateTimeWhenEmpty.isEmpty()){
            isValid = false
            getValidationsLive().value = Pair(Validations.DATE_TIME, false)
        }
        if(bookItNowDetailsRequest.trailerType.isEmpty()){
            isValid = false
            getValidationsLive().value = Pair(Validations.TRAILER_TYPE, false)
        }
        if(bookItNowDetailsRequest.trailerSize.isEmpty()){
            isValid = false
            getValidationsLive().value = Pair(Validations.TRAILER_SIZE, false)
        }
        // Second-driver fields are checked only for team loads; otherwise they may be blank
        // without failing.
        if(teamLoad){
            if(bookItNowDetailsRequest.driverTwoName.isEmpty()){
                isValid = false
                getValidationsLive().value = Pair(Validations.DRIVERTWO_NAME, false)
            }
            if(bookItNowDetailsRequest.driverTwoPhone.isEmpty()){
                isValid = false
                getValidationsLive().value = Pair(Validations.DRIVERTWO_PHONENUM, false)
            } else if(!isPhoneNumberValid(bookItNowDetailsRequest.driverTwoPhone)){
                isValid = false
                getValidationsLive().value = Pair(Validations.DRIVERTWO_PHONENUM, false)
            }
        }
        // MESSAGE carries the inverse of the result, so true means at least one field failed and
        // the summary message should show.
        getValidationsLive().value = Pair(Validations.MESSAGE, !isValid)
        return isValid
    }

    fun sendBookIncompleteEmail(poNumber: Int){
        viewModelScope.launch {
            getLoadingLive().postValue(true)
            // The email result is not inspected; the timer is stopped whatever the send returns.
            emailController.sendBookItNowIncompleteEmail(poNumber)
            // stopOLBTimer launches its own coroutine, so loading is set false without waiting for
            // the timer call to finish.
            stopOLBTimer(poNumber)
            getLoadingLive().postValue(false)
        }
    }

    /**
     * These are the keys of the validations pair. GLOBAL is the reset signal, MESSAGE the overall
     * summary, and the rest name one form field each.
     */
    enum class Validations {
        DISPATCHER_NAME,
        PHONENUMBER,
        DRIVERTWO_PHONENUM,
        TRAILER_SIZE,
        TRAILER_TYPE,
        GLOBAL,
        MESSAGE,
        EMAIL,
        DRIVE_NAME,
        DRIVER_PHONE,
        LOCATION,
        DATE_TIME,
        DRIVERTWO_NAME
    }

    fun setTrailerId(trailerId:Int){
        viewModelScope.launch {
            when(val response = trucksController.getTrailerSizes(trailerId)){
                is NetworkState.Success ->{
                    // Search-only sizes are removed before posting, and the filtered list is
                    // copied into the ArrayList type the LiveData holds.
                    getTrailerSizeListLive().postValue(ArrayList(response.data.filter { !it.isSearchOnly }))
                }

                else -> {
                    // On any failure the backup sizes from SharedPreferencesManager are posted
                    // instead, so the list is still filled.
                    getTrailerSizeListLive().postValue(ArrayList(SharedPreferencesManager.getTrailerSizeBackup(false)))
                }
            }
        }
    }

    fun startOLBTimer(poNumber: Int){
        viewModelScope.launch {
            // Fire-and-forget: the result is ignored and no loading state is shown.
            onlineLoadBookingController.startOLBTimer(poNumber)
        }
    }

    fun stopOLBTimer(poNumber: Int){
        viewModelScope.launch {
            onlineLoadBookingController.stopOLBTimer(poNumber)
        }
    }

    fun validateBookItNowPosting(bookItNowLoad: BookItNowLoad, callBack: (bookItNowLoad: BookItNowLoad?)-> Unit){
        viewModelScope.launch {
            getLoadingLive().postValue(true)
            // The check is keyed by post id plus origin state and city. On success the callback
            // gets the returned load; on any other state it gets null.
            when(val response = onlineLoadBookingController.validateBINPosting(bookItNowLoad.postId, bookItNowLoad.originState, bookItNowLoad.originCity)){
                is NetworkState.Success ->{
                    callBack(response.data)
                }
                else ->{ callBack(null) }
            }
            // Loading is cleared after the callback returns, on both branches.
            getLoadingLive().postValue(false)
        }
    }

}
