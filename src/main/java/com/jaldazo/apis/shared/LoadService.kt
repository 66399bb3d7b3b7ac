/*
 * Declares the Retrofit endpoints for loads and their details: stops, check calls, checklists,
 * uploaded documents and ratings, each keyed by an integer PO number. Authenticated reads use GET
 * with the number in the path or the query. A second group reaches similar data by POSTing a
 * LoadSecurityToken in the request body instead.
 */
package com.jaldazo.apis.shared

import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.ICabDocument
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.myLoads.LoadStop
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.models.myLoads.LoadRatingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoadService {

    @GET("Loads/All")
    suspend fun getMobileLoads(): Response<List<MobileLoad>>

    @GET("Loads/{poNumber}")
    suspend fun getMobileLoadByPo(
        @Path("poNumber") poNumber: Int
    ): Response<MobileLoad>

    @GET("Loads/{poNumber}/CheckList")
    suspend fun getCheckList(
        @Path("poNumber") poNumber: Int
    ): Response<List<CheckListItem>>

    /**
     * Query keys are sent exactly as spelled, and their casing differs here (PONumber, PoNumber,
     * poNumber). Keep each one as it is.
     */
    @GET("Loads/Stops")
    suspend fun getLoadStops(
        @Query("PONumber") poNumber: Int
    ): Response<List<LoadStop>>

    @GET("Loads/CheckCalls")
    suspend fun getCheckCalls(
        @Query("PoNumber") poNumber: Int
    ): Response<List<CheckCall>>

    @GET("Loads/UploadedDocuments")
    suspend fun getUploadedDocuments(
        @Query("poNumber") poNumber: Int
    ): Response<List<ICabDocument>>

    @POST("Loads/SaveRating")
    suspend fun saveLoadRating(
        @Body loadRatingRequest: LoadRatingRequest
    ): Response<Unit>

    /**
     * Unauthenticated API endpoints, authorized by a load security token.
     */

    @POST("Loads/MyLoad")
    suspend fun getUnauthenticatedLoad(
        @Body loadSecurityToken: LoadSecurityToken
    ): Response<MobileLoad>

    /**
     * Uses the same Loads/UploadedDocuments path as the GET above. Only the POST method and the
     * token body set this call apart.
     */
    @POST("Loads/UploadedDocuments")
    suspend fun getUnauthenticatedUploadedDocuments(
        @Body loadSecurityToken: LoadSecurityToken
    ): Response<List<ICabDocument>>

    /**
     * Mixes both styles: the PO number travels in the PoNumber query while the token travels in
     * the body. This is also the same path as the authenticated GET.
     */
    @POST("Loads/CheckCalls")
    suspend fun getUnauthenticatedCheckCalls(
        @Query("PoNumber") poNumber: Int,
        @Body loadSecurityToken: LoadSecurityToken?
    ): Response<List<CheckCall>>
}
