/*
 * Declares the version-1 GET for check-call remarks; the list and each entry may be null.
 */
package com.jaldazo.apis.shared

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface CheckCallsService {
  @GET("CheckCall/Remarks")
  @Headers("api-version: 1")
  suspend fun getCheckCallRemarks(): Response<List<String?>?>
}
