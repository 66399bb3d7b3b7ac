/*
 * Retrofit GET declaration that returns check-call remarks as plain strings.
 */
package com.jaldazo.core.data.apis

import retrofit2.Response
import retrofit2.http.GET

interface CheckCallsService {

    @GET("CheckCall/Remarks")
    suspend fun getCheckCallRemarks(): Response<List<String>>

}
