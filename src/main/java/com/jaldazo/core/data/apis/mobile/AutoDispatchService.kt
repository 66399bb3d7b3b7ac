/*
 * Declares the Retrofit endpoints for auto-dispatch as suspend functions returning Response, so
 * non-2xx replies come back as values for AutoDispatchController to inspect instead of being
 * thrown. Every request carries the api-version: 1 header. dynamicLinkRowId is bound to the
 * {dynamicLinkId} path segment, and poNumber fills {poNumber} where the path has one.
 */
package com.jaldazo.core.data.apis.mobile

import com.jaldazo.core.data.models.autodispatch.AutoDispatchLoadInfo
import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatus
import com.jaldazo.core.data.models.autodispatch.AutoDispatchUpdateStatus
import com.jaldazo.core.data.models.autodispatch.AutoDispatchUpdateStatusResponse
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AutoDispatchService {
    @GET("AutoDispatch/GetAutoDispatchStatus/{dynamicLinkId}")
    @Headers("api-version: 1")
    suspend fun getAutoDispatchStatus(@Path("dynamicLinkId") dynamicLinkRowId: Int): Response<AutoDispatchStatus>

    @GET("AutoDispatch/LoadInformation/{poNumber}/{dynamicLinkId}")
    @Headers("api-version: 1")
    suspend fun getAutoDispatchLoadInformation(@Path("poNumber") poNumber: Int, @Path("dynamicLinkId") dynamicLinkRowId: Int): Response<AutoDispatchLoadInfo>

    /**
     * Response<Unit> means no reply body is parsed, and only the status code is used.
     */
    @GET("AutoDispatch/AutoDispatchExpired/{poNumber}/{dynamicLinkId}")
    @Headers("api-version: 1")
    suspend fun getAutoDispatchExpired(@Path("poNumber") poNumber: Int, @Path("dynamicLinkId") dynamicLinkRowId: Int): Response<Unit>

    @GET("AutoDispatch/GetCheckList/{poNumber}/{dynamicLinkId}")
    @Headers("api-version: 1")
    suspend fun getChecklist(@Path("poNumber") poNumber: Int, @Path("dynamicLinkId") dynamicLinkRowId: Int): Response<ArrayList<CheckListItem>>

    //Check list comparison, need to pass the check list data and need to get the 200OK for the valid and other incase of error.
    @POST("AutoDispatch/Checklist/{poNumber}/{dynamicLinkId}/Compare")
    @Headers("api-version: 1", "Content-type: application/json")
    suspend fun isAutoDispatchCheckListValid(@Path("poNumber") poNumber: Int, @Path("dynamicLinkId") dynamicLinkRowId: Int, @Body dispatchChecklist: ArrayList<CheckListItem>): Response<Unit>

    /**
     * Both POST endpoints send their body as JSON and declare the content type next to the version
     * header. This one yields an AutoDispatchUpdateStatusResponse, while the checklist comparison
     * returns no parsed body.
     */
    @POST("AutoDispatch/UpdateAutoDispatchStatus/{dynamicLinkId}")
    @Headers("api-version: 1", "Content-type: application/json")
    suspend fun updateAutoDispatchStatus(@Path("dynamicLinkId") dynamicLinkRowId: Int, @Body updateStatus: AutoDispatchUpdateStatus): Response<AutoDispatchUpdateStatusResponse>
}
