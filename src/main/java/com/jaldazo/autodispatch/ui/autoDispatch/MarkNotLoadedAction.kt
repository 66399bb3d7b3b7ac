/*
 * Counterpart of MarkLoadedAction: sets the loaded value to the string "no".
 */
package com.jaldazo.autodispatch.ui.autoDispatch

internal class MarkNotLoadedAction(private val host: AutoDispatchNavigationHost) : () -> Unit {

    override fun invoke() {
        host.autoDispatchViewModel.updateIsLoaded("no")
    }
}
