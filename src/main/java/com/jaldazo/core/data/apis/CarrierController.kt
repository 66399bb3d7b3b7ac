/*
 * Fetches carrier pay terms by picking one of two endpoints. The regular authenticated GET is used
 * when that check passes. Otherwise a POST carries a LoadSecurityToken. Either Retrofit response
 * is wrapped into a NetworkState by parseResponse.
 */
package com.jaldazo.core.data.apis

import android.content.Context
import androidx.annotation.WorkerThread
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.CarrierPayTerms
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class CarrierController @Inject constructor(
    private val context: Context,
    private val carrierService: CarrierService,
    private val authUtils: AuthUtils,
) {
    /**
     * Posts the given token as the request body to the light-auth endpoint; both non-regular
     * branches below end here.
     */
    private suspend fun getCarrierPayTermsByToken(loadSecurityToken: LoadSecurityToken): NetworkState<CarrierPayTerms> {
        return parseResponse(carrierService.getCarrierPayTermsLightAuth(loadSecurityToken))
    }

    @WorkerThread
    suspend fun getCarrierPayTerms(poNumber: Int): NetworkState<CarrierPayTerms> {
        // Regular authentication is checked first through the static call with the Context, so a
        // valid session never posts a token even when one is stored.
        return if (AuthUtils.isAuthenticationValid(context)) {
            // check for Regular Auth
            parseResponse(carrierService.getCarrierPayTerms())
        } else {
            if (authUtils.isLightAuthenticationValid()) {
                // If no token is stored for this poNumber, a default-constructed token is posted,
                // and the server's reply decides the result.
                getCarrierPayTermsByToken(authUtils.getLoadSecurityToken(poNumber) ?: LoadSecurityToken())
            } else {
                // When neither check passes, a default-constructed token is still posted instead
                // of returning a local error.
                getCarrierPayTermsByToken(LoadSecurityToken())
            }
        }
    }
}
