/*
 * Turns tracking-status calls into NetworkState results instead of raw Responses. Any non-2xx
 * reply becomes Error holding the Response. A successful reply becomes Success, which may hold
 * null.
 */
package com.jaldazo.apis.mobile

import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.checkCalls.TrackingStatus
import com.jaldazo.models.checkCalls.TrackingStatusTypes
import javax.inject.Inject

class TrackingStatusController @Inject constructor(
  private val trackingStatusService: TrackingStatusService
) {
  suspend fun getTrackingStatus(orderId: Int): NetworkState<out TrackingStatus?> {
    return trackingStatusService.getTrackingStatus(orderId).let {
      if (it.isSuccessful) NetworkState.Success(it.body())
      else NetworkState.Error(it)
    }
  }

  suspend fun updateTrackingStatus(orderId: Int, status: TrackingStatusTypes): NetworkState<Unit> {
    // The enum is sent as its numeric value, so the server sees only the integer.
    return trackingStatusService.updateTrackingStatus(orderId, status.value).let {
      if (it.isSuccessful) NetworkState.Success(Unit)
      else NetworkState.Error(it)
    }
  }
}
