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

class FreightFinderFragmentBottomSheet : BaseFragment() {
    @Inject
    lateinit var viewModel: LoadBuilderViewModel

    @Inject
    lateinit var searchLoadsController: SearchLoadsController
    private lateinit var loadBuilderRequest: LoadBuilderRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // loadBuilderRequest is lateinit and read in onCreateView, so it must be assigned here
            // first. If the fragment has no arguments, it stays unset and that read throws.
            loadBuilderRequest = CommonUtils.getSerializableCompat(
                it, "LoadBuilderRequest", LoadBuilderRequest::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AnalyticsScreenUtils.reportScreenView(
            requireActivity(),
            AnalyticsScreens.SCREEN_FREIGHT_FINDER
        )

        (activity as AppCompatActivity).supportActionBar?.title =
            resources.getString(R.string.txt_expanded_search)

        return ComposeView(requireContext()).apply {
            setContent {
                TqlTheme {
                    ThemedScreenContent(this@FreightFinderFragmentBottomSheet)
                }
            }
            // The fields are refilled from the request each time the view is created.
            viewModel.populateFieldsBottomSheet(loadBuilderRequest)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from another screen, so posted loads are
        // cleared each time.
        viewModel.resetPostedLoads()
    }

    companion object {
        /**
         * The key "LoadBuilderRequest" must match the one read in onCreate. A null request leaves
         * the key out of the bundle.
         */
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?) =
            FreightFinderFragmentBottomSheet().apply {
                arguments = Bundle().apply {
                    if (loadBuilderRequest != null) {
                        putSerializable("LoadBuilderRequest", loadBuilderRequest)
                    }
                }
            }
    }
}
