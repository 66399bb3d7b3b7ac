/*
 * Shows the results of a posted-load search as a RecyclerView of Compose cards. Around the list it
 * offers a two-tab filter (all or Book It Now), swipe-to-refresh, a radius filter sheet, a
 * favorite toggle and a shimmering skeleton while loading. onCreate reads the arguments written by
 * newInstance into the flags fromFF, fromFavorite, canFavorite, isEnhancedSearchDisabled and
 * expandSearchFlagDismissed. onViewCreated then uses those flags to choose the toolbar layout, the
 * back behaviour and whether the enhanced-search path queries again, so onCreate must have run
 * first. SearchResultsViewModel LiveData drives the screen: loadResponse fills the adapter,
 * filteredLoads picks the adapter and the empty-state views, and favoriteStatus sets the heart
 * icons. Most ways back post the current LoadBuilderRequest and the FromFavorite flag to the
 * parent under fragment result key "12".
 */
package com.jaldazo.ui.loadSearchResults

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.balysv.materialmenu.MaterialMenuDrawable
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad
import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.shimmerEffect
import com.jaldazo.core.ui.common.themes.TqlTheme
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.core.utils.OnDestroyNullable
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.ActivitySearchResultsBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.request.AuthRequestActivity
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.ui.splash.SplashActivity
import com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment
import com.jaldazo.util.ActivityNavigationHelper
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements SwipeRefreshLayout.OnRefreshListener, so the pull gesture on
 * swipeRefreshSearchResults (wired in onViewCreated) lands in onRefresh. Most view fields below
 * are filled in onViewCreated, so methods that touch them must run after it.
 */
