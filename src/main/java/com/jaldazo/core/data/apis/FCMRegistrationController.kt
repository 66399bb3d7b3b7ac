/*
 * Registers a push token with the server. saveFCMToken reads the stored user GUID, builds a
 * PushTokenRegistration from the token and the fixed platform value "Android", posts it through
 * FCMRegistrationService and returns the parsed Int result.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.notification.PushTokenRegistration
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class FCMRegistrationController @Inject constructor(private val fcmRegistrationService: FCMRegistrationService) {

    suspend fun saveFCMToken(pushToken: String): NetworkState<Int> {
        // Both a null and an empty stored GUID are sent as null, so an empty string "" never
        // reaches the server.
        val userId = SharedPreferencesManager.getUserGUID().let {
            if (it.isNullOrEmpty()) {
                null
            } else {
                it
            }
        }
        return parseResponse(
            fcmRegistrationService.saveFCMToken(
                PushTokenRegistration(
                    pushToken,
                    "Android",
                    userId
                )
            )
        )
    }
}
