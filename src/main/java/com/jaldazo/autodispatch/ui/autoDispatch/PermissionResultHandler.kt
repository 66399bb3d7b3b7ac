/*
 * Handles the auto-dispatch result. Both outcomes report finish analytics with the result and
 * clear loading. On success the dialog is then shown, and on failure the host screen is finished.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState

internal class PermissionResultHandler(
    private val host: AutoDispatchNavigationHost,
    private val dialogVisible: MutableState<Boolean>,
    private val loading: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if(isSuccess) {
            host.reportFinishAnalytics(true)
            dialogVisible.value = true
            loading.value = false
        } else {
            host.reportFinishAnalytics(false)
            loading.value = false
            host.finish()
        }
    }
}
