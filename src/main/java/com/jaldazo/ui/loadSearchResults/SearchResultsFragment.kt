package com.jaldazo.ui.loadSearchResults

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.ActivitySearchResultsBinding
import com.jaldazo.ui.splash.SplashActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import javax.inject.Inject

/**
 * Shows posted-load search results and handles swipe-to-refresh through OnRefreshListener.
 */
class SearchResultsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var commonUtils: CommonUtils

    private var fromFF = false
    private var isEnhancedSearchDisabled = false
    private var fromFavorite = false
    var expandSearchFlagDismissed = false
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var binding: ActivitySearchResultsBinding by onDestroyNullable()
    private var highlightedPosition = 0
    private var postedLoadListAdapter: PostedLoadListAdapter by onDestroyNullable { PostedLoadListAdapter() }
    private var activeQuotes: ArrayList<Any?> = arrayListOf()
    var toolBar: Toolbar by onDestroyNullable()
    private var toolbarTitle: TextView by onDestroyNullable()
    private var toolbarFavoriteIcon: ImageView by onDestroyNullable()
    private var enhancedSearchView: ComposeView by onDestroyNullable()
    private var noScrollEnhancedSearchView: ComposeView by onDestroyNullable()
    private var noResultsView: ComposeView by onDestroyNullable()
    private var skeletonView: ComposeView by onDestroyNullable()

    @Inject
    internal lateinit var viewModel: SearchResultsViewModel

    private var analyticsScreen: AnalyticsScreens = AnalyticsScreens.SCREEN_FF_SEARCH_RESULTS
    private var searchRequest = LoadBuilderRequest()

    private var lastQuery = ""

    private val backArrowListener =
            MenuItem.OnMenuItemClickListener {
                onTakeMeHomeClick(it)
            }

    private val bookmarkMenuItemListener = MenuItem.OnMenuItemClickListener {
        onBookmarkMenuItemClick(it)
    }

    private var loadBuilderRequest: LoadBuilderRequest? = null
    private var postedLoadResponse: PostedLoadResponse? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var composeView: ComposeView
    private var canFavorite = false
    private var filterType = SearchResultsViewModel.FilterType.BOTH
    companion object {
        /**
         * Bundle keys: ARG_FROM_TAKE_ME_HOME_SETTINGS is the key under which
         * onTakeMeHomeSettingsResult reads the LoadBuilderRequest.
         */
        const val ARG_ENHANCED_SEARCH_FF = "EnhancedSearchFF"
        const val ARG_FROM_TAKE_ME_HOME_SETTINGS = "TakeMeHomeSettings"
    }

    /**
     * Registered at construction because result launchers must exist before the fragment is
     * created. Results without data are ignored, so a cancelled screen does not trigger a new
     * search.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.data != null) {
            // Keeps postedLoadResponse pointing at the latest posted-load result.
            viewModel.postedLoad.observe(viewLifecycleOwner) { response ->
                postedLoadResponse = response
            }
            // Enhanced search reruns the current searchRequest only when its origin has a state
            // code. Otherwise it falls back to loadBuilderRequest, or to an empty request when
            // that is null.
            if (SharedPreferencesManager.enhancedSearchOn() &&
                            !searchRequest.origin.stateCode.isNullOrEmpty()
            ) {
                viewModel.getPostedLoadResponse(
                        searchRequest,
                        true
                )
            } else {
                viewModel.getPostedLoadResponse(
                        loadBuilderRequest ?: LoadBuilderRequest(),
                        true
                )
            }
        }
    }

    private fun onBookmarkMenuItemClick(menuItem: MenuItem): Boolean {
        // Check if current user is Anonymous
        if (AuthUtils.isAnonymousRole(requireActivity())) {
            CommonUtils.openLoginScreenFromFragment(
                requireActivity(),
                this@SearchResultsFragment,
                "BookmarkClick",
                true
            )
        } else {
            // Reads the current LiveData value, which may be null. Null and any status other than
            // NOT_FAVORITE go to the else branch.
            when (val status = viewModel.favoriteStatus.value) {
                SearchResultsViewModel.FavoriteStatus.NOT_FAVORITE -> {
                    viewModel.saveFavorite()
                    toolBar.menu.add(getString(com.jaldazo.R.string.txt_favorite))
                            .setIcon(com.jaldazo.R.drawable.ic_heart_outline)
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }
                else -> {
                    // A favorite is removed only when it is marked IS_FAVORITE and has a nonzero
                    // id. Any other status leaves it unchanged.
                    if (viewModel.currentFavoriteId != 0 &&
                            status == SearchResultsViewModel.FavoriteStatus.IS_FAVORITE
                    ) {
                        viewModel.removeFavorite(viewModel.currentFavoriteId)
                        toolBar.menu.add(getString(com.jaldazo.R.string.txt_favorite))
                                .setIcon(com.jaldazo.R.drawable.ic_heart)
                                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                    }
                }
            }
        }
        // Returning false leaves the click unconsumed, so the menu's normal item handling still
        // runs.
        return false
    }

    private fun onTakeMeHomeSettingsResult(requestKey: String, bundle: Bundle) {
        // Null when the bundle has no request under ARG_FROM_TAKE_ME_HOME_SETTINGS. Later steps
        // then fall back to an empty LoadBuilderRequest.
        loadBuilderRequest =
                CommonUtils.getSerializableCompat(
                        bundle,
                        ARG_FROM_TAKE_ME_HOME_SETTINGS,
                        LoadBuilderRequest::class.java
                )

        // A destination city or state code containing the ff_btn_any text is cleared to "" before
        // searching. The match uses contains, not equality.
        if (loadBuilderRequest?.destination?.city?.contains(getString(com.jaldazo.R.string.ff_btn_any)) == true) {
            loadBuilderRequest?.destination?.city = ""
        }
        if (loadBuilderRequest?.destination?.stateCode?.contains(getString(com.jaldazo.R.string.ff_btn_any)) == true) {
            loadBuilderRequest?.destination?.stateCode = ""
        }
        updateSearchCriteria()

        // Any exception while starting the request sends the user to SplashActivity with the
        // FromTimeoutException extra set.
        try {
            // API call to get the data
            viewModel.getPostedLoadResponse(
                    loadBuilderRequest ?: LoadBuilderRequest()
            )
        } catch (ex: Exception) {
            requireContext().startActivity(
                Intent()
                    .setClass(requireContext(), SplashActivity::class.java)
                    .putExtra("FromTimeoutException", true)
            )

        }


    }

    private fun onFavoriteIconClick(view: View) {
        // Check if current user is Anonymous
        if (AuthUtils.isAnonymousRole(requireActivity())) {
            CommonUtils.openLoginScreenFromFragment(
                requireActivity(),
                this@SearchResultsFragment,
                "BookmarkClick",
                true
            )
        } else {
            // Refreshes the favorite status for the current searchRequest before the toggle below
            // reads it.
            viewModel.checkFavoriteStatus(
                (fromFF),
                searchRequest
            )
            when (val status = viewModel.favoriteStatus.value) {
                SearchResultsViewModel.FavoriteStatus.NOT_FAVORITE -> {
                    viewModel.saveFavorite()
                }
                else -> {
                    // Same removal rule as the bookmark menu: nonzero id and IS_FAVORITE status.
                    if (viewModel.currentFavoriteId != 0 &&
                            status == SearchResultsViewModel.FavoriteStatus.IS_FAVORITE
                    ) {
                        viewModel.removeFavorite(viewModel.currentFavoriteId)
                    }
                }
            }
        }
    }

    /**
     * Opens the radius overlay first, then reports the filter interaction to tag manager.
     */
    private fun onFilterIconClick(view: View) {
        showSearchRadiusOverlay()
        AnalyticsEventUtils.reportTagManagerEvent(requireActivity(), Events.LOAD_SEARCH_INTERACTION,
            AnalyticsEventHelper.buildFilterInteraction(ParameterValues.SEARCH_RESULTS, ParameterValues.FILTER_ICON, ParameterValues.OPEN_RADIUS_FILTER))
    }

    private fun onBackArrowClickWithRequest(view: View) {
        AnalyticsEventUtils.reportAnalyticsEvent(
            requireActivity(),
            AnalyticsEvents.FREIGHT_SEARCH,
            AnalyticsActions.BACK_ARROW,
        )
        (activity as AppCompatActivity).supportActionBar?.show()
        // The parent listens on result key "12" and reads "loadBuilderRequest" and "FromFavorite".
        // The keys must match on both sides.
        val bundle = Bundle()
        bundle.putSerializable("loadBuilderRequest", loadBuilderRequest)
        bundle.putBoolean("FromFavorite", fromFavorite)
        parentFragmentManager.setFragmentResult("12", bundle)
        // Back is dispatched only while the fragment is attached to its activity.
        if (isAdded) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun onBackArrowClickWithRequestAndFavorite(view: View) {
        AnalyticsEventUtils.reportAnalyticsEvent(
            requireActivity(),
            AnalyticsEvents.FREIGHT_SEARCH,
            AnalyticsActions.BACK_ARROW,
        )
        (activity as AppCompatActivity).supportActionBar?.show()
        // Same result key "12" and bundle keys as onBackArrowClickWithRequest.
        val bundle = Bundle()
        bundle.putSerializable("loadBuilderRequest", loadBuilderRequest)
        bundle.putBoolean("FromFavorite", fromFavorite)
        parentFragmentManager.setFragmentResult("12", bundle)
        if (isAdded) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
    /**
     * Unlike the request variants, this sets no fragment result, so the parent receives no updated
     * request.
     */
    private fun onBackArrowClick(view: View) {
        AnalyticsEventUtils.reportAnalyticsEvent(
            requireActivity(),
            AnalyticsEvents.FREIGHT_SEARCH,
            AnalyticsActions.BACK_ARROW,
        )
        (activity as AppCompatActivity).supportActionBar?.show()
        if (isAdded) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
