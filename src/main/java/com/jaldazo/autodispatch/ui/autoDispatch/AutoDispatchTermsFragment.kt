/*
 * Fragment that shows the auto dispatch terms and routes the accept button to the hosting
 * AutoDispatchActivity. It reports a screen view when created, then binds the button. On accept it
 * picks one of four outcomes from the activity's expired and open-my-loads flags and whether
 * authentication is still valid.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.autodispatch.databinding.FragmentAutoDispatchTermsBinding
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

class AutoDispatchTermsFragment : Fragment() {

    lateinit var binding: FragmentAutoDispatchTermsBinding

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View {
        // The binding must be set before init() runs, because init() reads its button.
        binding = FragmentAutoDispatchTermsBinding.inflate(inflater, container, false)

        AnalyticsScreenUtils.reportScreenView(activity!!, AnalyticsScreens.SCREEN_AUTO_DISPATCH_TERMS)

        init()

        return binding.root
    }

    fun init() {
        binding.btnDispatchAccept.setOnClickListener {
            // Expired link: with no valid authentication the expired dialog shows; with a valid
            // one the user goes straight to My Loads.
            if ((activity as AutoDispatchActivity).isExpired()) {
                if (!AuthUtils.isAuthenticationValid(activity!!)) {
                    (activity as AutoDispatchActivity).showLinkExpiredDialog()
                } else {
                    (activity as AutoDispatchActivity).finishAutoDispatchOpenMyLoads()
                }
            } else {
                // Not expired: openMyLoads() is checked before authentication. Otherwise an
                // invalid session gets the authentication dialog and a valid one continues the
                // flow.
                if ((activity as AutoDispatchActivity).openMyLoads()) {
                    (activity as AutoDispatchActivity).finishAutoDispatchOpenMyLoads()
                } else {
                    if (!AuthUtils.isAuthenticationValid(activity!!)) {
                        (activity as AutoDispatchActivity).showAuthenticationDialog()
                    } else {
                        (activity as AutoDispatchActivity).continueForward()
                    }
                }
            }
        }
    }
}
