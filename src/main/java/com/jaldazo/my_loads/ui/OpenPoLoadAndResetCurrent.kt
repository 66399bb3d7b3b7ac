/*
 * Opens the selected PO load with the user's driver-role flag, then resets the activity's current
 * load.
 */
package com.jaldazo.my_loads.ui

import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.ui.main.MainActivity

fun openPoLoadAndResetCurrent(fragment: MyLoadsFragment) {
    // Skipped when detached, since requireContext would throw.
    if (fragment.isAdded) {
        fragment.myLoadsViewModel.openPOLoadIfAuthorized(
            MyLoadsFragment.currentSelectedPoNumber, AuthUtils.isDriverRole(fragment.requireContext())
        )
        // reset the current load on the activity.
        (fragment.activity as MainActivity?)?.resetCurrentLoad()
    }
}
