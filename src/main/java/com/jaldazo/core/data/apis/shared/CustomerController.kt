/*
 * Turns the Carrier/All reply from CustomerService into a NetworkState. It gives Success only for
 * a 2xx reply that has a body, and Error with the Response otherwise.
 */
package com.jaldazo.core.data.apis.shared

import androidx.annotation.WorkerThread
import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject

class CustomerController @Inject constructor(
    private val customerService: CustomerService
) {

    @WorkerThread
    suspend fun getCarriers(): NetworkState<List<Carrier>> = with(customerService.getCarriers()) {
        return if (isSuccessful) {
            // Unlike UserController.getCarriers, no role filter is applied here.
            val carriers = body()
            if (carriers != null) {
                NetworkState.Success(carriers)
            } else {
                NetworkState.Error(this)
            }
        } else {
            NetworkState.Error(this)
        }
    }
}
