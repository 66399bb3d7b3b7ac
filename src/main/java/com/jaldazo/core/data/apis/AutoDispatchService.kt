/*
 * Declares the Retrofit endpoints under AutoDispatch/ that AutoDispatchController calls. Each is a
 * suspend function returning the raw Response, so non-2xx statuses come back inside the Response
 * for the caller to parse instead of being thrown as HttpException.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.autodispatch.AutoDispatchLoadInfo
import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatus
import com.jaldazo.core.data.models.autodispatch.AutoDispatchUpdateStatus
import com.jaldazo.core.data.models.autodispatch.AutoDispatchUpdateStatusResponse
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AutoDispatchService {

    @GET("AutoDispatch/GetAutoDispatchStatus/{dynamicLinkId}")
    suspend fun getAutoDispatchStatus(
        @Path("dynamicLinkId") dynamicLinkRowId: String
    ): Response<AutoDispatchStatus>

    @GET("AutoDispatch/AutoDispatchExpired/{poNumber}/{dynamicLinkId}")
    suspend fun getAutoDispatchExpired(
        @Path("poNumber") poNumber: Int,
        @Path("dynamicLinkId") dynamicLinkRowId: String,
    ): Response<Unit>

    /**
     * Sends the checklist as the request body. The response is Unit, so only the status code
     * carries the outcome.
     */
    @POST("AutoDispatch/Checklist/{poNumber}/{dynamicLinkId}/Compare")
    suspend fun isAutoDispatchCheckListValid(
        @Path("poNumber") poNumber: Int,
        @Path("dynamicLinkId") dynamicLinkRowId: String,
        @Body dispatchChecklist: ArrayList<CheckListItem>
    ): Response<Unit>

    @GET("AutoDispatch/GetCheckList/{poNumber}/{dynamicLinkId}")
    suspend fun getChecklist(
        @Path("poNumber") poNumber: Int,
        @Path("dynamicLinkId") dynamicLinkRowId: String,
    ): Response<ArrayList<CheckListItem>>

    @GET("AutoDispatch/LoadInformation/{poNumber}/{dynamicLinkId}")
    suspend fun getAutoDispatchLoadInformation(
        @Path("poNumber") poNumber: Int,
        @Path("dynamicLinkId") dynamicLinkRowId: String,
    ): Response<AutoDispatchLoadInfo>

    /**
     * The whole AutoDispatchUpdateStatus goes in the body, and the row id goes in the path.
     */
    @POST("AutoDispatch/UpdateAutoDispatchStatus/{dynamicLinkId}")
    suspend fun updateAutoDispatchStatus(
        @Path("dynamicLinkId") dynamicLinkRowId: String,
        @Body updateStatus: AutoDispatchUpdateStatus
    ): Response<AutoDispatchUpdateStatusResponse>
}
