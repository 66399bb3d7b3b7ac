/*
 * Tracks the state of a posted-load detail screen: whether a book-it-now check is running, whether
 * it was denied, the load it produced, and what a send-quote tap led to. Each state lives in a
 * lazily created private MutableLiveData, and the screen sees it only through a read-only LiveData
 * getter. The screen calls onFragmentNavigation to reset all four values. validateBookItNowPosting
 * runs the controller call in viewModelScope, and sendQuoteButtonClick picks a status from the
 * user's role and connectivity.
 */
package com.jaldazo.ui.loadPostingDetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.OnlineLoadBookingController
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.support.support.SupportUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoadPostingDetailsViewModel @Inject constructor(application: Application, private val bookingController: OnlineLoadBookingController) : AndroidViewModel(application) {

	private val isDeniedLiveData by lazy {
		MutableLiveData(false)
	}

	private val isProcessingLiveData by lazy {
		MutableLiveData(false)
	}

	private val bookItNowLoadLiveData by lazy {
		MutableLiveData<BookItNowLoad>()
	}

	private val sendQuoteStatusLiveData by lazy {
		MutableLiveData<SendQuoteStatus>()
	}

	@get:JvmName("getIsDenied")
	val isDenied: LiveData<Boolean>
		get() = isDeniedLiveData

	@get:JvmName("getIsProcessing")
	val isProcessing: LiveData<Boolean>
		get() = isProcessingLiveData

	val bookItNowLoad: LiveData<BookItNowLoad>
		get() = bookItNowLoadLiveData

	val sendQuoteStatus: LiveData<SendQuoteStatus>
		get() = sendQuoteStatusLiveData

	/**
	 * These resets use postValue, so they are applied on the main thread later rather than at
	 * once; bookItNowLoad becomes null, so its observers must accept null.
	 */
	fun onFragmentNavigation() {
		bookItNowLoadLiveData.postValue(null)
		isProcessingLiveData.postValue(false)
		isDeniedLiveData.postValue(false)
		sendQuoteStatusLiveData.postValue(SendQuoteStatus.NONE)
	}

	/**
	 * The checks run in order, so a guest-only user gets GUEST before quote access is checked; if
	 * no role branch matches, nothing is posted and the last status stays.
	 */
	fun sendQuoteButtonClick(quoteAlreadySubmitted: Boolean) {
		when {
			AuthUtils.isGuestRoleOnly(getApplication<Application>().applicationContext) -> {
				sendQuoteStatusLiveData.postValue(SendQuoteStatus.GUEST)
			}
			AuthUtils.hasQuotesAccess(getApplication<Application>().applicationContext) -> {
				when {
					// For example, a user with quote access who is online and passes
					// quoteAlreadySubmitted = true gets ALREADY_SENT.
					SupportUtils.isNetworkConnected(getApplication<Application>().applicationContext) && quoteAlreadySubmitted -> {
						sendQuoteStatusLiveData.postValue(SendQuoteStatus.ALREADY_SENT)
					}
					SupportUtils.isNetworkConnected(getApplication<Application>().applicationContext) && !quoteAlreadySubmitted -> {
						sendQuoteStatusLiveData.postValue(SendQuoteStatus.QUOTE_ACCESS)
					}
					// When offline, NOT_CONNECTED is posted whatever quoteAlreadySubmitted is.
					!SupportUtils.isNetworkConnected(getApplication<Application>().applicationContext) -> {
						sendQuoteStatusLiveData.postValue(SendQuoteStatus.NOT_CONNECTED)
					}
				}
			}
			AuthUtils.isAnonymousRole(getApplication<Application>().applicationContext) -> {
				sendQuoteStatusLiveData.postValue(SendQuoteStatus.ANONYMOUS)
			}
		}
	}

	fun validateBookItNowPosting(posting: PostedLoad) {
		viewModelScope.launch {
			isProcessingLiveData.postValue(true)
			// A missing origin or missing origin field is sent to the controller as an empty
			// string.
			val stateCode = posting.origin?.stateCode ?: ""
			val city = posting.origin?.city ?: ""
			val binPostingResponse = bookingController.validateBINPosting(posting.postId, stateCode, city)
			// Any result that is not Success marks the posting denied, and no load is published.
			if (binPostingResponse is NetworkState.Success) {
				// The returned load is changed in place with the posting's broker name and special
				// instruction, and only then posted to observers.
				binPostingResponse.data.apply {
					brokerName = posting.salesPersonFirstName
					specialInstruction = posting.specialInstruction ?: ""
					bookItNowLoadLiveData.postValue(this)
				}
			} else {
				isDeniedLiveData.postValue(true)
			}
			// Reached after both branches, so the processing flag is cleared whether the posting
			// was accepted or denied.
			isProcessingLiveData.postValue(false)
		}
	}

	/**
	 * NONE is the reset value from onFragmentNavigation; each other value matches one branch of
	 * sendQuoteButtonClick.
	 */
	enum class SendQuoteStatus {
		GUEST, ALREADY_SENT, QUOTE_ACCESS, NOT_CONNECTED, ANONYMOUS, NONE
	}
}
