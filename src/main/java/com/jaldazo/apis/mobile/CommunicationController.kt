/*
 * Turns the TQL number request from CommunicationService into a NetworkState: a 2xx response
 * becomes Success with its body, which may be null, and any other status becomes Error carrying
 * the raw response.
 */
package com.jaldazo.apis.mobile

import androidx.annotation.WorkerThread
import com.jaldazo.core.data.models.TQLNumber
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject

class CommunicationController @Inject constructor(private val communicationService: CommunicationService) {
    @WorkerThread
    suspend fun getTQLPhoneNumber(): NetworkState<out TQLNumber?> {
        val response = communicationService.getTQLPhoneNumber()
        if (response.isSuccessful) {
            return NetworkState.Success(response.body())
        }
        return NetworkState.Error(response)
    }

}
