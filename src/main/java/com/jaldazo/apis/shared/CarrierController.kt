/*
 * Loads the carrier's pay terms and maps the reply to NetworkState. A missing body counts as
 * failure, so Success always holds a value.
 */
package com.jaldazo.apis.shared

import androidx.annotation.WorkerThread
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.documentCapture.CarrierPayTerms
import javax.inject.Inject

class CarrierController @Inject constructor(private val carrierService: CarrierService) {
  @WorkerThread
  suspend fun getCarrierPayTerms(): NetworkState<CarrierPayTerms> {
    carrierService.getCarrierPayTerms().let { response ->
      if (response.isSuccessful)
        carrierService.getCarrierPayTerms().body().let {
          // Error may carry a 2xx response here, so Error does not always mean a failed HTTP
          // status.
          return if (it != null) NetworkState.Success(it)
          else NetworkState.Error(response)
        }
      else return NetworkState.Error(response)
    }
  }
}
