/*
 * Backs a load details screen by fetching load data and publishing the results to the UI. Each
 * event method launches a coroutine in viewModelScope that calls a controller (network) or DAO
 * (local database). Results are posted into private MutableLiveData fields, and the UI reads them
 * only through the read-only getters. loadingData is shared by several methods, so it shows
 * whatever the most recent call posted. checkList must be set through setCurrentMobileLoad before
 * getChecklist runs, because a non-empty list stops that method from fetching. Workflow status
 * results go into updateExpiration and updateStopExpiration, which turn the delivery date into a
 * timeliness category.
 */
package com.jaldazo.my_loads.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.R
import com.jaldazo.core.data.apis.CarrierController
import com.jaldazo.core.data.apis.FeedbackController
import com.jaldazo.core.data.apis.LoadController
import com.jaldazo.core.data.apis.TrackingController
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.LaunchDarklyFeatureFlags
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.CarrierPayTerms
import com.jaldazo.core.data.models.feedback.BrokerFeedback
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.myLoads.LoadRatingRequest
import com.jaldazo.core.data.models.myLoads.LoadSecurityTokenRequest
import com.jaldazo.core.data.models.myLoads.LoadStop
import com.jaldazo.core.data.models.myLoads.LoadUpdatesDue
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.myLoads.workflow.Statuses
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection
import com.jaldazo.core.data.models.tracking.ActiveTrackingEvent
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.support.support.DateUtils
import com.jaldazo.ui.tracking.TrackingUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyLoadDetailsViewModel @Inject constructor(
    private val trackingUtils: TrackingUtils,
    private val carrierController: CarrierController,
    private val loadController: LoadController,
    private val feedbackController: FeedbackController,
    @JvmField var securityTokenDao: SecurityTokenDao,
    @JvmField var trackingDao: TrackingDao,
    @JvmField var checkCallDao: CheckCallDao,
    @JvmField var loadUpdatesDueDao: LoadUpdatesDueDao,
    private val trackingController: TrackingController
) : ViewModel() {

    /**
     * Every backing field is created on first access. Values are posted with postValue, so they
     * reach observers on the main thread even when they are set from a coroutine.
     */
    private val lomatEligibleData by lazy { MutableLiveData<Boolean>() }
    private val checklistData by lazy { MutableLiveData<List<CheckListItem>>() }
    private val checkCallsData by lazy { MutableLiveData<List<CheckCall>>() }
    private val loadingData by lazy { MutableLiveData<Boolean>() }
    private val showGuestAuthDialogData by lazy { MutableLiveData<Boolean>() }
    private val isFactoringData by lazy { MutableLiveData<Boolean>() }
    private val carrierPayTermsData by lazy { MutableLiveData<CarrierPayTerms>() }
    private val displayLoadNotActiveData by lazy { MutableLiveData<Boolean>() }
    private val goToLoadsAfterSecurityTokenData by lazy { MutableLiveData<Boolean>() }
    private val trackingUpdateListenerData by lazy { MutableLiveData<Boolean>() }
    /**
     * Unlike the other fields, this one starts at false, so an observer sees "not saved" before
     * saveRating has run.
     */
    private val loadRatingSavedData by lazy { MutableLiveData(false) }
    private val displayProgressForCheckCallsData by lazy { MutableLiveData<Boolean>() }
    /**
     * Holds a list of five integers, one slot per tracking element. displayTrackingStatus chooses
     * the pattern from the load's tracking indicator.
     */
    private val trackingVisibilityData by lazy { MutableLiveData<ArrayList<Int>>() }
    private val toggleGuestValidationErrorData by lazy { MutableLiveData<String>() }
    private val trackingFutureTextData by lazy { MutableLiveData<String>() }
    private val loadStopsData by lazy { MutableLiveData<ArrayList<LoadStop>>() }
    private val workflowSectionData by lazy { MutableLiveData<WorkflowSection>() }
    private val workflowStatusData by lazy { MutableLiveData<Statuses>() }
    private val toastErrorMessageData by lazy { MutableLiveData<Int>() }
    private val submitMessageData by lazy { MutableLiveData<Int>() }
    private val expirationTypeData by lazy { MutableLiveData<Expiration>() }
    private val stopExpirationData by lazy { MutableLiveData<StopExpiration>() }
    private val loadUpdatesData by lazy { MutableLiveData<List<LoadUpdatesDue>>() }

    /**
     * Replaced by each getLomatWorkflow launch, so cancelling it cancels only the latest workflow
     * request.
     */
    var lomatJob: Job = Job()
    /**
     * Set by setCurrentMobileLoad. When it is non-empty, getChecklist skips its network request.
     */
    private var checkList: List<CheckListItem> = emptyList()

    // region Observers
    fun getCarrierPayTerms(): LiveData<CarrierPayTerms> = carrierPayTermsData
    fun getCheckCalls(): LiveData<List<CheckCall>> = checkCallsData
    fun getChecklist(): LiveData<List<CheckListItem>> = checklistData
    fun getDisplayLoadNotActive(): LiveData<Boolean> = displayLoadNotActiveData
    fun getDisplayProgressForCheckCallsFragment(): LiveData<Boolean> = displayProgressForCheckCallsData
    fun getExpirationType(): LiveData<Expiration> = expirationTypeData
    fun getGoToLoadsAfterSecurityToken(): LiveData<Boolean> = goToLoadsAfterSecurityTokenData
    fun getLoadStops(): LiveData<ArrayList<LoadStop>> = loadStopsData
    fun getLoadUpdates(): LiveData<List<LoadUpdatesDue>> = loadUpdatesData
    fun getLoadingView(): LiveData<Boolean> = loadingData
    fun getSetTrackingUpdateListener(): LiveData<Boolean> = trackingUpdateListenerData
    fun getShowGuestAuthDialog(): LiveData<Boolean> = showGuestAuthDialogData
    fun getStopExpiration(): LiveData<StopExpiration> = stopExpirationData
    fun getSubmitMessage(): LiveData<Int> = submitMessageData
    fun getToastErrorMessage(): LiveData<Int> = toastErrorMessageData
    fun getToggleGuestValidationError(): LiveData<String> = toggleGuestValidationErrorData
    fun getTrackingFutureText(): LiveData<String> = trackingFutureTextData
    fun getTrackingVisibility(): LiveData<ArrayList<Int>> = trackingVisibilityData
    fun getWorkflowSection(): LiveData<WorkflowSection> = workflowSectionData
    fun getWorkflowStatus(): LiveData<Statuses> = workflowStatusData

    fun isFactoring(): LiveData<Boolean> = isFactoringData
    fun isLoadRatingSaved(): LiveData<Boolean> = loadRatingSavedData
    fun isLomatEligible(): LiveData<Boolean> = lomatEligibleData
    // endregion

    // region Events

    fun displayTrackingStatus(mobileLoad: MobileLoad) {
        // The work runs inside a launched coroutine because trackingDao is queried for
        // accepted-tracking loads.
        viewModelScope.launch {
            loadingData.postValue(true)

            // A load with showTracking false gets the same five-slot pattern as an unrecognised
            // indicator, whatever its indicator is.
            if (!mobileLoad.showTracking) {
                trackingVisibilityData.postValue(arrayListOf(8, 8, 8, 8, 8))
            } else {
                when (mobileLoad.trackingIndicator) {
                    MobileLoad.TrackingIndicator.TRACKING -> {
                        trackingVisibilityData.postValue(arrayListOf(0, 0, 8, 8, 8))
                    }
                    MobileLoad.TrackingIndicator.TRACKING_ACCEPTED -> {
                        // A value is posted only if an event is stored for this PO number. If none
                        // is found, the previous visibility and future-text values stay as they
                        // were.
                        trackingDao.getLoadTrackingEventByPo(mobileLoad.poNumber)?.let {
                            trackingVisibilityData.postValue(arrayListOf(0, 8, 8, 8, 0))
                            trackingFutureTextData.postValue(it.getFormattedStartDate())
                        }
                    }
                    MobileLoad.TrackingIndicator.COMPLETED -> {
                        trackingVisibilityData.postValue(arrayListOf(0, 8, 8, 0, 8))
                    }
                    MobileLoad.TrackingIndicator.ISSUE_WITH_TRACKING -> {
                        trackingVisibilityData.postValue(arrayListOf(0, 8, 0, 8, 8))
                        // Only the issue case asks the UI to attach a tracking update listener.
                        trackingUpdateListenerData.postValue(true)
                    }
                    else -> trackingVisibilityData.postValue(arrayListOf(8, 8, 8, 8, 8))
                }
            }

            loadingData.postValue(false)
        }
    }

    /**
     * Compares today at midnight with the parsed delivery date and with a limit eight days later,
     * then posts an Expiration. Status checks come before date checks, in a fixed order.
     */
    fun updateExpiration(mobileLoad: MobileLoad, statuses: Statuses) {
        val todayCal = Calendar.getInstance()
        todayCal.set(Calendar.HOUR_OF_DAY, 0)
        todayCal.clear(Calendar.MINUTE)
        todayCal.clear(Calendar.SECOND)
        todayCal.clear(Calendar.MILLISECOND)

        val stopCal = Calendar.getInstance()
        val stopLimit = Calendar.getInstance()
        try {
            // The pattern must match formattedDeliveryDate exactly. If parsing fails, the error is
            // only logged and stopCal keeps the current time. Today's midnight is then before it,
            // so the result is ON_TIME unless a status is expired.
            val date = SimpleDateFormat("EEE, MMM d, yyyy", Locale.US)
                .parse(mobileLoad.formattedDeliveryDate).time
            stopCal.setTimeInMillis(date)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().log("Unable to parse Formatted Delivery Date: ${mobileLoad.formattedDeliveryDate}")
        }
        stopLimit.timeInMillis = stopCal.timeInMillis
        // For a delivery day D, the limit is D plus 8 days at the same time of day.
        stopLimit.add(Calendar.DAY_OF_MONTH, 8)

        stopLimit.time = stopLimit.time

        // The load counts as complete only if the list is non-empty and every entry is either
        // completed or expired. An empty Statuses never reaches LOAD_COMPLETE.
        if (statuses.statuses.isNotEmpty() && statuses.statuses.all { it.completed || it.isExpired }) {
            expirationTypeData.postValue(Expiration.LOAD_COMPLETE)
            return
        }
        expirationTypeData.postValue(
            when {
                // Worked example for delivery day D at midnight: today equal to D gives ON_TIME,
                // D+3 gives LIMITED_TIME and D+9 gives PAST_DATE. On D+8, today is neither after
                // nor before the limit, so it falls through to ON_TIME. PAST_DATE is checked
                // before CHECK_CALL_EXPIRED, so a very late load reports the date first.
                todayCal.after(stopCal) && todayCal.after(stopLimit) -> Expiration.PAST_DATE
                statuses.statuses.any { it.isExpired } -> Expiration.CHECK_CALL_EXPIRED
                todayCal.before(stopCal) || todayCal.timeInMillis == stopCal.timeInMillis -> Expiration.ON_TIME
                todayCal.after(stopCal) && todayCal.timeInMillis != stopCal.timeInMillis && todayCal.before(stopLimit) -> Expiration.LIMITED_TIME
                else -> Expiration.ON_TIME
            }
        )
    }

    /**
     * Uses the same date arithmetic as updateExpiration, but the flags come first. An expired,
     * incomplete stop is reported before any completion signal, and completion is reported before
     * any date comparison.
     */
    fun updateStopExpiration(mobileLoad: MobileLoad, isExpired: Boolean, isComplete: Boolean, isLoaded: Boolean, isCurrentStopComplete: Boolean) {
        val todayCal = Calendar.getInstance()
        todayCal.set(Calendar.HOUR_OF_DAY, 0)
        todayCal.clear(Calendar.MINUTE)
        todayCal.clear(Calendar.SECOND)
        todayCal.clear(Calendar.MILLISECOND)

        val stopCal = Calendar.getInstance()
        val stopLimit = Calendar.getInstance()
        try {
            val date = SimpleDateFormat("EEE, MMM d, yyyy", Locale.US)
                .parse(mobileLoad.formattedDeliveryDate).time
            stopCal.setTimeInMillis(date)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().log("Unable to parse Formatted Delivery Date: ${mobileLoad.formattedDeliveryDate}")
        }
        stopLimit.timeInMillis = stopCal.timeInMillis
        stopLimit.add(Calendar.DAY_OF_MONTH, 8)

        stopLimit.time = stopLimit.time

        stopExpirationData.postValue(
            when {
                isExpired && !isComplete -> StopExpiration.CHECK_CALL_EXPIRED
                // Any one of the four completion signals is enough. A delivered load marks every
                // stop complete.
                isComplete || isCurrentStopComplete || mobileLoad.isDelivered() || isLoaded -> StopExpiration.STOP_COMPLETE
                // The date branches run in the order ON_TIME, LIMITED_TIME, PAST_DATE. On exactly
                // day D+8 none of them match, so the else branch gives ON_TIME.
                todayCal.before(stopCal) || todayCal.timeInMillis == stopCal.timeInMillis -> StopExpiration.ON_TIME
                todayCal.after(stopCal) && todayCal.timeInMillis != stopCal.timeInMillis && todayCal.before(stopLimit) -> StopExpiration.LIMITED_TIME
                todayCal.after(stopCal) && todayCal.after(stopLimit) -> StopExpiration.PAST_DATE
                else -> StopExpiration.ON_TIME
            }
        )
    }

    /**
     * Success requires both a Success network state and a successful response body. Other
     * NetworkState variants are ignored without posting anything.
     */
    fun createLoadSecurityToken(loadSecurityTokenRequest: LoadSecurityTokenRequest) {
        viewModelScope.launch {
            when (val response = loadController.createLoadSecurityToken(loadSecurityTokenRequest)) {
                is NetworkState.Success -> {
                    val createTokenResponse = response.data
                    if (createTokenResponse.isSuccessful) {
                        val mTrackingEvent = ActiveTrackingEvent(
                            loadSecurityTokenRequest.poNumber,
                            CoreCommonUtils.getDateString(Date().time, DateUtils.getCurrentUTCDateTime())
                        )
                        // The active tracking event is published only when the feature flag is on.
                        // The token is stored either way.
                        if (CoreCommonUtils.getFeatureFlag(LaunchDarklyFeatureFlags.CDASH_TRACKING_EVENT_ENABLED.value)) {
                            trackingController.publishActiveTrackingEvent(mTrackingEvent)
                        }
                        // The token is stored under the PO number. getCheckCalls reads it back by
                        // that number for unauthenticated requests.
                        securityTokenDao.insertSecurityToken(
                            LoadSecurityToken(
                                poNumber = loadSecurityTokenRequest.poNumber,
                                tokenValue = createTokenResponse.response
                            )
                        )
                        // Posted only after the token is stored, so a screen reacting to this
                        // signal can already read the token.
                        goToLoadsAfterSecurityTokenData.postValue(true)
                    } else {
                        // On a rejected request, the response text is shown as the validation
                        // error.
                        toggleGuestValidationErrorData.postValue(createTokenResponse.response)
                    }
                }

                is NetworkState.Error -> {
                    toggleGuestValidationErrorData.postValue("Phone Number Failed")
                }

                else -> return@launch
            }
        }
    }

    fun dismissGuestAuthDialog() {
        showGuestAuthDialogData.postValue(false)
    }

    fun dismissWorkflowChooser() {
        // Posting null clears the last status so the workflow chooser does not reappear for a new
        // observer.
        workflowStatusData.postValue(null)
    }

    fun getCarrierPayTerms(isFactoringUpdated: Boolean, poNumber: Int) {
        viewModelScope.launch {
            when (val response = carrierController.getCarrierPayTerms(poNumber)) {
                is NetworkState.Success -> {
                    carrierPayTermsData.postValue(response.data)
                    // Only an explicit true posts true. Both remaining branches post false, so
                    // isFactoringUpdated does not change the posted value.
                    if (response.data.isFactoring == true) {
                        isFactoringData.postValue(true)
                    } else if (isFactoringUpdated) {
                        isFactoringData.postValue(false)
                    } else {
                        isFactoringData.postValue(false)
                    }
                }

                else -> return@launch
            }
        }
    }

    /**
     * The progress flag surrounds the request and is cleared on every path that reaches the end of
     * the coroutine.
     */
    fun getCheckCalls(isAuthenticated: Boolean, poNumber: Int) {
        viewModelScope.launch {
            displayProgressForCheckCallsData.postValue(true)
            when (val checkCallsResponse = if (isAuthenticated) {
                loadController.getCheckCalls(poNumber)
            } else {
                // If no token is stored for this PO, the expression is null. The else branch then
                // posts an empty list instead of making a request.
                securityTokenDao.getSecurityTokenByPO(poNumber)?.let {
                    loadController.getUnauthenticatedCheckCalls(
                        poNumber, it
                    )
                }
            }) {
                is NetworkState.Success -> {
                    checkCallsData.postValue(ArrayList(checkCallsResponse.data))
                }

                else -> checkCallsData.postValue(arrayListOf())
            }
            displayProgressForCheckCallsData.postValue(false)
        }
    }

    fun getChecklist(poNumber: Int) {
        viewModelScope.launch {
            // When checkList was filled by setCurrentMobileLoad, nothing is requested or posted
            // here.
            if (checkList.isNotEmpty()) return@launch
            when (val response = loadController.getCheckList(poNumber)) {
                is NetworkState.Success -> {
                    checklistData.postValue(ArrayList(response.data))
                }

                else -> {
                    checklistData.postValue(arrayListOf())
                }
            }
        }
    }

    fun getCheckCallsLocation(poNumber: Int) {
        viewModelScope.launch {
            loadingData.postValue(true)
            // A non-positive poNumber leaves the current check call list untouched.
            if (poNumber > 0) {
                // Reads check calls from the local database, not from the network, and posts them
                // as returned.
                val checkCalls = checkCallDao.getAllCheckCalls(poNumber)
                checkCallsData.postValue(checkCalls)
            }
            loadingData.postValue(false)
        }
    }

    /**
     * Fetches all workflow statuses and picks the one whose stopName equals the current stop's
     * name.
     */
    fun getCurrentStopStatus(mobileLoad: MobileLoad, currentStop: LoadStop, poNumber: Int, trailerTypeId: Int) {
        viewModelScope.launch {
            loadingData.postValue(true)
            when (val response = loadController.getLoadAutomationWorkflowStatuses(poNumber, trailerTypeId)) {
                is NetworkState.Success -> {
                    val stopType = currentStop.stopType
                    val status = currentStop.status
                    // A pickup stop whose status is "Loaded" counts as complete for stop
                    // expiration. Both string comparisons are exact.
                    val isLoaded = stopType == "Pickup" && status == "Loaded"
                    // A stop with no matching status entry is treated as neither completed nor
                    // expired.
                    val completed = response.data.statuses.find { it.stopName == currentStop.name }?.completed ?: false
                    val isExpired = response.data.statuses.find { it.stopName == currentStop.name }?.isExpired ?: false
                    // Runs before the statuses are posted, so the stop expiration category is
                    // already queued when observers receive the statuses. On a failed request it
                    // is not updated at all.
                    updateStopExpiration(mobileLoad, isExpired, completed, isLoaded, currentStop.complete)
                    workflowStatusData.postValue(response.data)
                }

                else -> workflowStatusData.postValue(Statuses())
            }
            loadingData.postValue(false)
        }
    }

    fun getLoadActive(poNumber: Int) {
        viewModelScope.launch {
            // Only SuccessEmpty leads to the guest authentication dialog. Any other result,
            // including Success with data and errors, marks the load as not active.
            when (loadController.getLoadActive(poNumber)) {
                is NetworkState.SuccessEmpty -> showGuestAuthDialogData.postValue(true)
                else -> displayLoadNotActiveData.postValue(true)
            }
        }
    }

    fun getLoadAutomationWorkflowStatuses(mobileLoad: MobileLoad, poNumber: Int, trailerTypeId: Int) {
        viewModelScope.launch {
            loadingData.postValue(true)
            when (val response = loadController.getLoadAutomationWorkflowStatuses(poNumber, trailerTypeId)) {
                is NetworkState.Success -> {
                    workflowStatusData.postValue(response.data)
                    // On failure an empty Statuses is passed on, so updateExpiration skips
                    // LOAD_COMPLETE and CHECK_CALL_EXPIRED and decides from the dates alone.
                    updateExpiration(mobileLoad, response.data)
                }

                else -> {
                    workflowStatusData.postValue(Statuses())
                    updateExpiration(mobileLoad, Statuses())
                }
            }
            loadingData.postValue(false)
        }
    }

    fun getLomatWorkflow(stopId: Int, poNumber: Int, trailerTypeId: Int) {
        lomatJob = viewModelScope.launch {
            loadingData.postValue(true)
            val response = loadController.getLoadAutomationWorkflow(poNumber, stopId, trailerTypeId)
            // A failed request posts neither eligibility nor a section, only the loading flag.
            if (response is NetworkState.Success) {
                if (response.data.workflows.any()) {
                    lomatEligibleData.postValue(true)
                    workflowSectionData.postValue(response.data)
                    // If the last workflow is completed, STOP_COMPLETE is posted, replacing any
                    // category that updateStopExpiration posted earlier.
                    if (response.data.workflows.last().completed) {
                        stopExpirationData.postValue(StopExpiration.STOP_COMPLETE)
                    }
                } else {
                    workflowSectionData.postValue(WorkflowSection())
                    lomatEligibleData.postValue(false)
                }
            }
            loadingData.postValue(false)
        }
    }

    fun getStopsForLoad(poNumber: Int) {
        viewModelScope.launch {
            loadingData.postValue(true)
            when (val response = loadController.getLoadStops(poNumber)) {
                is NetworkState.Success -> {
                    loadStopsData.postValue(ArrayList(response.data))
                }

                else -> {
                    loadStopsData.postValue(arrayListOf())
                }
            }
            loadingData.postValue(false)
        }
    }

    /**
     * Posts every pending load update from the local DAO. Nothing here filters it by load.
     */
    fun isStopDue() {
        viewModelScope.launch {
            loadUpdatesData.postValue(loadUpdatesDueDao.getLoadUpdatesDue())
        }
    }

    /**
     * Resets the one-shot dialog and message values. LiveData redelivers its last value to new
     * observers, so without this reset a recreated screen would show them again.
     */
    fun onDestroy() {
        showGuestAuthDialogData.postValue(false)
        toggleGuestValidationErrorData.postValue(null)
        workflowSectionData.postValue(null)
        workflowStatusData.postValue(null)
        submitMessageData.postValue(null)
    }

    fun saveRating(mobileLoad: MobileLoad, comments: String, contactMe: Boolean) {
        viewModelScope.launch {
            // The request is built from the load, and then the user's comments and contact
            // preference are added.
            val rating = LoadRatingRequest(mobileLoad).apply {
                this.comments = comments
                this.contactMe = contactMe
            }
            val response = loadController.saveLoadRating(rating)
            if (response.isSuccessful) {
                // The load object passed in gets the new rating only when the save succeeds.
                mobileLoad.rating = rating.rating
                loadRatingSavedData.postValue(true)
            } else {
                loadRatingSavedData.postValue(false)
            }
        }
    }

    fun sendBrokerFeedback(brokerFeedback: BrokerFeedback) {
        viewModelScope.launch {
            when (feedbackController.sendBrokerFeedback(brokerFeedback)) {
                is NetworkState.Success -> {
                    // Posts a string resource id, which the UI resolves into the message.
                    submitMessageData.postValue(R.string.txt_feedback_successfully_submitted)
                }

                else -> {
                    submitMessageData.postValue(R.string.standard_error_msg)
                }
            }
        }
    }

    fun setCurrentMobileLoad(currentMobileLoad: MobileLoad) {
        // A null checklist becomes an empty list, which allows getChecklist to fetch from the
        // network.
        checkList = currentMobileLoad.checkList ?: emptyList()
    }

    fun setTrackingStatus(mobileLoad: MobileLoad) {
        viewModelScope.launch {
            // Runs displayTrackingStatus on the load returned by trackingUtils. That method
            // launches its own coroutine.
            displayTrackingStatus(trackingUtils.getTrackingStatus(mobileLoad))
        }
    }

    fun submitMessageDismiss() {
        // Null tells observers that the message was dismissed.
        submitMessageData.postValue(null)
    }

    // endregion

    enum class Expiration {
        /**
         * Load-level result of updateExpiration. LOAD_COMPLETE comes from the workflow statuses,
         * not from the delivery date.
         */
        ON_TIME,
        LIMITED_TIME,
        PAST_DATE,
        LOAD_COMPLETE,
        CHECK_CALL_EXPIRED
    }

    enum class StopExpiration {
        /**
         * Stop-level result of updateStopExpiration and getLomatWorkflow. STOP_COMPLETE can come
         * from flags on the stop, the load or the workflow.
         */
        ON_TIME,
        LIMITED_TIME,
        PAST_DATE,
        STOP_COMPLETE,
        CHECK_CALL_EXPIRED
    }
}
