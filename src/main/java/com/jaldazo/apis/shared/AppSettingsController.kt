/*
 * Fetches the feature toggles and wraps the reply in NetworkState; a successful reply without a
 * body gives Success holding null.
 */
package com.jaldazo.apis.shared

import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject

class AppSettingsController @Inject constructor(private val appSettingsService: AppSettingsService) {
  suspend fun getFeatureToggles() =
    appSettingsService.getFeatureToggles().let {
      if (it.isSuccessful) NetworkState.Success(it.body())
      else NetworkState.Error(it)
    }
}
