/*
 * Runs the auto-dispatch flow opened from a dynamic link and reports its progress to the UI
 * through LiveData and state flows. startAutoDispatchProcess reads the dispatch status and
 * branches on it. A broker-entered status goes through handleAutoDispatchExpiration, a completed
 * one sets goToMyLoads, and any other status marks the dispatch in progress. Both non-completed
 * paths can end in getLoadInfoQuestions, which loads the load info and the checklist together and
 * sets getInfoSuccess. The user's answers are kept in loadInfo, dispatchCheckCall and the state
 * fields, and completeAutoDispatchProcess validates the checklist, sends the completed status,
 * stores the returned security token and starts tracking. Failed load-info and checklist requests,
 * and some failed expiration checks, call cancelAutoDispatch, which sets isCancelled and sends a
 * failure or cancellation status.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldazo.R
import com.jaldazo.analytics.TrailerTypesValues
import com.jaldazo.core.data.apis.AutoDispatchController
import com.jaldazo.core.data.apis.LocationController
import com.jaldazo.core.data.apis.TrackingController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.DynamicLink
import com.jaldazo.core.data.models.autodispatch.AutoDispatchLoadInfo
import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatus
import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatusTypes
import com.jaldazo.core.data.models.autodispatch.AutoDispatchUpdateStatusResponse
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.data.models.autodispatch.DispatchCheckCall
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.common.ApiError
import com.jaldazo.core.data.models.common.TrailerSize
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.ui.tracking.TrackingUtils
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Dependencies are injected. The Application supplies the resources for string lookups and the
 * context for the authentication check.
 */
