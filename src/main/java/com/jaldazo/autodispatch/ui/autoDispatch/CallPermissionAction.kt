package com.jaldazo.autodispatch.ui.autoDispatch

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.jaldazo.util.PermissionsUtils

internal class CallPermissionAction(private val host: AutoDispatchNavigationHost) :
    () -> Unit {
    /**
     * Places the call only when CALL_PHONE is already granted; otherwise this tap just requests
     * the permission. The security problems are reported either way.
     */
    override fun invoke() {
        if (ContextCompat.checkSelfPermission(
                host,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            host.openCallDialPad()
        } else {
            PermissionsUtils.requestPhonePermissions(host)
        }
        host.reportCallConversion()
    }
}
