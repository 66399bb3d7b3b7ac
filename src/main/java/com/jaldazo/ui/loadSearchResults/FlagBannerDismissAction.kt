/*
 * Click action that sets the fragment's expandSearchFlag to GONE, freeing its layout space, then
 * calls SharedPreferencesManager.setOneTimeExpandSearchBanner.
 */
package com.jaldazo.ui.loadSearchResults

import android.view.View
import com.jaldazo.core.data.prefs.SharedPreferencesManager

class FlagBannerDismissAction(private val fragment: SearchResultsFragment) : () -> Unit {
    override fun invoke() {
        fragment.expandSearchFlag.visibility = View.GONE
        SharedPreferencesManager.setOneTimeExpandSearchBanner()
    }
}
