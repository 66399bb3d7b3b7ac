/*
 * Loads recent truck postings from TrucksController on the IO dispatcher and publishes them
 * through two LiveData holders. On success it publishes at most ten trucks; on an HTTP error it
 * publishes a string resource id. Callers start the load with getRecentTruckPostings, then observe
 * either the read-only getters getRecentTrucks and getError or the mutable ones, which return the
 * same instances. postValue is used throughout because every update comes from a background
 * dispatcher.
 */
package com.jaldazo.ui.recentTruckPostings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.R
import com.jaldazo.core.data.apis.TrucksController
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentTruckPostingsViewModel @Inject constructor(
        private val trucksController: TrucksController,
        private val dispatchers: DispatcherProvider
) : ViewModel() {
    /**
     * Field-injected after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authUtils: AuthUtils

    /**
     * One instance each, shared by both getter styles.
     */
    private val trucksLiveData = MutableLiveData<ArrayList<Truck>>()
    /**
     * Carries a string resource id for the message to show, not the HTTP status code itself.
     */
    private val errorLiveData = MutableLiveData<Int>()

    fun getTrucksLiveData(): MutableLiveData<ArrayList<Truck>> {
        return trucksLiveData
    }

    fun getErrorLiveData(): MutableLiveData<Int> {
        return errorLiveData
    }

    fun getRecentTruckPostings() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only Success and Error produce output; any other NetworkState leaves both LiveData
            // values unchanged.
            when (val response = trucksController.getRecentTruckPostings()) {
                is NetworkState.Success -> {
                    // Keep at most the first ten postings
                    val recentTrucks = response.data.take(10)
                    // The coroutine runs on Dispatchers.IO, so postValue is required here;
                    // setValue off the main thread would throw. For example, 25 returned postings
                    // publish the first 10 in their returned order, while 4 pass through
                    // unchanged.
                    getTrucksLiveData().postValue(ArrayList(recentTrucks))
                }
                is NetworkState.Error -> {
                    handleNetworkError(response)
                }
                else -> {}
            }
        }
    }

    /**
     * A null response posts nothing. Otherwise the status code picks the message: 401 posts
     * no-authorization, 500 server error, 450 network error, and any other code, such as 404,
     * posts unexpected error.
     */
    suspend fun handleNetworkError(response: NetworkState.Error<*>?) = withContext(Dispatchers.Default) {
        response?.let {
            when (it.response.code()) {
                401 -> {
                    errorLiveData.postValue(R.string.txt_no_authorization)
                }
                500 -> {
                    errorLiveData.postValue(R.string.txt_server_error)
                }
                450 -> {
                    errorLiveData.postValue(R.string.txt_network_error)
                }
                else -> {
                    errorLiveData.postValue(R.string.txt_unexpected_error)
                }
            }
        }
    }

    /**
     * Read-only view of the same instance as getErrorLiveData, so observers cannot set values.
     */
    fun getError(): LiveData<Int> {
        return getErrorLiveData()
    }

    fun getRecentTrucks(): LiveData<ArrayList<Truck>> {
        return getTrucksLiveData()
    }
}
