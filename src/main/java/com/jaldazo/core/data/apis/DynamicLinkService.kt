/*
 * Retrofit declarations for a DynamicLink addressed by row id in the path: GET reads it, and PUT
 * sends the given object as the body to the same path.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.DynamicLink
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface DynamicLinkService {
    @GET("DynamicLink/{rowId}")
    suspend fun getDynamicLink(@Path("rowId") rowId: String): Response<DynamicLink>

    @PUT("DynamicLink/{rowId}")
    suspend fun updateDynamicLink(@Path("rowId") rowId: String, @Body dynamicLink: DynamicLink): Response<Unit>
}
