package com.jaldazo.autodispatch.ui.autoDispatch

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.jaldazo.util.PermissionsUtils

class CallPermissionAction(
    private val host: AutoDispatchNavigationHost
) : () -> Unit {

    override fun invoke() {
        if (ContextCompat.checkSelfPermission(host, Manifest.permission.CALL_PHONE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            host.placePhoneCall()
        } else {
            PermissionsUtils.requestPhonePermissions(host)
        }
        // Runs after either branch, so it is reported whether or not permission was granted.
        host.reportSecurityProblemsAnalytics()
    }
}
