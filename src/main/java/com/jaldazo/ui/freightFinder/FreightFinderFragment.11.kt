package com.jaldazo.ui.freightFinder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.TqlTheme
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject

class FreightFinderFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: LoadBuilderViewModel

    @Inject
    lateinit var searchLoadsController: SearchLoadsController

    private var loadBuilderRequest: LoadBuilderRequest = LoadBuilderRequest()

    private var enhancedSearch: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_FREIGHT_FINDER)
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as AppCompatActivity).supportActionBar?.title =
            resources.getString(R.string.txt_freight_finder)

        arguments?.let { argument ->
            if (argument.containsKey("LoadBuilderRequest")) {
                // Keys must match those written in newInstance.
                loadBuilderRequest = CommonUtils.getSerializableCompat(
                    argument,
                    "LoadBuilderRequest",
                    LoadBuilderRequest::class.java
                )
                // The bottom sheet is prefilled only when the origin has a state code; otherwise
                // the view model keeps its current fields.
                if (loadBuilderRequest.origin.stateCode != null) {
                    viewModel.populateFieldsBottomSheet(loadBuilderRequest)
                }
            }
            if (argument.containsKey("EnhancedSearchFF")) {
                enhancedSearch = argument.getBoolean("EnhancedSearchFF", false)
            }
        }

        // Create and return the ComposeView
        return ComposeView(requireContext()).apply {
            setContent {
                TqlTheme {
                    FreightFinderContent(fragment = this@FreightFinderFragment)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen clears the posted-load results instead
        // of showing the previous ones.
        viewModel.resetPostedLoads()
    }

    companion object {
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?, enhancedSearchFF: Boolean?) = FreightFinderFragment().apply {
            arguments = Bundle().apply {
                // Null arguments are left out, so the fragment keeps an empty request and
                // enhancedSearch false.
                if (loadBuilderRequest != null) {
                    putSerializable("LoadBuilderRequest", loadBuilderRequest)
                }
                if (enhancedSearchFF != null) {
                    // The flag is stored as a Serializable Boolean, and getBoolean still reads it
                    // because the stored object is a Boolean.
                    putSerializable("EnhancedSearchFF", enhancedSearchFF)
                }

            }
        }
    }
}
