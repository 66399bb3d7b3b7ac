/*
 * Wraps the Retrofit AutoDispatchService so that callers get NetworkState results instead of raw
 * Responses: each suspend method calls one endpoint and passes its Response to parseResponse. Most
 * calls key on a PO number plus the dynamic link row id, while the status lookup and the status
 * update use the row id alone. updateAutoDispatchStatus is the one method that builds a request
 * body itself. It copies the enum's value and any optional check call or trailer request into an
 * AutoDispatchUpdateStatus.
 */
package com.jaldazo.core.data.apis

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
import com.jaldazo.core.utils.parseResponse
import java.util.ArrayList
import javax.inject.Inject

class AutoDispatchController @Inject constructor(val service: AutoDispatchService, val gson: Gson) {

    suspend fun getAutoDispatchStatus(
        dynamicLinkRowId: String,
    ): NetworkState<AutoDispatchStatus> = parseResponse(
        service.getAutoDispatchStatus(dynamicLinkRowId)
    )

    /**
     * The result type is Unit, so success or failure is carried only by the NetworkState.
     */
    suspend fun getAutoDispatchExpired(
        poNumber: Int,
        dynamicLinkRowId: String,
    ): NetworkState<Unit> = parseResponse(service.getAutoDispatchExpired(poNumber, dynamicLinkRowId))

    /**
     * The checklist is the first parameter here, but it is passed last to the service, where it
     * becomes the request body.
     */
    suspend fun isAutoDispatchCheckListValid(
        dispatchCheckList: ArrayList<CheckListItem>,
        poNumber: Int,
        dynamicLinkRowId: String
    ): NetworkState<Unit> = parseResponse(service.isAutoDispatchCheckListValid(poNumber, dynamicLinkRowId, dispatchCheckList))

    suspend fun getCheckList(
        poNumber: Int,
        dynamicLinkRowId: String,
    ): NetworkState<ArrayList<CheckListItem>> {
        return parseResponse(service.getChecklist(poNumber, dynamicLinkRowId))
    }

    suspend fun getAutoDispatchLoadInformation(
        poNumber: Int,
        dynamicLinkRowId: String
    ): NetworkState<AutoDispatchLoadInfo> {
        return parseResponse(service.getAutoDispatchLoadInformation(poNumber, dynamicLinkRowId))
    }

    suspend fun updateAutoDispatchStatus(
        dynamicLinkRowId: String,
        status: AutoDispatchStatusTypes,
        dispatchCheckCall: DispatchCheckCall? = null,
        trailerRequest: AutoDispatchTrailerRequest? = null
    ): NetworkState<AutoDispatchUpdateStatusResponse> {
        // The optional fields are assigned only when an argument is given, so a null argument
        // leaves that field at its AutoDispatchUpdateStatus default.
        val autoDispatchUpdateStatusRequest = AutoDispatchUpdateStatus().apply {
            this.status = status.value
            dispatchCheckCall?.let { this.dispatchCheckCall = it }
            trailerRequest?.let { this.trailerRequest = it }
        }
        return parseResponse(service.updateAutoDispatchStatus(dynamicLinkRowId, autoDispatchUpdateStatusRequest))
    }
}
