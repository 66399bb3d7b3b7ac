/*
 * Click callback that requests phone permissions through the fragment's activity; requireActivity
 * throws if the fragment is detached.
 */
package com.jaldazo.ui.loadSearchResults

import com.jaldazo.util.PermissionsUtils

class PhonePermissionAction(
    private val fragment: SearchResultsFragment,
) : () -> Unit {

    override fun invoke(){
        PermissionsUtils.requestPhonePermissions(fragment.requireActivity())
    }
}
