/*
 * Submits broker feedback in a coroutine and reports through two LiveData streams: a loading flag
 * set around the request, and a nullable result that is true on success, false otherwise, and
 * reset to null on dismissal.
 */
package com.jaldazo.my_loads.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.FeedbackController
import com.jaldazo.core.data.models.feedback.BrokerFeedbackV2
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject
import kotlinx.coroutines.launch

class BrokerFeedbackViewModel @Inject constructor(
    private val feedbackController: FeedbackController,
) : AndroidViewModel(Application()) {

    /**
     * A private delegated property still gets a JVM getter, and renaming it stops that getter
     * clashing with getLoadingLiveData below.
     */
    @get:JvmName("loadingLiveDataHolder")
    private val loadingLiveData by lazy { MutableLiveData<Boolean>() }

    fun getLoadingLiveData(): MutableLiveData<Boolean> = loadingLiveData

    val loading: LiveData<Boolean>
        get() = loadingLiveData

    @get:JvmName("submitMessageLiveDataHolder")
    private val submitMessageLiveData by lazy { MutableLiveData<Boolean?>() }

    fun getSubmitMessageLiveData(): MutableLiveData<Boolean?> = submitMessageLiveData

    val submitMessage: LiveData<Boolean?>
        get() = getSubmitMessageLiveData()

    /**
     * Loading is posted true before launch and false after the call returns, whatever the outcome;
     * any NetworkState other than Success posts false.
     */
    fun submitFeedbackV2(brokerFeedback: BrokerFeedbackV2) {
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            when (feedbackController.sendBrokerFeedbackV2(brokerFeedback)) {
                is NetworkState.Success -> submitMessageLiveData.postValue(true)
                else -> submitMessageLiveData.postValue(false)
            }
            loadingLiveData.postValue(false)
        }
    }

    /**
     * Null means no result is pending, and observers receive it like any other value.
     */
    fun submitMessageDismiss() {
        submitMessageLiveData.postValue(null)
    }
}
