/*
 * Sets the view model's loaded value to the string "yes".
 */
package com.jaldazo.autodispatch.ui.autoDispatch

internal class MarkLoadedAction(private val host: AutoDispatchNavigationHost) : () -> Unit {

    override fun invoke() {
        host.autoDispatchViewModel.updateIsLoaded("yes")
    }
}
