package com.jaldazo.ui.loadSearchResults

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.ActivitySearchResultsBinding
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.util.ArrayList
import javax.inject.Inject

class SearchResultsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var analyticsScreen: AnalyticsScreens = AnalyticsScreens.SCREEN_FF_SEARCH_RESULTS

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var commonUtils: CommonUtils

    @JvmField
    var fromFF: Boolean = false

    private var isEnhancedSearchDisabled: Boolean = false

    var fromFavorite: Boolean = false

    private var expandSearchFlagDismissed = false

    private var searchRequest: LoadBuilderRequest = LoadBuilderRequest()

    var fusedLocationClient: FusedLocationProviderClient? = null

    private var firebaseAnalytics: FirebaseAnalytics? = null

    private var filterType: SearchResultsViewModel.FilterType = SearchResultsViewModel.FilterType.BOTH

    @Inject
    internal lateinit var viewModel: SearchResultsViewModel

    private var binding: ActivitySearchResultsBinding by onDestroyNullable()

    private var composeView: ComposeView? = null

    private var toolBar: Toolbar by onDestroyNullable()

    private var titleView: TextView by onDestroyNullable()

    private var favoriteIconView: ImageView by onDestroyNullable()

    private var noScrollEnhancedSearchView: ComposeView by onDestroyNullable()

    private var skeletonView: ComposeView by onDestroyNullable()

    private var canFavorite = false

    private var loadBuilderRequest: LoadBuilderRequest? = null

    var lastQuery: String? = null

    /**
     * Runs on every resume, so the result listener is registered again each time; a new listener
     * for the same key replaces the earlier one.
     */
    override fun onResume() {
        super.onResume()
        registerResultListener()

        // Guest and anonymous users never trigger a favorite-status check.
        if (!AuthUtils.isGuestOrAnonymousRole(requireActivity())) {
            if (SharedPreferencesManager.enhancedSearchOn()) {
                // Both checks can run on one resume: once for searchRequest when enhanced search
                // is on, and again for loadBuilderRequest whenever it is set.
                if (canFavorite) {
                    viewModel.checkFavoriteStatus(
                        fromFF = fromFF,
                        searchRequest = searchRequest
                    )
                }
            }

            loadBuilderRequest?.let {
                viewModel.checkFavoriteStatus(
                    fromFF = fromFF,
                    searchRequest = it
                )
            }
        }

        // Active quotes are fetched only when online and the user has quotes access; offline, the
        // network dialog is shown instead.
        if (SupportUtils.isNetworkConnected(requireActivity())) {
            if (AuthUtils.hasQuotesAccess(requireActivity())) {
                viewModel.setActiveQuotes()
            }
        } else {
            SupportUtils.showNetworkDialog(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.toolBar = binding.layoutToolbarSearchResults.fragmentToolbar
        this.titleView = binding.root.findViewById(R.id.toolbar_title)
        this.favoriteIconView = binding.root.findViewById(R.id.toolbar_favorite_icon)
        this.cardComposeView = binding.root.findViewById(R.id.enhanced_search_view)
        this.noScrollEnhancedSearchView =
            binding.root.findViewById(R.id.no_scroll_enhanced_search_view)
        this.skeletonView = binding.root.findViewById(R.id.skeleton_view)
        this.secondaryComposeView = binding.root.findViewById(R.id.no_results_view)

        composeView = binding.root.findViewById<ComposeView>(R.id.expand_search_flag)

        // The criteria summary is hidden only when all three conditions hold; it is shown again
        // below when canFavorite is false.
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
        // The favorite button and its observer are set up only for FF searches or when enhanced
        // search is on.
        if (fromFF || SharedPreferencesManager.enhancedSearchOn()) {
            setupFavoriteButton()
            observeFavoriteStatus2()
        }
        updateFilterButtonVisibility()
        observeFavoriteStatus()
        observeEmptyRecentSearch()
        observeLoadSearchRequest()

        if (fromFF && canFavorite) {
            cardComposeView.setContent {
                EnhancedSearchCard()
            }
        }
        // Resets the filter to BOTH on every view creation, whatever filterType holds.
        viewModel.setFilter(SearchResultsViewModel.FilterType.BOTH)
        // Hook up BookItNow event
        viewModel.bookItNowLoad.observe(viewLifecycleOwner) { load: BookItNowLoad? ->
            if (load != null) {
                // A null load means the booking was refused, so the denial dialog is shown instead
                // of navigating.
                navigateToBookItNow(load)
            } else {
                showBookingDeniedDialog()
            }
        }

        binding.swipeRefreshSearchResults.setOnRefreshListener(this)
        binding.swipeRefreshSearchResults.setColorSchemeResources(
            R.color.ux_blue,
            R.color.ux_light_blue
        )

        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSearchResults.layoutManager = layoutManager
        binding.rvSearchResults.itemAnimator = DefaultItemAnimator()

        AnalyticsScreenUtils.reportScreenView(requireActivity(), analyticsScreen)
        if (SharedPreferencesManager.enhancedSearchOn() && canFavorite && !isEnhancedSearchDisabled) {
            // FF searches skip this refresh.
            if (!fromFF) refreshPostedLoads()
        }

        if (!canFavorite) {
            binding.enhancedSearchView.visibility = View.GONE
            binding.cvSearchCriteriaSummary.visibility = View.VISIBLE
        }

        // Called last, after all views, observers and the list are set up.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The enabled flag both turns nested scrolling on or off and shows or hides the enhanced
     * search view.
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

        // The no-scroll card gets content only when the user can favorite.
        if (showNoScrollEnhancedView && canFavorite) {
            binding.noScrollEnhancedSearchView.setContent {
                EnhancedSearchCard()
            }
        }

        // A null id gives an empty prompt.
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

                        // onClick does nothing, so the prompt only displays.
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
     * Reports the failed booking before the dialog opens. The dialog cannot be cancelled, so only
     * OK closes it.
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
     * Either radius may be null, which leaves that side's radius unchanged.
     */
    fun applyRadiusFilter(pickRadius: Float?, dropRadius: Float?) {
        // Becomes null when loadBuilderRequest is null.
        searchRequest.availableDate = loadBuilderRequest?.availableDate

        if (pickRadius != null) {
            // Truncates toward zero, so 49.9 becomes 49.
            loadBuilderRequest?.origin?.radius = pickRadius.toInt()
        }

        if (dropRadius != null) {
            loadBuilderRequest?.destination?.radius = dropRadius.toInt()
        }

        // With no loadBuilderRequest, no search runs and the criteria text stays as it was, but
        // the analytics event below is still reported.
        loadBuilderRequest?.let { loadBuilderRequest ->
            viewModel.getPostedLoadResponse(loadBuilderRequest, true)
            // Reads the same object as the lambda parameter.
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
     * Only a result under "requestKey" with resultCode 0 is handled; any other code is ignored.
     */
    fun registerResultListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "requestKey",
            this
        ) { requestKey, result ->
            if (requestKey == "requestKey" && result.getInt("resultCode") == 0) {
                // Navigates first, then shows the confirmation over the results.
                navigateToSearchResults()

                // Each value is null when its key is absent from the bundle.
                val quoteResult = result.getString("quoteResult")
                val successType = result.getString("successType")
                val mileage = result.getString("mileage")
                val quoteId = result.getString("quoteId")
                val loadId = result.getString("loadId")

                showBookingConfirmationDialog(quoteResult, successType, mileage, quoteId, loadId)
            }
        }
    }

    inner class PostedLoadListAdapter :
        RecyclerView.Adapter<PostedLoadListAdapter.ViewHolder>() {
        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

        /**
         * Starts empty, with one column and position 0.
         */
        private var items: List<Any> = ArrayList()

        private var columnCount = 1
        private var lastPosition = 0
    }

    companion object
}
