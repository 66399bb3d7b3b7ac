package com.jaldazo.ui.loadSearchResults

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.ui.authentication.request.AuthRequestActivity
import com.jaldazo.util.analytics.AnalyticsEventUtils

class SearchResultsFragment : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    private var fromFF: Boolean = false
    private var searchRequest: LoadBuilderRequest = LoadBuilderRequest()
    private var filterType: SearchResultsViewModel.FilterType = SearchResultsViewModel.FilterType.BOTH
    private var activeQuotes: ArrayList<Any>? = null
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    private fun observeActiveQuotes() {
        // activeQuotes stays null until the LiveData first emits. It is replaced, not merged, on
        // each emission.
        viewModel.activeQuotes.observe(viewLifecycleOwner) {
            activeQuotes = it
        }
    }

    private fun addDividerDecoration() {
        val dividerItemDecoration =
            DividerItemDecoration(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
            )
        // The !! throws if the drawable resource can't be loaded. With a transparent drawable the
        // dividers add spacing but no visible line.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                com.jaldazo.R.color.transparent,
            )!!,
        )
        binding.rvSearchResults.addItemDecoration(dividerItemDecoration)
    }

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

    private fun setupFavoriteButton() {
        // Guest and anonymous users skip the status check. Their icon taps open the sign-in screen
        // instead.
        if (!AuthUtils.isGuestOrAnonymousRole(requireActivity())) {
            viewModel.checkFavoriteStatus(fromFF, searchRequest)
        }

        iconView.setOnClickListener { view: View? ->
            if (AuthUtils.isGuestOrAnonymousRole(requireActivity())) {
                activityResultLauncher.launch(
                    Intent(
                        requireActivity(),
                        AuthRequestActivity::class.java,
                    ),
                )
            } else {
                // fromFF chooses which analytics event and parameters are reported for the same
                // favorite action.
                if (fromFF) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        activity as Context?,
                        Events.MOBILE_APP_INTERACTION,
                        AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.FAVORITES,
                            ParameterValues.ADD_FAVORITES_WEB,
                            ParameterValues.MOBILE,
                        ),
                    )
                } else {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        activity as Context?,
                        Events.LOCAL_SAVED_INTERACTION,
                        AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.SEARCH_LOADS,
                            ParameterValues.ADD_TO_FAVORITE,
                            ParameterValues.MOBILE,
                        ),
                    )
                }

                viewModel.toggleFavoriteStatus(searchRequest)
                // Each branch draws the opposite icon from the one the observer in
                // initFavoriteStatusObserver shows for the same status: IS_FAVORITE gets the
                // outline heart and the add-favorite description here. The value read is therefore
                // treated as the status from before the toggle call above.
                when (viewModel.favoriteStatus.value) {
                    SearchResultsViewModel.FavoriteStatus.IS_FAVORITE -> {
                        iconView.setColorFilter(null)
                        iconView.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_heart_outline,
                            ),
                        )
                        iconView.contentDescription =
                            resources.getString(
                                com.jaldazo.R.string.search_loads_accessibility_add_favorite,
                            )
                    }
                    SearchResultsViewModel.FavoriteStatus.NOT_FAVORITE -> {
                        iconView.setColorFilter(null)
                        iconView.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_heart,
                            ),
                        )
                        iconView.contentDescription =
                            resources.getString(
                                com.jaldazo.R.string.search_loads_accessibility_delete_favorite,
                            )
                    }
                    else -> {
                        // A null status is only logged to Crashlytics, and the tint is cleared.
                        // The icon and description stay unchanged.
                        FirebaseCrashlytics.getInstance()
                            .log(
                                "SearchResultsFragment->initFavoriteStatusObserver: Null",
                            )
                        iconView.colorFilter = null
                    }
                }
            }
        }
    }

    private fun initFavoriteStatusObserver() {
        viewModel.favoriteStatus.observe(viewLifecycleOwner) { favoriteStatus ->
            when (favoriteStatus) {
                // NO_SHOW only clears the tint and does not change the drawable or description.
                SearchResultsViewModel.FavoriteStatus.NO_SHOW -> {
                    iconView.colorFilter = null
                }
                SearchResultsViewModel.FavoriteStatus.IS_FAVORITE -> {
                    iconView.setImageDrawable(
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_heart),
                    )
                    iconView.contentDescription =
                        resources.getString(
                            R.string
                                .search_loads_accessibility_delete_favorite,
                        )
                }
                SearchResultsViewModel.FavoriteStatus.NOT_FAVORITE -> {
                    iconView.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_heart_outline,
                        ),
                    )
                    iconView.contentDescription =
                        resources.getString(
                            R.string
                                .search_loads_accessibility_add_favorite,
                        )
                }
                else -> FirebaseCrashlytics.getInstance().log("SearchResultsFragment->initFavoriteStatusObserver: Null")
            }
        }
    }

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
            // With the advanced bar shown there is 8 dp above it and 8 dp more below. Without it a
            // 16 dp gap is used instead. Both paths then add 8 dp before the postings.
            if (showSkeletonAdvancedSearchBar) {
                AdvancedSearchOnTopOfSkeleton()
                Spacer(modifier = Modifier.height(8.dp))
                AdvancedSearchSkeleton()
            } else {
                AdvancedSearchOffTopOfSkeleton()
                Spacer(modifier = Modifier.height(16.dp))
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Two placeholder postings are drawn, 8 dp apart.
            LoadPostingSkeleton()
            Spacer(modifier = Modifier.height(8.dp))
            LoadPostingSkeleton()
        }
    }

    private fun observeFilteredLoads() {
        val isDriver = AuthUtils.isDriverRole(requireContext())
        // The posted-load adapter is attached before observing, so the list has an adapter even
        // before the first emission.
        binding.rvSearchResults.adapter = postedLoadAdapter
        viewModel.filteredLoads.observe(viewLifecycleOwner) { filteredList ->
            val rvSearchResults = binding.rvSearchResults
            val adapterToUse: RecyclerView.Adapter<*> =
                when {
                    // This check comes before the empty-list check, so drivers on the second tab
                    // always get the empty adapter and the contact-admin message, whatever the
                    // list holds.
                    isDriver && secondTab?.isSelected == true -> {
                        updateResultsViewState(false, true, true, R.string.txt_contact_admin)
                        EmptyRecyclerViewAdapter(requireActivity())
                    }
                    // A null list counts as empty. The adapter is kept but updateAdapter is not
                    // called on this path.
                    filteredList.isNullOrEmpty() -> {
                        updateResultsViewState(false, true, true, R.string.txt_no_results_found_expand_search)
                        postedLoadAdapter
                    }
                    // A single result gets its own view state, with no message resource, before
                    // the adapter is refreshed.
                    filteredList.size == 1 -> {
                        updateResultsViewState(false, true, false, null)
                        postedLoadAdapter.updateAdapter(filteredList)
                        postedLoadAdapter
                    }
                    else -> {
                        updateResultsViewState(true, false, false, null)
                        postedLoadAdapter.updateAdapter(filteredList)
                        postedLoadAdapter
                    }
                }
            // The adapter is set again on every emission because the driver branch can swap in the
            // empty adapter.
            rvSearchResults.adapter = adapterToUse

            // The label is followed by the listing count in parentheses, for example " (3)" when
            // three listings match BOTH.
            firstTab?.text =
                getString(R.string.txt_all) + " (" + viewModel.getNumberOfListings(SearchResultsViewModel.FilterType.BOTH) + ")"

            // The count is appended only when authentication is valid and the user is not a
            // driver. Otherwise the tab shows the plain title.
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

    private fun setupTabListeners() {
        // Set initial IDs *before* adding listener
        binding.tabLoadPosting.getTabAt(0)?.id = SearchResultsViewModel.FilterType.BOTH.ordinal
        // Tab ids are the FilterType ordinals, and the listener compares against the same
        // ordinals, so reordering the enum keeps them consistent. A tab with any other id matches
        // neither branch and does nothing.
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

                    if (AuthUtils.isAuthenticationValid(requireContext())) {
                        viewModel.setFilter(SearchResultsViewModel.FilterType.BOOK_IT_NOW)
                    } else {
                        // Selecting the first tab runs onTabSelected again with the BOTH id, which
                        // sets the filter and filterType back to BOTH. So an unauthenticated tap
                        // on the second tab ends on BOTH while the sign-in screen opens.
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
}
