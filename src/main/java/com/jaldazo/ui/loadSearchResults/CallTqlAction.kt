/*
 * Click handler for a load's call button. With a non-empty phone number, it opens the adapter's
 * call dialog and reports a call-conversion analytics event. With an empty number, it requests
 * phone permissions instead.
 */
package com.jaldazo.ui.loadSearchResults

import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils

class CallTqlAction(
    private val phone: String,
    private val adapter: SearchResultsFragment.PostedLoadListAdapter,
    private val load: PostedLoad,
    private val fragment: SearchResultsFragment,
) : () -> Unit {

    override fun invoke(){
        // An empty phone string means no dialog and no event; only the permission request runs.
        if (phone.isNotEmpty()) {
            adapter.showCallDialog(phone, load.postId, load.extension.toString())
            // This passes the nullable activity, whereas the else branch uses requireActivity,
            // which throws when the fragment is detached.
            AnalyticsEventUtils.reportTagManagerEvent(
                fragment.activity,
                Events.CALL_CONVERSION,
                AnalyticsEventHelper.buildCallTQLCapture(
                    ParameterValues.SEARCH_RESULTS,
                    ParameterValues.CALL_TQL,
                    load.getPostingType(),
                    load.postId
                )
            )
        } else {
            PermissionsUtils.requestPhonePermissions(fragment.requireActivity())
        }
    }
}
