package com.jaldazo.settings.ui

import com.jaldazo.util.CommonUtils

/**
 * Click handler that takes a character offset and opens the privacy policy page through
 * CommonUtils.openCustomTab, using the held activity.
 */
internal class OpenPrivacyPolicy(private val activity: DeleteAccountActivity) :
        (Int) -> Unit {

    override fun invoke(p1: Int) {
        openPrivacyPolicy(offset = p1)
    }

    private fun openPrivacyPolicy(offset: Int) {
        CommonUtils.openCustomTab(this.activity, "https://www.logistics-portal.example/privacy")
    }
}
