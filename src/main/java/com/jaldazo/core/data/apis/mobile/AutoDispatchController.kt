/*
 * Wraps each auto-dispatch call on AutoDispatchService in a NetworkState: Success holds the parsed
 * body (or Unit where the body is ignored), and Error holds the raw Response for any non-2xx
 * reply. Each method makes one suspending request and branches only on isSuccessful. Exceptions
 * thrown by the call itself are not caught here and reach the caller. Only the status update
 * builds its own request body.
 */
package com.jaldazo.core.data.apis.mobile

import com.google.gson.Gson
import com.jaldazo.core.data.models.autodispatch.AutoDispatchLoadInfo
import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatus
import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatusTypes
import com.jaldazo.core.data.models.autodispatch.AutoDispatchTrailerRequest
import com.jaldazo.core.data.models.autodispatch.AutoDispatchUpdateStatus
import com.jaldazo.core.data.models.autodispatch.AutoDispatchUpdateStatusResponse
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.data.models.autodispatch.DispatchCheckCall
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class AutoDispatchController @Inject constructor(private val service: AutoDispatchService, private val gson: Gson) {

    suspend fun getAutoDispatchExpired(poNumber: Int, dynamicLinkRowId: Int): NetworkState<Unit> {
        val response = service.getAutoDispatchExpired(poNumber, dynamicLinkRowId)
        return if (response.isSuccessful) {
            NetworkState.Success(Unit)
        } else {
            NetworkState.Error(response)
        }
    }

    suspend fun getAutoDispatchLoadInformation(poNumber: Int, dynamicLinkRowId: Int): NetworkState<AutoDispatchLoadInfo> {
        val response = service.getAutoDispatchLoadInformation(poNumber, dynamicLinkRowId)
        return if (response.isSuccessful) {
            // If a 2xx reply has an empty body, the !! throws a NullPointerException rather than
            // returning Error, and the same holds for each body-returning method below.
            NetworkState.Success(response.body()!!)
        } else {
            NetworkState.Error(response)
        }
    }

    suspend fun getAutoDispatchStatus(dynamicLinkRowId: Int): NetworkState<AutoDispatchStatus> {
        val response = service.getAutoDispatchStatus(dynamicLinkRowId)
        return if (response.isSuccessful) {
            NetworkState.Success(response.body()!!)
        } else {
            NetworkState.Error(response)
        }
    }

    suspend fun getCheckList(poNumber: Int, dynamicLinkRowId: Int): NetworkState<ArrayList<CheckListItem>> {
        val response = service.getChecklist(poNumber, dynamicLinkRowId)
        return if (response.isSuccessful) {
            NetworkState.Success(response.body()!!)
        } else {
            NetworkState.Error(response)
        }
    }

    /**
     * The checklist is sent as the request body. A 2xx means it passed the server's comparison,
     * and any other status becomes Error.
     */
    suspend fun isAutoDispatchCheckListValid(dispatchCheckList: ArrayList<CheckListItem>, poNumber: Int, dynamicLinkRowId: Int): NetworkState<Unit> {
        val response = service.isAutoDispatchCheckListValid(poNumber, dynamicLinkRowId, dispatchCheckList)
        return if (response.isSuccessful) {
            NetworkState.Success(Unit)
        } else {
            NetworkState.Error(response)
        }
    }

    suspend fun updateAutoDispatchStatus(dynamicLinkRowId: Int, status: AutoDispatchStatusTypes, dispatchCheckCall: DispatchCheckCall? = null,
                                         trailerRequest: AutoDispatchTrailerRequest? = null): NetworkState<AutoDispatchUpdateStatusResponse> {
        val updateStatus = AutoDispatchUpdateStatus()
        // The status is sent as the enum's ordinal, so the first AutoDispatchStatusTypes constant
        // goes over the wire as 0, and reordering the enum changes what the server receives.
        updateStatus.status = status.ordinal
        // A null extra is skipped, leaving that field as the AutoDispatchUpdateStatus constructor
        // set it.
        if(dispatchCheckCall != null) { updateStatus.dispatchCheckCall = dispatchCheckCall }
        if(trailerRequest != null) { updateStatus.trailerRequest = trailerRequest }

        val response = service.updateAutoDispatchStatus(dynamicLinkRowId, updateStatus)
        return if (response.isSuccessful) {
            // Serializes the returned body with the injected Gson only for logging, and body() is
            // read again for the result.
            Timber.e("Completed Status: %s", gson.toJson(response.body()!!))
            NetworkState.Success(response.body()!!)
        } else {
            NetworkState.Error(response)
        }
    }
}
