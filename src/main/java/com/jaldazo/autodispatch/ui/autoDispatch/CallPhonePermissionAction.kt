/*
 * Reports the call conversion first, so it is recorded whether or not the permission is held, then
 * opens the dial pad when CALL_PHONE is granted and otherwise requests phone permissions without
 * dialing.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.jaldazo.util.PermissionsUtils

internal class CallPhonePermissionAction(private val host: AutoDispatchNavigationHost) : () -> Unit {

    override fun invoke() {
        host.reportCallConversion()
        if (ContextCompat.checkSelfPermission(host, Manifest.permission.CALL_PHONE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            host.openCallDialPad()
        } else {
            PermissionsUtils.requestPhonePermissions(host)
        }
    }
}
