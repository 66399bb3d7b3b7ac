/*
 * When invoked, sets the shared boolean state to true if the host is connected; otherwise it shows
 * the network dialog and leaves the state unchanged.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState
import com.jaldazo.support.support.SupportUtils

class NetworkCheckAction(
    private val host: AutoDispatchNavigationHost,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        if (SupportUtils.isNetworkConnected(host)) {
            state.value = true
        } else {
            SupportUtils.showNetworkDialog(host)
        }
    }
}
