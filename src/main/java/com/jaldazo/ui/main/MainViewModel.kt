/*
 * Holds the main screen's state and runs its background work: each public action starts a
 * coroutine in viewModelScope, calls an API controller or a DAO, and posts the result into a
 * private MutableLiveData that the screen observes through a read-only getter. Tracking links run
 * through several of these calls in turn. getDynamicLink(String) loads a DynamicLink.
 * getLoadTracking then fetches, tags and saves the matching tracking event. updateDynamicLink
 * reports the click together with the push registration id from registerPushToken. The loading
 * flag is shared by several calls, so overlapping requests can clear it while others still run.
 */
package com.jaldazo.ui.main

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldazo.R
import com.jaldazo.core.data.apis.DynamicLinkController
import com.jaldazo.core.data.apis.FCMRegistrationController
import com.jaldazo.core.data.apis.LoadController
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.apis.TrackingController
import com.jaldazo.core.data.apis.TrackingStatusController
import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.DynamicLink
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.myLoads.LoadUpdatesDue
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.data.models.tracking.TrackingStatusTypes
import com.jaldazo.core.data.prefs.TrackingPreferences
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.ui.tracking.TrackingUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import kotlinx.coroutines.launch
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val carrierRepository: CarrierRepository,
    private val trackingDao: TrackingDao,
    private val trackingUtils: TrackingUtils,
    private val loadUpdatesDueDao: LoadUpdatesDueDao,
    private val trackingPreferences: TrackingPreferences,
    private val commonUtils: CommonUtils,
    private val appPreferencesHelper: AppPreferencesHelper,
    private val dynamicLinkController: DynamicLinkController,
    private val fcmRegistrationController: FCMRegistrationController,
    private val loadController: LoadController,
    private val trackingController: TrackingController,
    private val trackingStatusController: TrackingStatusController,
    private val userController: UserController,
    private val searchLoadsController: SearchLoadsController,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Filled from the network by getLoadTracking, whereas currentTrackingEvent is filled only from
     * the local database by getLocalLoadTrackingEvent.
     */
    private val loadTrackingEvent by lazy {
        MutableLiveData<LoadTrackingEvent>()
    }
    private val takeMeHomeSettings by lazy {
        MutableLiveData<TakeMeHomeSettings>()
    }
    private val postedLoadSearch by lazy {
        MutableLiveData<PostedLoadResponse>()
    }
    private val dynamicLink by lazy {
        MutableLiveData<DynamicLink>()
    }
    private val loadUpdates by lazy {
        MutableLiveData<List<LoadUpdatesDue>>()
    }
    private val currentTrackingEvent by lazy {
        MutableLiveData<LoadTrackingEvent>()
    }
    /**
     * Carries string resource ids rather than text, so the observer resolves the message itself.
     */
    private val errorToast by lazy {
        MutableLiveData<Int>()
    }
    private val requestLocationPermissions by lazy {
        MutableLiveData<Boolean>()
    }
    private val loading by lazy {
        MutableLiveData<Boolean>()
    }
    private val pushRegistrationId by lazy {
        // Receives the id returned by FCM registration, or 0 when registration did not succeed.
        MutableLiveData<Int>()
    }
    /**
     * These user details are read once, on first access, and then kept for the life of this
     * ViewModel, so later account changes are not picked up here.
     */
    private val _username by lazy {
        AuthUtils.getUserName()
    }
    private val _userRole by lazy {
        AuthUtils.getUserRole(application)
    }
    private val _userPhoneNumber by lazy {
        AuthUtils.getUserPhoneNumber()
    }
    private val _emailAddress by lazy {
        AuthUtils.getEmailAddress().toString()
    }
    private val _companyName by lazy {
        AuthUtils.getCompanyName(application)
    }

    fun getCurrentTrackingEvent(): LiveData<LoadTrackingEvent> {
        return currentTrackingEvent
    }

    fun getDynamicLink(): LiveData<DynamicLink> {
        return dynamicLink
    }

    /**
     * Falls back to an empty string when saveDynamicLinkId has not stored an id.
     */
    fun getDynamicLinkId(): String {
        return trackingPreferences.dynamicLinkId ?: ""
    }

    fun getEmailAddress(): String {
        return _emailAddress
    }

    fun getErrorToast(): LiveData<Int> {
        return errorToast
    }

    fun getLoadTrackingEvent(): LiveData<LoadTrackingEvent> {
        return loadTrackingEvent
    }

    fun getLoadUpdates(): LiveData<List<LoadUpdatesDue>> {
        return loadUpdates
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getPostedLoadSearch(): LiveData<PostedLoadResponse> {
        return postedLoadSearch
    }

    fun getPushRegistrationId(): LiveData<Int> {
        return pushRegistrationId
    }

    fun getRequestLocationPermissions(): LiveData<Boolean> {
        return requestLocationPermissions
    }

    fun getTakeMeHomeSettings(): LiveData<TakeMeHomeSettings> {
        return takeMeHomeSettings
    }

    fun getUserPhoneNumber(): String {
        return _userPhoneNumber
    }

    fun getUserRole(): String {
        return _userRole
    }

    fun getUsername(): String {
        return _username
    }

    fun getCompanyName(): String {
        return _companyName
    }

    /**
     * Fetches the tracking event for the link's order, tags it with link details, saves it locally
     * and posts it. Loading is reset to false on every exit path.
     */
    fun getLoadTracking(dynamicLink: DynamicLink) {
        viewModelScope.launch {
            loading.postValue(true)
            val orderId = dynamicLink.orderId
            // A link without an order id ends quietly: nothing is posted to loadTrackingEvent.
            if (orderId == null) {
                loading.postValue(false)
                return@launch
            }
            val response = trackingController.getLoadTrackingByOrderId(orderId)
            // Any non-success NetworkState collapses to null here.
            val event = (response as? NetworkState.Success)?.data
            if (event == null) {
                // Posting null lets observers react to a failed lookup, unlike the missing-order
                // case above.
                loadTrackingEvent.postValue(null)
                loading.postValue(false)
                return@launch
            }
            // The ACCEPTED status is sent only when the event allows tracking. Otherwise the event
            // is still saved and posted, but the server is not told.
            if (event.isTrackingAllowed) {
                trackingStatusController.updateTrackingStatus(event.loadTrackingOrderId, TrackingStatusTypes.ACCEPTED)
            }
            // Stamps the link's row id, click time and PO number on the event before it is saved,
            // so the stored copy carries them.
            event.dynamicLinkRowId = dynamicLink.currentRowId
            event.timeLinkClicked = System.currentTimeMillis()
            event.poNumber = dynamicLink.poNumber
            // The DAO's returned id is written back onto the event, so observers receive an event
            // that refers to its database row.
            event.trackingEventId = trackingDao.insertOrUpdateLoadTrackingEvent(event)
            loadTrackingEvent.postValue(event)
            loading.postValue(false)
        }
    }

    fun getLocalLoadTrackingEvent(dynamicLinkId: String) {
        viewModelScope.launch {
            val event = trackingDao.getLoadTrackingEventByDynamicLinkRowId(dynamicLinkId)
            // The click time is set only on the in-memory object and is not saved back here. A
            // null result is posted as null.
            event?.timeLinkClicked = System.currentTimeMillis()
            currentTrackingEvent.postValue(event)
        }
    }

    fun handleTrackingPermissions() {
        viewModelScope.launch {
            // Prompts only when tracking is active and permissions are missing. False is never
            // posted, so the flag does not reset itself.
            if (trackingUtils.isActivelyTracking() && !PermissionsUtils.areTrackingPermissionsEnabled(getApplication())) {
                requestLocationPermissions.postValue(true)
            }
        }
    }

    fun postedLoadSearch(loadBuilderRequest: LoadBuilderRequest) {
        viewModelScope.launch {
            val response = searchLoadsController.postedLoadSearch(loadBuilderRequest, false)
            // A failed search posts null, which observers need to handle.
            postedLoadSearch.postValue((response as? NetworkState.Success)?.data)
        }
    }

    fun refreshCarriers() {
        viewModelScope.launch {
            carrierRepository.refreshCarriers()
        }
    }

    fun registerPushToken(token: String) {
        viewModelScope.launch {
            loading.postValue(true)
            val response = fcmRegistrationController.saveFCMToken(token)
            // 0 is the failure value. updateDynamicLink treats any id that is not positive as
            // absent.
            if (response is NetworkState.Success) {
                pushRegistrationId.postValue(response.data)
            } else {
                pushRegistrationId.postValue(0)
            }
            loading.postValue(false)
        }
    }

    /**
     * Persisted in TrackingPreferences, so getDynamicLinkId can return it later.
     */
    fun saveDynamicLinkId(dynamicLinkId: String) {
        trackingPreferences.dynamicLinkId = dynamicLinkId
    }

    fun signOut(activity: Activity) {
        commonUtils.launchEndSessionTab(activity)
    }

    /**
     * Mutates the caller's DynamicLink in place before sending it, so the caller's object also
     * shows these new values.
     */
    fun updateDynamicLink(dynamicLink: DynamicLink, pushRegistrationId: Int, appVersion: String) {
        viewModelScope.launch {
            dynamicLink.apply {
                isUrlClicked = true
                this.appVersion = appVersion
                // For example, a failed registration posts 0, and 0 becomes null here. An id of 57
                // is sent as is.
                if (pushRegistrationId > 0) {
                    this.pushRegistrationId = pushRegistrationId
                } else {
                    this.pushRegistrationId = null
                }
                operatingSystem = "Android ${CommonUtils.getBuildVersion}"
                mobileAppId = 3
            }
            dynamicLinkController.updateDynamicLink(dynamicLink.currentRowId, dynamicLink)
        }
    }

    fun getDynamicLink(dynamicLinkId: String) {
        viewModelScope.launch {
            loading.postValue(true)
            val response = dynamicLinkController.getDynamicLink(dynamicLinkId)
            // A failed fetch posts null to the same LiveData that getDynamicLink() exposes.
            dynamicLink.postValue((response as? NetworkState.Success)?.data)
            loading.postValue(false)
        }
    }

    fun refreshLoadUpdates() {
        viewModelScope.launch {
            // Purges before reading, so the posted list leaves out whatever purgeUpdates removes.
            loadUpdatesDueDao.purgeUpdates()
            loadUpdates.postValue(loadUpdatesDueDao.getLoadUpdatesDue())
        }
    }

    fun refreshTakeMeHomeSettings() {
        viewModelScope.launch {
            // On success the settings are stored in appPreferencesHelper and the early return
            // skips the toast. A non-success response and a thrown exception both show the same
            // error message.
            try {
                val response = userController.getTakeMeHomeSettings()
                if (response is NetworkState.Success) {
                    appPreferencesHelper.takeMeHomeSettings = response.data
                    return@launch
                }
                errorToast.postValue(R.string.txt_error_getting_tmh_settings)
            } catch (e: Exception) {
                errorToast.postValue(R.string.txt_error_getting_tmh_settings)
            }
        }
    }
}
