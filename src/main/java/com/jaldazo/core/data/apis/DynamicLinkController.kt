/*
 * Reads and updates a DynamicLink by row id, passing each call to DynamicLinkService and wrapping
 * the Retrofit response with parseResponse.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.DynamicLink
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class DynamicLinkController @Inject constructor(
    private val dynamicLinkService: DynamicLinkService
) {
    suspend fun getDynamicLink(rowId: String): NetworkState<DynamicLink> {
        return parseResponse(dynamicLinkService.getDynamicLink(rowId))
    }

    /**
     * The PUT declares a Unit body, so the returned state carries only the outcome.
     */
    suspend fun updateDynamicLink(rowId: String, dynamicLink: DynamicLink): NetworkState<Unit> {
        return parseResponse(dynamicLinkService.updateDynamicLink(rowId, dynamicLink))
    }
}
