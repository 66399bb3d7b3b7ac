/*
 * Backs the posted-trucks screen by exposing read-only LiveData views of the truck list, the
 * posted-load search result, the delete outcome and a loading flag, each backed by a private
 * mutable holder. Every action launches a coroutine in viewModelScope, calls a controller and maps
 * NetworkState.Success to its data and every other state to a fallback value. The three requests
 * share the one loading flag, setting it true before the call and false after the result is
 * posted. The reset methods post null so a held delete or search result is cleared for observers.
 */
package com.jaldazo.ui.postedTrucks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.apis.TrucksController
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.utils.NetworkState
import kotlinx.coroutines.launch
import javax.inject.Inject

class PostedTrucksViewModel @Inject constructor(
    private val trucksController: TrucksController,
    private val searchLoadsController: SearchLoadsController
) : ViewModel() {
    /**
     * The public views below are assigned from these holders during construction, so each lazy
     * holder is created as soon as the ViewModel is built.
     */
    private val truckListLiveData: MutableLiveData<ArrayList<Truck>> by lazy { MutableLiveData<ArrayList<Truck>>() }
    private val postedLoadsLiveData: MutableLiveData<PostedLoadResponse> by lazy { MutableLiveData<PostedLoadResponse>() }
    private val deleteSuccessLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val loadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val loading: LiveData<Boolean> = loadingLiveData

    val deleteSuccess: LiveData<Boolean> = deleteSuccessLiveData

    val truckList: LiveData<ArrayList<Truck>> = truckListLiveData

    val postedLoadResponse: LiveData<PostedLoadResponse> = postedLoadsLiveData


    fun deleteTruck(truckId: Int) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            // Only Success counts as deleted; any other NetworkState posts false, so observers get
            // an explicit outcome either way.
            when (val state = trucksController.deleteTruck(truckId)) {
                is NetworkState.Success -> {
                    deleteSuccessLiveData.postValue(true)
                }
                else -> {
                    deleteSuccessLiveData.postValue(false)
                }
            }
            // Posted after the outcome, so an observer of both sees the result before loading
            // turns off.
            loadingLiveData.postValue(false)
        }
    }

    fun getAvailableTrucks() {
        // Unlike the other requests, loading is posted from the caller before the coroutine
        // starts.
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            when (val state = trucksController.getAvailableTrucks()) {
                is NetworkState.Success -> {
                    // The controller's data is copied into a new ArrayList to fit the LiveData's
                    // ArrayList type.
                    truckListLiveData.postValue(ArrayList(state.data))
                }
                else -> {
                    // Failure posts an empty list, so observers see the same value for a failed
                    // request as for having no trucks.
                    truckListLiveData.postValue(ArrayList())
                }
            }
            loadingLiveData.postValue(false)
        }
    }

    fun resetDeleteSuccess() {
        // Observers receive null after this and must accept it as "no pending delete result".
        deleteSuccessLiveData.postValue(null)
    }

    fun resetPostedLoads() {
        postedLoadsLiveData.postValue(null)
    }

    fun searchPostedLoads(loadBuilderRequest: LoadBuilderRequest) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            // The search request is passed through unchanged, with false as the controller's
            // second argument.
            when (val state = searchLoadsController.postedLoadSearch(loadBuilderRequest, false)) {
                is NetworkState.Success -> {
                    postedLoadsLiveData.postValue(state.data)
                }
                else -> {
                    // Failed searches publish an empty response
                    postedLoadsLiveData.postValue(PostedLoadResponse())
                }
            }
            loadingLiveData.postValue(false)
        }
    }
}
