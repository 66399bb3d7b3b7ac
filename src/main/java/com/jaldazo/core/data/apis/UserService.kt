/*
 * Declares Retrofit endpoints under User/ for carriers, take-me-home settings, phone number and
 * account removal. The same TakeMeHomeSettings path is read with GET and written with POST.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserService {
    @GET("User/GetCarriersByUser")
    suspend fun getCarriers(): Response<List<Carrier>>

    @GET("User/TakeMeHomeSettings")
    suspend fun getTakeMeHomeSettings(): Response<TakeMeHomeSettings>

    @POST("User/TakeMeHomeSettings")
    suspend fun saveTakeMeHomeSettings(
        @Body takeMeHomeSettings: TakeMeHomeSettings,
    ): Response<Unit>

    /**
     * The phone number travels as a URL query parameter, which Retrofit encodes, and the request
     * has no body.
     */
    @PUT("User/PhoneNumber")
    suspend fun updatePhoneNumber(@Query("PhoneNumber") phoneNumber: String): Response<Unit>

    /**
     * The Boolean body is what UserController.deleteAccount returns.
     */
    @DELETE("User/RemoveAccount")
    suspend fun deleteAccount(): Response<Boolean>
}
