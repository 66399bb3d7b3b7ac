package com.jaldazo.ui.loadSearchResults

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.ActivitySearchResultsBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.ui.splash.SplashActivity
import com.jaldazo.util.CommonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

@Suppress("Unused")
class SearchResultsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    var loadBuilderRequest: LoadBuilderRequest? = null
    var postedLoadResponse: PostedLoadResponse? = null

    private var fromFF = false
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var bookmarkMenuItemListener: MenuItem.OnMenuItemClickListener
    private var filterType = SearchResultsViewModel.FilterType.BOTH
    private var searchRequest: LoadBuilderRequest = LoadBuilderRequest()
    private var highlightedPosition = 0

    private val backArrowListener: MenuItem.OnMenuItemClickListener =
        MenuItem.OnMenuItemClickListener {
            // Returns true to mark the click as handled.
            requireActivity().supportFragmentManager.popBackStack()
            return@OnMenuItemClickListener true
        }

    private var analyticsScreen: AnalyticsScreens? = AnalyticsScreens.SCREEN_FF_SEARCH_RESULTS
    private var isEnhancedSearchDisabled = false
    private var fromFavorite = false
    private var expandSearchFlagDismissed = false

    @VisibleForTesting
    var _binding: ActivitySearchResultsBinding? by onDestroyNullable()
    private var canFavorite = false
    private var lastQuery: String? = null
    private var _cardComposeView: ComposeView? by onDestroyNullable()
    private var _noResultsView: ComposeView? by onDestroyNullable()

    private fun observeEmptyRecentSearch() {
        viewModel.emptyRecentSearch.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty != null) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // LocationReceivedHandler is given the fragment, so it works against this
                    // fragment's state.
                    fusedLocationClient.lastLocation.addOnSuccessListener(
                        LocationReceivedHandler(
                            this
                        )
                    )
                } else {
                    // Without location access, fall back to a general search out of Ohio
                    searchRequest.origin.stateCode = "OH"
                    searchRequest.origin.city = ""
                    searchRequest.origin.radius = 150
                    searchRequest.destination.stateCode = ""
                    searchRequest.destination.city = ""
                    searchRequest.trailerSizeId = 0
                    searchRequest.trailerTypeId = 0
                    // Uses today's date in the same "MM/dd/yyyy" form that findClosestLoadIndex
                    // parses.
                    searchRequest.availableDate =
                        CoreCommonUtils.getDateString(Date().time, "MM/dd/yyyy")
                    lastQuery =
                        ContextCompat.getString(requireContext(), R.string.txt_results_tql_general_search)
                    viewModel.getPostedLoads(searchRequest)
                }

            }
            if (canFavorite) {
                getCardComposeView().setContent {
                    EmptySearchContent(this)
                }
            }
        }
    }

    private fun observeLoadResponse() {
        viewModel.loadResponse.observe(viewLifecycleOwner) { loadResponse ->
            if (loadResponse != null) {
                // Runs before the response is stored or pushed to the view model, so the highlight
                // index is ready when the list is shown.
                findClosestLoadIndex(loadResponse.postedLoads)
                postedLoadResponse = loadResponse
                viewModel.setPostedLoads(loadResponse)
                viewModel.setFilter(filterType)
                if (!loadResponse.postedLoads.isNullOrEmpty()) {
                    postedLoadAdapter.updateAdapter(loadResponse.postedLoads)
                }
                observeFilteredLoads()
            }
        }
    }

    private fun observeLoadSearchRequest() {
        viewModel.loadSearchRequest.observe(viewLifecycleOwner) { loadSearchRequest ->
            if (loadSearchRequest != null) {
                refreshPostedLoads()
                lastQuery = loadSearchRequest.searchCriteriaText()
                if (canFavorite) {
                    getCardComposeView().setContent {
                        RecentSearchContent(this)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    private fun showSearchRadiusOverlay() {
        // A missing origin or destination falls back to a 150 radius.
        val originRadius =
            if (loadBuilderRequest?.origin != null) loadBuilderRequest?.origin?.radius?.toFloat() else 150f
        val destinationRadius =
            if (loadBuilderRequest?.destination != null) loadBuilderRequest?.destination?.radius?.toFloat() else 150f

        var originalFilter = originRadius
        var searchRadiusFilter = destinationRadius

        // An empty city means there is no radius to filter on
        if (loadBuilderRequest?.origin?.city?.isEmpty() == true) {
            originalFilter = null
        }

        if (loadBuilderRequest?.destination?.city?.isEmpty() == true) {
            searchRadiusFilter = null
        }

        val rootView = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        val composeView = ComposeView(rootView.context).apply {

            setContent {

                FilterBottomSheetContent(
                    rootView, this,
                    originalFilter, searchRadiusFilter,
                    onApply = {
                        refreshPostedLoads()
                    }
                )
            }
        }
        // The sheet is attached to the activity's content root, so it draws above this fragment's
        // own layout.
        rootView.addView(composeView)
    }

    private fun setBinding(binding: ActivitySearchResultsBinding?) {
        _binding = binding
    }

    @VisibleForTesting
    private fun setComposeView(cardComposeView: ComposeView?) {
        _cardComposeView = cardComposeView
    }

    @VisibleForTesting
    private fun findClosestLoadIndex(postedLoads: List<PostedLoad>?) {
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val timeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // With enhanced search on and favoriting allowed, the working request's date is matched,
        // not the date the screen was opened with.
        val sourceString = if (canFavorite && SharedPreferencesManager.enhancedSearchOn()) {
            searchRequest.availableDate
        } else {
            loadBuilderRequest?.availableDate
        }

        loadBuilderRequest?.availableDate?.let { availableDate ->
            val requestDate = try {
                format.parse(availableDate)
            } catch (e: Exception) {
                CoreCommonUtils.getDateString(Date().time, "MM/dd/yyyy")
            }

            // The comparison result is not used: the first load that parses without error is taken
            highlightedPosition = postedLoads?.indexOfFirst { load ->
                try {
                    load.loadDate?.let { loadDate ->
                        format.parse(loadDate)?.compareTo(requestDate as Date)
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            } ?: -1
        }

        // Tries "MM/dd/yyyy" first, then the ISO-like "yyyy-MM-dd'T'HH:mm:ss"; if neither parses,
        // the earlier index is kept.
        if (sourceString != null) {
            val dateTobeMatching = try {
                format.parse(sourceString)
            } catch (e: java.lang.Exception) {
                try {
                    timeFormat.parse(sourceString)
                } catch (e: java.lang.Exception) {
                    null
                }
            }
            if (dateTobeMatching != null) {
                // Picks the first load dated strictly after the target day, so a load on the same
                // day is not chosen. A null or unparsable loadDate throws inside the try and
                // counts as no match; a null list or no match gives -1.
                highlightedPosition = postedLoads?.indexOfFirst { load ->
                    try {
                        format.parse(load.loadDate!!)?.compareTo(dateTobeMatching) as Int > 0
                    } catch (e: Exception) {
                        false
                    }
                } ?: -1
            }
        }
    }

    private fun setSecondaryComposeView(secondaryComposeView: ComposeView) {
        _noResultsView = secondaryComposeView
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        viewModel.getMostRecentSearch(!AuthUtils.isGuestOrAnonymousRole(requireActivity()))
        arguments?.apply {

            // PostedLoadResponse is read before LoadBuilderRequest so its rowId can be copied onto
            // the request below.
            if (containsKey("PostedLoadResponse")) {
                postedLoadResponse = CommonUtils.getSerializableCompat(
                    this,
                    "PostedLoadResponse",
                    PostedLoadResponse::class.java
                )
                viewModel.setPostedLoads(postedLoadResponse!!)
            }
            if (containsKey("FromFF")) {
                fromFF = getBoolean("FromFF", false)
            }

            if (containsKey("TakeMeHomeSettings")) {
                isEnhancedSearchDisabled = getBoolean("TakeMeHomeSettings", false)
            }

            if (containsKey("FromFavorite")) {
                fromFavorite = getBoolean("FromFavorite", false)
            }
            if (containsKey("LoadBuilderRequest")) {
                loadBuilderRequest = CommonUtils.getSerializableCompat(
                    this,
                    "LoadBuilderRequest",
                    LoadBuilderRequest::class.java
                )
                if (postedLoadResponse != null) loadBuilderRequest!!.rowId =
                    postedLoadResponse!!.rowId
                // Assigns the same instance, not a copy, so later edits to searchRequest show up
                // in loadBuilderRequest.
                searchRequest = loadBuilderRequest!!
            }
            if (containsKey("AnalyticsScreenView")) {
                analyticsScreen = CommonUtils.getSerializableCompat(
                    this,
                    "AnalyticsScreenView",
                    AnalyticsScreens::class.java
                )
            }

            if (containsKey("EnhancedSearchFF")) {
                canFavorite = getBoolean("EnhancedSearchFF", false)
            }
            if (containsKey("FromPostATruck")) {
                expandSearchFlagDismissed = getBoolean("FromPostATruck", false)
            }
        }
        // Called after the arguments are read, so the listener sees the flags set above.
        registerTakeMeHomeListener()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This item reuses backArrowListener, so tapping it pops the back stack rather than
        // opening settings directly.
        if (!fromFF && isEnhancedSearchDisabled) {
            menu.add(getString(R.string.txt_edit_tmh_settings))
                .setIcon(R.drawable.ic_settings_outline)
                .setOnMenuItemClickListener(backArrowListener)
                .setShowAsAction(1)
        }

        if (SharedPreferencesManager.enhancedSearchOn() && !isEnhancedSearchDisabled && !fromFavorite && !expandSearchFlagDismissed && !AuthUtils.isAnonymousRole(
                requireActivity()
            )
        ) {
            if (canFavorite) {
                menu.add(getString(R.string.txt_favorite)).setIcon(
                    if (viewModel.favoriteStatus.value == SearchResultsViewModel.FavoriteStatus.IS_FAVORITE) {
                        R.drawable.ic_heart
                    } else {
                        R.drawable.ic_heart_outline
                    }
                ).setOnMenuItemClickListener(bookmarkMenuItemListener).setShowAsAction(1)
            }
        }
        @Suppress("DEPRECATION")
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBinding(ActivitySearchResultsBinding.inflate(inflater, container, false))
        val view = binding.root
        return view
    }


    override fun onRefresh() {
        // Does nothing unless the swipe gesture has put the layout into the refreshing state.
        if (!binding.swipeRefreshSearchResults.isRefreshing) {
            return
        }
        try {
            viewModel.getMostRecentSearch(!AuthUtils.isGuestOrAnonymousRole(requireActivity()))
            // Loads are fetched again only on the enhanced, favoritable path that was not opened
            // from FF; other paths just re-request the recent search.
            if (SharedPreferencesManager.enhancedSearchOn() && canFavorite && !isEnhancedSearchDisabled && !fromFF)
                refreshPostedLoads()
        } catch (e: Exception) {
            // Any failure here restarts at SplashActivity with the FromTimeoutException flag.
            binding.swipeRefreshSearchResults.isRefreshing = false
            requireContext().startActivity(
                Intent().setClass(requireContext(), SplashActivity::class.java)
                    .putExtra("FromTimeoutException", true)
            )
        }
        // Reached on both the normal and the failure path, so the spinner always stops.
        binding.swipeRefreshSearchResults.isRefreshing = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1) { // If request is cancelled, the result arrays are empty.
            // Requires exactly one result, which also treats an empty, cancelled result as denied.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.i("GRANTED")
            } else {
                DesignUtil.showInformativeMessage(
                    requireActivity(),
                    getString(R.string.phone_permission_required),
                    binding.root
                )
                Timber.i("DENIED")
            }
        }
    }

}
