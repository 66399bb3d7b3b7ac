/*
 * Fetches the check-call remark strings, marked for a worker thread, and wraps the reply in
 * NetworkState; Success may hold null.
 */
package com.jaldazo.apis.shared

import androidx.annotation.WorkerThread
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject

class CheckCallsController @Inject constructor(private val checkCallsService: CheckCallsService) {
  @WorkerThread
  suspend fun getCheckCallRemarks() =
    checkCallsService.getCheckCallRemarks().let {
      if (it.isSuccessful) NetworkState.Success(it.body())
      else NetworkState.Error(it)
    }
}
