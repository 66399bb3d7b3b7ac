/*
 * Declares the GET endpoint that returns the carrier's pay terms as one object.
 */
package com.jaldazo.apis.shared

import com.jaldazo.models.documentCapture.CarrierPayTerms
import retrofit2.Response
import retrofit2.http.GET

interface CarrierService {
  @GET("Carrier/PayTerms")
  suspend fun getCarrierPayTerms(): Response<CarrierPayTerms>
}
