/*
 * Declares the Retrofit endpoints for loads. Most calls are keyed by an integer PO number, and
 * each returns the raw Response so callers can check the status code before reading the body. Many
 * reads come in two forms. One is a plain GET. The other is a light-auth POST that sends a
 * LoadSecurityToken as the body, because Retrofit does not allow a @Body on a GET. createToken
 * exchanges a LoadSecurityTokenRequest for a CreateTokenResponse.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.ICabDocument
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.myLoads.CreateTokenResponse
import com.jaldazo.core.data.models.myLoads.LightAuthLoadResponse
import com.jaldazo.core.data.models.myLoads.LoadRatingRequest
import com.jaldazo.core.data.models.myLoads.LoadSecurityTokenRequest
import com.jaldazo.core.data.models.myLoads.LoadStop
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.myLoads.workflow.Statuses
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoadService {
    @GET("Loads")
    suspend fun getMobileLoads(): Response<List<MobileLoad>>

    @GET("Loads/{poNumber}")
    suspend fun getMobileLoadByPo(@Path("poNumber") poNumber: Int): Response<MobileLoad>

    /**
     * Light-auth counterpart of getMobileLoadByPo. No PO number goes into the path; only the token
     * body is sent.
     */
    @POST("Loads/MyLoadV2")
    suspend fun getUnauthenticatedLoad(@Body loadSecurityToken: LoadSecurityToken): Response<LightAuthLoadResponse>

    /**
     * Response<Unit> means only the HTTP status carries the answer, and no body value is produced.
     */
    @GET("Loads/LoadActive/{poNumber}")
    suspend fun getLoadActive(@Path("poNumber") poNumber: Int): Response<Unit>

    /**
     * The path is filled in the order PO, stop, trailer type. All three are Ints, so swapped
     * arguments still compile but request a different workflow.
     */
    @GET("Loads/LoadAutomationWorkflow/{poNumber}/{stopId}/{trailerTypeId}")
    suspend fun getLoadAutomationWorkflow(
        @Path("poNumber") poNumber: Int,
        @Path("stopId") stopId: Int,
        @Path("trailerTypeId") trailerTypeId: Int,
    ): Response<WorkflowSection>

    @GET("Loads/LoadAutomationWorkflow/Status/{poNumber}/{trailerTypeId}")
    suspend fun getLoadAutomationWorkflowStatuses(
        @Path("poNumber") poNumber: Int,
        @Path("trailerTypeId") trailerTypeId: Int,
    ): Response<Statuses>

    /**
     * Same path shape as getLoadAutomationWorkflow, but it is POSTed to the DriverToken route with
     * the token as the body.
     */
    @POST("Loads/LoadAutomationWorkflowByDriverToken/{poNumber}/{stopId}/{trailerTypeId}")
    suspend fun getLoadAutomationWorkflowLightAuth(
        @Path("poNumber") poNumber: Int,
        @Path("stopId") stopId: Int,
        @Path("trailerTypeId") trailerTypeId: Int,
        @Body loadSecurityToken: LoadSecurityToken?,
    ): Response<WorkflowSection>

    @POST("Loads/LoadAutomationWorkflow/StatusByDriverToken/{poNumber}/{trailerTypeId}")
    suspend fun getLoadAutomationWorkflowStatusesLightAuth(
        @Path("poNumber") poNumber: Int,
        @Path("trailerTypeId") trailerTypeId: Int,
        @Body loadSecurityToken: LoadSecurityToken?,
    ): Response<Statuses>

    @POST("Loads/LoadAutomationWorkflow/SubmitWorkflow")
    suspend fun sendLoadAutomationWorkflow(
        @Body workflowSection: WorkflowSection,
    ): Response<Unit>

    /**
     * Unlike the other light-auth calls, this one takes no separate token argument; only the
     * WorkflowSection is sent.
     */
    @POST("Loads/LoadAutomationWorkflow/SubmitWorkflowByDriverToken")
    suspend fun sendLoadAutomationWorkflowLightAuth(
        @Body workflowSection: WorkflowSection,
    ): Response<Unit>

    @POST("Loads/SaveRating")
    suspend fun saveLoadRating(
        @Body loadRatingRequest: LoadRatingRequest,
    ): Response<Unit>

    @GET("Loads/{poNumber}/CheckList")
    suspend fun getCheckList(
        @Path("poNumber") poNumber: Int,
    ): Response<List<CheckListItem>>

    /**
     * The query key is spelled PoNumber here, PONumber in getLoadStops and poNumber in
     * getUploadedDocuments. Keep each spelling as it is when editing.
     */
    @GET("Loads/CheckCalls")
    suspend fun getCheckCalls(
        @Query("PoNumber") poNumber: Int,
    ): Response<List<CheckCall>>

    @GET("Loads/Stops")
    suspend fun getLoadStops(
        @Query("PONumber") poNumber: Int,
    ): Response<List<LoadStop>>

    /**
     * Same route as getCheckCalls, so the server tells the two apart only by the POST method. The
     * PO number stays in the query while the token goes in the body.
     */
    @POST("Loads/CheckCalls")
    suspend fun getUnauthenticatedCheckCalls(
        @Query("PoNumber") poNumber: Int,
        @Body loadSecurityToken: LoadSecurityToken?,
    ): Response<List<CheckCall>>

    @GET("Loads/UploadedDocuments")
    suspend fun getUploadedDocuments(
        @Query("poNumber") poNumber: Int,
    ): Response<List<ICabDocument>>

    /**
     * No PO number is sent here; the request carries only the token.
     */
    @POST("Loads/UploadedDocuments")
    suspend fun getUnauthenticatedUploadedDocuments(
        @Body loadSecurityToken: LoadSecurityToken,
    ): Response<List<ICabDocument>>

    @POST("Loads/CreateTokenV2")
    suspend fun createToken(
        @Body loadSecurityTokenRequest: LoadSecurityTokenRequest,
    ): Response<CreateTokenResponse>

}
