/*
 * Fetches recent truck postings from TrucksController in viewModelScope and exposes them, with a
 * loading flag, as read-only LiveData. Each call sets loading to true, waits for the controller,
 * and posts either the fetched trucks or an empty list. It then sets loading to false.
 */
package com.jaldazo.post_a_truck.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.TrucksController
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.utils.NetworkState
import kotlinx.coroutines.launch
import javax.inject.Inject

class RecentTruckPostingsViewModel @Inject constructor(
    private val trucksController: TrucksController
) : ViewModel() {

    /**
     * Both sources are created lazily, and the public LiveData fields below refer to these same
     * instances.
     */
    private val recentTrucksSource by lazy { MutableLiveData<ArrayList<Truck>>() }
    private val loadingSource by lazy { MutableLiveData<Boolean>() }

    val loading: LiveData<Boolean> = loadingSource
    val recentTrucks: LiveData<ArrayList<Truck>> = recentTrucksSource

    fun getRecentTruckPostings() {
        viewModelScope.launch {

            loadingSource.postValue(true)
            val result = trucksController.getRecentTruckPostings()
            when (result) {
                is NetworkState.Success -> {
                    // Copies the data into a new ArrayList to match the LiveData's ArrayList type.
                    recentTrucksSource.postValue(ArrayList(result.data))
                }
                else -> {
                    // Any result other than Success posts an empty list, which the observer shows
                    // as the empty state.
                    recentTrucksSource.postValue(arrayListOf())
                }
            }
            loadingSource.postValue(false)
        }
    }
}
