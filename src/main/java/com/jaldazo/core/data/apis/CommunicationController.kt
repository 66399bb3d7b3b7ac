/*
 * Calls the injected service for the phone number and wraps the HTTP outcome in a network state.
 */
package com.jaldazo.core.data.apis

import androidx.annotation.WorkerThread
import com.jaldazo.core.data.models.common.TQLNumber
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject

class CommunicationController @Inject constructor(
        private val service: CommunicationService) {
    @WorkerThread
    suspend fun getTQLPhoneNumber(): NetworkState<out TQLNumber?> {
        val response = service.getTQLPhoneNumber()
        // A successful response may still have a null body, hence the nullable TQLNumber.
        if (response.isSuccessful) {
            return NetworkState.Success(response.body())
        } else {
            return NetworkState.Error(response)
        }
    }
}
