/*
 * Fetches take-me-home settings from the user API into the inherited load builder fields, and
 * saves the current fields back as new settings. A fetch posts a progress message; success then
 * goes through applyTakeMeHomeSettings and an error through handleSettingsError, and both first
 * mark the progress dialog as finished. A save writes the settings to preferences before sending
 * them, then posts a result message without finishing the screen. Every LiveData update uses
 * postValue, so these methods can run from coroutines off the main thread.
 */
package com.jaldazo.ui.takeMeHome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldazo.R
import com.jaldazo.core.data.apis.TrucksController
import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class TakeMeHomeSettingsViewModel @Inject constructor(val trucksController: TrucksController, val userController: UserController) : LoadBuilderViewModel(trucksController) {



    /**
     * Has no value until something is posted. Only a 401 from the fetch posts true, which asks the
     * observer to close the screen.
     */
    val finishedLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val messageLiveData = MutableLiveData<Int>()
    val message: MutableLiveData<Int>
        get() = messageLiveData

    private val progressLiveData = MutableLiveData<Int>()
    val messageHandler: MutableLiveData<Int>
        get() = messageLiveData

    val progressHandler: MutableLiveData<Int>
        get() = progressLiveData

    /**
     * Starts false and turns true once a fetch gets a Success or Error result.
     */
    val finishProgressDialogLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply { value = false }
    }
    val finishProgressDialog: MutableLiveData<Boolean>
        get() = finishProgressDialogLiveData

    val isFinished: LiveData<Boolean>
        get() = finishedLiveData

    /**
     * Comes from preferences, not the server, so it reflects the last local save and may be null.
     */
    val takeMeHomeSettings: TakeMeHomeSettings?
        get() {
            return appPreferencesHelper.takeMeHomeSettings
        }

    fun getTakeMeHomeSettingsFromApi() {
        viewModelScope.launch {
            postProgressMessage(R.string.txt_loading_account_settings)
            when (val networkState = userController.getTakeMeHomeSettings()) {
                is NetworkState.Success -> {
                    applyTakeMeHomeSettings(networkState.data)
                }

                is NetworkState.Error -> {
                    handleSettingsError(networkState)
                }

                else -> {
                    // Any other state is only logged, so the progress dialog is never marked
                    // finished.
                    Timber.v("NetworkState.Error Occurred")
                }
            }
        }

    }

    fun saveTakeMeHomeSettingsToSharedPref() {
        viewModelScope.launch {
            val takeMeHomeSettings = TakeMeHomeSettings()
            takeMeHomeSettings.setLoadBuilderRequest(generateLoadBuilderRequest())
            // Stored before the request, so the local copy keeps the new values even if the server
            // save fails.
            appPreferencesHelper.takeMeHomeSettings = takeMeHomeSettings
            val response = userController.saveTakeMeHomeSettings(takeMeHomeSettings)
            when (response) {
                is NetworkState.Success<*> -> {
                    postMessageAndFinish(R.string.txt_settings_updated, false)
                }
                else -> {
                    postMessageAndFinish(R.string.txt_error_occurred_while_updating, false)
                }
            }
        }
    }

    /**
     * For example, code 401 posts the relogin message with finish true, while code 500 posts the
     * retrieval error and leaves the screen open.
     */
    fun handleSettingsError(response: NetworkState.Error<*>) {
        setFinishProgressDialog(true)
        postMessageAndFinish(
            if (response.response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                R.string.txt_unauthenticated_please_try_relogin
            } else {
                R.string.txt_error_occurred_retrieving_settings
            }, response.response.code() == HttpURLConnection.HTTP_UNAUTHORIZED
        )
    }

    fun applyTakeMeHomeSettings(data: TakeMeHomeSettings): LoadBuilderRequest {
        setFinishProgressDialog(true)

        setTrailerSize(getTrailerSizeFromId(data.trailerSizeId))
        trailerTypeId.value = SharedPreferencesManager.getTrailerTypeId(trailerType = data.trailerType, setAllAsDefault = true)
        weight.value = data.maxWeight
        // Home city, home state and destination radius go to the destination side, and only the
        // origin radius goes to the origin. Radii are passed as strings.
        setCity(data.homeCity, null, PlaceType.DESITNATION)
        setState(value = data.homeStateCode, placeType = PlaceType.DESITNATION)
        setRadius(value = data.destinationRadius.toString(), placeType = PlaceType.DESITNATION)
        setRadius(value = data.originRadius.toString(), placeType = PlaceType.ORIGIN)
        // The fetch path ignores this return value.
        return generateLoadBuilderRequest()
    }

    fun setFinishProgressDialog(value: Boolean) {
        finishProgressDialogLiveData.postValue(value)
    }


    /**
     * postValue keeps only the latest value if several posts arrive before the main thread runs,
     * so observers may skip intermediate messages.
     */
    fun postMessageAndFinish(value: Int, doFinish: Boolean) {
        messageLiveData.postValue(value)
        finishedLiveData.postValue(doFinish)
    }

    fun postProgressMessage(value: Int) {
        progressLiveData.postValue(value)
    }

}
