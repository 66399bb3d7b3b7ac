/*
 * Gates a start step on permissions. Without both background and foreground location approval, it
 * shows the background permission dialog. With them, exact-alarm scheduling must also be enabled
 * before the location request, the tracking flag and onReady run.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.os.Build
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils

class PermissionCheckAction(
    private val host: AutoDispatchNavigationHost,
    private val onLocation: () -> Unit,
    private val onReady: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        if (PermissionsUtils.isBackgroundAndForegroundLocationApproved(host).not()) {
            PermissionsUtils.showBackgroundPermissionDialog(
                host,
                host.packageName
            )
        } else {
            if (PermissionsUtils.isCanScheduleExactAlarmsEnabled(host)) {
                host.getLastKnownLocation(onLocation)
                host.autoDispatchViewModel.loadInfo.isTQLTracking = true
                onReady()
            } else if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.S) {
                PermissionsUtils.showScheduleExactAlarmPermissionsDialog(host)
            }
        }
    }
}
