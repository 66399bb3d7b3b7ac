/*
 * Declares Retrofit calls that fetch a DynamicLink by row id and replace one with a PUT, both
 * tagged with api-version 1 and returning the raw Response.
 */
package com.jaldazo.apis.shared

import com.jaldazo.models.DynamicLink
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

@JvmSuppressWildcards
interface DynamicLinkService {
    @Headers("api-version: 1")
    @GET("DynamicLink/GetDynamicLink/{rowId}")
    suspend fun getDynamicLink(@Path("rowId") rowId: Int): Response<DynamicLink>

    /**
     * Response<Unit> keeps only the status and headers, so the caller checks isSuccessful to know
     * whether the update took.
     */
    @Headers("api-version: 1")
    @PUT("DynamicLink/DynamicLink")
    suspend fun updateDynamicLink(@Body dynamicLink: DynamicLink): Response<Unit>
}
