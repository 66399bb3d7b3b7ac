/*
 * Registers this device's push token with the server, tagged with the signed-in user's id when
 * there is one.
 */
package com.jaldazo.apis.pushNotification

import android.content.Context
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.AuthUtils
import javax.inject.Inject

class FCMRegistrationController @Inject constructor(
    private val fcmRegistrationService: FCMRegistrationService,
    private val context: Context
) {
    suspend fun saveFCMToken(pushToken: String): NetworkState<out Int?> {
        // An empty id becomes null so Retrofit leaves out the UserGuId query rather than sending
        // it blank.
        val userGuid = AuthUtils.getUserGuId().let {
            if (it.isNullOrEmpty()) null else it
        }
        return fcmRegistrationService
            .saveFCMToken(
                pushToken = pushToken, appId = 3, userGuid = userGuid, deviceType = "Android",
                pushTokenBody = pushToken
            )
            .let {
                if (it.isSuccessful) {
                    // A successful reply with no body is reported as 0, so Success never holds
                    // null here.
                    NetworkState.Success(it.body() ?: 0)
                } else {
                    NetworkState.Error(it)
                }
            }
    }
}
