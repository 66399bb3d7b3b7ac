/*
 * A view model for a truck-posting form. It loads trailer sizes, city/state search results and a
 * list of states, checks a Truck and submits it. Each result is exposed as read-only LiveData
 * backed by a private mutable holder that is created lazily. Network calls run in viewModelScope
 * and publish with postValue. Callers are expected to run isPageValid before addEditTruckPosting,
 * and resetValidation clears the last reported field error.
 */
package com.jaldazo.post_a_truck.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.LocationController
import com.jaldazo.core.data.apis.TrucksController
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.common.TrailerSize
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.helpers.isPhoneNumberValid
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class PostATruckViewModel @Inject constructor(
    val appPreferencesHelper: AppPreferencesHelper,
    val trucksController: TrucksController,
    val locationController: LocationController
) : ViewModel() {

    private val searchResultLive: MutableLiveData<List<CityStateSearchResult>> by lazy {
        MutableLiveData<List<CityStateSearchResult>>()
    }
    private val trailerSizesLive: MutableLiveData<List<TrailerSize>> by lazy {
        MutableLiveData<List<TrailerSize>>()
    }
    private val validationLive: MutableLiveData<Validations> by lazy {
        MutableLiveData<Validations>()
    }
    private val statesArrayLive: MutableLiveData<ArrayList<String>> by lazy {
        MutableLiveData<ArrayList<String>>()
    }
    private val removeHintLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val loadingLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val submitStateLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val searchResult: LiveData<List<CityStateSearchResult>> get() = searchResultLive
    val removeHint: LiveData<Boolean> get() = removeHintLive
    val loading: LiveData<Boolean> get() = loadingLive
    val statesArray: LiveData<ArrayList<String>> get() = statesArrayLive
    val trailerSizes: LiveData<List<TrailerSize>> get() = trailerSizesLive
    val validation: LiveData<Validations> get() = validationLive
    val submitState: LiveData<Boolean> get() = submitStateLive

    fun getTrailerSizes(trailerTypeId: Int) {
        loadingLive.postValue(true)
        viewModelScope.launch {
            // A Success result drops sizes flagged search-only. Any other state falls back to the
            // trailer-size backup kept in shared preferences.
            when (val state = trucksController.getTrailerSizes(trailerTypeId)) {
                is NetworkState.Success -> {
                    // filter out the search-only trailer sizes
                    trailerSizesLive.postValue(state.data.filter { !it.isSearchOnly })
                }
                else -> trailerSizesLive.postValue(SharedPreferencesManager.getTrailerSizeBackup(false))
            }
        }
        loadingLive.postValue(false)
    }

    /**
     * Holds the search still in flight, so each new query cancels the previous one and only the
     * latest request keeps running.
     */
    private var searchJob: Job? = null

    fun getSearchQuery(searchQuery: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Any non-Success state posts an empty list, which replaces results shown for an
            // earlier query.
            when (val networkState = locationController.cityStateSearch(searchQuery)) {
                is NetworkState.Success -> searchResultLive.postValue(networkState.data)
                else -> searchResultLive.postValue(listOf())
            }
        }
    }

    fun getStates() {
        val result = arrayListOf<String>()
        // The "Select" placeholder sits at index 0, and isPageValid treats an origin state of
        // "Select" the same as an empty one. Empty entries from preferences are filtered out after
        // it.
        result.add("Select")
        result.addAll(appPreferencesHelper.statesArray.filter { it.isNotEmpty() })
        statesArrayLive.postValue(result)
    }

    // submits the truck and posts whether the request succeeded.
    fun addEditTruckPosting(truck: Truck) {
        loadingLive.postValue(true)
        // The loading flag is cleared only after the request returns, whatever the outcome.
        viewModelScope.launch {
            val networkState = trucksController.addEditTruck(truck)
            if (networkState is NetworkState.Success) {
                submitStateLive.postValue(true)
            } else {
                submitStateLive.postValue(false)
            }
            loadingLive.postValue(false)
        }
    }

    /**
     * Every check runs, and each failure overwrites validationLive synchronously, so observers see
     * only the last failing field in this order. For example, with an empty city and an empty
     * contact, the reported value is CONTACT. The method returns false if any check fails.
     */
    fun isPageValid(truck: Truck): Boolean {
        var hasValidData = true
        if (truck.originCity.isEmpty()) {
            validationLive.value = Validations.CITY
            hasValidData = false
        }
        if (truck.originState.isEmpty() || truck.originState == "Select") {
            validationLive.value = Validations.STATE
            hasValidData = false
        }
        if (!truck.phone.isPhoneNumberValid()) {
            validationLive.value = Validations.PHONE
            hasValidData = false
        }
        if (truck.dateAvailable.isEmpty()) {
            validationLive.value = Validations.DATE
            hasValidData = false
        }
        if (truck.trailerSize.isNullOrEmpty()) {
            validationLive.value = Validations.TRAILER_SIZE
            hasValidData = false
        }
        if (truck.trailerType.isNullOrEmpty()) {
            validationLive.value = Validations.TRAILER_TYPE
            hasValidData = false
        }
        if (truck.contact.isEmpty()) {
            validationLive.value = Validations.CONTACT
            hasValidData = false
        }
        // Quantity is checked only for new postings and must be within 1 to 20. A value of 0 or 21
        // fails, while edited trucks skip this check entirely.
        if (!truck.isEditTruck && (truck.quantity <=0 || truck.quantity > 20)) {
            validationLive.value = Validations.QUANTITY
            removeHintLive.postValue(true)
            hasValidData = false
        }
        return hasValidData
    }

    fun resetValidation() {
        // Setting the value to null clears the reported error, so stale validation state is not
        // carried into the next attempt.
        validationLive.value = null
    }

    enum class Validations {
        DATE, CITY, STATE, PHONE, TRAILER_TYPE, TRAILER_SIZE, CONTACT, QUANTITY
    }
}
