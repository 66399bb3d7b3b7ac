/*
 * Returns the check-call remarks by calling CheckCallsService once and wrapping its Retrofit
 * response into a NetworkState with parseResponse, with no other logic.
 */
package com.jaldazo.core.data.apis

import androidx.annotation.WorkerThread
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class CheckCallsController @Inject constructor(private val checkCallsService: CheckCallsService) {

    @WorkerThread
    suspend fun getCheckCallRemarks(): NetworkState<List<String>> {
        return parseResponse(checkCallsService.getCheckCallRemarks())
    }
}
