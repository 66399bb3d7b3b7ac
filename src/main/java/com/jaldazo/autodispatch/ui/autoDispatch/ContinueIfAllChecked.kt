/*
 * Picks one of two callbacks from the view model's checklist as it is at click time, not when the
 * object was built.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

internal class ContinueIfAllChecked(
    private val host: AutoDispatchNavigationHost,
    private val onAllChecked: () -> Unit,
    private val onNotChecked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val list = host.autoDispatchViewModel.checkList.value
        // A missing list counts as not checked
        val allChecked: Boolean = list != null && list.all { it.checkState }
        if (allChecked) {
            onAllChecked()
        } else onNotChecked()
    }
}
