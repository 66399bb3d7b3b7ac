/*
 * Declares the Retrofit endpoints under User/ that UserController calls. Each returns the raw
 * Response so the caller can check the status before reading the body.
 */
package com.jaldazo.core.data.apis.mobile

import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserService {
    @Headers("Content-type: application/json")
    @GET("User/TakeMeHomeSettings")
    suspend fun getTakeMeHomeSettings(): Response<TakeMeHomeSettings>

    @Headers("Content-type: application/json")
    @POST("User/TakeMeHomeSettings")
    suspend fun saveTakeMeHomeSettings(
        @Body takeMeHomeSettings: TakeMeHomeSettings
    ): Response<Unit>

    /**
     * The number is sent as the PhoneNumber query parameter, not in the body, so Retrofit
     * URL-encodes it into the request URL.
     */
    @Headers("Content-type: application/json")
    @PUT("User/PhoneNumber")
    suspend fun updatePhoneNumber(@Query("PhoneNumber") phoneNumber: String): Response<Unit>

    @GET("User/GetCarriersByUser")
    suspend fun getCarriers(): Response<List<Carrier>>
}
