/*
 * Sends application feedback through FeedbackController on viewModelScope and exposes progress and
 * outcome as LiveData. A submit posts loading as true and awaits the controller. It then posts
 * true to submitMessage for NetworkState.Success and false for any other result, and finally posts
 * loading as false. submitMessageDismiss posts null, so observers see the result cleared.
 */
package com.jaldazo.core.utils

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jaldazo.core.data.apis.FeedbackController
import com.jaldazo.core.data.models.feedback.ApplicationFeedback

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * View Model to access Network Functions related to application feedback
 *
 * @property feedbackController controller to access network functions
 */
class ApplicationFeedbackViewModel @Inject constructor(private val feedbackController: FeedbackController):
	AndroidViewModel(Application()) {
	
	/**
	 * Created lazily. submitMessage holds null when no result is pending, both before any submit
	 * and after submitMessageDismiss.
	 */
	private val loadingLiveData by lazy { MutableLiveData<Boolean>() }
	private val submitMessageLiveData by lazy { MutableLiveData<Boolean?>() }

	val loading: LiveData<Boolean>
		get() = loadingLiveData

	val submitMessage: LiveData<Boolean?>
		get() = submitMessageLiveData

	/**
	 * Sends the feedback and posts whether it succeeded to [submitMessage].
	 */
	fun submitApplicationFeedback(applicationFeedback: ApplicationFeedback) {
		// postValue is used throughout, so these calls work from any thread; values posted in
		// quick succession may be merged, so observers may see only the last one.
		loadingLiveData.postValue(true)
		viewModelScope.launch {
			val response = feedbackController.sendApplicationFeedback(applicationFeedback = applicationFeedback)
			
			when (response) {
				is NetworkState.Success -> {
					submitMessageLiveData.postValue(true)
				} else -> {
					submitMessageLiveData.postValue(false)
				}
			}
			// Reached after both success and failure results, so the loading state is cleared
			// either way.
			loadingLiveData.postValue(false)
		}
	}

	fun submitMessageDismiss() {
		submitMessageLiveData.postValue(null)
	}

}
