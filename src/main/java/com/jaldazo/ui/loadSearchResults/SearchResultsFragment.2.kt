package com.jaldazo.ui.loadSearchResults

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.shimmerEffect
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.core.utils.OnDestroyNullable
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment
import com.jaldazo.util.ActivityNavigationHelper
import com.jaldazo.util.analytics.AnalyticsEventUtils
import java.util.Date

/**
 * Pull-to-refresh re-runs the posted-load search through refreshPostedLoads rules. searchRequest
 * starts as an empty request, so a refresh before it is filled fetches nothing in the
 * enhanced-search branch.
 */
class SearchResultsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    private var loadBuilderRequest: LoadBuilderRequest? = null
    private var fromFF: Boolean = false
    private var isEnhancedSearchDisabled: Boolean = false
    private val skeletonView = OnDestroyNullable { }
    private var composeView: ComposeView? = null
    private var searchRequest = LoadBuilderRequest()
    private var fromFavorite: Boolean = false

    private fun onBackArrowClicked(view: View) {
        AnalyticsEventUtils.reportAnalyticsEvent(requireActivity(), AnalyticsEvents.FREIGHT_SEARCH, AnalyticsActions.BACK_ARROW)
        val supportActionBar: ActionBar? =
            (activity as AppCompatActivity).supportActionBar
        supportActionBar?.show()
        val bundle = Bundle()
        bundle.putSerializable("loadBuilderRequest", loadBuilderRequest)
        bundle.putBoolean("FromFavorite", fromFavorite)
        // The request and favorite flag go out under key "12" before the back press, so the
        // listener has them when this screen is popped.
        parentFragmentManager.setFragmentResult(
            "12",
            bundle,
        )
        // onBackPressed is reached only while the fragment is still attached to its activity.
        if (isAdded) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun onFavoritesBackClicked(view: View) {
        AnalyticsEventUtils.reportAnalyticsEvent(requireActivity(), AnalyticsEvents.FREIGHT_SEARCH, AnalyticsActions.BACK_ARROW)
        val supportActionBar: ActionBar? =
            (activity as AppCompatActivity).supportActionBar
        supportActionBar?.show()
        val bundle = Bundle()
        bundle.putSerializable("loadBuilderRequest", loadBuilderRequest)
        bundle.putBoolean("FromFavorite", fromFavorite)
        parentFragmentManager.setFragmentResult(
            "12",
            bundle,
        )
        // The favorites screen is put in place first, and the back press that follows leaves the
        // user there.
        val fragment =
            ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.FavoritesFragment)
        (activity as MainActivity).replaceFragment(fragment)
        if (isAdded) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private val takeMeHomeMenuItemListener =
        MenuItem.OnMenuItemClickListener {
            // Stops the refresh spinner so it is not left running when this screen is left.
            binding.swipeRefreshSearchResults.isRefreshing = false
            val fragment = TakeMeHomeSettingsFragment.newInstance()
            val bundle = Bundle()
            // The bundle key here is "LoadBuilderRequest", and the settings screen must read that
            // exact key.
            bundle.putSerializable("LoadBuilderRequest", loadBuilderRequest)
            fragment.arguments = bundle
            (activity as MainActivity).navigateToFragment(this@SearchResultsFragment, fragment)
            // Returning false leaves the click unconsumed, so other menu handling still runs.
            false
        }

    private fun dismissDialog(
        di: DialogInterface,
        i: Int,
    ) {
        di.dismiss()
    }

    private fun refreshPostedLoads() {
        // With no origin state, the search falls back to saved criteria. Guests run it only if
        // that saved criteria has an origin state; other users run it regardless.
        if (loadBuilderRequest?.origin?.stateCode.isNullOrEmpty()) {
            if (SharedPreferencesManager.getSearchCriteria().origin.stateCode.isNullOrEmpty().not()) {
                if (AuthUtils.isGuestOrAnonymousRole(requireActivity())) {
                    // Fall back to the saved search criteria
                    viewModel.setPostingType(null)
                    viewModel.loadSearchRequestForApi.value?.let {
                        // Whatever is assigned here is replaced on the next step by the saved
                        // criteria.
                        searchRequest = it
                    }
                    SharedPreferencesManager.getSearchCriteria().let {
                        searchRequest = it
                        // Guests always search from today, e.g. "03/15/2024", whatever date was
                        // saved.
                        it.availableDate = CoreCommonUtils.getDateString(Date().time, "MM/dd/yyyy")
                        viewModel.getPostedLoads(it)
                    }
                }
            }
            if (!AuthUtils.isGuestOrAnonymousRole(requireActivity())) {
                // Fall back to the saved search criteria
                viewModel.setPostingType(null)
                viewModel.loadSearchRequestForApi.value?.let {
                    searchRequest = it
                }
                SharedPreferencesManager.getSearchCriteria().let {
                    searchRequest = it
                    // Non-guests search with the view model's current request, and nothing is
                    // fetched if it is null.
                    viewModel.loadSearchRequest.value?.let { request ->
                        viewModel.getPostedLoads(request)
                    }
                }
            }
        } else {
            // With an origin set, a refresh only reloads when enhanced search is on, the screen
            // was not opened with fromFF, and isEnhancedSearchDisabled is false.
            if (loadBuilderRequest?.origin?.stateCode != null && !fromFF && !isEnhancedSearchDisabled && SharedPreferencesManager.enhancedSearchOn()) {
                if (searchRequest.origin?.stateCode != null) {
                    viewModel.getPostedLoads(searchRequest)
                }
            }
        }
    }

    private fun onBookItNowResult(
        requestKey: String,
        result: Bundle,
    ) {
        // toInt throws NumberFormatException if either value is present but not numeric.
        val utilStatusCode = result.getString("UtilStatusCode")?.toInt()
        val bookItNowPostId = result.getString("bookItNowPostId")?.toInt()
        // Only status 36 with a post id drops the booked load from the list, and any other result
        // leaves the list unchanged.
        if (utilStatusCode == 36 && bookItNowPostId != null) {
            val bookedExpensiveLoadResponses =
                viewModel.getCurrentBookedLoad(bookItNowPostId)
            if (bookedExpensiveLoadResponses != null) {
                viewModel.removeCurrentBookedLoad(bookedExpensiveLoadResponses)
            }
        }
    }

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
                val shape1 = RoundedCornerShape(10.dp)
                val brush1 = colorResource(R.color.transparent_gray_3)
                Box(
                    modifier =
                        shimmerEffect(
                            modifier =
                                Modifier
                                    .padding(start = 8.dp)
                                    .background(brush1, shape1)
                                    .height(20.dp),
                            roundedCornerShape = 10.dp,
                        ).width(200.dp),
                )
                // The inner Row fills the rest of the width, and End arrangement pins the dots to
                // the right edge.
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    val shape2 = RoundedCornerShape(50.dp)
                    val brush2 = colorResource(R.color.transparent_gray_3)
                    Box(
                        modifier =
                            shimmerEffect(
                                modifier =
                                    Modifier
                                        .padding(end = 8.dp)
                                        .background(brush2, shape2)
                                        .size(20.dp),
                                roundedCornerShape = 50.dp,
                            ),
                    )
                    Box(
                        modifier =
                            shimmerEffect(
                                modifier =
                                    Modifier
                                        .background(brush2, shape2)
                                        .size(20.dp),
                                roundedCornerShape = 50.dp,
                            ),
                    )
                }
            }
        }
    }
}
