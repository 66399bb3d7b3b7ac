/*
 * Shows freight postings near the user's current position, searched from the saved Take Me Home
 * settings. A location comes from LocationManager, and fetchPostings builds or reuses a
 * LoadBuilderRequest from the settings. It fills the request's origin with the coordinates and the
 * geocoded city and state, then hands the request to the presenter. The presenter answers through
 * the ITakeMeHomeView methods such as setPostings, setHeaders and showEmptyRecyclingView, which
 * fill the RecyclerView; the list asks for further pages as it is scrolled. A bottom sheet edits
 * radius and posting-type filters and reruns the search from page zero, while the shared fields
 * pageNumber, loading, postings, loadBuilderRequest and skipRefresh tie these paths together.
 */
package com.jaldazo.ui.takeMeHome

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.data.prefs.AppPreferencesHelper
import com.jaldazo.databinding.BottomSheetPostingSearchFilterBinding
import com.jaldazo.databinding.FragmentTakeMeHomeBinding
import com.jaldazo.databinding.ListItemLoadPostingBinding
import com.jaldazo.models.bookItNow.BookItNowLoad
import com.jaldazo.models.loadQuote.ActiveLoadQuote
import com.jaldazo.models.postedLoadSearch.PostedLoad
import com.jaldazo.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.DateUtils
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.bookItNow.BookItNowActivity
import com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsActivity
import com.jaldazo.ui.settings.takeMeHome.TakeMeHomeSettingsActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import com.warkiz.widget.IndicatorSeekBar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Serves three roles at once: the presenter's view, the location listener whose callback only
 * stores the newest fix, and the pull-to-refresh listener that restarts the search from page zero.
 */
