/*
 * Tracking step of the auto-dispatch flow: it inflates its view binding, reports a screen view,
 * and wires two buttons that hand control back to the hosting AutoDispatchActivity.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.autodispatch.databinding.FragmentAutoDispatchTrackingBinding
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

/**
 * Must be hosted by AutoDispatchActivity, because both listeners cast the activity to that type.
 */
class AutoDispatchTrackingFragment : Fragment() {

    lateinit var binding: FragmentAutoDispatchTrackingBinding

    fun init() {

        // Resets the checklist's checked state before asking the activity to check location
        // permissions.
        binding.btnAutoDispatchTrackingContinue.setOnClickListener {
            (activity as AutoDispatchActivity).setCheckListItemsChecked(false)
            (activity as AutoDispatchActivity).checkLocationPermissions()
        }
        binding.btnAutoDispatchTrackingCancel.setOnClickListener {
            // Cancelling needs a network connection; when offline, only the network dialog
            // appears.
            if (SupportUtils.isNetworkConnected(activity!!)) {
                (activity as AutoDispatchActivity).showAreYouSureDialog()
            } else {
                SupportUtils.showNetworkDialog(activity!!)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before init(), which reads its buttons.
        binding = FragmentAutoDispatchTrackingBinding.inflate(inflater, container, false)
        AnalyticsScreenUtils.reportScreenView(activity!!,AnalyticsScreens.SCREEN_AUTO_DISPATCH_TRACKING)
        init()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
