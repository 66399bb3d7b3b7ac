/*
 * Retrofit declarations for the two pay-terms endpoints: a body-less GET, and a POST whose JSON
 * body is a LoadSecurityToken, both returning CarrierPayTerms.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.CarrierPayTerms
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CarrierService {
    @POST("Carrier/PayTermsByDriverToken")
    suspend fun getCarrierPayTermsLightAuth(@Body loadSecurityToken: LoadSecurityToken): Response<CarrierPayTerms>

    @GET("Carrier/PayTerms")
    suspend fun getCarrierPayTerms(): Response<CarrierPayTerms>
}
