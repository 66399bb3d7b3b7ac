package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.util.CommonUtils

/**
 * Handler for the activity result produced by the in-app auth flow.
 *
 * When the result code is 18 and the authentication is valid, invokes
 * [onSuccess].
 */
internal class AuthResultHandler(
    private val host: AutoDispatchNavigationHost,
    private val onSuccess: () -> Unit
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Both conditions must hold: result code 18 alone is not enough, the stored authentication
        // must also check valid; otherwise nothing happens.
        if (result.resultCode == CommonUtils.RESULT_FROM_LOGIN && AuthUtils.isAuthenticationValid(host)) {
            onSuccess()
        }
    }
}
