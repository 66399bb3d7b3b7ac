/*
 * Runs the location check. Loading is set first. If the GPS provider is off, the GPS alert is
 * shown and loading ends at once. If GPS is on, the check moves on to the location permission
 * prompt.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.content.Context
import android.location.LocationManager

import androidx.compose.runtime.MutableState

import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.PermissionsUtils

internal class LocationCheckAction(
    private val loading: MutableState<Boolean>,
    private val host: AutoDispatchNavigationHost,
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        loading.value = true
        val manager = host.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            SupportUtils.GPSAlert(host)
            loading.value = false
        } else {
            // Loading stays true on this path and is passed to the listener with dialogVisible.
            PermissionsUtils.displayLocationDialogIfNecessary(
                host,
                LocationPermissionListener(host, dialogVisible, loading)
            )
        }
    }
}
