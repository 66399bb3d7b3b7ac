package com.jaldazo.autodispatch.ui.autoDispatch

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.jaldazo.ui.authentication.request.AuthRequestActivity

/**
 * Launches the authentication screen through an activity-result launcher
 * that forwards to [onAuthenticated] only when [AuthResultHandler] decides
 * the auth result was valid.
 */
internal class AuthLauncherAction(
    private val host: AutoDispatchNavigationHost,
    private val onAuthenticated: () -> Unit
) : () -> Unit {

    /**
     * onAuthenticated is never called directly here; it runs only if AuthResultHandler accepts the
     * returned result.
     */
    override fun invoke() {
        val launcher = host.registerResultLauncher(
            ActivityResultContracts.StartActivityForResult(),
            AuthResultHandler(host, onAuthenticated)
        )
        val intent = Intent(host, AuthRequestActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // AuthRequestActivity receives "Header" for both FinishAction and RequestAction.
            putExtra("FinishAction", "Header")
            putExtra("RequestAction", "Header")
        }
        launcher.launch(intent)
    }
}
