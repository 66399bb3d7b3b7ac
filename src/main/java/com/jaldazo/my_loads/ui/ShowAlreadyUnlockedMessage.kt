/*
 * Shows an informative message, anchored to the fragment's root view, saying it is already
 * unlocked.
 */
package com.jaldazo.my_loads.ui

import com.jaldazo.R
import com.jaldazo.support.design.DesignUtil

fun showAlreadyUnlockedMessage(fragment: MyLoadsFragment) {
    DesignUtil.showInformativeMessage(
        fragment.requireActivity(),
        fragment.getString(R.string.txt_already_unlocked),
        fragment.binding.root
    )
}
