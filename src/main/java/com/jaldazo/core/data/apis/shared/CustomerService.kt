/*
 * Retrofit endpoint listing all carriers, read by CustomerController.getCarriers.
 */
package com.jaldazo.core.data.apis.shared

import com.jaldazo.core.data.models.auth.Carrier
import retrofit2.Response
import retrofit2.http.GET

interface CustomerService {
    @GET("Carrier/All")
    suspend fun getCarriers(): Response<List<Carrier>>
}