@SuppressLint("SimpleDateFormat", "UseValueOf")
class TakeMeHomeFragment : BaseFragment(), ITakeMeHomeView, LocationListener, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var authUtils: AuthUtils
    private lateinit var binding: FragmentTakeMeHomeBinding

    // Global declarations
    private var firstVisibleItem = 0
    /**
     * The scroll snapshot fields are rewritten on every scroll event and read only by the paging
     * check in addPagingListener.
     */
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * Zero-based page index sent with each search. Pull-to-refresh and applying filters set it
     * back to 0, and the paging listener adds one before each page request.
     */
    private var pageNumber = 0
    private var postingAdapter: TakeMeHomeAdapter? = null
    /**
     * Newest fix, from getLastKnownLocation or from onLocationChanged. The latitude and longitude
     * properties read through it and stay null until a fix arrives.
     */
    private var lastLocation: Location? = null
    /**
     * Set when the details screen returns result code 13. The next onResume or onRefresh then
     * skips its reload once and clears the flag.
     */
    private var skipRefresh = false
    /**
     * Current search request. fetchPostings replaces or reuses it, and the filter sheet edits its
     * radii and postingType in place before passing it back in as newFilters.
     */
    private var loadBuilderRequest: LoadBuilderRequest? = null

    @Inject
    internal lateinit var presenter: TakeMeHomePresenter<ITakeMeHomeView>
    /**
     * Server-side total from the last response; the paging check stops requesting once the adapter
     * holds this many rows.
     */
    private var totalPostingsCount = 0
    private var postings: ArrayList<PostedLoad> = ArrayList()
    /**
     * Starts true, so no page can be requested before the first headers arrive. setHeaders clears
     * it, and the paging listener sets it again right before each page fetch.
     */
    private var loading = true
    /**
     * Cleared just before the details screen opens and set again in onActivityResult.
     */
    private var removeList = true
    /**
     * Quotes handed over through setActiveQuote; each opened posting carries this list to the
     * details screen.
     */
    private var activeQuotes = ArrayList<ActiveLoadQuote>()
    /**
     * The two posting-type toggles. Both true means no type restriction; exactly one true limits
     * the search and the displayed list to that type.
     */
    private var bookItNowFilter = true
    private var standardFilter = true

    /**
     * Read from preferences in onCreateView. It chooses whether each row shows the posting id
     * string or the getExtString value.
     */
    private var postIdEnabled = true
    /**
     * Holds the list reference it was built with. setPostings appends later pages to that same
     * ArrayList and only notifies, while displayPostings builds a new adapter for each fresh
     * result.
     */
    inner class TakeMeHomeAdapter(postingArrayList: List<PostedLoad>) : RecyclerView.Adapter<TakeMeHomeAdapter.ViewHolder>() {
        private val postingList: List<PostedLoad> = postingArrayList
        override fun getItemCount(): Int {
            return postingList.size
        }

        /**
         * Rows come from ListItemLoadPostingBinding.bind in onCreateViewHolder, so getBinding on
         * the item view returns that binding. Book It Now loads show the rate header and the stop
         * count; standard loads show the standard header and hide both.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val postedLoad = postingList[position]
            val listBinding = DataBindingUtil.getBinding<ListItemLoadPostingBinding>(viewHolder.itemView)
            listBinding!!.postedLoad = postedLoad
            if (postedLoad.isBookItNowLoad) {
                listBinding.tvBookItNowRate.text = postedLoad.bookItNowRateString
                listBinding.llBookItNowHeader.visibility = View.VISIBLE
                listBinding.tvStandardPostHeader.visibility = View.GONE
                listBinding.tvPostingTotalStops.visibility = View.VISIBLE
            } else {
                listBinding.tvStandardPostHeader.visibility = View.VISIBLE
                listBinding.llBookItNowHeader.visibility = View.GONE
                listBinding.tvPostingTotalStops.visibility = View.GONE
            }
            listBinding.tvPostingCallNumber.text = if (postIdEnabled) postedLoad.postIdString else postedLoad.getExtString
            // The listener captures this row's posting, so it is replaced on every bind and always
            // calls about the posting currently shown.
            listBinding.btnPostingCall.setOnClickListener {
                CommonUtils.callBrokerFromPosting(requireActivity(), postedLoad,
                    AnalyticsActions.SEARCH_RESULTS)
            }
            // Reports the tap, then leaves validation of the posting to the presenter.
            listBinding.btnPostingBook.setOnClickListener {
                AnalyticsEventUtils.reportAnalyticsEvent(requireActivity(), AnalyticsEvents.BOOK_IT_NOW, AnalyticsActions.BOOK_BUTTON_TAPPED_SEARCH_RESULTS)
                presenter.validateBookItNowPosting(postedLoad)
            }
        }

        /**
         * The click listener is set once per created row, not per bind. It therefore looks up the
         * row's layout position at click time instead of capturing one.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val listBinding = ListItemLoadPostingBinding.bind(inflater.inflate(R.layout.list_item_load_posting, parent, false))
            listBinding.root.setOnClickListener {
                val itemPosition = binding.rvTakeMeHome.getChildLayoutPosition(it)
                val p = postingList[itemPosition]
                if (p.isBookItNowLoad) {
                    AnalyticsEventUtils.reportAnalyticsEvent(requireActivity(), AnalyticsEvents.BOOK_IT_NOW, AnalyticsActions.BOOK_IT_NOW_SEARCH_RESULT_CARD_TAPPED)
                }
                val loadDetail = Intent(context, LoadPostingDetailsActivity::class.java)
                // Request code 13 pairs with onActivityResult, where a result code of 13 sets
                // skipRefresh so the list survives the return from this screen.
                loadDetail.putExtra("Delete", false)
                loadDetail.putExtra("PostedLoad", p)
                loadDetail.putExtra("ActiveQuotes", activeQuotes)
                loadDetail.putExtra("FromTMH", true)
                removeList = false
                startActivityForResult(loadDetail, 13)
            }
            return ViewHolder(listBinding.root)
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

    }

    // Paging Listener
    private fun addPagingListener(layoutManager: LinearLayoutManager) {
        // Recomputes the visible window on every scroll event; the condition below decides whether
        // to fetch the next page.
        binding.rvTakeMeHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // All five conditions must hold: no fetch in flight, the visible range within 5
                // rows of the end, fewer rows than the server total, a row count that is a
                // multiple of 25, and a non-empty list. Example: with 50 rows, a total of 120, and
                // 7 rows visible from position 40, 7+40=47 is at least 45, 50<120 and 50%25==0, so
                // page 2 is fetched. With 37 rows the modulo test stops paging.
                if (!loading && visibleItemCount + firstVisibleItem >= totalItemCount - 5 && totalItemCount < totalPostingsCount && postings.size % 25 == 0 && postings.isNotEmpty()) {
                    pageNumber++
                    loading = true
                    fetchPostings(true)
                }
            }
        })
    }

    /**
     * Stops the spinner and opens the settings screen. Returning false leaves the click
     * unconsumed, so normal menu handling still runs.
     */
    private val settingsMenuListener = MenuItem.OnMenuItemClickListener {
        try {
            // Any exception here is swallowed, including one from reading the lateinit binding
            // before onCreateView has set it.
            binding.swipeRefreshTakeMeHome.isRefreshing = false
        } catch (e: Exception) {
            // ignored
        }
        val settingsIntent = Intent(activity, TakeMeHomeSettingsActivity::class.java)
        settingsIntent.putExtra("OnResumeAction", AnalyticsScreens.SCREEN_TAKE_ME_HOME_SETTINGS)
        startActivity(settingsIntent)
        false
    }

    /**
     * Null until lastLocation has a fix; fetchPostings treats null and 0.0 alike as no location.
     */
    override val latitude: Double?
        get() = lastLocation?.latitude
    override val longitude: Double?
        get() = lastLocation?.longitude
    /**
     * Exposes the live postings list itself, so later reassignment or appends show through this
     * property.
     */
    override val postingsList: List<PostedLoad>
        get() = postings as List<PostedLoad>
    /**
     * Backed by app preferences; setTakeMeHomeSettings writes the same value.
     */
    override val takeMeHomeSettings: TakeMeHomeSettings?
        get() = appPreferencesHelper!!.takeMeHomeSettings

    /**
     * Request code 36; its result reaches onActivityResult, which only logs it and sets
     * removeList.
     */
    override fun openBookItNowActivity(bookItNowLoad: BookItNowLoad) {
        Timber.e(Gson().toJson(bookItNowLoad))
        val intent = Intent()
        intent.putExtra("BookItNowLoad", bookItNowLoad)
        intent.setClass(context, BookItNowActivity::class.java)
        startActivityForResult(intent, 36)
    }

    /**
     * Only page zero reports, so page requests made while scrolling add no further search events.
     */
    override fun reportTakeMeHomeAnalyticEvent() {
        if (pageNumber == 0 && activity != null) {
            AnalyticsEventUtils.reportAnalyticsEvent(requireActivity(), AnalyticsEvents.FREIGHT_SEARCH, AnalyticsActions.TAKE_ME_HOME)
        }
    }

    override fun restartMainActivity() {
        AuthUtils.restartMainScreen(requireActivity())
    }

    /**
     * Replaces the whole list; rows opened afterwards pass the new list to the details screen.
     */
    override fun setActiveQuote(quoteList: ArrayList<ActiveLoadQuote>) {
        activeQuotes = quoteList
    }

    /**
     * Also ends the loading state, which lets the paging listener fetch the next page.
     * showEmptyRecyclingView calls this too, so an empty result unblocks paging as well.
     */
    override fun setHeaders(searchResultsText: String, numOfResults: String) {
        loading = false
        binding.tvPostingsSearchCriteria.text = searchResultsText
        binding.tvNumOfPostings.text = numOfResults
    }

    /**
     * Page results are appended to the list the current adapter already holds; fresh results go
     * through displayPostings, which applies the type filter. loadBuilderRequest must be non-null
     * here, and fetchPostings sets it before starting any search.
     */
    override fun setPostings(incrementPage: Boolean, postedLoadResponse: PostedLoadResponse) {
        showPtrRefreshing(false)
        totalPostingsCount = postedLoadResponse.totalPostingsCount
        setHeaders(loadBuilderRequest!!.searchCriteriaText(requireActivity()),
            postedLoadResponse.numberOfResultsLabel(resources))
        if (incrementPage) {
            postings.addAll(postedLoadResponse.postedLoads)
            postingAdapter!!.notifyDataSetChanged()
        } else {
            displayPostings(postedLoadResponse)
        }
    }

    override fun setTakeMeHomeSettings(takeMeHomeSettings: TakeMeHomeSettings?) {
        appPreferencesHelper!!.takeMeHomeSettings = takeMeHomeSettings
    }

    /**
     * Not cancelable, so only the Ok button dismisses it.
     */
    override fun showBookingDeniedDialog() {
        AnalyticsEventUtils.reportAnalyticsEvent(requireActivity(), AnalyticsEvents.BOOK_IT_NOW, AnalyticsActions.FAILED_BOOKING_SEARCH_RESULTS)
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Load Booking Denied")
        builder.setMessage(R.string.book_it_now_denied_text)
        builder.setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * The header label falls back to N/A when there is no request or its criteria text is empty.
     * The list then shows an EmptyRecyclerViewAdapter carrying the message, and any exception is
     * swallowed.
     */
    override fun showEmptyRecyclingView(message: String) {
        try {
            if (activity == null) return
            var ptrLabel = "N/A"
            if (loadBuilderRequest != null) {
                if (loadBuilderRequest!!.searchCriteriaText(requireActivity()).isNotEmpty()) {
                    ptrLabel = loadBuilderRequest!!.searchCriteriaText(requireActivity())
                }
            }
            setHeaders(ptrLabel, "-- Search Results")
            val noResultsAdapter = EmptyRecyclerViewAdapter(requireActivity(), message)
            binding.rvTakeMeHome.adapter = noResultsAdapter
            noResultsAdapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            // ignored
        }
    }

    override fun showErrorMessage(message: String) {
        DesignUtil.showErrorMessage(requireActivity(), message, binding.root)
    }

    /**
     * Writes the refreshing state only when it differs from the current one.
     */
    override fun showPtrRefreshing(showPtr: Boolean) {
        if (showPtr) {
            if (!binding.swipeRefreshTakeMeHome.isRefreshing) {
                binding.swipeRefreshTakeMeHome.isRefreshing = true
            }
        } else {
            if (binding.swipeRefreshTakeMeHome.isRefreshing) {
                binding.swipeRefreshTakeMeHome.isRefreshing = false
            }
        }
    }

    /**
     * Unlike showPtrRefreshing, this sets the spinner state unconditionally.
     */
    override fun showRefreshingRecyclerView(fromPtr: Boolean) {
        binding.swipeRefreshTakeMeHome.isRefreshing = fromPtr
    }

    /**
     * Opens settings with request code 28 and FinishOnBack. The result only passes through
     * onActivityResult, and the following onResume searches again with whatever settings are then
     * saved.
     */
    override fun showSettingsDialog() {
        if (activity == null) return
        val builder = androidx.appcompat.app.AlertDialog.Builder(
            requireActivity())
        builder.setTitle("Take Me Home Settings Invalid")
        builder.setMessage("You must add your home location to use this feature.")
        builder.setPositiveButton("Update Now") { di: DialogInterface, i: Int ->
            di.dismiss()
            val settingsIntent = Intent(activity,
                TakeMeHomeSettingsActivity::class.java)
            settingsIntent.putExtra("ToFragment", AnalyticsScreens.SCREEN_TAKE_ME_HOME_SETTINGS)
            settingsIntent.putExtra("FinishOnBack", true)
            startActivityForResult(
                settingsIntent,
                28)
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        builder.setCancelable(true)
        builder.show()
    }

    /**
     * Shows a bottom sheet that cannot be dismissed by touch or back. The flags are saved first so
     * Cancel can restore them; Apply writes the radii and postingType into loadBuilderRequest and
     * starts a new search from page zero with that request as newFilters.
     */
    private fun showFilterSheet() {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_posting_search_filter, null)
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        val sheetBinding = BottomSheetPostingSearchFilterBinding.bind(view)
        val origBookItNow = bookItNowFilter
        val origStandard = standardFilter
        updateFilterVisibility(sheetBinding)
        sheetBinding.btnBsPostingFilterApply.setOnClickListener {
            // A radius is written only for a side that has a city, matching
            // updateFilterVisibility, which shows a slider only for such sides.
            if (loadBuilderRequest != null && !loadBuilderRequest!!.origin.city.isNullOrEmpty()) {
                loadBuilderRequest!!.origin.radius = progressToRadius(sheetBinding.seekBarBsFilterPickRadius.progress)
            }
            if (loadBuilderRequest != null && !loadBuilderRequest!!.destination.city.isNullOrEmpty()) {
                loadBuilderRequest!!.destination
                    .radius = progressToRadius(sheetBinding.seekBarBsFilterDropRadius.progress)
            }
            if(loadBuilderRequest != null){
                // Both on clears the restriction with null. The toggle handlers below never switch
                // both off, so the final else always means only standard is on.
                if(bookItNowFilter && standardFilter)
                    loadBuilderRequest!!.postingType = null
                 else if (bookItNowFilter)
                    loadBuilderRequest!!.postingType = LoadBuilderRequest.PostingTypes.BOOK_IT_NOW
                else
                    loadBuilderRequest!!.postingType = LoadBuilderRequest.PostingTypes.STANDARD
            }
            pageNumber = 0
            fetchPostings(incrementPage =  false, loadBuilderRequest)
            dialog.dismiss()
        }
        sheetBinding.btnBsPostingFilterCancel.setOnClickListener {
            dialog.dismiss()
            bookItNowFilter = origBookItNow
            standardFilter = origStandard
        }
        // The initial button styles mirror the current flags: a blue background with white text
        // for selected, a dashed border with black text for not selected.
        if (bookItNowFilter && standardFilter) {
            styleBookItNowButton(sheetBinding, R.drawable.button_blue_background, R.color.white)
            styleStandardButton(sheetBinding, R.drawable.button_blue_background, R.color.white)
        } else if (bookItNowFilter && !standardFilter) {
            styleBookItNowButton(sheetBinding, R.drawable.button_blue_background, R.color.white)
            styleStandardButton(sheetBinding, R.drawable.button_dashed_border, R.color.black)
        } else if (!bookItNowFilter && standardFilter) {
            styleBookItNowButton(sheetBinding, R.drawable.button_dashed_border, R.color.black)
            styleStandardButton(sheetBinding, R.drawable.button_blue_background, R.color.white)
        } else {
            styleBookItNowButton(sheetBinding, R.drawable.button_dashed_border, R.color.black)
            styleStandardButton(sheetBinding, R.drawable.button_dashed_border, R.color.black)
        }
        // A type can switch off only while the other is on, so one always stays selected. Tapping
        // the only selected type keeps it on and shows the error toast: with only Book It Now on,
        // a tap leaves it on and toasts, while with only standard on, a tap turns both on with no
        // toast.
        sheetBinding.btnBookItNow.setOnClickListener {
            bookItNowFilter = if (bookItNowFilter && standardFilter) {
                styleBookItNowButton(sheetBinding, R.drawable.button_dashed_border, R.color.black)
                false
            } else {
                styleBookItNowButton(sheetBinding, R.drawable.button_blue_background, R.color.white)
                true
            }
            if (!standardFilter && bookItNowFilter) {
                Toast.makeText(context, R.string.freight_finder_filter_type_error, Toast.LENGTH_LONG).show()
            }
        }
        // Mirrors the Book It Now handler with the roles swapped.
        sheetBinding.btnStandard.setOnClickListener {
            standardFilter = if (standardFilter && bookItNowFilter) {
                styleStandardButton(sheetBinding, R.drawable.button_dashed_border, R.color.black)
                false
            } else {
                styleStandardButton(sheetBinding, R.drawable.button_blue_background, R.color.white)
                true
            }
            if (standardFilter && !bookItNowFilter) {
                Toast.makeText(context, R.string.freight_finder_filter_type_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * backgroundColor is a drawable resource id and textColor a color resource id, both resolved
     * against the current context.
     */
    private fun styleBookItNowButton(binding: BottomSheetPostingSearchFilterBinding,
        backgroundColor: Int, textColor: Int) {
        binding.btnBookItNow.background = ContextCompat.getDrawable(requireContext(), backgroundColor)
        binding.btnBookItNow.setTextColor(ContextCompat.getColor(requireContext(), textColor))
    }

    private fun styleStandardButton(binding: BottomSheetPostingSearchFilterBinding,
        backgroundColor: Int, textColor: Int) {
        binding.btnStandard.background = ContextCompat.getDrawable(requireContext(), backgroundColor)
        binding.btnStandard.setTextColor(ContextCompat.getColor(requireContext(), textColor))
    }

    /**
     * When GPS is off it stops the spinner, shows the GPS prompt and returns false, even if
     * another provider could serve. Otherwise it picks the best enabled provider for coarse,
     * low-power criteria and takes its last known fix. If there is none, or reading fails, it
     * registers this fragment for updates every 20 s or 100 m. True means a provider is enabled,
     * not that a fix exists, so fetchPostings still checks the coordinates.
     */
    @SuppressLint("MissingPermission")
    private fun acquireLocation(): Boolean {
        val locationManager = requireActivity()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var isGpsEnabled = false
        isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!isGpsEnabled) {
            try {
                binding.swipeRefreshTakeMeHome.isRefreshing = false
            } catch (e: Exception) {
                // ignored
            }
            SupportUtils.GPSAlert(requireActivity())
            return false
        }
        val lManager = requireActivity()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_COARSE
        criteria.isAltitudeRequired = false
        criteria.isBearingRequired = false
        criteria.isCostAllowed = true
        criteria.powerRequirement = Criteria.POWER_LOW
        // With enabledOnly set to true, only an enabled provider or null can come back.
        val provider = lManager.getBestProvider(criteria, true)
        if (provider != null) {
            val isAvailable = lManager.isProviderEnabled(provider)
            if (isAvailable) {
                try {
                    lastLocation = lManager.getLastKnownLocation(provider)
                    if (lastLocation == null) {
                        lManager.requestLocationUpdates(provider, 20000, 100f, this)
                    }
                } catch (ex: Exception) {
                    lManager.requestLocationUpdates(provider, 20000, 100f, this)
                    ex.printStackTrace()
                }
                return true
            }
        }
        return false
    }

    /**
     * Requires a valid authentication and a role other than driver.
     */
    private fun isBookingFilterAllowed(): Boolean {
        if (!AuthUtils.isAuthenticationValid(context))
            return false
        return !AuthUtils.isDriverRole(context)
    }

    /**
     * A null request, null origin, null city or empty city all count as no origin.
     */
    private fun hasOrigin(): Boolean {
        return loadBuilderRequest?.origin?.city?.isNotEmpty() == true
    }

    private fun hasDestination(): Boolean {
        return loadBuilderRequest?.destination?.city?.isNotEmpty() == true
    }

    /**
     * The booking-type section appears only when booking filters are allowed. Each radius slider
     * appears only when that side has a city, with its position set from the request's current
     * radius through radiusToProgress.
     */
    private fun updateFilterVisibility(binding: BottomSheetPostingSearchFilterBinding) {
        if (isBookingFilterAllowed()) {
            binding.tvLoadBookingHeader.visibility = View.VISIBLE
            binding.layoutLoadBookingFilters.visibility = View.VISIBLE
        } else {
            binding.tvLoadBookingHeader.visibility = View.GONE
            binding.layoutLoadBookingFilters.visibility = View.GONE
        }
        if (hasOrigin()) {
            binding.llFilterPickRadius.visibility = View.VISIBLE
            binding.seekBarBsFilterPickRadius.isEnabled = true
            setupRadiusIndicator(binding.seekBarBsFilterPickRadius)
            binding.seekBarBsFilterPickRadius.setProgress(radiusToProgress(loadBuilderRequest!!
                .origin.radius))
        } else {
            binding.llFilterPickRadius.visibility = View.GONE
        }
        if (hasDestination()) {
            binding.llFilterDropRadius.visibility = View.VISIBLE
            binding.seekBarBsFilterDropRadius.isEnabled = true
            setupRadiusIndicator(binding.seekBarBsFilterDropRadius)
            binding.seekBarBsFilterDropRadius.setProgress(radiusToProgress(loadBuilderRequest!!
                .destination.radius))
        } else {
            binding.llFilterDropRadius.visibility = View.GONE
        }
    }

    /**
     * Replaces the seek bar's indicator with a custom view whose text shows the radius for the
     * current position, for example position 3 shows 100.
     */
    @SuppressLint("InflateParams")
    private fun setupRadiusIndicator(indicatorSeekBar: IndicatorSeekBar) {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mIndicatorView = inflater.inflate(R.layout.custom_seekbar_indicator, null)
        val customIndicatorTextView = mIndicatorView.findViewById<TextView>(
            R.id.custom_progress_textView)
        indicatorSeekBar.builder.setIndicatorCustomView(mIndicatorView).apply()
        indicatorSeekBar.setOnSeekChangeListener(object : IndicatorSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: IndicatorSeekBar, progress: Int,
                progressFloat: Float, fromUserTouch: Boolean) {
                customIndicatorTextView.text = progressToRadius(progress).toString()
            }

            override fun onSectionChanged(
                seekBar: IndicatorSeekBar?,
                thumbPosOnTick: Int,
                textBelowTick: String?,
                fromUserTouch: Boolean,
            ) {
                // nothing
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?, thumbPosOnTick: Int) {
                // nothing
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                // nothing
            }

        })
    }

    /**
     * Because && short-circuits, acquireLocation runs only when the first part is true. When it
     * runs, it can also prompt for GPS or register for location updates.
     */
    private fun canShowFilterButton(): Boolean {
        return (hasOrigin() || hasDestination() || isBookingFilterAllowed()) && acquireLocation()
    }

    /**
     * Picks the list matching the type filter for a fresh result. With only Book It Now on, it
     * shows that list and its own count; with only standard on, it shows the count as total minus
     * Book It Now, so 40 total and 12 Book It Now gives 28 Search Results. With both on, it shows
     * every posting.
     */
    private fun displayPostings(postedLoadResponse: PostedLoadResponse) {
        var emptyAdapter: EmptyRecyclerViewAdapter? = null
        if (bookItNowFilter && !standardFilter) {
            if(postedLoadResponse.bookItNowLoadList.isEmpty()){
                emptyAdapter = EmptyRecyclerViewAdapter(context, getString(R.string.no_results_match))
            }
            postings =  postedLoadResponse.bookItNowLoadList as ArrayList<PostedLoad>
            binding.tvNumOfPostings.text = "${postedLoadResponse.totalBookItNowPostingsCount} Search Results"
        } else if (!bookItNowFilter && standardFilter) {
            if(postedLoadResponse.standardLoadList.isEmpty()){
                emptyAdapter = EmptyRecyclerViewAdapter(context, getString(R.string.no_results_match))
            }
            postings =  postedLoadResponse.standardLoadList as ArrayList<PostedLoad>
            binding.tvNumOfPostings.text = "${(postedLoadResponse.totalPostingsCount - postedLoadResponse.totalBookItNowPostingsCount)} Search Results"
        } else {
            if(postedLoadResponse.postedLoads.isEmpty())
                showEmptyRecyclingView("No loads found")
            postings = postedLoadResponse.postedLoads
        }
        postingAdapter = TakeMeHomeAdapter(postings)
        // This check uses the unfiltered postedLoads. An empty filtered list shows the
        // no_results_match adapter only when the response has results overall; otherwise No loads
        // found is shown.
        if (postedLoadResponse.postedLoads.size > 0) {
            binding.rvTakeMeHome.adapter = emptyAdapter ?: postingAdapter
            postingAdapter?.notifyDataSetChanged()
        } else {
            showEmptyRecyclingView("No loads found")
        }
    }

    /**
     * Builds the request and hands it to the presenter with pageNumber. It shows the spinner, asks
     * for settings when none are stored, chooses the request, requires coordinates, fills the
     * origin's coordinates and geocoded city and state, and sets today's date and the trailer
     * size. Each early exit stops the spinner and shows an empty-state message.
     */
    fun fetchPostings(incrementPage: Boolean, newFilters: LoadBuilderRequest? = null) {
        // The work runs on the main thread; only the geocoder lookup moves to the IO dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.Main) {
                showRefreshingRecyclerView(true)
            }
            if (activity != null) {
                if (takeMeHomeSettings == null) {
                    presenter!!.getUserTakeHomeSettings()
                }
            }
            // The search date is today's date in the displayed-date format.
            val availableDate = DateUtils.sdfDisplayedDate.format(Date())
            val tmhSettings = takeMeHomeSettings
            // Filters from the sheet take precedence. Paging keeps the current request; otherwise
            // the request is reassigned from the saved settings.
            loadBuilderRequest =
                newFilters ?: (if (incrementPage) loadBuilderRequest else null)
                    ?: tmhSettings?.getLoadBuilderRequest(activity ?: return@launch)
            Timber.e("getTakeMeHomeSettings: ${Gson().toJson(tmhSettings)}")
            Timber.e("loadBuilderRequest 1: ${Gson().toJson(loadBuilderRequest)}")

            // Both the saved settings and a request are needed. Without them the list goes empty
            // and the settings dialog asks for a home location.
            if (tmhSettings != null && loadBuilderRequest != null) {
                // A coordinate of exactly 0.0 counts as unknown, the same as null.
                if (latitude == null || latitude == 0.0 || longitude == null || longitude == 0.0) {
                    withContext(Dispatchers.Main) {
                        showPtrRefreshing(false)
                        showEmptyRecyclingView("Unable to determine your current location")
                    }
                    return@launch
                } else {
                    loadBuilderRequest!!.origin.latitude = latitude?.toFloat()
                    loadBuilderRequest!!.origin.longitude = longitude?.toFloat() ?: 0f
                    // The first address's locality and state abbreviation overwrite the origin
                    // city and state. When the geocoder returns no address, the origin keeps the
                    // city the request already had. A thrown exception shows an empty state but
                    // does not return, so the search below still runs with the coordinates alone.
                    try {
                        val geocoder = Geocoder(requireActivity(), Locale.US)
                        val address = withContext(Dispatchers.IO) { geocoder.getFromLocation(latitude!!, longitude!!, 1) }
                        if (address != null && address.isNotEmpty()) {
                            Timber.e("addressList: ${Gson().toJson(address)}")
                            val city = address[0].locality
                            val stateCode = SupportUtils.getStateAbbreviation(address[0].adminArea)
                            loadBuilderRequest!!.origin.city = city
                            loadBuilderRequest!!.origin.stateCode = stateCode
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            showPtrRefreshing(false)
                            showEmptyRecyclingView("No Loads Found")
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    showPtrRefreshing(false)
                    showEmptyRecyclingView("No Loads Found")
                    showSettingsDialog()
                }
                return@launch
            }
            // The trailer size id is derived again through SharedPreferencesManager from the
            // request's current size id and trailer type.
            loadBuilderRequest!!.availableDate = availableDate
            loadBuilderRequest!!.trailerSizeId =
                SharedPreferencesManager.getTrailerSizeId(SharedPreferencesManager.getTrailerSize(loadBuilderRequest!!.trailerSizeId), loadBuilderRequest!!.trailerTypeId)
            Timber.e("loadBuilderRequest 2: ${Gson().toJson(loadBuilderRequest)}")
            if (loadBuilderRequest!!.origin.latitude == null || loadBuilderRequest!!.origin.longitude == null) {
                withContext(Dispatchers.Main) {
                    showPtrRefreshing(false)
                    showEmptyRecyclingView("Unable to determine your current location")
                }
                return@launch
            }
            Timber.e("loadSearchRequest3: ${Gson().toJson(loadBuilderRequest)}")
            // pageNumber is sent as it stands, so page requests use the value the paging listener
            // has just incremented.
            loadBuilderRequest?.let { presenter.postedLoadSearch(it, pageNumber, incrementPage) }
        }
    }

    ///////////////////////////////////  Menu  ///////////////////////////////////////////////
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds one unnamed-resource item that opens the settings through settingsMenuListener.
        menu.add("Edit Take Me Home Settings").setIcon(R.drawable.ic_settings_outline)
            .setOnMenuItemClickListener(settingsMenuListener).setShowAsAction(
                MenuItem.SHOW_AS_ACTION_IF_ROOM)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Wires the presenter, the swipe refresh, the list with a transparent divider, the paging
     * listener and an initial empty-state adapter. It asks for location permission when fine
     * location is not granted and shows the filter button only when canShowFilterButton passes. No
     * search starts here; onResume runs the first fetch.
     */
    @SuppressLint("LongLogTag")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTakeMeHomeBinding.inflate(inflater, container, false)
        // The presenter is attached before any other step, since the fetch and booking paths all
        // call into it.
        presenter!!.onAttach(this)
        setHasOptionsMenu(true)
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar!!.title = resources.getString(R.string.txt_take_me_home)
        binding.swipeRefreshTakeMeHome.setOnRefreshListener(this)
        binding.swipeRefreshTakeMeHome
            .setColorSchemeResources(R.color.ux_light_blue, R.color.ux_blue, R.color.ux_light_blue)
        val divider = DividerItemDecoration(requireActivity(),
            DividerItemDecoration.VERTICAL)
        // A transparent color used as the divider drawable keeps item spacing without a visible
        // line.
        val drawable = ContextCompat.getDrawable(requireActivity(), R.color.transparent)
        divider.setDrawable(drawable!!)
        binding.rvTakeMeHome.addItemDecoration(divider)
        val layoutManager = LinearLayoutManager(activity)
        binding.rvTakeMeHome.layoutManager = layoutManager
        binding.rvTakeMeHome.itemAnimator = DefaultItemAnimator()
        addPagingListener(layoutManager)
        val noResultsAdapter = EmptyRecyclerViewAdapter(requireActivity(), "No loads found.")
        binding.rvTakeMeHome.adapter = noResultsAdapter
        noResultsAdapter.notifyDataSetChanged()
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_TAKE_ME_HOME_RESULTS)
        // Starts with an empty list, so the paging check fails its non-empty test until a first
        // result arrives.
        postings = ArrayList()
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            Timber.i("ALREADY AVAILABLE")
        } else {
            PermissionsUtils.requestForegroundLocationPermissions(requireActivity())
        }
        if (canShowFilterButton()) {
            binding.btnPostingsFilter.visibility = View.VISIBLE
        } else {
            binding.btnPostingsFilter.visibility = View.GONE
        }
        binding.btnPostingsFilter.setOnClickListener { showFilterSheet() }
        postIdEnabled = appPreferencesHelper.isPostIdEnabled()
        return binding.root
    }

    /**
     * Only the details screen, request 13, changes state: a result code of 13 sets skipRefresh so
     * the following resume keeps the current list. Other results are only logged, and a null data
     * intent throws inside the try and is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        removeList = true
        if (requestCode == 13) {
            skipRefresh = resultCode == 13
        }
        try {
            Timber.d("RequestCode: %d\nResultCode: %d", requestCode, resultCode)
            Timber.d("FinishAction: %s", data!!.getStringExtra("FinishAction"))
        } catch (e2: Exception) {
            // ignored
        }
    }

    /**
     * Removes the location updates acquireLocation may have registered; when activity is already
     * null, nothing is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(this)
        try {
            binding.swipeRefreshTakeMeHome.isRefreshing = false
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Only stores the fix; no search starts here, and the next fetchPostings reads it.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location
    }

    override fun onPause() {
        super.onPause()
        try {
            binding.swipeRefreshTakeMeHome.isRefreshing = false
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Provider state changes are ignored; acquireLocation checks provider state afresh on each
     * call.
     */
    override fun onProviderDisabled(provider: String) {}
    override fun onProviderEnabled(provider: String) {}
    /**
     * When online and no skip is pending, a pull restarts from page zero if a provider is enabled.
     * A pending skipRefresh is consumed by this pull instead. Offline, it shows the network dialog
     * and stops the spinner.
     */
    override fun onRefresh() {
        if (SupportUtils.isNetworkConnected(requireActivity())) {
            if (!skipRefresh) {
                if (acquireLocation()) {
                    pageNumber = 0
                    fetchPostings(false)
                }
            } else {
                skipRefresh = false
            }
        } else {
            SupportUtils.showNetworkDialog(requireActivity())
            binding.swipeRefreshTakeMeHome.isRefreshing = false
        }
    }

    /**
     * When online, it loads active quotes if allowed, then reloads with the current pageNumber
     * unless skipRefresh consumes this resume. It then applies the same rule as
     * canShowFilterButton to the filter button.
     */
    override fun onResume() {
        super.onResume()
        if (SupportUtils.isNetworkConnected(requireActivity())) {
            if (AuthUtils.hasQuotesAccess(requireActivity())) {
                presenter.getActiveQuotes()
            }
            // Null means acquireLocation was not called on this pass, so the check below calls it
            // itself; otherwise that check reuses this result.
            var locationAcquired: Boolean? = null
            if (!skipRefresh) {
                locationAcquired = acquireLocation()
                if (locationAcquired) {
                    fetchPostings(false)
                }
            } else {
                skipRefresh = false
            }
            if ((hasOrigin() || hasDestination() || isBookingFilterAllowed()) && (locationAcquired ?: acquireLocation())) {
                binding.btnPostingsFilter.visibility = View.VISIBLE
            } else {
                binding.btnPostingsFilter.visibility = View.GONE
            }
        } else {
            SupportUtils.showNetworkDialog(requireActivity())
            // Offline, the list falls back to an empty state, and any pending skip is cleared so
            // the next online resume reloads.
            val noResultsAdapter = EmptyRecyclerViewAdapter(requireActivity(), "No loads found.")
            binding.rvTakeMeHome.adapter = noResultsAdapter
            noResultsAdapter.notifyDataSetChanged()
            skipRefresh = false
        }
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

    /**
     * authUtils is the injected instance, unlike the static AuthUtils calls elsewhere in this
     * class.
     */
    override fun endAuthSession() {
        authUtils!!.launchEndSessionTab(requireActivity())
    }

    // Maps a search radius to its seek bar position
    private fun radiusToProgress(radius: Int): Float {
        // Seven listed radii map to positions 1 to 7, so 150 gives 4. Any other value, 25
        // included, maps to 0, which progressToRadius turns back into 25.
        return when (radius) {
            50 -> 1f
            75 -> 2f
            100 -> 3f
            150 -> 4f
            200 -> 5f
            250 -> 6f
            300 -> 7f
            else -> 0f
        }
    }

    // Maps a seek bar position to its search radius
    private fun progressToRadius(progress: Int): Int {
        // Position 5 gives 200. Position 0 and any unlisted position give 25, and the Apply
        // handler writes these values into the request's origin and destination radii.
        return when (progress) {
            1 -> 50
            2 -> 75
            3 -> 100
            4 -> 150
            5 -> 200
            6 -> 250
            7 -> 300
            else -> 25
        }
    }
}
