/*
 * Loads the user's active load quotes through LoadQuoteController and exposes them, along with a
 * loading flag, as read-only LiveData. refreshQuotes starts a coroutine in viewModelScope that
 * sets loading, fetches, publishes a list, and then clears loading. Any non-success result becomes
 * an empty list.
 */
package com.jaldazo.active_quotes.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jaldazo.core.data.apis.LoadQuoteController
import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote
import com.jaldazo.core.utils.NetworkState

import javax.inject.Inject

import kotlinx.coroutines.launch

class ActiveQuotesViewModel @Inject constructor(
    private val loadQuoteController: LoadQuoteController
) : ViewModel() {
    /**
     * Both holders are created lazily, on the first access to the public LiveData fields below.
     */
    private val activeQuotesData: MutableLiveData<ArrayList<ActiveLoadQuote>> by lazy { MutableLiveData<ArrayList<ActiveLoadQuote>>() }
    private val loadingData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val activeQuotes: LiveData<ArrayList<ActiveLoadQuote>> = activeQuotesData
    val loading: LiveData<Boolean> = loadingData

    fun refreshQuotes() {
        viewModelScope.launch {
            // postValue is used for every update, so they are delivered on the main thread.
            loadingData.postValue(true)
            val networkState = loadQuoteController.getActiveLoadQuotesByUser()
            val newQuotes = when (networkState) {
                is NetworkState.Success -> {
                    ArrayList(networkState.data)
                }
                else -> {
                    // Observers receive an empty list here instead of keeping the last good list.
                    ArrayList()
                }
            }
            // The list is posted before loading is set to false, so observers get the new list
            // before the spinner stops.
            activeQuotesData.postValue(newQuotes)
            loadingData.postValue(false)
        }
    }
}
