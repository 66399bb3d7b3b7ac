/*
 * Calls the user service and turns its responses into results for callers. Most methods hand the
 * Response to parseResponse. getCarriers builds its NetworkState itself so it can filter the body.
 * deleteAccount returns only the Boolean body.
 */
package com.jaldazo.core.data.apis

import androidx.annotation.WorkerThread
import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class UserController @Inject constructor(private val userService: UserService) {
    @WorkerThread
    suspend fun getCarriers(): NetworkState<List<Carrier>> = userService.getCarriers().let { response ->
        with(response) {
            if (isSuccessful) {
                // When the body is null, the elvis return exits the whole function with Error.
                // Otherwise only carriers passing isValidRole are kept, so three carriers with one
                // invalid yield a list of two.
                NetworkState.Success(body()?.filter { it.isValidRole() } ?: return NetworkState.Error(this))
            } else {
                NetworkState.Error(this)
            }
        }
    }

    /**
     * The return type is inferred from parseResponse on the settings response.
     */
    suspend fun getTakeMeHomeSettings() = userService.getTakeMeHomeSettings().parseResponse()

    suspend fun saveTakeMeHomeSettings(takeMeHomeSettings: TakeMeHomeSettings) =
        userService.saveTakeMeHomeSettings(takeMeHomeSettings).parseResponse()

    @WorkerThread
    suspend fun updatePhoneNumber(phoneNumber: String): NetworkState<Unit> =
        userService.updatePhoneNumber(phoneNumber).parseResponse()

    /**
     * Retrofit leaves body null on non-2xx responses, so an error status or an empty body both
     * give false.
     */
    suspend fun deleteAccount() = userService.deleteAccount().body() ?: false
}
