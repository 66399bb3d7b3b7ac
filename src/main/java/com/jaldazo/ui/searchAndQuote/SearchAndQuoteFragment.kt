/*
 * Drives a load search screen. onCreateView inflates the data-bound layout, attaches the injected
 * LoadBuilderViewModel to it and to its origin, destination and details sub-layouts, and wires
 * event bindings to a LoadBuilderRequest taken from the arguments or held by the fragment. Tapping
 * the search button validates the view model; searchLoads then copies the view model's request
 * into loadBuilderRequest and asks the view model for posted loads. The response comes back
 * through observed LiveData and is reported to analytics. It then either opens
 * SearchResultsFragment or shows a no-results message, after which the view model's posted loads
 * are reset.
 */
package com.jaldazo.ui.searchAndQuote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.databinding.FragmentFreightFinderBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.eventBindings.LBDetailsEventBindings
import com.jaldazo.ui.eventBindings.LBPlaceEventBindings
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

import javax.inject.Inject

import timber.log.Timber

class SearchAndQuoteFragment : BaseFragment() {

    /**
     * Set to null in onDestroyView, so every access goes through safe calls, and UI updates made
     * after the view is gone are skipped.
     */
    internal var binding: FragmentFreightFinderBinding? = null
    @Inject
    lateinit var myViewModel: LoadBuilderViewModel
    @Inject
    lateinit var commonUtils: CommonUtils
    /**
     * Request of the latest search. searchLoads replaces it with the view model's API request when
     * one exists, and handleSearchResponse and navigateToResults read it. The event bindings share
     * this object only when no request was passed in the arguments.
     */
    var loadBuilderRequest: LoadBuilderRequest = LoadBuilderRequest()
    @Inject
    lateinit var searchLoadsController: SearchLoadsController

    fun onSearchClick(view: View?) {
        // Disabled while a search is in flight so repeated taps don't start duplicate searches; it
        // is enabled again on a validation failure, when there is no network, or when a response arrives.
        binding?.floatingActionButtonSearchFf?.isEnabled = false
        binding?.viewModel?.let {
            if (it.validate()) {
                searchLoads()
                binding?.layoutOrigin?.tvLbCity?.clearFocus()
                binding?.layoutDestination?.tvLbCity?.clearFocus()
            } else {
                binding?.floatingActionButtonSearchFf?.isEnabled = true
                // After a failed validation the required error is set only on the origin state
                // field.
                binding?.layoutOrigin?.tlLbState?.error = getString(R.string.required)
            }
        }
    }