class AutoDispatchViewModel @Inject constructor(
    private val securityTokenDao: SecurityTokenDao,
    private val autoDispatchController: AutoDispatchController,
    private val trackingController: TrackingController,
    private val locationController: LocationController,
    private val trackingUtils: TrackingUtils,
    private val gson: Gson,
    application: Application,
    private val trackingDao: TrackingDao,
) : AndroidViewModel(application) {

    /**
     * Each LiveData is created on first access, and its getter below always returns that same
     * instance, so posts and observers share it.
     */
    private val checkListLiveData = lazy { MutableLiveData<ArrayList<CheckListItem>>() }
    private val toastMessageLiveData = lazy { MutableLiveData<Int>() }
    private val milesLiveData = lazy { MutableLiveData<Int>() }
    private val exceptionLiveData = lazy { MutableLiveData<String>() }
    private val autoDispatchSuccessLiveData = lazy { MutableLiveData<Boolean>() }
    /**
     * Holds the raw answer to the empty-trailer question. validateSecurityQuestions flags it when
     * its lowercase text contains "no".
     */
    val areYouEmpty = MutableStateFlow("")
    val etaState = MutableStateFlow("")
    val goToMyLoads = MutableStateFlow(false)
    /**
     * Set by getLoadInfoQuestions, and true only when both the load info and the checklist loaded.
     */
    val getInfoSuccess = MutableStateFlow(false)
    val isCancelled = MutableStateFlow(false)
    /**
     * problemsText and problems are appended to in pairs by validateSecurityQuestions, so index i
     * of each refers to the same problem.
     */
    val problemsText = MutableStateFlow(arrayListOf<String>())
    val problems = MutableStateFlow(arrayListOf<SecurityProblems>())
    /**
     * Raised when the user leaves the checklist-not-available dialog.
     */
    val checkListError = MutableLiveData<Boolean>()
    /**
     * Compose state for the MC or DOT field, written only through updateMCOrDotNumber.
     */
    private val mcOrDotNumber = mutableStateOf(TextFieldValue(""))
    /**
     * Read from preferences once, when the view model is built, and not refreshed afterwards.
     */
    val trailerSize: List<TrailerSize> = SharedPreferencesManager.getTrailerSizeBackup(false)
    /**
     * Replaced whole by getAutoDispatchInfo on success, so values set on it earlier, such as the
     * PO number from startAutoDispatchProcess, then come from the response.
     */
    var loadInfo = AutoDispatchLoadInfo()
    /**
     * Collects the user's answers that are sent with the completed status. Its poNumber keys the
     * stored security token and the tracking event.
     */
    var dispatchCheckCall = DispatchCheckCall()
    var cancellationMessage = ""

    // Box trucks, sprinter vans and hotshot flatbeds are not offered as trailer types
    val trailerTypes: List<TrailerType> = SharedPreferencesManager
        .getTrailerTypesV2(false).filter {
            it.trailerId != TrailerTypesValues.STRAIGHT_BOX_TRUCK.value &&
                it.trailerId != TrailerTypesValues.SPRINTER_VAN.value &&
                it.trailerId != TrailerTypesValues.FLATBED_HOTSHOT.value
        }

    val checkList: LiveData<ArrayList<CheckListItem>>
        get() = getCheckListLiveData()
    val exception: LiveData<String>
        get() = getExceptionLiveData()
    val miles: LiveData<Int>
        get() = getMilesLiveData()
    val toastMessage: LiveData<Int>
        get() = getToastMessageLiveData()

    private fun getCheckListLiveData() = checkListLiveData.value
    private fun getExceptionLiveData() = exceptionLiveData.value
    private fun getAutoDispatchSuccessLiveData() = autoDispatchSuccessLiveData.value
    private fun getMilesLiveData() = milesLiveData.value
    private fun getToastMessageLiveData() = toastMessageLiveData.value
    val isAutoDispatchSuccess: LiveData<Boolean>
        get() = getAutoDispatchSuccessLiveData()

    fun getMcOrDotNumber() = mcOrDotNumber.value

    /**
     * Returns at once because the flag and the status request run in a new coroutine. A caller
     * that returns false right after this has not waited for the server.
     */
    fun cancelAutoDispatch(
        status: AutoDispatchStatusTypes,
        currentRowId: String
    ) {
        viewModelScope.launch {
            // The cancelled flag leads to the cancelled dialog, which lists the security problems
            // recorded (none for an expired link). The status update is sent as well.
            this@AutoDispatchViewModel.isCancelled.value = true
            updateAutoDispatchStatus(currentRowId, status)
        }
    }

    /**
     * A Success from the expiry request lets the flow continue to the load questions. Otherwise an
     * authenticated user is sent to their loads, and an unauthenticated one gets a
     * failed-load-validation cancellation.
     */
    suspend fun handleAutoDispatchExpiration(dispatch: DynamicLink) {
        val response = autoDispatchController
            .getAutoDispatchExpired(dispatch.poNumber, dispatch.currentRowId)
        if (response is NetworkState.Success) {
            getLoadInfoQuestions(dispatch.poNumber, dispatch.currentRowId)
        } else if (AuthUtils.isAuthenticationValid(getApplication<Application>().applicationContext)) {
            goToMyLoads.value = true
        } else {
            cancelAutoDispatch(
                AutoDispatchStatusTypes.fromInt(
                    AutoDispatchStatusTypes.FAILED_LOAD_VALIDATION.value
                ), dispatch.currentRowId
            )
        }
    }

    /**
     * Returns true only when the completed status is accepted and handleUpdateStatusResponseData
     * succeeds. An exception is posted through postException and gives false.
     */
    private suspend fun completeAutoDispatch(
        currentRowId: String
    ): Boolean {
        return try {
            val response = autoDispatchController.updateAutoDispatchStatus(
                currentRowId,
                AutoDispatchStatusTypes.fromInt(
                    AutoDispatchStatusTypes.COMPLETED.value
                ),
                dispatchCheckCall
            )
            handleUpdateAutoDispatchResponse(response, currentRowId)
        } catch (e: Exception) {
            postException(e)
            false
        }
    }

    /**
     * On failure an empty list is still posted, so checklist observers get a value, and the
     * dispatch is cancelled as a failed load validation.
     */
    private suspend fun loadCheckList(
        poNumber: Int,
        dynamicLinkRowId: String
    ): Boolean {
        val checkListResponse = autoDispatchController.getCheckList(poNumber, dynamicLinkRowId)
        if (checkListResponse is NetworkState.Success) {
            checkListLiveData.value.postValue(checkListResponse.data)
            return true
        }
        checkListLiveData.value.postValue(arrayListOf())
        cancelAutoDispatch(
            AutoDispatchStatusTypes.fromInt(
                AutoDispatchStatusTypes.FAILED_LOAD_VALIDATION.value
            ), dynamicLinkRowId
        )
        return false
    }

    /**
     * Sends the checklist as currently held, or an empty list if none was loaded, together with
     * loadInfo.poNumber. Any non-Success answer cancels with the checklist-cancelled status.
     */
    private suspend fun validateCheckList(dynamicLinkRowId: String): Boolean {
        return if (autoDispatchController.isAutoDispatchCheckListValid(
                checkListLiveData.value.value ?: arrayListOf(),
                loadInfo.poNumber,
                dynamicLinkRowId
            ) !is NetworkState.Success
        ) {
            cancelAutoDispatch(
                AutoDispatchStatusTypes.fromInt(
                    AutoDispatchStatusTypes.CANCELLED_CHECKLIST.value
                ), dynamicLinkRowId
            )
            false
        } else
            true
    }

    /**
     * Both error helpers post the same retry toast. The exception text may be null when the body
     * or the message is missing.
     */
    private fun postErrorMessage(errorBody: String?) {
        getToastMessageLiveData().postValue(R.string.txt_please_try_again)
        getExceptionLiveData().postValue(errorBody)
    }

    private fun postException(ex: Exception) {
        getToastMessageLiveData().postValue(R.string.txt_please_try_again)
        getExceptionLiveData().postValue(ex.message)
    }

    private suspend fun handleSuccessAutoDispatchStatus(
        autoDispatchStatus: AutoDispatchStatus,
        dispatch: DynamicLink
    ) {
        // The status code is matched against the enum's int values. Any code other than
        // broker-entered or completed goes to markAutoDispatchInProgress.
        when (autoDispatchStatus.status) {
            AutoDispatchStatusTypes.ENTERED_BY_BROKER.value -> handleAutoDispatchExpiration(dispatch)
            AutoDispatchStatusTypes.COMPLETED.value -> goToMyLoads.value = true
            else -> markAutoDispatchInProgress(dispatch)
        }
    }

    private suspend fun handleUpdateAutoDispatchResponse(
        response: NetworkState<AutoDispatchUpdateStatusResponse>,
        currentRowId: String
    ): Boolean {
        // Success returns the result of handling the body, and Error posts the error body and
        // gives false. Any other state gives true without further work.
        return if (response is NetworkState.Success) {
            handleUpdateStatusResponseData(response.data, currentRowId)
        } else if (response is NetworkState.Error) {
            postErrorMessage(response.response.errorBody()?.string())
            false
        } else {
            true
        }
    }

    /**
     * Returns true only when all of these hold: a non-empty token, a token insert that did not
     * fail, a positive tracking order id and loadInfo.isTQLTracking. For example, a saved token
     * with tracking order id 0 gives false, though the token stays stored.
     */
    private suspend fun handleUpdateStatusResponseData(
        autoDispatchUpdateStatusResponse: AutoDispatchUpdateStatusResponse,
        currentRowId: String
    ): Boolean {
        val authToken = autoDispatchUpdateStatusResponse.tokenValue
        if (authToken.isNullOrEmpty()) {
            return false
        }
        val poNumber = dispatchCheckCall.poNumber
        // saveSecurityToken returns -1L when it catches an exception. Row id 0 is a stored token:
        // the table's id is not generated, and new tokens keep the default id 0.
        val isDatabaseUpdated = saveSecurityToken(poNumber, authToken) != -1L
        val isLoadOrderIdValid =
            autoDispatchUpdateStatusResponse.loadTrackingOrderId > 0 && loadInfo.isTQLTracking
        if (isDatabaseUpdated && isLoadOrderIdValid) {
            // The Boolean from saveLoadTrackingEvent is not checked, so tracking starts whether or
            // not the event was stored.
            saveLoadTrackingEvent(
                loadTrackingOrderId = autoDispatchUpdateStatusResponse.loadTrackingOrderId,
                dynamicLinkRowId = currentRowId
            )
            trackingUtils.startUniversalTrackingFromPONumber(dispatchCheckCall.poNumber)
            return true
        }
        return false
    }

    /**
     * Success moves on to the load questions. No cancellation is sent from here on failure.
     */
    private suspend fun handleUpdateStatusResponse(
        response: NetworkState<AutoDispatchUpdateStatusResponse>,
        dispatch: DynamicLink
    ) {
        if (response is NetworkState.Success) {
            getLoadInfoQuestions(dispatch.poNumber, dispatch.currentRowId)

        } else {
            // Any state other than Success posts its error body text, if there is one.
            postErrorMessage((response as? NetworkState.Error)?.response?.errorBody()?.string())
        }
    }

    fun completeAutoDispatchProcess(
        dynamicLinkRowId: String
    ) {
        viewModelScope.launch {
            // Checklist validation runs first. The completion request goes out only after
            // validation has passed.
            val liveData = getAutoDispatchSuccessLiveData()
            // A failed validation always reports false, and no completion request is sent.
            if (!validateCheckList(dynamicLinkRowId)) {
                liveData.postValue(false)
                return@launch
            }
            // Posts the completion result. It is true only after the status update, token save and
            // tracking checks pass, or when the update returns a state that is neither Success nor
            // Error.
            liveData.postValue(completeAutoDispatch(dynamicLinkRowId))
        }
    }

    /**
     * Returns before the results arrive, because the work runs in a new coroutine where both
     * requests run at the same time. A failed load-info request sets getInfoSuccess to false
     * without waiting for the checklist, and if both fail, each sends its own cancellation.
     */
    private suspend fun getLoadInfoQuestions(
        poNumber: Int, dynamicLinkRowId: String
    ) {
        viewModelScope.launch {
            val checkListResponse = async { loadCheckList(poNumber, dynamicLinkRowId) }
            val isLoadInfoValid = async { getAutoDispatchInfo(poNumber, dynamicLinkRowId) }
            if (!isLoadInfoValid.await()) {
                getInfoSuccess.value = false
                return@launch
            }
            getInfoSuccess.value = checkListResponse.await()
        }
    }

    suspend fun getAutoDispatchInfo(
        poNumber: Int, currentRowId: String
    ): Boolean {
        val response = autoDispatchController.getAutoDispatchLoadInformation(poNumber, currentRowId)
        return if (response is NetworkState.Success) {
            loadInfo = response.data
            true
        } else {
            // The error body is parsed as ApiError, and its message is stored as salesPersonExt.
            // If the response is not an Error, the body cannot be parsed, or the message is null,
            // the current value is kept.
            val salesPersonExt = runCatching {
                gson.fromJson<ApiError>(
                    (response as NetworkState.Error).response.errorBody()?.charStream(),
                    object : TypeToken<ApiError>() {}.type
                )?.message
            }.getOrNull() ?: loadInfo.salesPersonExt
            loadInfo.salesPersonExt = salesPersonExt
            cancelAutoDispatch(
                AutoDispatchStatusTypes.fromInt(
                    AutoDispatchStatusTypes.FAILED_LOAD_VALIDATION.value
                ), currentRowId
            )
            false
        }
    }

    /**
     * Uses the user's postal code from dispatchCheckCall and the first stop's postal code. Only a
     * Success posts miles, so a failure leaves the previous value.
     */
    fun getMileageByPostalCode() {
        viewModelScope.launch {
            val response = locationController
                .getMileageByPostalCode(dispatchCheckCall.postalCode, loadInfo.firstStop.postalCode)
            if (response is NetworkState.Success) {
                getMilesLiveData().postValue(response.data.miles)
            }
        }
    }

    private fun setMcOrDotNumber(value: TextFieldValue) {
        mcOrDotNumber.value = value
    }

    /**
     * A Success from the expiry request is taken to mean the dispatch is still active. The
     * dispatch is then set to in progress, and on success the load questions are fetched.
     */
    private suspend fun markAutoDispatchInProgress(dispatch: DynamicLink) {
        val isAutoDispatchActive =
            autoDispatchController.getAutoDispatchExpired(
                dispatch.poNumber, dispatch.currentRowId
            )
        if (isAutoDispatchActive !is NetworkState.Success) {
            cancelAutoDispatch(
                AutoDispatchStatusTypes.fromInt(
                    AutoDispatchStatusTypes.FAILED_LOAD_VALIDATION.value
                ), dispatch.currentRowId
            )
        } else {
            val response = autoDispatchController.updateAutoDispatchStatus(
                dispatch.currentRowId,
                AutoDispatchStatusTypes.fromInt(
                    AutoDispatchStatusTypes.IN_PROGRESS.value
                )
            )
            handleUpdateStatusResponse(response, dispatch)
        }
    }

    suspend fun handleAutoDispatchStatusResponse(
        response: NetworkState<AutoDispatchStatus>,
        dispatch: DynamicLink
    ) {
        if (response is NetworkState.Success) {
            handleSuccessAutoDispatchStatus(response.data, dispatch)
        } else {
            postErrorMessage((response as? NetworkState.Error)?.response?.errorBody()?.string())
        }
    }

    private suspend fun saveSecurityToken(
        poNumber: Int,
        tokenValue: String
    ): Long {
        // Returns the inserted row id. Any exception is recorded to Crashlytics and returned as
        // -1L.
        return try {
            securityTokenDao.insertSecurityToken(
                LoadSecurityToken(
                    poNumber = poNumber,
                    tokenValue = tokenValue
                )
            )
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            -1L
        }
    }

    /**
     * Fetches the tracking event for the order and tags it with the link row id, the current time
     * in milliseconds and dispatchCheckCall.poNumber before upserting it. Returns false when the
     * fetch fails or the write throws.
     */
    private suspend fun saveLoadTrackingEvent(
        loadTrackingOrderId: Int,
        dynamicLinkRowId: String
    ): Boolean {
        val loadTrackingEvent = trackingController.getLoadTrackingByOrderId(loadTrackingOrderId)
        if (loadTrackingEvent is NetworkState.Success) {
            return try {
                loadTrackingEvent.data.run {
                    this.dynamicLinkRowId = dynamicLinkRowId
                    this.timeLinkClicked = Calendar.getInstance().timeInMillis
                    this.poNumber = dispatchCheckCall.poNumber
                    trackingDao.insertOrUpdateTrackingEvent(this)
                }
                true
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                false
            }
        }
        return false
    }

    /**
     * Entry point for a link. Exceptions from the coroutines that getLoadInfoQuestions and
     * cancelAutoDispatch launch are not caught by this try, since they run outside it.
     */
    fun startAutoDispatchProcess(dispatch: DynamicLink) {
        viewModelScope.launch {
            try {
                loadInfo.poNumber = dispatch.poNumber
                val response = autoDispatchController.getAutoDispatchStatus(dispatch.currentRowId)
                handleAutoDispatchStatusResponse(response, dispatch)
            } catch (e: Exception) {
                postException(e)
            }
        }
    }

    /**
     * A Success response needs nothing further. Any other state posts its error text.
     */
    private suspend fun updateAutoDispatchStatus(
        currentRowId: String,
        status: AutoDispatchStatusTypes
    ) {
        val response = autoDispatchController.updateAutoDispatchStatus(currentRowId, status)
        if (response !is NetworkState.Success)
            postErrorMessage((response as? NetworkState.Error)?.response?.errorBody()?.string())
    }

    /**
     * Entries are appended to the existing lists in a fixed order: size, MC/DOT, empty, type. This
     * method never clears them.
     */
    fun validateSecurityQuestions() {
        val size = arrayListOf<String>()
        val type = arrayListOf<String>()

        // With a null id list the matching list stays empty, so the size or type check below
        // always adds a problem.
        loadInfo.trailerTypeIds?.forEach {
            type.add(SharedPreferencesManager.getTrailerType(it, false).toString())
        }
        loadInfo.trailerSizeIds?.forEach {
            size.add(SharedPreferencesManager.getTrailerSize(it).toString())
        }
        // Compares the user's input with the toString() form of each allowed size.
        if (!size.contains(loadInfo.inputTrailerSize)) {
            problemsText.value.add(
                getApplication<Application>().resources.getString(R.string.txt_size_must_match)
            )
            problems.value.add(SecurityProblems.TRAILER_SIZE)
        }
        // An empty MC/DOT field is not checked. A non-empty one passes when it equals either the
        // DOT number or the MC number.
        if (getMcOrDotNumber().text.isNotEmpty() && getMcOrDotNumber().text != loadInfo.dotNumber && getMcOrDotNumber().text != loadInfo.mcNumber) {
            problemsText.value.add(
                getApplication<Application>().resources.getString(R.string.txt_mc_dot_does_not_match_records)
            )
            problems.value.add(SecurityProblems.MC_DOT)
        }
        // This is a substring match, so answers such as "No" or "none" are flagged.
        if (areYouEmpty.value.lowercase().contains("no")) {
            problemsText.value.add(
                getApplication<Application>().resources.getString(R.string.txt_must_be_empty)
            )
            problems.value.add(SecurityProblems.EMPTY)
        }
        if (!type.contains(loadInfo.inputTrailerType)) {
            problemsText.value.add(
                getApplication<Application>().resources.getString(R.string.txt_must_match_tql_records)
            )
            problems.value.add(SecurityProblems.TRAILER_TYPE)
        }
    }

    /**
     * Keeps the check-call ETA and the observed state in step.
     */
    fun updateEta(eta: String) {
        dispatchCheckCall.eta = eta
        etaState.value = eta
    }

    /**
     * Writes the answer to both the state flow and loadInfo. If getAutoDispatchInfo later replaces
     * loadInfo, the copy in loadInfo is dropped.
     */
    fun updateIsLoaded(isLoaded: String) {
        areYouEmpty.value = isLoaded
        loadInfo.areYouEmpty = isLoaded
    }

    fun updateMCOrDotNumber(number: TextFieldValue) {
        setMcOrDotNumber(number)
    }

    /**
     * Kinds of mismatch that validateSecurityQuestions records in the problems list.
     */
    enum class SecurityProblems { MC_DOT, TRAILER_SIZE, TRAILER_TYPE, EMPTY }
}
