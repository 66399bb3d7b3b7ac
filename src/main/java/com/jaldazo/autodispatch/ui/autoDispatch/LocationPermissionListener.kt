package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState

import com.jaldazo.util.listeners.OnBackgroundLocationListener

internal class LocationPermissionListener(
    private val host: AutoDispatchNavigationHost,
    private val dialogVisible: MutableState<Boolean>,
    private val loading: MutableState<Boolean>
) : OnBackgroundLocationListener {
    override fun onSuccess() {
        // Copies the load's PO number onto the check call before validity is read and completion
        // runs.
        host.autoDispatchViewModel.dispatchCheckCall.poNumber = host.autoDispatchViewModel.loadInfo.poNumber
        if(host.autoDispatchViewModel.dispatchCheckCall.isValid) {
            // Only a valid check call waits for the dispatch result
            host.autoDispatchViewModel.isAutoDispatchSuccess.removeObservers(host)
            // A result stored by an earlier run is delivered first on observe and is skipped
            var staleResult = host.autoDispatchViewModel.isAutoDispatchSuccess.value != null
            host.autoDispatchViewModel.isAutoDispatchSuccess.observe(host) {
                if (staleResult) {
                    staleResult = false
                } else {
                    PermissionResultHandler(host, dialogVisible, loading)(it)
                }
            }
        }
        // Runs even for an invalid check call, but then nothing observes the result.
        host.autoDispatchViewModel.completeAutoDispatchProcess(host.dispatchLink.currentRowId)
    }

    override fun onDenied() {}
}