    fun handleSearchResponse(postedLoadResponse: PostedLoadResponse) {
        // A null or empty trailer name is reported as "All" in both analytics branches below.
        val trailerTypeName = SharedPreferencesManager.getTrailerType(loadBuilderRequest.trailerTypeId, true)
        binding?.progressLoadingFf?.visibility = View.GONE
        binding?.floatingActionButtonSearchFf?.isEnabled = true

        // Navigation needs both a non-empty result list and an attached fragment. Otherwise the
        // no-results event is reported, and the message is shown only while the fragment is
        // attached.
        if (postedLoadResponse.postedLoads.isNotEmpty() && isAdded) {
            binding?.progressLoadingFf?.visibility = View.GONE
            binding?.floatingActionButtonSearchFf?.isEnabled = true

            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(), Events.LOAD_SEARCH_INTERACTION, AnalyticsEventHelper.buildCTATextLoadSearchInteractionAnalyticEvent(
                    ParameterValues.FREIGHT_FINDER,
                    ParameterValues.FIND_FREIGHT,
                    ParameterValues.SEARCH,
                    if (trailerTypeName.isNullOrEmpty()) {
                        "All"
                    } else {
                        trailerTypeName
                    },
                    ParameterValues.RESULTS_RETURNED)
            )
            navigateToResults(postedLoadResponse)
        } else {
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.LOAD_SEARCH_INTERACTION, AnalyticsEventHelper.buildCTATextLoadSearchInteractionAnalyticEvent(
                    ParameterValues.FREIGHT_FINDER,
                    ParameterValues.FIND_FREIGHT,
                    ParameterValues.SEARCH,
                    if (trailerTypeName.isNullOrEmpty()) {
                        "All"
                    } else {
                        trailerTypeName
                    },
                    ParameterValues.NO_RESULTS_RETURNED)
            )
            if (isAdded) {
                DesignUtil.showInformativeMessage(requireActivity(), getString(R.string.txt_search_no_results), binding?.root)
            }
        }
    }

    private fun navigateToResults(postedLoadResponse: PostedLoadResponse) {
        // Passes the request that produced the response along with it. The cast means this
        // fragment must be hosted by MainActivity.
        val searchResultsFragment = SearchResultsFragment.newInstance(
            postedLoadResponse,
            true,
            false,
            loadBuilderRequest, null,
            AnalyticsScreens.SCREEN_FAVORITES_SEARCH_RESULTS
        )
        (activity as MainActivity).navigateToFragment(this, searchResultsFragment)
    }

    fun observePostedLoads(liveData: LiveData<PostedLoadResponse>, lifeCycleOwner: LifecycleOwner) {
        liveData.observe(lifeCycleOwner, Observer {
            // Null values are skipped. Each handled response is followed by resetPostedLoads on
            // the view model.
            if (it == null) return@Observer
            handleSearchResponse(it)
            myViewModel.resetPostedLoads()
        })
    }

    private fun bindEventBindings(loadSearchRequest: LoadBuilderRequest) {
        // The local copy is non-null, so the sub-layout properties below can be assigned without
        // safe calls.
        val binding = binding ?: return
        binding.layoutLoadDetails.detailsEventBindings =
            LBDetailsEventBindings(requireActivity(), this, binding.layoutLoadDetails, loadSearchRequest)
        // Origin and destination bindings get the request's own origin and destination objects,
        // each with its own analytics action.
        binding.layoutOrigin.placeEventBindings = LBPlaceEventBindings(this, binding.layoutOrigin, loadSearchRequest.origin,
            AnalyticsActions.SEARCH_AND_QUOTE_ORIGIN)
        binding.layoutDestination.placeEventBindings = LBPlaceEventBindings(this, binding.layoutDestination, loadSearchRequest.destination,
            AnalyticsActions.SEARCH_AND_QUOTE_DESTINATION)
    }

    private fun setupSearchButton() {
        binding?.floatingActionButtonSearchFf?.setOnClickListener {
            onSearchClick(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built only when the fragment is neither visible nor resumed. Otherwise null
        // is returned and no view is created.
        if (!isVisible && !isResumed) {
            binding = DataBindingUtil.inflate<FragmentFreightFinderBinding>(inflater, R.layout.fragment_freight_finder, container, false)
            setHasOptionsMenu(true)
            Timber.d("onCreateView")
            binding?.viewModel = myViewModel
            binding?.lifecycleOwner = this
            // Attaching view model to Layout
            binding?.layoutOrigin?.viewModel = myViewModel
            binding?.layoutDestination?.viewModel = myViewModel
            binding?.layoutLoadDetails?.viewModel = myViewModel

            // Reads the request stored by newInstance under the class simple name. When that key
            // is absent, the fragment's own loadBuilderRequest is used.
            val loadSearchRequest =
                if (requireArguments().containsKey(LoadBuilderRequest::class.java.simpleName)) CommonUtils.getSerializableCompat(
                    requireArguments(), LoadBuilderRequest::class.java.simpleName, LoadBuilderRequest::class.java)
                else loadBuilderRequest

            bindEventBindings(loadSearchRequest)
            setupSearchButton()
            setHasOptionsMenu(true)
            // Observing with viewLifecycleOwner removes the observer together with the view, which
            // matches the binding being cleared in onDestroyView.
            observePostedLoads(myViewModel.postedLoadResponse, viewLifecycleOwner)
            (activity as AppCompatActivity).supportActionBar?.title = resources.getString(R.string.txt_freight_finder)
            AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_FREIGHT_FINDER)
            return binding?.root
        }
        return null
    }

    companion object {
        /**
         * With a null request the bundle stays empty, so onCreateView falls back to the fragment's
         * default LoadBuilderRequest.
         */
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?): SearchAndQuoteFragment =
            SearchAndQuoteFragment().apply {
            val args = Bundle()
            loadBuilderRequest?.run {
                args.putSerializable(LoadBuilderRequest::class.java.simpleName, this)
            }
            arguments = args
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.show()
        // Set again on every resume.
        retainInstance = true
    }

    fun searchLoads() {
        val context = requireActivity()
        if (SupportUtils.isNetworkConnected(context)) {
            // The posting type is cleared before the request is copied. If the view model's
            // LiveData holds no value, the previous loadBuilderRequest is sent unchanged.
            binding?.viewModel?.postingType = null
            binding?.viewModel?.loadSearchRequestForApi?.value?.let { it -> loadBuilderRequest = it }
            binding?.progressLoadingFf?.visibility = View.VISIBLE
            myViewModel.getPostedLoads(loadBuilderRequest)
        } else if (isAdded) {
            binding?.floatingActionButtonSearchFf?.isEnabled = true
            SupportUtils.showNetworkDialog(requireActivity())
        }
    }
}
