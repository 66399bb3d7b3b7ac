/*
 * Declares the one GET endpoint that returns the feature toggle list.
 */
package com.jaldazo.apis.shared

import com.jaldazo.models.FeatureToggle
import retrofit2.Response
import retrofit2.http.GET

interface AppSettingsService {
  @GET("AppSettings/FeatureToggles")
  suspend fun getFeatureToggles(): Response<List<FeatureToggle>>
}
