/*
 * Reads a dynamic link by row id and sends updates to one, both through the injected service.
 */
package com.jaldazo.apis.shared

import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.DynamicLink
import javax.inject.Inject

class DynamicLinkController @Inject constructor(private val dynamicLinkService: DynamicLinkService) {
  suspend fun getDynamicLink(rowId: Int) =
    dynamicLinkService.getDynamicLink(rowId).let {
      // A successful reply with no body throws here instead of giving Error.
      if (it.isSuccessful) NetworkState.Success(it.body()!!)
      else NetworkState.Error(it)
    }

  /**
   * Returns the service's result as is, with no NetworkState wrapping.
   */
  suspend fun updateDynamicLink(dynamicLink: DynamicLink) =
    dynamicLinkService.updateDynamicLink(dynamicLink)
}
