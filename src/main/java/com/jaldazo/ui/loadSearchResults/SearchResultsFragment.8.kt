package com.jaldazo.ui.loadSearchResults

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.balysv.materialmenu.MaterialMenuDrawable
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.OnDestroyNullable
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.ActivityNavigationHelper
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import javax.inject.Inject

class SearchResultsFragment() : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    internal lateinit var viewModel: SearchResultsViewModel

    @Inject
    lateinit var commonUtils: CommonUtils

    var loadBuilderRequest: LoadBuilderRequest? = null
    var fromFF = false
    var isEnhancedSearchDisabled = false
    var fromFavorite = false
    var expandSearchFlagDismissed = false
    var canFavorite = false

    lateinit var expandSearchFlag: ComposeView

    var toolBar: Toolbar by OnDestroyNullable()

    fun setupToolbarAndBackHandler() {
        setHasOptionsMenu(true)
        var screen: String? = "SearchResults"
        // This reduces to fromFF && (!enhancedSearchOn || !canFavorite). Otherwise the first true
        // flag among fromFavorite, expandSearchFlagDismissed and isEnhancedSearchDisabled picks
        // the label, and "SearchResults" stays when none is set.
        if ((fromFF && !SharedPreferencesManager.enhancedSearchOn() || !canFavorite) && fromFF) screen =
            "FreightFinder" else if (fromFavorite) screen =
            "Favorites" else if (expandSearchFlagDismissed) screen =
            "PostedTrucks" else if (isEnhancedSearchDisabled) screen = "TakeMeHome"
        updateToolbarForScreen(screen, SharedPreferencesManager.enhancedSearchOn())
        // The callback is tied to viewLifecycleOwner, so it is removed with the view and added
        // again each time this setup runs.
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
                    // A null request is stored as a null value, so the receiver must handle a
                    // missing request.
                    bundle.putSerializable("loadBuilderRequest", loadBuilderRequest)
                    bundle.putBoolean("FromFavorite", fromFavorite)
                    // Sent before the pop so the listener for key "12" on parentFragmentManager
                    // gets the request and the FromFavorite flag. The key and bundle names must
                    // match that listener.
                    parentFragmentManager.setFragmentResult("12", bundle)
                    // Disabled before re-dispatching so onBackPressed reaches the next callback or
                    // the default pop, instead of calling this handler again in a loop.
                    isEnabled = false
                    // requireActivity throws once the fragment is detached, so the re-dispatch is
                    // skipped then.
                    if (this@SearchResultsFragment.isAdded) {
                        requireActivity().onBackPressed()
                    }
                }
            })
    }

    fun updateToolbarForScreen(previousScreen: String?, enhancedSearchOn: Boolean) {
        // The enhanced back handlers apply only with enhanced search on and favoriting allowed.
        // Every other case uses the plain handlers in the second branch.
        if (enhancedSearchOn && canFavorite) {
            when (previousScreen) {
                "SearchResults" -> {
                    (activity as AppCompatActivity).supportActionBar?.hide()
                    // The fragment's own toolbar is hidden and the activity action bar carries the
                    // title instead.
                    binding.layoutToolbarSearchResults.root.visibility = View.GONE
                    val arrowDrawable = MaterialMenuDrawable(
                        requireActivity(),
                        Color.WHITE,
                        MaterialMenuDrawable.Stroke.THIN
                    )
                    toolBar!!.navigationIcon = arrowDrawable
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
                        onEnhancedFavoritesBackArrowClick(
                            this,
                            view
                        )
                    }
                }

                "PostedTrucks" -> {
                    (activity as AppCompatActivity).supportActionBar?.hide()
                    toolBar!!.setNavigationIcon(R.drawable.ic_back_button)
                    titleView!!.text = getString(R.string.txt_search_results)
                    toolBar!!.setNavigationOnClickListener { view ->
                        onEnhancedPostedTrucksBackArrowClick(
                            this,
                            view
                        )
                    }
                }

                "TakeMeHome" -> {
                    // This is the same in both branches: the activity action bar shows the
                    // take-me-home title.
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
                        Color.WHITE,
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
            // This branch has no "SearchResults" case, so that label leaves the toolbar unchanged.
            when (previousScreen) {
                "FreightFinder" -> {
                    (activity as AppCompatActivity).supportActionBar?.hide()
                    toolBar!!.setNavigationIcon(R.drawable.ic_back_button)
                    titleView!!.text = getString(R.string.txt_search_results)
                    toolBar!!.setNavigationOnClickListener { view ->
                        onBackArrowClickWithRequest(
                            this,
                            view
                        )
                    }
                }

                "Favorites" -> {
                    (activity as AppCompatActivity).supportActionBar?.hide()
                    toolBar!!.setNavigationIcon(R.drawable.ic_back_button)
                    titleView!!.text = getString(R.string.txt_search_results)
                    toolBar!!.setNavigationOnClickListener { view ->
                        onBackArrowClick2(
                            this,
                            view
                        )
                    }
                }

                "PostedTrucks" -> {
                    (activity as AppCompatActivity).supportActionBar?.hide()
                    toolBar!!.setNavigationIcon(R.drawable.ic_back_button)
                    titleView!!.text = getString(R.string.txt_search_results)
                    toolBar!!.setNavigationOnClickListener { view ->
                        onBackArrowClickWithRequestAndFavorite(
                            this,
                            view
                        )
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

    private fun onFilterIconClick() {
        navigateBackToBuildLoadSearchWithRequest()
    }

    override fun onRefresh() {
        // Every !! here throws if the request, its origin or its destination is null when the user
        // pulls to refresh.
        trackSearchEvent(
            loadBuilderRequest!!.origin!!.city,
            loadBuilderRequest!!.destination!!.city,
            commonUtils.formatDateYYYYMMDD(loadBuilderRequest!!.pickUpDate),
            AnalyticsEvents.RESULTS_REFRESH_TAP
        )
        // Observers are attached before the load starts so they receive the updates it triggers.
        observeLoading()
        observeLoadBuilderError()
        viewModel!!.loadTruckSearchResults(
            loadBuilderRequest!!,
            appPreferencesHelper!!.companyTab
        )
    }

    fun navigateBackToBuildLoadSearchWithRequest() {
        val loadSearchFragment: Fragment =
            ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.LoadSearch)
        val bundle = Bundle()
        bundle.putSerializable("loadBuilderRequest", loadBuilderRequest)
        loadSearchFragment.setArguments(bundle)
        // Both this and navigateToBookItNow use request code 36 with this fragment as target, so
        // results from either screen arrive under the same code.
        loadSearchFragment.setTargetFragment(this, 36)
        // The cast assumes the host is MainActivity; any other host throws ClassCastException.
        if (activity != null) {
            (activity as MainActivity).navigateToFragment(this, loadSearchFragment)
        }
    }

    fun navigateToBookItNow(bookItNowLoad: BookItNowLoad?) {
        val bookItNowFragment: Fragment =
            ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.BookItNow)
        val bundle = Bundle()
        bundle.putSerializable("BookItNowLoad", bookItNowLoad)
        bookItNowFragment.setArguments(bundle)
        bookItNowFragment.setTargetFragment(this, 36)
        if (activity != null) {
            (activity as AppCompatActivity).supportActionBar?.hide()
            (activity as MainActivity).navigateToFragment(this, bookItNowFragment)
        }
    }

    fun updateSearchCriteria() {
        if (loadBuilderRequest != null && activity != null) {
            binding.tvPostingsSearchCriteria.text = loadBuilderRequest?.searchCriteriaText()
        }
    }

    fun setupFilterButton() {
        // A null request yields a null city, so hasOrigin and hasDestination are then false.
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
        // The listener is set even when the button is hidden.
        binding.btnPostingsFilter.setOnClickListener { onFilterIconClick() }
    }

    fun observeLoading() {
        viewModel!!.loading.observe(
            viewLifecycleOwner,
            Observer({
                // A null value leaves the skeleton as it is.
                val isLoading: Boolean? = it
                if (isLoading != null) {
                    if (isLoading) {
                        skeletonComposeView!!.visibility = View.VISIBLE
                        skeletonComposeView!!.setContent {
                        }
                    } else {
                        skeletonComposeView!!.visibility = View.GONE
                    }
                }

                // This is checked on every loading emission, true or false, not only when loading
                // ends.
                if (canFavorite && SharedPreferencesManager.getEnhancedhSearchInfoSheet()) {
                    val intent = Intent(context, EnhancedSearchInfoSheetActivity::class.java)
                    intent.putExtra("FromDynamicLink", (activity as MainActivity).fromDynamicLink())
                    startActivity(intent)
                }
                // The banner waits until loading is false and the info sheet flag is cleared, so
                // the banner and the info sheet are not shown on the same pass.
                if (SharedPreferencesManager.enhancedSearchOn()
                    && canFavorite &&
                    !SharedPreferencesManager.getEnhancedhSearchInfoSheet() &&
                    viewModel!!.loading.value == false &&
                    SharedPreferencesManager.getOneTimeExpandSearchBanner()
                ) {
                    expandSearchFlag.visibility = View.VISIBLE
                    expandSearchFlag.setContent {
                        ExpandSearchFlag(
                            onCloseClick = {
                                expandSearchFlag.visibility = View.GONE
                                SharedPreferencesManager.setOneTimeExpandSearchBanner()
                            }
                        )
                    }
                    // The main-looper handler is used because it touches views. After 6500 ms (6.5
                    // s) it hides the flag and records it the same way the close click does.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        expandSearchFlag.visibility = View.GONE
                        SharedPreferencesManager.setOneTimeExpandSearchBanner()
                    }, 6500)
                }
            })
        )
    }

    companion object {
        fun newInstance(): SearchResultsFragment? {
            return SearchResultsFragment()
        }
    }
}