@Suppress("Unused")
class SearchResultsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper
    @Inject
    lateinit var commonUtils: CommonUtils
    /**
     * Read from the "FromFF" argument. When true it skips the enhanced-search queries in
     * refreshPostedLoads, onRefresh and onViewCreated, and is passed as isForceAuthentication to
     * checkFavoriteStatus. Together with enhanced search being off or canFavorite being false, it
     * selects the "FreightFinder" toolbar.
     */
    private var fromFF = false

    /**
     * Read from the ARG_FROM_TAKE_ME_HOME_SETTINGS argument. When true, onCreateOptionsMenu adds
     * the settings item unless fromFF is set, the enhanced-search card and heart item stay hidden,
     * and setupToolbarAndBackHandler can pick the "TakeMeHome" toolbar.
     */
    private var isEnhancedSearchDisabled = false

    /**
     * Read from the "FromFavorite" argument and sent to the parent under the same key by every
     * back handler that posts the "12" result. When true, the enhanced-search card and the heart
     * menu item are not shown.
     */
    private var fromFavorite = false

    /**
     * Public, and set from the "FromPostATruck" argument in onCreate. When true it hides the
     * enhanced-search card and heart item, keeps the card compose view hidden in onViewCreated,
     * and can select the "PostedTrucks" toolbar.
     */
    var expandSearchFlagDismissed = false

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Filled by setBinding from onCreateView; every view lookup in onViewCreated goes through its
     * root.
     */
    internal var binding: ActivitySearchResultsBinding by onDestroyNullable()

    /**
     * Row index that gets the highlighted view type and the advanced-search banner.
     * findClosestLoadIndex rewrites it and sets -1 when the list is null or no load matches. It
     * starts at 0, so the first row counts as highlighted until a list has been scanned.
     */
    private var highlightedPosition = 0

    /**
     * Copy of viewModel.activeQuotes, kept current by observeActiveQuotes; it stays null until the
     * first emission.
     */
    internal var activeQuotes: ArrayList<ActiveLoadQuote>? = null

    /**
     * Set in onViewCreated to the layout's fragmentToolbar. observeFavoriteStatus adds the heart
     * item to its menu, and updateToolbarForScreen sets its navigation icon and click handler.
     */
    var toolBar: Toolbar by onDestroyNullable()

    private var toolbarTitle: TextView by onDestroyNullable()

    private var toolbarFavoriteIcon: ImageView by onDestroyNullable()

    private var enhancedSearchView: ComposeView by onDestroyNullable()

    private var noScrollEnhancedSearchView: ComposeView by onDestroyNullable()

    /**
     * Set through setSecondaryComposeView in onViewCreated from R.id.no_results_view.
     */
    private var noResultsView: ComposeView by onDestroyNullable()

    /**
     * Made visible while viewModel.loading is true and hidden when it turns false; observeLoading
     * does both.
     */
    private var skeletonView: ComposeView by onDestroyNullable()
    /**
     * Injected. onCreate already calls getMostRecentSearch on it, so injection must be complete by
     * the time onCreate reaches that call, or the lateinit read throws.
     */
    @Inject
    internal lateinit var viewModel: SearchResultsViewModel
    /**
     * Screen reported by AnalyticsScreenUtils in onViewCreated; the "AnalyticsScreenView" argument
     * replaces it when present.
     */
    private var analyticsScreen: AnalyticsScreens = AnalyticsScreens.SCREEN_FF_SEARCH_RESULTS

    /**
     * Request used by the enhanced-search paths. onCreate points it at the same object as
     * loadBuilderRequest, so field edits through either name show in both until refreshPostedLoads
     * assigns another object. observeEmptyRecentSearch edits its fields in place, which also
     * changes loadBuilderRequest while the two are shared.
     */
    internal var searchRequest = LoadBuilderRequest()
    /**
     * Set to the searchCriteriaText of each non-null loadSearchRequest. It is set to a fixed
     * string resource instead when observeEmptyRecentSearch falls back without location access.
     */
    var lastQuery: String? = null

    /** Says where the results come from when they are based on the device's location. */
    var locationSubtitle: String? = null
    /**
     * Attached to the settings item in onCreateOptionsMenu. It calls onTakeMeHomeClick, which runs
     * takeMeHomeMenuItemListener, so both listeners yield that listener's false result.
     */
    private val backArrowListener =
            MenuItem.OnMenuItemClickListener {
                onTakeMeHomeClick(it)
            }
    /**
     * Attached to the heart menu item in both onCreateOptionsMenu and observeFavoriteStatus;
     * clicks on either copy go to onBookmarkMenuItemClick.
     */
    private val bookmarkMenuItemListener = MenuItem.OnMenuItemClickListener {
        onBookmarkMenuItemClick(it)
    }
    /**
     * The request this screen was opened with, from the "LoadBuilderRequest" argument; null when
     * that argument is absent. onTakeMeHomeSettingsResult replaces it, applyRadiusFilter edits its
     * radii, and the back handlers and navigation helpers pass it on.
     */
    internal var loadBuilderRequest: LoadBuilderRequest? = null

    /**
     * Last response held by the screen. It comes from the "PostedLoadResponse" argument, from each
     * non-null loadResponse, or from postedLoad after a sign-in result.
     */
    private var postedLoadResponse: PostedLoadResponse? = null

    /**
     * Created in onCreate. observeEmptyRecentSearch asks it for the last known location when fine
     * location access is granted.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private lateinit var composeView: ComposeView

    /**
     * Read from the "EnhancedSearchFF" argument (ARG_ENHANCED_SEARCH_FF). Most enhanced-search
     * behaviour also needs it: the heart item, the card content, the info sheet and expand flag in
     * observeLoading, the queries on create and refresh, and the enhanced toolbar branch.
     */
    private var canFavorite = false

    /**
     * The tab filter chosen last; it starts at BOTH. observeLoadResponse passes it to
     * viewModel.setFilter on each new response, so a reload keeps the chosen tab's filter.
     */
    private var filterType = SearchResultsViewModel.FilterType.BOTH
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. It opens AuthRequestActivity. A returned result carrying data
     * triggers a forced reload (second argument true); a result without data does nothing.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.data != null) {
            // Adds an observer that copies postedLoad into postedLoadResponse. It binds to
            // viewLifecycleOwner, which throws if no view exists when the result arrives.
            viewModel.postedLoad.observe(viewLifecycleOwner) { response ->
                postedLoadResponse = response
            }
            // Chooses the request to reload. With enhanced search on and an origin state in
            // searchRequest, searchRequest is used; otherwise loadBuilderRequest is used, or an
            // empty LoadBuilderRequest when it is null.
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
    /**
     * Stops any refresh spinner, then opens TakeMeHomeSettingsFragment with the current
     * loadBuilderRequest under "LoadBuilderRequest". An answer under "TakeMeHomeSettings" is
     * handled by the listener set in listenForTakeMeHomeSettings.
     */
    private val takeMeHomeMenuItemListener =
        MenuItem.OnMenuItemClickListener {
            binding.swipeRefreshSearchResults.isRefreshing = false
            val fragment = TakeMeHomeSettingsFragment.newInstance()
            val bundle = Bundle()
            bundle.putSerializable("LoadBuilderRequest", loadBuilderRequest)
            fragment.arguments = bundle
            (activity as MainActivity).navigateToFragment(this@SearchResultsFragment, fragment)
            // Returning false leaves the click unconsumed; onTakeMeHomeClick and backArrowListener
            // pass this value on unchanged.
            false
        }
    private val postedLoadAdapterDelegate = onDestroyNullable { PostedLoadListAdapter() }

    private var postedLoadAdapter: PostedLoadListAdapter by postedLoadAdapterDelegate

    private var titleView: TextView by onDestroyNullable()

    private var favoriteIconView: ImageView by onDestroyNullable()

    private val cardComposeViewDelegate = onDestroyNullable<ComposeView>()

    private var cardComposeView: ComposeView by cardComposeViewDelegate
    /**
     * Looked up on each read, so it is null when the TabLayout has no tab at index 0; secondTab
     * behaves the same at index 1.
     */
    private val firstTab: TabLayout.Tab?
        get() = binding.tabLoadPosting.getTabAt(0)
    private val secondTab: TabLayout.Tab?
        get() = binding.tabLoadPosting.getTabAt(1)
    /**
     * Assigned in onViewCreated and read in observeLoading, which shows it and then hides it after
     * 6500 ms once the banner conditions hold.
     */
    lateinit var expandSearchFlag: ComposeView

    /**
     * Anonymous users are sent to login with the tag "BookmarkClick". Otherwise the current
     * favoriteStatus decides: NOT_FAVORITE saves and shows the filled heart, and IS_FAVORITE with
     * a non-zero currentFavoriteId removes and shows the outline. The icon changes at once, before
     * the view model answers, and the method returns false in every case.
     */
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
            // Reads the LiveData value as it stands at this moment. Null or NO_SHOW falls into the
            // else branch and then fails the IS_FAVORITE test, so nothing changes.
            when (val status = viewModel.favoriteStatus.value) {
                SearchResultsViewModel.FavoriteStatus.NOT_FAVORITE -> {
                    viewModel.saveFavorite()
                    menuItem.setIcon(com.jaldazo.R.drawable.ic_heart)
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }
                else -> {
                    // A currentFavoriteId of 0 is treated as no saved favorite, so there is
                    // nothing to delete and the icon stays as it is.
                    if (viewModel.currentFavoriteId != 0 &&
                            status == SearchResultsViewModel.FavoriteStatus.IS_FAVORITE
                    ) {
                        viewModel.removeFavorite(viewModel.currentFavoriteId)
                        menuItem.setIcon(com.jaldazo.R.drawable.ic_heart_outline)
                                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                    }
                }
            }
        }
        return false
    }

    /**
     * Runs when an answer arrives under "TakeMeHomeSettings". It reads the request stored under
     * ARG_FROM_TAKE_ME_HOME_SETTINGS and blanks any destination city or state that still holds the
     * localized "any" label. It then refreshes the criteria text and reloads.
     */
    private fun onTakeMeHomeSettingsResult(requestKey: String, bundle: Bundle) {
        loadBuilderRequest =
                CommonUtils.getSerializableCompat(
                        bundle,
                        ARG_FROM_TAKE_ME_HOME_SETTINGS,
                        LoadBuilderRequest::class.java
                )

        // The match uses contains on the R.string.ff_btn_any text, so any value that includes that
        // text, not only an exact match, becomes empty.
        if (loadBuilderRequest?.destination?.city?.contains(getString(com.jaldazo.R.string.ff_btn_any)) == true) {
            loadBuilderRequest?.destination?.city = ""
        }
        if (loadBuilderRequest?.destination?.stateCode?.contains(getString(com.jaldazo.R.string.ff_btn_any)) == true) {
            loadBuilderRequest?.destination?.stateCode = ""
        }
        // Runs before the reload, so the summary shows the new criteria even when the call below
        // throws.
        updateSearchCriteria()

        // Any exception thrown while starting the call sends the user to SplashActivity with
        // "FromTimeoutException" set to true.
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

    /**
     * Makes the same decision as onBookmarkMenuItemClick, but first asks the view model to check
     * the status for searchRequest and changes no icon itself. The status read just after is
     * whatever the LiveData holds at that moment.
     */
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
            viewModel.checkFavoriteStatus(
                (fromFF),
                searchRequest
            )
            when (val status = viewModel.favoriteStatus.value) {
                SearchResultsViewModel.FavoriteStatus.NOT_FAVORITE -> {
                    viewModel.saveFavorite()
                }
                else -> {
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
     * Opens the radius sheet over the activity and records the filter-icon analytics event. The
     * overload below without arguments goes back to the search builder instead.
     */
    private fun onFilterIconClick(view: View) {
        showSearchRadiusOverlay()
        AnalyticsEventUtils.reportTagManagerEvent(requireActivity(), Events.LOAD_SEARCH_INTERACTION,
            AnalyticsEventHelper.buildFilterInteraction(ParameterValues.SEARCH_RESULTS, ParameterValues.FILTER_ICON, ParameterValues.OPEN_RADIUS_FILTER))
    }

    /**
     * This is the overload that setupFilterButton attaches to btnPostingsFilter.
     */
    private fun onFilterIconClick() {
        navigateBackToBuildLoadSearchWithRequest()
    }

    /**
     * Back handler for the "FreightFinder" toolbar. It records the back-arrow event, shows the
     * action bar again, posts the "12" result, then pops through the back dispatcher.
     */
    private fun onBackArrowClickWithRequest(view: View) {
        AnalyticsEventUtils.reportAnalyticsEvent(
            requireActivity(),
            AnalyticsEvents.FREIGHT_SEARCH,
            AnalyticsActions.BACK_ARROW,
        )
        (activity as AppCompatActivity).supportActionBar?.show()
        // The parent listens on result key "12" and reads "LoadBuilderRequest" and "FromFavorite".
        // The keys must match on both sides.
        val bundle = Bundle()
        bundle.putSerializable("LoadBuilderRequest", loadBuilderRequest)
        bundle.putBoolean("FromFavorite", fromFavorite)
        parentFragmentManager.setFragmentResult("12", bundle)
        // requireActivity throws once the fragment is detached, so the pop is skipped when the
        // fragment is no longer added. The result above has already been posted either way.
        if (isAdded) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Same steps as onBackArrowClickWithRequest; both "PostedTrucks" toolbar branches attach this
     * handler.
     */
    private fun onBackArrowClickWithRequestAndFavorite(view: View) {
        AnalyticsEventUtils.reportAnalyticsEvent(
            requireActivity(),
            AnalyticsEvents.FREIGHT_SEARCH,
            AnalyticsActions.BACK_ARROW,
        )
        (activity as AppCompatActivity).supportActionBar?.show()
        val bundle = Bundle()
        bundle.putSerializable("LoadBuilderRequest", loadBuilderRequest)
        bundle.putBoolean("FromFavorite", fromFavorite)
        parentFragmentManager.setFragmentResult("12", bundle)
        if (isAdded) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Like the other back handlers but posts no "12" result, so on this path the parent gets no
     * updated request or FromFavorite flag.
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

    /**
     * Back handler for the "Favorites" toolbar when the enhanced branch does not apply; same steps
     * as onBackArrowClickWithRequest.
     */
    private fun onBackArrowClicked(view: View) {
        AnalyticsEventUtils.reportAnalyticsEvent(requireActivity(), AnalyticsEvents.FREIGHT_SEARCH, AnalyticsActions.BACK_ARROW)
        val supportActionBar: ActionBar? =
            (activity as AppCompatActivity).supportActionBar
        supportActionBar?.show()
        val bundle = Bundle()
        bundle.putSerializable("LoadBuilderRequest", loadBuilderRequest)
        bundle.putBoolean("FromFavorite", fromFavorite)
        parentFragmentManager.setFragmentResult(
            "12",
            bundle,
        )
        if (isAdded) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Back handler for "Favorites" in the enhanced branch. After posting the "12" result it asks
     * MainActivity to replace the content with FavoritesFragment, and then still runs a back
     * press, so both are requested in that order.
     */
    private fun onFavoritesBackClicked(view: View) {
        AnalyticsEventUtils.reportAnalyticsEvent(requireActivity(), AnalyticsEvents.FREIGHT_SEARCH, AnalyticsActions.BACK_ARROW)
        val supportActionBar: ActionBar? =
            (activity as AppCompatActivity).supportActionBar
        supportActionBar?.show()
        val bundle = Bundle()
        bundle.putSerializable("LoadBuilderRequest", loadBuilderRequest)
        bundle.putBoolean("FromFavorite", fromFavorite)
        parentFragmentManager.setFragmentResult(
            "12",
            bundle,
        )
        val fragment =
            ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.FavoritesFragment)
        (activity as MainActivity).replaceFragment(fragment)
        if (isAdded) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Hands the item to takeMeHomeMenuItemListener and returns that listener's false result.
     */
    private fun onTakeMeHomeClick(menuItem: MenuItem): Boolean =
        takeMeHomeMenuItemListener.onMenuItemClick(menuItem)

    /**
     * Closes the dialog; which is not read.
     */
    private fun dismissDialog(
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
    }

    /**
     * Runs the search again along one of three paths. With no origin state in loadBuilderRequest,
     * a guest or anonymous user who has a saved origin state searches the saved criteria dated
     * today, while a signed-in user clears the posting type and searches loadSearchRequest. With
     * an origin state, only the enhanced path reloads searchRequest. A guest without a saved
     * origin state gets no call at all.
     */
    private fun refreshPostedLoads() {
        if (loadBuilderRequest?.origin?.stateCode.isNullOrEmpty()) {
            // True only when the saved criteria carry a non-empty origin state.
            if (SharedPreferencesManager.getSearchCriteria().origin.stateCode.isNullOrEmpty().not()) {
                if (AuthUtils.isGuestOrAnonymousRole(requireActivity())) {
                    // Fall back to the saved search criteria
                    viewModel.setPostingType(null)
                    // searchRequest first takes the API request, if there is one, and the saved
                    // criteria replace it two lines on, so it ends up holding the saved criteria.
                    viewModel.loadSearchRequestForApi.value?.let {
                        searchRequest = it
                    }
                    SharedPreferencesManager.getSearchCriteria().let {
                        searchRequest = it
                        // Writes today's date, formatted month/day/year, into the object returned
                        // by getSearchCriteria, which searchRequest now also points to, before the
                        // search uses it.
                        it.availableDate = CoreCommonUtils.getDateString(Date().time, "MM/dd/yyyy")
                        viewModel.getPostedLoads(it)
                    }
                }
            }
            // Runs for every signed-in user whether or not a saved origin state exists; the guest
            // block above and this block never both run.
            if (!AuthUtils.isGuestOrAnonymousRole(requireActivity())) {
                // Fall back to the saved search criteria
                viewModel.setPostingType(null)
                viewModel.loadSearchRequestForApi.value?.let {
                    searchRequest = it
                }
                SharedPreferencesManager.getSearchCriteria().let {
                    searchRequest = it
                    // The search uses loadSearchRequest, not the saved criteria; a null value
                    // means no call is made.
                    viewModel.loadSearchRequest.value?.let { request ->
                        viewModel.getPostedLoads(request)
                    }
                }
            }
        } else {
            // All four conditions must hold; fromFF, a disabled enhanced search or the preference
            // being off each skips the reload.
            if (loadBuilderRequest?.origin?.stateCode != null && !fromFF && !isEnhancedSearchDisabled && SharedPreferencesManager.enhancedSearchOn()) {
                if (searchRequest.origin?.stateCode != null) {
                    viewModel.getPostedLoads(searchRequest)
                }
            }
        }
    }

    /**
     * Handles the Book It Now answer. Both values arrive as strings, and toInt throws
     * NumberFormatException on text that is not a whole number. When the status equals
     * REQUEST_BOOK_IT_NOW and a post id is present, the matching load, if the view model finds
     * one, goes to removeCurrentBookedLoad.
     */
    private fun onBookItNowResult(
        requestKey: String,
        result: Bundle,
    ) {
        val utilStatusCode = result.getString("UtilStatusCode")?.toInt()
        val bookItNowPostId = result.getString("bookItNowPostId")?.toInt()
        if (utilStatusCode == CommonUtils.REQUEST_BOOK_IT_NOW && bookItNowPostId != null) {
            val bookedLoad =
                viewModel.getCurrentBookedLoad(bookItNowPostId)
            if (bookedLoad != null) {
                viewModel.removeCurrentBookedLoad(bookedLoad)
            }
        }
    }

    /**
     * Skeleton used when the advanced-search bar is off: a 200dp shimmering bar on the left and
     * two 20dp round dots at the right edge, on a white rounded panel.
     */
    @Composable
    fun AdvancedSearchOffTopOfSkeleton() {
        Box(
            modifier =
                Modifier
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(horizontal = 8.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                val barShape = RoundedCornerShape(10.dp)
                val barColor = colorResource(R.color.transparent_gray_3)
                Box(
                    modifier =
                        Modifier
                                    .padding(start = 8.dp)
                                    .background(barColor, barShape)
                                    .height(20.dp).shimmerEffect(10.dp).width(200.dp),
                )
                // The inner Row fills the width left after the bar, and Arrangement.End moves the
                // two dots to its right edge.
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    val dotShape = RoundedCornerShape(50.dp)
                    val dotColor = colorResource(R.color.transparent_gray_3)
                    Box(
                        modifier =
                            Modifier
                                        .padding(end = 8.dp)
                                        .background(dotColor, dotShape)
                                        .size(20.dp).shimmerEffect(50.dp),
                    )
                    Box(
                        modifier =
                            Modifier
                                        .background(dotColor, dotShape)
                                        .size(20.dp).shimmerEffect(50.dp),
                    )
                }
            }
        }
    }

    // Two side-by-side shimmering placeholder cards.
    @Composable
    fun AdvancedSearchOnTopOfSkeleton() {
        // Each Box has weight 0.5, so the two cards split the width evenly. The first card's 12dp
        // end padding comes before its background inside its own half, which forms the gap between
        // the cards.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(end = 12.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(10.dp)
                    )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A 50dp corner radius on a 25dp box is clamped to half the size, so the box
                    // draws as a circle.
                    Box(
                        modifier = Modifier
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(50.dp)
                            )
                            .size(25.dp)
                            .shimmerEffect(50.dp)

                    ) {}
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp, bottom = 16.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .height(20.dp)
                            .fillMaxWidth()
                            .shimmerEffect(10.dp)

                    )
                }
            }
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(10.dp)
                    )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(50.dp)
                            )
                            .size(25.dp)
                            .shimmerEffect(50.dp)

                    ) {}
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp, bottom = 16.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .height(20.dp)
                            .fillMaxWidth()
                            .shimmerEffect(10.dp)

                    )
                }
            }
        }
    }

    // Draws the advanced search results header: an empty column unless the result count
    // matches the expected count, in which case a highlighted banner is shown.
    @Composable
    fun AdvancedSearchResults(resultCount: Int?, expectedCount: Int) {
        // Only the highlighted row passes a non-null resultCount, equal to highlightedPosition.
        // For example, with highlightedPosition 3, row 3 passes (3, 3) and gets the banner, while
        // row 4 passes (null, 3) and gets the empty column. With highlightedPosition -1, no row
        // gets the banner.
        if (resultCount == null || resultCount != expectedCount) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {}
        } else {
            // A tinted full-width banner holding a bold title, the explanation text and a closing
            // strip.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colorResource(R.color.ux_blue_tint))
                    .padding(top = 16.dp, bottom = 1.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(R.string.txt_advanced_search_results),
                    color = colorResource(R.color.black),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                    text = stringResource(R.string.expanded_search_text),
                    color = colorResource(R.color.black),
                    fontSize = 17.sp
                )
                // A 3dp full-width strip in a fixed color closes the banner; the column's 1dp
                // bottom padding leaves a line of tinted background under it.
                Spacer(
                    modifier = Modifier
                        .height(3.dp)
                        .fillMaxWidth()
                        .background(Color(0xFF34C2FF))
                )
            }
        }
    }

    /**
     * While every enhanced-search condition holds, each status change rebuilds the heart item on
     * the toolbar menu. It removes one item with id 0, adds a new titled item, picks the filled or
     * outline heart and attaches bookmarkMenuItemListener. It is called from onViewCreated and
     * from two branches of updateToolbarForScreen, and each call registers another observer.
     */
    private fun observeFavoriteStatus() {
        viewModel.favoriteStatus.observe(viewLifecycleOwner) { favoriteStatus ->
            if (SharedPreferencesManager.enhancedSearchOn() && !isEnhancedSearchDisabled && !fromFavorite && !expandSearchFlagDismissed && !AuthUtils.isAnonymousRole(requireActivity()) && canFavorite) {
                // Items added by title alone get id Menu.NONE, which is 0, so this drops one
                // earlier such item before the new one is added.
                toolBar.menu.removeItem(0)
                val menu = toolBar.menu.add(getString(R.string.txt_favorite))
                when (favoriteStatus) {
                    SearchResultsViewModel.FavoriteStatus.IS_FAVORITE -> {
                        // invalidateOptionsMenu makes the activity rebuild its options menu, which
                        // runs onCreateOptionsMenu again with the current status.
                        requireActivity().invalidateOptionsMenu()
                        menu.setIcon(R.drawable.ic_heart)
                    }

                    else -> {
                        requireActivity().invalidateOptionsMenu()
                        menu.setIcon(R.drawable.ic_heart_outline)
                    }
                }
                menu.setOnMenuItemClickListener(bookmarkMenuItemListener)
                menu.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }
        }
    }

    /**
     * Draws nothing when the screen was reached from Take Me Home, from favorites or from posting
     * a truck. The switch state starts from the saved enhanced-search preference and is remembered
     * across recompositions of this card.
     */
    @Composable
    fun EnhancedSearchCard() {
        if (!isEnhancedSearchDisabled && !fromFavorite && !expandSearchFlagDismissed) {
            val switchChecked = remember { mutableStateOf(SharedPreferencesManager.enhancedSearchOn()) }

            Card(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = colorResource(id = R.color.white)
            ) {
                EnhancedSearchCardContent(switchChecked)
            }
        }
    }

    /**
     * Skeleton drawn under the top cards when the advanced-search bar is on. It has a row split
     * three to one by weights 0.75 and 0.25, then two full-width bars, the second inset further on
     * both sides.
     */
    @Composable
    fun AdvancedSearchSkeleton() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(start = 8.dp, end = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top row: two skeleton boxes side by side
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Left box
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .height(20.dp)
                            .fillMaxWidth()
                            .shimmerEffect(10.dp)
                            .weight(0.75f)
                    )

                    // Right box
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .height(20.dp)
                            .fillMaxWidth()
                            .shimmerEffect(10.dp)
                            .weight(0.25f)
                    )
                }

                // Full-width skeleton boxes below the row
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(
                            color = colorResource(R.color.transparent_gray_3),
                            shape = RoundedCornerShape(10.dp)
                        )
                        .height(20.dp)
                        .fillMaxWidth()
                        .shimmerEffect(10.dp)
                )

                // Horizontal padding of 32dp makes this bar narrower than the 16dp-padded bar
                // above it.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 32.dp, vertical = 8.dp)
                        .background(
                            color = colorResource(R.color.transparent_gray_3),
                            shape = RoundedCornerShape(10.dp)
                        )
                        .height(20.dp)
                        .fillMaxWidth()
                        .shimmerEffect(10.dp)
                )

            }
        }
    }

    /**
     * Registered in onCreate on the activity's fragment manager with this fragment as lifecycle
     * owner, so answers are delivered only while the fragment is at least STARTED. The key
     * "TakeMeHomeSettings" must match the key the sender uses.
     */
    private fun listenForTakeMeHomeSettings() {
        requireActivity().supportFragmentManager
            .setFragmentResultListener("TakeMeHomeSettings", this) { requestKey, bundle ->
                onTakeMeHomeSettingsResult(requestKey, bundle)
            }
    }

    // region LoadSearch skeleton
    // Shimmering skeleton placeholder drawn in place of a load posting.
    @Composable
    fun LoadPostingSkeleton() {
        // The outer panel is white with 10dp corners and 8dp side padding. Every grey block inside
        // uses transparent_gray_3 with the shimmer modifier; blocks with 25dp or 50dp radii draw
        // as pills and dots.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                .padding(start = 8.dp, end = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // region Row
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A 30dp-high pill in a 100dp box, pushed right by Arrangement.End. The
                    // padding comes before the background, so the visible pill is smaller than the
                    // box.
                    Box(
                        modifier =
                            Modifier
                                .width(100.dp)
                                .padding(top = 8.dp, end = 16.dp, bottom = 8.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(25.dp),
                                ).height(30.dp)
                                .shimmerEffect(cornerRadius = 25.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                    }
                }
                // endregion

                // region Row 1
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .height(20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A 15dp box with a 50dp radius, which clamps to a circle.
                    Box(
                        modifier =
                            Modifier
                                .size(15.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(50.dp),
                                ).shimmerEffect(cornerRadius = 50.dp),
                    )
                    Box(
                        modifier =
                            Modifier
                                .width(200.dp)
                                .height(15.dp)
                                .padding(start = 8.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(10.dp),
                                ).shimmerEffect(cornerRadius = 10.dp),
                    )
                }
                // endregion

                // region Row - DH
                Box(
                    modifier =
                        Modifier
                            .width(150.dp)
                            .height(15.dp)
                            .padding(start = 30.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp),
                            ).shimmerEffect(cornerRadius = 10.dp),
                )
                // endregion

                // region Row 2
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .height(20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        modifier =
                            Modifier
                                .size(15.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(50.dp),
                                ).shimmerEffect(cornerRadius = 50.dp)
                                .padding(end = 8.dp),
                    )

                    Box(
                        modifier =
                            Modifier
                                .width(200.dp)
                                .height(15.dp)
                                .padding(start = 8.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(10.dp),
                                ).shimmerEffect(cornerRadius = 10.dp),
                    )
                }
                // endregion

                Box(
                    modifier =
                        Modifier
                            .width(150.dp)
                            .height(15.dp)
                            .padding(start = 30.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp),
                            ).shimmerEffect(cornerRadius = 10.dp),
                )
                Spacer(modifier = Modifier.height(8.dp))

                // region Row - DD
                Box(
                    modifier =
                        Modifier
                            .padding(8.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp),
                            ).height(40.dp)
                            .fillMaxWidth()
                            .shimmerEffect(cornerRadius = 10.dp),
                )
                // endregion

                // region Row - PU
                Box(
                    modifier =
                        Modifier
                            .padding(start = 8.dp, end = 8.dp, bottom = 16.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp),
                            ).height(40.dp)
                            .fillMaxWidth()
                            .shimmerEffect(cornerRadius = 10.dp),
                )
                // endregion

                // region Row 3
                Box(
                    modifier =
                        Modifier
                            .width(200.dp)
                            .height(15.dp)
                            .padding(start = 8.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp),
                            ).shimmerEffect(cornerRadius = 10.dp),
                )
                // endregion
                Spacer(modifier = Modifier.height(8.dp))

                // region Row 4
                Box(
                    modifier =
                        Modifier
                            .width(150.dp)
                            .height(15.dp)
                            .padding(start = 8.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp),
                            ).shimmerEffect(cornerRadius = 10.dp),
                )
                // endregion
                Spacer(modifier = Modifier.height(16.dp))

                // region Row 5
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Two pills side by side at the right. The second has 16dp end padding against
                    // the first's 8dp, which sets its distance from the panel edge.
                    Box(
                        modifier =
                            Modifier
                                .width(100.dp)
                                .padding(top = 8.dp, end = 8.dp, bottom = 8.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(25.dp),
                                ).height(30.dp)
                                .shimmerEffect(cornerRadius = 25.dp),
                    )
                    Box(
                        modifier =
                            Modifier
                                .width(100.dp)
                                .padding(top = 8.dp, end = 16.dp, bottom = 8.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(25.dp),
                                ).height(30.dp)
                                .shimmerEffect(cornerRadius = 25.dp),
                    )
                }
                // endregion
            }
        }
    }

    /**
     * Keeps activeQuotes in step with the view model; setActiveQuotes in onResume fills the
     * LiveData when there is network access and quote access.
     */
    private fun observeActiveQuotes() {
        viewModel.activeQuotes.observe(viewLifecycleOwner) {
            activeQuotes = it
        }
    }

    /**
     * Adds a vertical DividerItemDecoration whose drawable is the transparent color, so no visible
     * line is drawn between rows.
     */
    private fun addDividerDecoration() {
        val dividerItemDecoration =
            DividerItemDecoration(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
            )
        // The !! throws if the resource cannot be resolved to a drawable.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                com.jaldazo.R.color.transparent,
            )!!,
        )
        binding.rvSearchResults.addItemDecoration(dividerItemDecoration)
    }

    /**
     * The error is a string resource id. It is shown through DesignUtil only while the fragment is
     * attached and added, because getString and requireActivity need a context.
     */
    private fun observeErrors() {
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null && activity != null && this@SearchResultsFragment.isAdded) {
                DesignUtil.showErrorMessage(
                    requireActivity(),
                    getString(error),
                    binding.root,
                )
            }
        }
    }

    /**
     * Signed-in users get a status check first. On a tap, guests are sent to AuthRequestActivity
     * through activityResultLauncher, whose result reloads the search. Signed-in users report an
     * analytics event chosen by fromFF, toggle the status for searchRequest, and set the icon from
     * the status read right after the toggle.
     */
    private fun setupFavoriteButton() {
        if (!AuthUtils.isGuestOrAnonymousRole(requireActivity())) {
            viewModel.checkFavoriteStatus(fromFF, searchRequest)
        }

        favoriteIconView.setOnClickListener { view: View? ->
            if (AuthUtils.isGuestOrAnonymousRole(requireActivity())) {
                activityResultLauncher.launch(
                    Intent(
                        requireActivity(),
                        AuthRequestActivity::class.java,
                    ),
                )
            } else {
                if (fromFF) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        activity,
                        Events.MOBILE_APP_INTERACTION,
                        AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.FAVORITES,
                            ParameterValues.ADD_FAVORITES_WEB,
                            ParameterValues.MOBILE,
                        ),
                    )
                } else {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        activity,
                        Events.LOCAL_SAVED_INTERACTION,
                        AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.SEARCH_LOADS,
                            ParameterValues.ADD_TO_FAVORITE,
                            ParameterValues.MOBILE,
                        ),
                    )
                }

                viewModel.toggleFavoriteStatus(searchRequest)
                // Read right after toggleFavoriteStatus. Here IS_FAVORITE sets the outline heart
                // with the add description, and NOT_FAVORITE sets the filled heart with the delete
                // description. initFavoriteStatusObserver sets the icon again when the LiveData
                // emits.
                when (viewModel.favoriteStatus.value) {
                    SearchResultsViewModel.FavoriteStatus.IS_FAVORITE -> {
                        favoriteIconView.setColorFilter(null)
                        favoriteIconView.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_heart_outline,
                            ),
                        )
                        favoriteIconView.contentDescription =
                            resources.getString(
                                com.jaldazo.R.string.search_loads_accessibility_add_favorite,
                            )
                    }
                    SearchResultsViewModel.FavoriteStatus.NOT_FAVORITE -> {
                        favoriteIconView.setColorFilter(null)
                        favoriteIconView.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_heart,
                            ),
                        )
                        favoriteIconView.contentDescription =
                            resources.getString(
                                com.jaldazo.R.string.search_loads_accessibility_delete_favorite,
                            )
                    }
                    else -> {
                        // A null status is logged to Crashlytics and the tint is cleared; the log
                        // text names initFavoriteStatusObserver.
                        FirebaseCrashlytics.getInstance()
                            .log(
                                "SearchResultsFragment->initFavoriteStatusObserver: Null",
                            )
                        favoriteIconView.colorFilter = null
                    }
                }
            }
        }
    }

    /**
     * Maps each status emission to the heart icon. IS_FAVORITE shows the filled heart with the
     * delete description, NOT_FAVORITE shows the outline with the add description, NO_SHOW only
     * clears the tint, and null is logged.
     */
    private fun initFavoriteStatusObserver() {
        viewModel.favoriteStatus.observe(viewLifecycleOwner) { favoriteStatus ->
            when (favoriteStatus) {
                SearchResultsViewModel.FavoriteStatus.NO_SHOW -> {
                    favoriteIconView.colorFilter = null
                }
                SearchResultsViewModel.FavoriteStatus.IS_FAVORITE -> {
                    favoriteIconView.setImageDrawable(
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_heart),
                    )
                    favoriteIconView.contentDescription =
                        resources.getString(
                            R.string
                                .search_loads_accessibility_delete_favorite,
                        )
                }
                SearchResultsViewModel.FavoriteStatus.NOT_FAVORITE -> {
                    favoriteIconView.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_heart_outline,
                        ),
                    )
                    favoriteIconView.contentDescription =
                        resources.getString(
                            R.string
                                .search_loads_accessibility_add_favorite,
                        )
                }
                else -> FirebaseCrashlytics.getInstance().log("SearchResultsFragment->initFavoriteStatusObserver: Null")
            }
        }
    }

    /**
     * The full loading placeholder. With the bar on, it draws two top cards, 8dp, the advanced
     * skeleton, then 8dp. With the bar off, it draws the thin bar followed by 16dp and 8dp, 24dp
     * in all. Both layouts end with two load skeletons 8dp apart.
     */
    @Composable
    fun SearchResultsSkeletonLoading(showSkeletonAdvancedSearchBar: Boolean) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        start = 8.dp,
                        top = 16.dp,
                        end = 8.dp,
                        bottom = 16.dp,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (showSkeletonAdvancedSearchBar) {
                AdvancedSearchOnTopOfSkeleton()
                Spacer(modifier = Modifier.height(8.dp))
                AdvancedSearchSkeleton()
            } else {
                AdvancedSearchOffTopOfSkeleton()
                Spacer(modifier = Modifier.height(16.dp))
            }
            Spacer(modifier = Modifier.height(8.dp))
            LoadPostingSkeleton()
            Spacer(modifier = Modifier.height(8.dp))
            LoadPostingSkeleton()
        }
    }

    /**
     * Sets the list adapter and observes filteredLoads; the first matching case wins. A driver on
     * the Book It Now tab gets an EmptyRecyclerViewAdapter and the contact-admin text. An empty or
     * null list empties the adapter and shows the expand-search text. One load turns nested
     * scrolling off and shows the no-scroll card; more loads turn scrolling and the enhanced view
     * on. It is called from onViewCreated and for each loadResponse, and each call adds another
     * observer.
     */
    private fun observeFilteredLoads() {
        val isDriver = AuthUtils.isDriverRole(requireContext())
        binding.rvSearchResults.adapter = postedLoadAdapter
        viewModel.filteredLoads.observe(viewLifecycleOwner) { filteredList ->
            val rvSearchResults = binding.rvSearchResults
            val adapterToUse: RecyclerView.Adapter<*> =
                when {
                    // Checked first, so a driver on this tab gets the empty adapter whatever the
                    // list holds.
                    isDriver && secondTab?.isSelected == true -> {
                        setScrollBehavior(false, true, true, R.string.txt_contact_admin)
                        EmptyRecyclerViewAdapter(requireActivity())
                    }
                    // A null list counts as empty. The adapter is kept and emptied, so no earlier
                    // loads stay beside the no-results message.
                    filteredList.isNullOrEmpty() -> {
                        setScrollBehavior(false, true, true, R.string.txt_no_results_found_expand_search)
                        postedLoadAdapter.updateAdapter(emptyList())
                        postedLoadAdapter
                    }
                    // A single load: nested scrolling off, the no-scroll enhanced card shown and
                    // no no-results text.
                    filteredList.size == 1 -> {
                        setScrollBehavior(false, true, false, null)
                        postedLoadAdapter.updateAdapter(filteredList)
                        postedLoadAdapter
                    }
                    else -> {
                        // Two or more loads: nested scrolling and the scrolling enhanced view on,
                        // and both no-scroll and no-results views off.
                        setScrollBehavior(true, false, false, null)
                        postedLoadAdapter.updateAdapter(filteredList)
                        postedLoadAdapter
                    }
                }
            // The adapter is set on every emission, even when it is the same postedLoadAdapter.
            rvSearchResults.adapter = adapterToUse

            // The All tab reads its count from the view model on each emission; with 12 listings
            // the label is the txt_all text followed by " (12)".
            firstTab?.text =
                getString(R.string.txt_all) + " (" + viewModel.getNumberOfListings(SearchResultsViewModel.FilterType.BOTH) + ")"

            // The Book It Now count is added only for a valid login that is not a driver; everyone
            // else sees the bare label.
            secondTab?.text =
                getString(com.jaldazo.R.string.title_book_it_now) +
                        if (AuthUtils.isAuthenticationValid(requireContext()) && !AuthUtils.isDriverRole(
                                requireContext(),
                            )
                        ) {
                            " (" + viewModel.getNumberOfListings(SearchResultsViewModel.FilterType.BOOK_IT_NOW) + ")"
                        } else {
                            ""
                        }
        }
    }

    /**
     * Tab ids are set to FilterType ordinals so that onTabSelected can compare tab ids against
     * them. Choosing Book It Now without a valid login selects the first tab again and opens
     * AuthRequestActivity.
     */
    private fun setupTabListeners() {
        // Set initial IDs *before* adding listener
        binding.tabLoadPosting.getTabAt(0)?.id = SearchResultsViewModel.FilterType.BOTH.ordinal
        binding.tabLoadPosting.getTabAt(1)?.id = SearchResultsViewModel.FilterType.BOOK_IT_NOW.ordinal
        binding.tabLoadPosting.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.id == SearchResultsViewModel.FilterType.BOTH.ordinal) {
                    viewModel.setFilter(SearchResultsViewModel.FilterType.BOTH)
                    filterType = SearchResultsViewModel.FilterType.BOTH
                } else if (tab?.id == SearchResultsViewModel.FilterType.BOOK_IT_NOW.ordinal) {
                    filterType = SearchResultsViewModel.FilterType.BOOK_IT_NOW
                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.LOAD_SEARCH_INTERACTION,
                        AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.SEARCH_RESULTS,
                            ParameterValues.BOOK_IT_NOW,
                            ParameterValues.VIEW_BIN_ONLY,
                        ),
                    )

                    // A valid login gets the Book It Now filter at once.
                    if (AuthUtils.isAuthenticationValid(requireContext())) {
                        viewModel.setFilter(SearchResultsViewModel.FilterType.BOOK_IT_NOW)
                    } else {
                        // select() runs onTabSelected for the first tab straight away. That sets
                        // filterType and the view-model filter back to BOTH, replacing the
                        // BOOK_IT_NOW assignment above.
                        binding.tabLoadPosting.getTabAt(0)?.select()
                        activityResultLauncher.launch(
                            Intent(
                                requireActivity(),
                                AuthRequestActivity::class.java,
                            ),
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Turns on the options menu, works out which screen this was opened from and sets up the
     * toolbar for it. It then adds a back callback bound to the view lifecycle.
     */
    fun setupToolbarAndBackHandler() {
        setHasOptionsMenu(true)
        var screen: String? = "SearchResults"
        // Equivalent to fromFF and (enhanced search off or canFavorite false). Otherwise
        // fromFavorite, expandSearchFlagDismissed and isEnhancedSearchDisabled are tried in that
        // order, and "SearchResults" stays when none holds. For example, fromFF with enhanced
        // search on and canFavorite true falls through to those later tests.
        if ((fromFF && !SharedPreferencesManager.enhancedSearchOn() || !canFavorite) && fromFF) screen =
            "FreightFinder" else if (fromFavorite) screen =
            "Favorites" else if (expandSearchFlagDismissed) screen =
            "PostedTrucks" else if (isEnhancedSearchDisabled) screen = "TakeMeHome"
        updateToolbarForScreen(screen, SharedPreferencesManager.enhancedSearchOn())
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                public override fun handleOnBackPressed() {
                    AnalyticsEventUtils.reportAnalyticsEvent(
                        requireActivity(),
                        AnalyticsEvents.FREIGHT_SEARCH,
                        AnalyticsActions.SOFT_BACK
                    )
                    (activity as AppCompatActivity).supportActionBar?.show()
                    val bundle = Bundle()
                    bundle.putSerializable("LoadBuilderRequest", loadBuilderRequest)
                    bundle.putBoolean("FromFavorite", fromFavorite)
                    parentFragmentManager.setFragmentResult("12", bundle)
                    // The callback disables itself before calling onBackPressed; left enabled, the
                    // dispatcher would hand the same back press to it again.
                    isEnabled = false
                    if (this@SearchResultsFragment.isAdded) {
                        requireActivity().onBackPressed()
                    }
                }
            })
    }

    /**
     * With enhanced search on and canFavorite true, the branches are "SearchResults", "Favorites",
     * "PostedTrucks", "TakeMeHome" and a default that gives the bar the freight finder title.
     * Otherwise only "FreightFinder", "Favorites", "PostedTrucks" and "TakeMeHome" match, and any
     * other name, "SearchResults" included, changes nothing.
     */
    fun updateToolbarForScreen(previousScreen: String?, enhancedSearchOn: Boolean) {
        if (enhancedSearchOn && canFavorite) {
            when (previousScreen) {
                "SearchResults" -> {
                    (activity as AppCompatActivity).supportActionBar?.hide()
                    // The custom toolbar layout is hidden and the activity's action bar gets the
                    // search-results title; the earlier hide and the later show leave the bar
                    // visible.
                    binding.layoutToolbarSearchResults.root.visibility = View.GONE
                    val arrowDrawable = MaterialMenuDrawable(
                        requireActivity(),
                        android.graphics.Color.WHITE,
                        MaterialMenuDrawable.Stroke.THIN
                    )
                    toolBar!!.navigationIcon = arrowDrawable
                    // Registers another favorite-status observer on top of the one added in
                    // onViewCreated.
                    observeFavoriteStatus()
                    (activity as AppCompatActivity).supportActionBar?.title =
                        resources.getString(R.string.txt_search_results)
                    (activity as AppCompatActivity).supportActionBar?.show()
                }

                "Favorites" -> {
                    (activity as AppCompatActivity).supportActionBar?.hide()
                    toolBar!!.setNavigationIcon(R.drawable.ic_back_button)
                    titleView!!.text = getString(R.string.txt_search_results)
                    toolBar!!.setNavigationOnClickListener { view ->
                        onFavoritesBackClicked(view)
                    }
                }

                "PostedTrucks" -> {
                    (activity as AppCompatActivity).supportActionBar?.hide()
                    toolBar!!.setNavigationIcon(R.drawable.ic_back_button)
                    titleView!!.text = getString(R.string.txt_search_results)
                    toolBar!!.setNavigationOnClickListener { view ->
                        onBackArrowClickWithRequestAndFavorite(view)
                    }
                }

                "TakeMeHome" -> {
                    binding.layoutToolbarSearchResults.root.visibility = View.GONE
                    (activity as AppCompatActivity).supportActionBar?.setTitle(
                        resources.getString(R.string.txt_take_me_home)
                    )
                    (activity as AppCompatActivity).supportActionBar?.show()
                }

                else -> {
                    binding.layoutToolbarSearchResults.root.visibility = View.GONE
                    val arrowDrawable = MaterialMenuDrawable(
                        requireActivity(),
                        android.graphics.Color.WHITE,
                        MaterialMenuDrawable.Stroke.THIN
                    )
                    toolBar!!.navigationIcon = arrowDrawable
                    observeFavoriteStatus()
                    (activity as AppCompatActivity).supportActionBar?.title =
                        resources.getString(R.string.txt_freight_finder)
                    (activity as AppCompatActivity).supportActionBar?.show()
                }
            }
        } else {
            when (previousScreen) {
                "FreightFinder" -> {
                    (activity as AppCompatActivity).supportActionBar?.hide()
                    toolBar!!.setNavigationIcon(R.drawable.ic_back_button)
                    titleView!!.text = getString(R.string.txt_search_results)
                    toolBar!!.setNavigationOnClickListener { view ->
                        onBackArrowClickWithRequest(view)
                    }
                }

                "Favorites" -> {
                    (activity as AppCompatActivity).supportActionBar?.hide()
                    toolBar!!.setNavigationIcon(R.drawable.ic_back_button)
                    titleView!!.text = getString(R.string.txt_search_results)
                    toolBar!!.setNavigationOnClickListener { view ->
                        onBackArrowClicked(view)
                    }
                }

                "PostedTrucks" -> {
                    (activity as AppCompatActivity).supportActionBar?.hide()
                    toolBar!!.setNavigationIcon(R.drawable.ic_back_button)
                    titleView!!.text = getString(R.string.txt_search_results)
                    toolBar!!.setNavigationOnClickListener { view ->
                        onBackArrowClickWithRequestAndFavorite(view)
                    }
                }

                "TakeMeHome" -> {
                    binding.layoutToolbarSearchResults.root.visibility = View.GONE
                    (activity as AppCompatActivity).supportActionBar?.setTitle(
                        resources.getString(R.string.txt_take_me_home)
                    )
                    (activity as AppCompatActivity).supportActionBar?.show()
                }
            }
        }
    }

    /**
     * The early return skips calls that arrive while no spinner is showing. The most recent search
     * is fetched as signed-in or not, and on the enhanced path refreshPostedLoads runs too. An
     * exception sends the user to SplashActivity, and the spinner is stopped after the try in both
     * outcomes.
     */
    override fun onRefresh() {
        if (!binding.swipeRefreshSearchResults.isRefreshing) {
            return
        }
        try {
            viewModel.getMostRecentSearch(!AuthUtils.isGuestOrAnonymousRole(requireActivity()))
            // This extra reload applies only on the enhanced path and never for FreightFinder
            // entry.
            if (SharedPreferencesManager.enhancedSearchOn() && canFavorite && !isEnhancedSearchDisabled && !fromFF)
                refreshPostedLoads()
        } catch (e: Exception) {
            binding.swipeRefreshSearchResults.isRefreshing = false
            requireContext().startActivity(
                Intent().setClass(requireContext(), SplashActivity::class.java)
                    .putExtra("FromTimeoutException", true)
            )
        }
        binding.swipeRefreshSearchResults.isRefreshing = false
    }

    /**
     * Opens the load search builder with loadBuilderRequest and sets this fragment as its target
     * with request code 36, so that screen can answer through the target-fragment mechanism.
     * Nothing is opened while the fragment is detached.
     */
    fun navigateBackToBuildLoadSearchWithRequest() {
        val loadSearchFragment: Fragment =
            ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.LoadSearch)
        val bundle = Bundle()
        bundle.putSerializable("LoadBuilderRequest", loadBuilderRequest)
        loadSearchFragment.setArguments(bundle)
        loadSearchFragment.setTargetFragment(this, 36)
        if (activity != null) {
            (activity as MainActivity).navigateToFragment(this, loadSearchFragment)
        }
    }

    /**
     * Opens Book It Now for the given load with the action bar hidden. REQUEST_BOOK_IT_NOW is the
     * same constant that onBookItNowResult compares UtilStatusCode against.
     */
    fun navigateToBookItNow(bookItNowLoad: BookItNowLoad?) {
        val bookItNowFragment: Fragment =
            ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.BookItNow)
        val bundle = Bundle()
        bundle.putSerializable("BookItNowLoad", bookItNowLoad)
        bookItNowFragment.setArguments(bundle)
        bookItNowFragment.setTargetFragment(this, CommonUtils.REQUEST_BOOK_IT_NOW)
        if (activity != null) {
            (activity as AppCompatActivity).supportActionBar?.hide()
            (activity as MainActivity).navigateToFragment(this, bookItNowFragment)
        }
    }

    /**
     * Shows the request's criteria text in the summary view; does nothing when there is no request
     * or the fragment is detached.
     */
    fun updateSearchCriteria() {
        if (loadBuilderRequest != null && activity != null) {
            binding.tvPostingsSearchCriteria.text = loadBuilderRequest?.searchCriteriaText()
        }
    }

    /**
     * The button is hidden only when the request has no origin city, no destination city and no
     * destination state containing "Any". For example, empty cities with destination state "Any"
     * keep it visible. A click goes back to the search builder.
     */
    fun setupFilterButton() {
        val hasOrigin = !loadBuilderRequest?.origin?.city.isNullOrEmpty() && loadBuilderRequest != null
        val hasDestination =
            !loadBuilderRequest?.destination?.city.isNullOrEmpty() && loadBuilderRequest != null
        val anyDestinationState = loadBuilderRequest?.destination?.stateCode?.contains("Any") == true
        // The filter is only offered once the search has an origin or a destination
        if (!((anyDestinationState && loadBuilderRequest != null) || hasDestination) && !hasOrigin) {
            binding.btnPostingsFilter.visibility = View.GONE
        } else {
            binding.btnPostingsFilter.visibility = View.VISIBLE
        }
        binding.btnPostingsFilter.setOnClickListener { onFilterIconClick() }
    }

    /**
     * On each loading emission the skeleton is shown or hidden. Two more checks run whatever the
     * value. With canFavorite and the info-sheet preference set, EnhancedSearchInfoSheetActivity
     * starts. Once loading is false, with enhanced search on, canFavorite set, the info-sheet
     * preference off and the one-time banner preference set, the expand flag shows for 6500 ms.
     */
    fun observeLoading() {
        viewModel!!.loading.observe(
            viewLifecycleOwner,
            Observer({
                val isLoading: Boolean? = it
                // A null emission leaves the skeleton as it is.
                if (isLoading != null) {
                    if (isLoading) {
                        skeletonView!!.visibility = View.VISIBLE
                        skeletonView!!.setContent {
                        }
                    } else {
                        skeletonView!!.visibility = View.GONE
                    }
                }

                if (canFavorite && SharedPreferencesManager.getEnhancedSearchInfoSheet()) {
                    val intent = Intent(context, EnhancedSearchInfoSheetActivity::class.java)
                    // Passes MainActivity's fromDynamicLink value on; the cast needs MainActivity
                    // as the host.
                    intent.putExtra("FromDynamicLink", (activity as MainActivity).fromDynamicLink())
                    startActivity(intent)
                }
                if (SharedPreferencesManager.enhancedSearchOn()
                    && canFavorite &&
                    !SharedPreferencesManager.getEnhancedSearchInfoSheet() &&
                    viewModel!!.loading.value == false &&
                    SharedPreferencesManager.getOneTimeExpandSearchBanner()
                ) {
                    expandSearchFlag.visibility = View.VISIBLE
                    expandSearchFlag.setContent {
                        // A tap on the flag hides it and records it, as the timer below does.
                        ExpandSearchFlagContent(this@SearchResultsFragment)()
                    }
                    // The delayed action runs on the main thread after 6500 ms; it hides the flag
                    // and calls setOneTimeExpandSearchBanner.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        expandSearchFlag.visibility = View.GONE
                        SharedPreferencesManager.setOneTimeExpandSearchBanner()
                    }, 6500)
                }
            })
        )
    }

    /**
     * Any non-null emission, true or false, starts a location-based search. With fine location
     * granted, the last known location goes to LocationReceivedHandler; otherwise a fixed fallback
     * request is built and searched. With canFavorite, the empty-search card is set whether or not
     * the value was null.
     */
    private fun observeEmptyRecentSearch() {
        viewModel.emptyRecentSearch.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty != null) {
                // Only checks the permission; nothing here asks for it.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // lastLocation can complete with a null location when none is cached;
                    // LocationReceivedHandler receives whatever comes back.
                    fusedLocationClient.lastLocation.addOnSuccessListener(
                        LocationReceivedHandler(
                            this
                        )
                    )
                } else {
                    // Without location access, fall back to a general search out of Ohio
                    searchRequest.origin.stateCode = "OH"
                    // Besides the fixed origin state and the radius of 150, the city, destination
                    // and trailer ids are cleared and the date is set to today. While
                    // searchRequest still shares loadBuilderRequest's object, these writes show
                    // there too.
                    searchRequest.origin.city = ""
                    searchRequest.origin.radius = 150
                    searchRequest.destination.stateCode = ""
                    searchRequest.destination.city = ""
                    searchRequest.trailerSizeId = 0
                    searchRequest.trailerTypeId = 0
                    searchRequest.availableDate =
                        CoreCommonUtils.getDateString(Date().time, "MM/dd/yyyy")
                    lastQuery =
                        ContextCompat.getString(requireContext(), R.string.txt_results_tql_general_search)
                    viewModel.getPostedLoads(searchRequest)
                }

            }
            if (canFavorite) {
                cardComposeView.setContent {
                    EmptySearchContent(this@SearchResultsFragment)()
                }
            }
        }
    }

    /**
     * For each non-null response it finds the highlighted index, stores the response, passes it to
     * the view model and reapplies the current tab filter. It then fills the adapter when the list
     * is non-empty and attaches another filteredLoads observer. An empty list is left for the
     * filteredLoads branch to empty the adapter.
     */
    private fun observeLoadResponse() {
        viewModel.loadResponse.observe(viewLifecycleOwner) { loadResponse ->
            if (loadResponse != null) {
                // Runs before the adapter update, which computes the index again for the same
                // list.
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

    /**
     * Each non-null request triggers refreshPostedLoads and updates lastQuery; with canFavorite it
     * also shows the recent-search card.
     */
    private fun observeLoadSearchRequest() {
        viewModel.loadSearchRequest.observe(viewLifecycleOwner) { loadSearchRequest ->
            if (loadSearchRequest != null) {
                refreshPostedLoads()
                lastQuery = loadSearchRequest.searchCriteriaText()
                if (canFavorite) {
                    cardComposeView.setContent {
                        RecentSearchContent(this@SearchResultsFragment)()
                    }
                }
            }
        }
    }

    /**
     * A radius falls back to 150 when the request, or that end of it, is null; an end that exists
     * but has no radius gives null. An empty city also gives null, so an origin with radius 75 and
     * city "" hands the sheet null for the origin. The sheet's ComposeView is added straight onto
     * the activity's content view.
     */
    @VisibleForTesting
    private fun showSearchRadiusOverlay() {
        val originRadius =
            if (loadBuilderRequest?.origin != null) loadBuilderRequest?.origin?.radius?.toFloat() else 150f
        val destinationRadius =
            if (loadBuilderRequest?.destination != null) loadBuilderRequest?.destination?.radius?.toFloat() else 150f

        var originRadiusFilter = originRadius
        var destinationRadiusFilter = destinationRadius

        // An empty city means there is no radius to filter on
        if (loadBuilderRequest?.origin?.city?.isEmpty() == true) {
            originRadiusFilter = null
        }

        if (loadBuilderRequest?.destination?.city?.isEmpty() == true) {
            destinationRadiusFilter = null
        }

        // android.R.id.content is the activity's content root; the !! throws if it is missing.
        val rootView = requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
        val composeView = ComposeView(rootView.context).apply {

            setContent {

                // Apply hands both radii to applyRadiusFilter, which searches again.
                FilterBottomSheet(
                    rootView, this,
                    originRadiusFilter, destinationRadiusFilter,
                    FilterRangeChangeHandler(this@SearchResultsFragment)
                )
            }
        }
        rootView.addView(composeView)
    }

    private fun setBinding(binding: ActivitySearchResultsBinding) {
        this.binding = binding
    }

    @VisibleForTesting
    private fun setComposeView(cardComposeView: ComposeView) {
        this.cardComposeView = cardComposeView
    }

    /**
     * Sets highlightedPosition from load dates in two passes. The first pass, using
     * loadBuilderRequest's date, takes the first load whose date check raises no exception. The
     * second pass runs when the chosen source date parses and overwrites the result with the first
     * load dated strictly after that date. For loads dated a day before, on and a day after it,
     * the result is index 2; -1 means no match or no list.
     */
    @VisibleForTesting
    private fun findClosestLoadIndex(postedLoads: List<PostedLoad>?) {
        // Both formats use Locale.US and are built on each call, so no SimpleDateFormat instance
        // is shared between calls.
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val timeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // On the enhanced path the date comes from searchRequest; otherwise it comes from
        // loadBuilderRequest.
        val sourceString = if (canFavorite && SharedPreferencesManager.enhancedSearchOn()) {
            searchRequest.availableDate
        } else {
            loadBuilderRequest?.availableDate
        }

        loadBuilderRequest?.availableDate?.let { availableDate ->
            val requestDate = try {
                format.parse(availableDate)
            } catch (e: Exception) {
                // On a parse failure requestDate holds a String, so the Date cast inside the
                // lambda throws and is caught, giving false for loads that have a date.
                CoreCommonUtils.getDateString(Date().time, "MM/dd/yyyy")
            }

            // The comparison result is not used: the first load that parses without error is taken
            highlightedPosition = postedLoads?.indexOfFirst { load ->
                try {
                    load.loadDate?.let { loadDate ->
                        format.parse(loadDate)?.compareTo(requestDate as Date)
                    }
                    // true is returned whether or not the let ran, so a load with a null loadDate
                    // also matches.
                    true
                } catch (e: Exception) {
                    false
                }
            } ?: -1
        }

        // A null or unparseable source date leaves the first pass's index in place.
        if (sourceString != null) {
            val dateTobeMatching = try {
                format.parse(sourceString)
            } catch (e: java.lang.Exception) {
                try {
                    // Second attempt: a timestamp without zone, as year-month-day, then T, then
                    // hours:minutes:seconds.
                    timeFormat.parse(sourceString)
                } catch (e: java.lang.Exception) {
                    null
                }
            }
            if (dateTobeMatching != null) {
                highlightedPosition = postedLoads?.indexOfFirst { load ->
                    try {
                        // A null or unparseable loadDate throws inside the try and counts as no
                        // match.
                        format.parse(load.loadDate!!)?.compareTo(dateTobeMatching) as Int > 0
                    } catch (e: Exception) {
                        false
                    }
                } ?: -1
            }
        }
    }

    private fun setSecondaryComposeView(secondaryComposeView: ComposeView) {
        noResultsView = secondaryComposeView
    }

    /**
     * Order matters: the response is read before the request so its rowId can be copied onto the
     * request. Keys that are absent keep their defaults of false, null or the default analytics
     * screen. The Take Me Home listener is registered last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The flag is true for users who are neither guest nor anonymous.
        viewModel.getMostRecentSearch(!AuthUtils.isGuestOrAnonymousRole(requireActivity()))
        arguments?.apply {

            if (containsKey("PostedLoadResponse")) {
                postedLoadResponse = CommonUtils.getSerializableCompat(
                    this,
                    "PostedLoadResponse",
                    PostedLoadResponse::class.java
                )
                // The !! throws if the key is present but no PostedLoadResponse could be read from
                // it.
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
                // Copies the response's rowId onto the request when both arrived.
                if (postedLoadResponse != null) loadBuilderRequest!!.rowId =
                    postedLoadResponse!!.rowId
                // From here on, searchRequest and loadBuilderRequest are the same object.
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
        listenForTakeMeHomeSettings()
    }

    /**
     * Adds up to two items. The settings item appears when not from FreightFinder and enhanced
     * search is disabled. The heart appears under the same conditions observeFavoriteStatus
     * checks, with its icon chosen from the current status.
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This item opens the Take Me Home settings through backArrowListener.
        if (!fromFF && isEnhancedSearchDisabled) {
            menu.add(getString(R.string.txt_edit_tmh_settings))
                .setIcon(R.drawable.ic_settings_outline)
                .setOnMenuItemClickListener(backArrowListener)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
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
                ).setOnMenuItemClickListener(bookmarkMenuItemListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }
        }
        @Suppress("DEPRECATION")
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Inflates the layout without attaching it and stores the binding, so binding is available
     * from onViewCreated onward.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBinding(ActivitySearchResultsBinding.inflate(inflater, container, false))
        return binding.root
    }

    /**
     * Only the phone permission request is handled here; anything other than a single granted
     * result shows the message that the permission is needed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PermissionsUtils.PERMISSION_REQUEST_PHONE) { // If request is cancelled, the result arrays are empty.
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

    /**
     * Each resume registers the "requestKey" listener again, replacing the earlier one for that
     * key. Signed-in users get a favorite check for searchRequest when enhanced search and
     * canFavorite are on, and another for loadBuilderRequest when it is set, which can mean two
     * checks on the same object. Quotes load only with network and quote access; without network a
     * dialog appears.
     */
    override fun onResume() {
        super.onResume()
        registerResultListener()

        if (!AuthUtils.isGuestOrAnonymousRole(requireActivity())) {
            if (SharedPreferencesManager.enhancedSearchOn()) {
                if (canFavorite) {
                    viewModel.checkFavoriteStatus(
                        isForceAuthentication = fromFF,
                        loadBuilderRequest = searchRequest
                    )
                }
            }

            loadBuilderRequest?.let {
                viewModel.checkFavoriteStatus(
                    isForceAuthentication = fromFF,
                    loadBuilderRequest = it
                )
            }
        }

        if (SupportUtils.isNetworkConnected(requireActivity())) {
            if (AuthUtils.hasQuotesAccess(requireActivity())) {
                viewModel.setActiveQuotes()
            }
        } else {
            SupportUtils.showNetworkDialog(requireActivity())
        }
    }

    /**
     * Views are looked up first because the observers and toolbar setup after them read these
     * fields. setupTabListeners runs before the observers so tab ids are set when the first list
     * arrives. super.onViewCreated is called last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.toolBar = binding.layoutToolbarSearchResults.fragmentToolbar
        // The !! on each lookup throws if the layout lacks that id.
        this.titleView = binding.root.findViewById<TextView>(R.id.toolbar_title)!!
        this.favoriteIconView = binding.root.findViewById<ImageView>(R.id.toolbar_favorite_icon)!!
        setComposeView(binding.root.findViewById<ComposeView>(R.id.enhanced_search_view)!!)
        this.noScrollEnhancedSearchView =
            binding.root.findViewById<ComposeView>(R.id.no_scroll_enhanced_search_view)!!
        this.skeletonView = binding.root.findViewById<ComposeView>(R.id.skeleton_view)!!
        setSecondaryComposeView(binding.root.findViewById<ComposeView>(R.id.no_results_view)!!)

        expandSearchFlag = binding.root.findViewById<ComposeView>(R.id.expand_search_flag)!!

        // On the enhanced path the summary card is hidden; the block near the end shows it again
        // when canFavorite is false.
        if (SharedPreferencesManager.enhancedSearchOn() && canFavorite && !isEnhancedSearchDisabled)
            binding.cvSearchCriteriaSummary.visibility = View.GONE
        if (canFavorite && !isEnhancedSearchDisabled && !expandSearchFlagDismissed)
            cardComposeView.visibility = View.VISIBLE

        setupTabListeners()
        observeLoadResponse()
        updateSearchCriteria()
        setupToolbarAndBackHandler()
        addDividerDecoration()
        observeFilteredLoads()
        observeLoading()
        observeActiveQuotes()
        observeErrors()
        // The heart button and its observer are set up for FreightFinder entry, or whenever
        // enhanced search is on.
        if (fromFF || SharedPreferencesManager.enhancedSearchOn()) {
            setupFavoriteButton()
            initFavoriteStatusObserver()
        }
        setupFilterButton()
        observeFavoriteStatus()
        observeEmptyRecentSearch()
        observeLoadSearchRequest()

        if (fromFF && canFavorite) {
            cardComposeView.setContent {
                EnhancedSearchCard()
            }
        }
        // Resets the view-model filter to BOTH. filterType is not reset, so the next loadResponse
        // applies the tab chosen last.
        viewModel.setFilter(SearchResultsViewModel.FilterType.BOTH)
        // Hook up BookItNow event
        viewModel.bookItNowLoad.observe(viewLifecycleOwner) { load: BookItNowLoad? ->
            if (load != null) {
                // A new observer also receives a value the LiveData already holds, so a load set
                // before this view existed opens Book It Now at once; a null value shows the
                // denied dialog instead.
                navigateToBookItNow(load)
            } else {
                showBookingDeniedDialog()
            }
        }

        // Refresh gestures go to onRefresh, which returns early unless the spinner is showing.
        binding.swipeRefreshSearchResults.setOnRefreshListener(this)
        binding.swipeRefreshSearchResults.setColorSchemeResources(
            R.color.ux_blue,
            R.color.ux_light_blue
        )

        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSearchResults.layoutManager = layoutManager
        binding.rvSearchResults.itemAnimator = DefaultItemAnimator()

        AnalyticsScreenUtils.reportScreenView(requireActivity(), analyticsScreen)
        // Initial reload for the enhanced path, skipped for FreightFinder entry.
        if (SharedPreferencesManager.enhancedSearchOn() && canFavorite && !isEnhancedSearchDisabled) {
            if (!fromFF) refreshPostedLoads()
        }

        // Without canFavorite, the enhanced view is hidden and the plain summary card shown,
        // overriding the earlier visibility changes.
        if (!canFavorite) {
            binding.enhancedSearchView.visibility = View.GONE
            binding.cvSearchCriteriaSummary.visibility = View.VISIBLE
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * enabled switches nested scrolling and the scrolling enhanced view on or off together; the
     * two show flags set the other two views. observeFilteredLoads calls it with (true, false,
     * false, null) for many loads, (false, true, false, null) for one load, and (false, true,
     * true, a text id) for none.
     */
    fun setScrollBehavior(
        enabled: Boolean,
        showNoScrollEnhancedView: Boolean,
        showNoResultsView: Boolean,
        noResultsStringId: Int?
    ) {
        binding.rvSearchResults.isNestedScrollingEnabled = enabled
        binding.enhancedSearchView.run {
            if (enabled) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        binding.noScrollEnhancedSearchView.run {
            visibility =
                if (showNoScrollEnhancedView) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        binding.noResultsView.run {
            visibility =
                if (showNoResultsView) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // The no-scroll view gets the enhanced card only with canFavorite; otherwise its content
        // is left as it was.
        if (showNoScrollEnhancedView && canFavorite) {
            binding.noScrollEnhancedSearchView.setContent {
                EnhancedSearchCard()
            }
        }

        // A null string id gives empty text.
        val stringRes = noResultsStringId?.let { getString(noResultsStringId) } ?: ""
        if (showNoResultsView) {
            binding.noResultsView.setContent {
                val prompt = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(textDecoration = TextDecoration.None)
                    ) {
                        append(stringRes)
                    }
                }

                Surface {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {

                        // The onClick is empty, so the text is styled as a centered subtitle but
                        // tapping it does nothing.
                        ClickableText(
                            text = prompt,
                            style = MaterialTheme.typography.subtitle1.copy(
                                textAlign = TextAlign.Center
                            ),
                            onClick = {},
                            modifier = Modifier.padding(20.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * Records the failed booking, then shows a dialog that cannot be cancelled and closes only
     * through its OK button.
     */
    fun showBookingDeniedDialog() {
        AnalyticsEventUtils.reportAnalyticsEvent(
            requireActivity(), AnalyticsEvents.BOOK_IT_NOW,
            AnalyticsActions.FAILED_BOOKING_SEARCH_RESULTS
        )
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.txt_load_booking_denied))
        builder.setMessage(R.string.book_it_now_denied_text)
        builder.setPositiveButton(getString(R.string.txt_ok)) { di, _ -> di.dismiss() }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Writes each non-null radius into loadBuilderRequest, truncating toward zero (99.9 becomes
     * 99), reloads with the forced flag and refreshes the summary. With no request nothing is
     * reloaded, but the analytics event still goes out, and a null radius is sent as the text
     * "null".
     */
    fun applyRadiusFilter(pickRadius: Float?, dropRadius: Float?) {
        // Copies the request's date onto searchRequest; while both names share one object, this
        // writes the value onto itself.
        searchRequest.availableDate = loadBuilderRequest?.availableDate

        if (pickRadius != null) {
            loadBuilderRequest?.origin?.radius = pickRadius.toInt()
        }

        if (dropRadius != null) {
            loadBuilderRequest?.destination?.radius = dropRadius.toInt()
        }

        loadBuilderRequest?.let { loadBuilderRequest ->
            viewModel.getPostedLoadResponse(loadBuilderRequest, true)
            binding.tvPostingsSearchCriteria.text = this.loadBuilderRequest?.searchCriteriaText()
        }

        AnalyticsEventUtils.reportTagManagerEvent(
            requireActivity(),
            Events.LOAD_SEARCH_INTERACTION,
            AnalyticsEventHelper.buildSearchResultsAnalyticEvent(
                ParameterValues.SEARCH_RESULTS,
                ParameterValues.APPLY,
                pickRadius.toString(),
                dropRadius.toString()
            )
        )
    }

    /**
     * Only a result under "requestKey" with resultCode 0 (or none) is handled; any other code is
     * ignored.
     */
    fun registerResultListener() {
        // Scoped to this fragment's lifecycle, so the listener is removed when the fragment is
        // destroyed and replaced each time onResume calls this again.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "requestKey",
            this
        ) { requestKey, result ->
            if (requestKey == "requestKey" && result.getInt("resultCode") == 0) {
                // Book It Now answers here with the booked post, which leaves the list.
                onBookItNowResult(requestKey, result)
            }
        }
    }

    /**
     * Declared inner so rows can read the fragment's highlightedPosition and viewModel directly.
     * The highlighted row gets view type columnCount (1) and all other rows get lastPosition (0);
     * with highlightedPosition 2, row 2 has type 1 and the rest type 0. Each row is a ComposeView
     * whose content onBindViewHolder sets.
     */
    inner class PostedLoadListAdapter : RecyclerView.Adapter<PostedLoadListAdapter.ViewHolder>() {
        /**
         * May be null; getItemCount treats null and empty alike and returns 0.
         */
        var items: List<PostedLoad>? = ArrayList()

        var columnCount = 1

        var lastPosition = 0

        override fun getItemCount(): Int {
            return if (items.isNullOrEmpty()) {
                0
            } else {
                items!!.size
            }
        }

        // The highlighted row gets its own view type.
        override fun getItemViewType(position: Int): Int {
            // Returns 1 for the highlighted row and 0 for the rest, from the current values of
            // columnCount and lastPosition.
            return if (position == highlightedPosition) columnCount else lastPosition
        }

        /**
         * Stores the given list, recomputes highlightedPosition from it, then rebinds all rows;
         * the full rebind also moves the highlight to its new row.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun updateAdapter(updatedList: List<PostedLoad>) {
            items = updatedList
            // findClosestLoadIndex also reads the searchRequest and loadBuilderRequest dates, so
            // the highlight depends on the current request as well as on the list.
            findClosestLoadIndex(updatedList)
            notifyDataSetChanged()
        }

        /**
         * The cast holds because onCreateViewHolder builds every row as a ComposeView. setContent
         * replaces the row's placeholder with the card for this position.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val load = items?.get(position)
            (viewHolder.itemView as ComposeView).setContent {
                PostedLoadCard(load, position == highlightedPosition)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ComposeView(parent.context).apply {
                    // The composition is disposed when the view tree's lifecycle is destroyed
                    // rather than when the row detaches, so recycled rows keep their composition.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        TqlTheme {
                            // Both placeholders pass a null load, so they draw nothing until
                            // onBindViewHolder sets the real card.
                            if (viewType == lastPosition) {
                                PostedLoadCard(null, true)
                            } else {
                                PostedLoadCard(null, false)
                            }
                        }
                    }
                }
            )
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

        /**
         * A dialog that cannot be cancelled: Call dials through dialPhoneNumber with the post id
         * and extension, and Cancel closes it.
         */
        fun showCallDialog(phoneNumber: String, postId: Int, extension: String) {
            val materialAlertDialogBuilder =
                MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialogTheme)
            materialAlertDialogBuilder.setTitle(R.string.txt_call_tql)
            materialAlertDialogBuilder.setMessage(R.string.txt_speak_to_someone_assist)
            materialAlertDialogBuilder.setBackground(
                AppCompatResources.getDrawable(
                    requireActivity(),
                    R.drawable.bg_dialog_rounded_corners
                )
            )
            materialAlertDialogBuilder.setPositiveButton(R.string.txt_call) { dialogInterface, i ->
                dialPhoneNumber(
                    postId,
                    phoneNumber,
                    extension,
                    dialogInterface,
                    i
                )
            }

            materialAlertDialogBuilder.setNegativeButton(R.string.txt_cancel) { dialogInterface, i ->
                dismissDialog(dialogInterface, i)
            }

            materialAlertDialogBuilder.setCancelable(false).show()
        }

        /**
         * When notesType is false, item is flipped and reported under SPECIAL_INSTRUCTIONS; when
         * it is true, specialInstructionsExpanded is flipped and reported under NOTES. The event
         * action follows the new state: EXPAND after opening, CLOSE after closing.
         */
        private fun togglePostingSection(
            fragment: SearchResultsFragment,
            load: PostedLoad,
            item: MutableState<Boolean>,
            specialInstructionsExpanded: MutableState<Boolean>,
            notesType: Boolean
        ) {
            if (!notesType) {
                item.value = !item.value
                if (item.value) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        fragment.requireActivity(),
                        Events.POSTING_INTERACTION,
                        AnalyticsEventHelper.buildPostingInteractionAnalyticEvent(
                            ParameterValues.SEARCH_RESULTS,
                            ParameterValues.SPECIAL_INSTRUCTIONS,
                            ParameterValues.EXPAND,
                            load.getPostingType(),
                            load.postId
                        )
                    )
                } else {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        fragment.requireActivity(),
                        Events.POSTING_INTERACTION,
                        AnalyticsEventHelper.buildPostingInteractionAnalyticEvent(
                            ParameterValues.SEARCH_RESULTS,
                            ParameterValues.SPECIAL_INSTRUCTIONS,
                            ParameterValues.CLOSE,
                            load.getPostingType(),
                            load.postId
                        )
                    )
                }
            } else {
                specialInstructionsExpanded.value = !specialInstructionsExpanded.value
                if (specialInstructionsExpanded.value) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        fragment.requireActivity(),
                        Events.POSTING_INTERACTION,
                        AnalyticsEventHelper.buildPostingInteractionAnalyticEvent(
                            ParameterValues.SEARCH_RESULTS,
                            ParameterValues.NOTES,
                            ParameterValues.EXPAND,
                            load.getPostingType(),
                            load.postId
                        )
                    )
                } else {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        fragment.requireActivity(),
                        Events.POSTING_INTERACTION,
                        AnalyticsEventHelper.buildPostingInteractionAnalyticEvent(
                            ParameterValues.SEARCH_RESULTS,
                            ParameterValues.NOTES,
                            ParameterValues.CLOSE,
                            load.getPostingType(),
                            load.postId
                        )
                    )
                }
            }
        }

        /**
         * ACTION_CALL places the call directly and needs the CALL_PHONE permission at run time.
         * With post ids off, the digits are followed by two pauses and the extension, so extension
         * "12" gives "tel:1234567890,,12", and an empty extension leaves the trailing pauses. The
         * dialog closes even when there is no activity to start the call.
         */
        private fun dialPhoneNumber(
            postId: Int,
            phone: String,
            phoneExtension: String,
            dialog: DialogInterface,
            which: Int
        ) {
            val intent = Intent(Intent.ACTION_CALL)
            // FLAG_ACTIVITY_NEW_TASK lets the call screen start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Each comma in a dial string is a pause. With post IDs enabled and a postId above
            // zero, the number is followed by a pause, the digit 8, another pause and then the
            // postId. For "(123) 456-7890" and postId 42 this gives "tel:1234567890,,8,,42".
            if (AppPreferencesHelper(requireActivity()).isPostIdEnabled) {
                when {
                    // A postId of zero or below dials the bare number with no post ID tones.
                    postId <= 0 -> {
                        // Strips every non-digit, including spaces, dashes, parentheses and a
                        // leading plus sign.
                        val phoneDigits =
                            phone.replace("[^0-9]".toRegex(), "")
                        intent.data = Uri.parse("tel:$phoneDigits")
                    }
                    else -> {
                        val phoneDigits = phone.replace("[^0-9]".toRegex(), "")
                        intent.data =
                            Uri.parse("tel:${phoneDigits},,8,," + postId)
                    }
                }
            } else {
                val phoneDigits = phone.replace("[^0-9]".toRegex(), "")
                intent.data =
                    Uri.parse("tel:${phoneDigits},," + phoneExtension)
            }
            activity?.startActivity(intent)
            dialog.dismiss()
        }

        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * A row's card; a row with no load yet draws nothing. The highlighted row carries the
         * advanced search banner above its card.
         */
        @Composable
        fun PostedLoadCard(postedLoad: PostedLoad?, isHighlighted: Boolean) {
            postedLoad?.let { LoadPostingCard(it, if (isHighlighted) highlightedPosition else null) }
        }

        /**
         * Holds per-row UI state in remembered MutableStates that are passed down to
         * PostedLoadCardContent. Colors and labels depend on the load type, with Book It Now
         * checked before flat rate.
         */
        @Composable
        fun LoadPostingCard(postedLoad: PostedLoad,selectedPosition:Int?) {
            val expanded = remember { mutableStateOf(false) }
            val enabled = remember { mutableStateOf(false) }
            val routeExpanded = remember { mutableStateOf(false) }
            val showMore = remember { mutableStateOf(false) }
            val bookedLoadExpanded = remember { mutableStateOf(false) }
            val specialInstructionsExpanded = remember { mutableStateOf(false) }
            val isFilterToggled = remember { mutableStateOf(false) }
            val tqlPhoneNumber = CommonUtils.getTQLNumber(requireActivity())
            // Subscribes the card to the loading LiveData so it recomposes on changes; the value
            // itself is not read.
            viewModel.loading.observeAsState()

            // Null when flatRate is null, so it is compared with == true here and tested for null
            // in txtContact.
            val isFlatRateLoad = postedLoad.flatRate?.isNotEmpty()
            // Book It Now is tested first, so a Book It Now load that also has a flat rate still
            // gets the white background and the green label text.
            val backgroundColor = when{
                postedLoad.isBookItNowLoad() -> colorResource(id = R.color.white)
                isFlatRateLoad == true -> colorResource(id = R.color.ux_flat_rate_purple)
                else -> colorResource(id = R.color.tql_blue)
            }
            val labelColor = when{
                postedLoad.isBookItNowLoad() -> colorResource(id = R.color.tql_blue)
                else -> colorResource(id = R.color.white)
            }
            val labelBorderWidth = when{
                postedLoad.isBookItNowLoad() -> 1.dp
                else -> 0.dp
            }
            val paddingStart = when{
                postedLoad.isBookItNowLoad() -> 30.dp
                else -> 5.dp
            }
            val labelTextColor = when{
                postedLoad.isBookItNowLoad() -> R.color.ux_bin_rate_green.let { colorResource(id = it) }
                isFlatRateLoad == true -> R.color.ux_flat_rate_purple.let { colorResource(id = it) }
                else -> null
            }
            val pickupCount = postedLoad.pickups.size
            val dropCount = postedLoad.drops.size

            // Loads that are not Book It Now show a fixed estimated-stops text. Book It Now loads
            // count their stops and use the singular only at 1. One pickup and two drops give "1"
            // plus the txt_pick text, a comma, then "2" plus the txt_drops_plural text; zero
            // pickups use the plural.
            val loadSummary = when{
                !postedLoad.isBookItNowLoad() -> stringResource(id = R.string.txt_estimated_stops)
                else -> {
                    val pickLabel = when {
                        // context!! throws if the fragment is detached while the card composes.
                        pickupCount == 1 -> pickupCount.toString() + " " + context!!.getString(
                            R.string.txt_pick
                        )
                        else -> pickupCount.toString() + " " + context!!.getString(
                            R.string.txt_picks_plural
                        )
                    }
                    val dropLabel = when {
                        dropCount == 1 -> dropCount.toString() + " " + context!!.getString(
                            R.string.txt_drop
                        )
                        else -> dropCount.toString() + " " + context!!.getString(
                            R.string.txt_drops_plural
                        )
                    }
                    pickLabel +", "+dropLabel
                }
            }
            val txtContact = when {
                isFlatRateLoad != null && isFlatRateLoad -> stringResource(id = R.string.txt_call_book_load)
                else -> stringResource(id = R.string.txt_pls_call_to_inquire)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // Passes selectedPosition and highlightedPosition, so the banner is drawn only
                    // above the highlighted row's card.
                    AdvancedSearchResults(selectedPosition,highlightedPosition)
                }
                // Clicks on the card go to PostedLoadClickHandler with this fragment and the load.
                Card(
                    onClick = PostedLoadClickHandler(
                        fragment = this@SearchResultsFragment,
                        load = postedLoad,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp, 4.dp),
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor =  MaterialTheme.colors.surface
                ) {
                    PostedLoadCardContent(
                        labelTextColor = labelTextColor,
                        postedLoad = postedLoad,
                        activityContext = this@SearchResultsFragment.requireActivity(),
                        loadSummary = loadSummary,
                        expanded = expanded,
                        enabled = enabled,
                        routeExpanded = routeExpanded,
                        showMore = showMore,
                        bookedLoadExpanded = bookedLoadExpanded,
                        specialInstructionsExpanded = specialInstructionsExpanded,
                        bindingPostIdContact = txtContact,
                        labelPadding = paddingStart,
                        backgroundColor = backgroundColor,
                        labelBorderWidth = labelBorderWidth,
                        isFilterToggled = isFilterToggled,
                        tqlPhoneNumber = tqlPhoneNumber,
                        labelColor = labelColor,
                        adapterHolder = this@PostedLoadListAdapter
                    )
                }
            }
        }
    }

    /**
     * Both constants are keys that onCreate also reads; newInstance writes the same strings as
     * literals.
     */
    companion object {
        const val ARG_ENHANCED_SEARCH_FF = "EnhancedSearchFF"
        const val ARG_FROM_TAKE_ME_HOME_SETTINGS = "TakeMeHomeSettings"

        /**
         * Builds the arguments that onCreate reads. Only non-null values are written, so a missing
         * flag reads as false there. Booleans go in through putSerializable and are read back with
         * getBoolean, and favoritesList is stored under "FavoritesList".
         */
        fun newInstance(
            postedLoadResponse: PostedLoadResponse?,
            fromFF: Boolean?,
            fromFavorite: Boolean? = null,
            loadBuilderRequest: LoadBuilderRequest?,
            favoritesList: ArrayList<LoadBuilderRequest>?,
            analyticsScreen: AnalyticsScreens?,
            takeMeHomeSettings: Boolean? = null,
            enhancedSearchFF: Boolean? = null,
            fromPostATruck: Boolean? = null
        ): SearchResultsFragment {
            val fragment = SearchResultsFragment()
            val args = Bundle()
            if (postedLoadResponse != null) args.putSerializable(
                "PostedLoadResponse",
                postedLoadResponse
            )
            if (fromFF != null) args.putSerializable("FromFF", fromFF)
            if (takeMeHomeSettings != null) args.putSerializable(
                "TakeMeHomeSettings",
                takeMeHomeSettings
            )
            if (fromFavorite != null) args.putSerializable("FromFavorite", fromFavorite)
            if (loadBuilderRequest != null) args.putSerializable("LoadBuilderRequest", loadBuilderRequest)
            if (favoritesList != null) args.putSerializable(
                "FavoritesList",
                favoritesList
            )
            if (analyticsScreen != null) args.putSerializable("AnalyticsScreenView", analyticsScreen)
            if (enhancedSearchFF != null) args.putSerializable("EnhancedSearchFF", enhancedSearchFF)
            if (fromPostATruck != null) args.putSerializable("FromPostATruck", fromPostATruck)

            fragment.arguments = args
            return fragment
        }
    }
}

@Composable
private fun EnhancedSearchCardContent(switchChecked: MutableState<Boolean>) {

}
