/*
 * Wraps each UserService call in a NetworkState: a non-2xx response becomes Error holding the
 * Retrofit Response itself. For the two fetches, a 2xx reply also needs a body to count as
 * Success. The save and phone calls return Success(Unit) from the status alone.
 */
package com.jaldazo.core.data.apis.mobile

import androidx.annotation.WorkerThread
import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject

class UserController @Inject constructor(
    private val userService: UserService
) {

    @WorkerThread
    suspend fun getCarriers(): NetworkState<List<Carrier>> = with(userService.getCarriers()) {
        return if (isSuccessful) {
            // Keeps only carriers whose isValidRole() returns true. A null body stays null through
            // the safe call. An emptied list is still Success: for example, three carriers of
            // which none pass gives Success(emptyList()).
            val carriers = body()?.filter { carrier -> carrier.isValidRole() }
            if (carriers != null) {
                NetworkState.Success(carriers)
            } else {
                NetworkState.Error(this)
            }
        } else {
            NetworkState.Error(this)
        }
    }

    @WorkerThread
    suspend fun getTakeMeHomeSettings(): NetworkState<TakeMeHomeSettings> =
        with(userService.getTakeMeHomeSettings()) {
            return if (isSuccessful) {
                val settings = body()
                // A 2xx reply with no body, such as a 204, is treated as Error rather than
                // Success.
                if (settings != null) {
                    NetworkState.Success(settings)
                } else {
                    NetworkState.Error(this)
                }
            } else {
                NetworkState.Error(this)
            }
        }

    suspend fun saveTakeMeHomeSettings(takeMeHomeSettings: TakeMeHomeSettings): NetworkState<Unit> =
        with(userService.saveTakeMeHomeSettings(takeMeHomeSettings)) {
            // Success depends only on the status code, and any body in the response is never read.
            return if (isSuccessful) {
                NetworkState.Success(Unit)
            } else {
                NetworkState.Error(this)
            }
        }

    @WorkerThread
    suspend fun updatePhoneNumber(phoneNumber: String): NetworkState<Unit> =
        with(userService.updatePhoneNumber(phoneNumber)) {
            return if (isSuccessful) {
                NetworkState.Success(Unit)
            } else {
                NetworkState.Error(this)
            }
        }
}
