/*
 * Shows the freight load search results handed in by the launching screen as a paged list, lets
 * the user narrow them through a bottom-sheet filter, and saves or removes the current search as a
 * favorite. The activity implements ISearchResultsView for SearchResultsPresenter. It exposes its
 * request, response and active quotes through getters, and the overridden view methods redraw the
 * header, list, spinner and progress dialogs. Shared state (loadBuilderRequest,
 * postedLoadResponse, the include flags, page and loading) is changed by the filter sheet, the
 * scroll listener and onActivityResult. Results from the booking and details screens remove a
 * booked load from the list in place.
 */
package com.jaldazo.ui.loadSearchResults

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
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
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.data.prefs.AppPreferencesHelper
import com.jaldazo.databinding.ActivitySearchResultsBinding
import com.jaldazo.databinding.BottomSheetPostingSearchFilterBinding
import com.jaldazo.databinding.ListItemLoadPostingBinding
import com.jaldazo.models.ApiError
import com.jaldazo.models.bookItNow.BookItNowLoad
import com.jaldazo.models.loadQuote.ActiveLoadQuote
import com.jaldazo.models.postedLoadSearch.PostedLoad
import com.jaldazo.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.bookItNow.BookItNowActivity
import com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import com.warkiz.widget.IndicatorSeekBar

import javax.inject.Inject

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

import timber.log.Timber

@SuppressLint("UseValueOf")
class SearchResultsActivity : BaseActivity(), ISearchResultsView, SwipeRefreshLayout.OnRefreshListener {

  private lateinit var binding: ActivitySearchResultsBinding

  /**
   * Null until initPostingsAdapter runs in onCreate, then replaced with a new adapter whenever the
   * posting list changes.
   */
  private var adapter: PostedLoadListAdapter? = null
  private var analyticsScreen: AnalyticsScreens = AnalyticsScreens.SCREEN_FF_SEARCH_RESULTS
  /**
   * Both flags true means no posting-type filter. initPostingsAdapter and the filter sheet read
   * them, and the sheet's toggle logic never leaves both false.
   */
  private var includeBookItNow = true
  private var includeStandard = true
  /**
   * Snapshot of the incoming request's radii, taken in onCreate. Back and up write them onto the
   * request again before returning, so radius changes made in the filter sheet are not handed
   * back. The default of 150 stays when no request was passed.
   */
  private var originRadius = 150
  private var destinationRadius = 150
  private var postIdEnabled: Boolean = true
  private var activeQuotes: ArrayList<ActiveLoadQuote> = ArrayList()

  /**
   * Scroll statistics, refreshed on every scroll event by attachPaginationListener.
   */
  private var firstVisibleItem: Int = 0
  private var visibleItemCount = 0
  private var totalItemCount = 0
  /**
   * Zero-based page index passed to presenter.getPostedLoads. It goes up by one per pagination
   * request and is reset to 0 by reloadPostings.
   */
  private var page = 0
  /**
   * Blocks further page requests while one is pending. The scroll listener sets it and only
   * setHeader clears it.
   */
  private var loading: Boolean = false

  private var loadBuilderRequest: LoadBuilderRequest? = null
  private var postedLoadResponse: PostedLoadResponse? = null
  /**
   * Read from the FromFF extra. When true, favorites handling is enabled and back or up return
   * result 12 with the restored radii.
   */
  var fromFreightFinder = false

  private var favoritesList: ArrayList<LoadBuilderRequest>? = ArrayList()
  /**
   * 0 means no favorite row is known. getFavoriteState sets it on a match, the favorites listener
   * sets it from the response before saving, and removeFavoritesFromList resets it.
   */
  var favoriteRowId: Int = 0

  var removeFavoriteDialog: ProgressDialog? = null
  var saveFavoritesDialog: ProgressDialog? = null

  @Inject
  lateinit var appPreferencesHelper: AppPreferencesHelper

  @Inject
  internal lateinit var presenter: SearchResultsPresenter<ISearchResultsView>

  @Inject
  lateinit var authUtils: com.jaldazo.ui.authentication.AuthUtils

  @Inject
  lateinit var commonUtils: CommonUtils

  /**
   * Order matters here. The extras must be read before the filter-button check, setHeader and
   * initPostingsAdapter, because all three read loadBuilderRequest or postedLoadResponse. The
   * progress dialogs are created before any favorite action can show them.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_search_results)

    presenter.onAttach(this)

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    toolbar.title = "Search Results"
    setSupportActionBar(toolbar)

    supportActionBar!!.setDisplayHomeAsUpEnabled(true)

    CommonUtils.setActivityTheme(this)

    binding.swipeRefreshSearchResults.setOnRefreshListener(this)
    binding.swipeRefreshSearchResults.setColorSchemeResources(
      R.color.ux_blue,
      R.color.ux_light_blue
    )
    // Pull-to-refresh is kept off. The list only refreshes through pagination or the filter sheet.
    binding.swipeRefreshSearchResults.isEnabled = false

    val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(this, R.color.transparent)
    dividerItemDecoration.setDrawable(drawable!!)
    binding.rvSearchResults.addItemDecoration(dividerItemDecoration)

    val linearLayoutManager = LinearLayoutManager(this)
    binding.rvSearchResults.layoutManager = linearLayoutManager
    binding.rvSearchResults.itemAnimator = DefaultItemAnimator()

    val extras = intent
    if (extras.extras != null) {
      if (extras.hasExtra("AnalyticsScreenView")) analyticsScreen =
        extras.getSerializableExtra("AnalyticsScreenView") as AnalyticsScreens

      // The request is stored only when the extra is present and non-null. Its origin and
      // destination radii are copied so they can be restored on exit.
      if (extras.hasExtra("LoadBuilderRequest") && extras.getSerializableExtra("LoadBuilderRequest") != null) {
        val currentLoadBuilderRequest =
          extras.getSerializableExtra("LoadBuilderRequest") as LoadBuilderRequest
        loadBuilderRequest = currentLoadBuilderRequest
        originRadius = currentLoadBuilderRequest.origin.radius
        destinationRadius = currentLoadBuilderRequest.destination.radius
      }
      if (extras.hasExtra("PostedLoadResponse") && extras.getSerializableExtra("PostedLoadResponse") != null) postedLoadResponse =
        extras.getSerializableExtra("PostedLoadResponse") as PostedLoadResponse
      if (extras.hasExtra("FromFF")) fromFreightFinder = extras.getBooleanExtra("FromFF", false)
      if (extras.hasExtra("FavoritesList") && extras.getSerializableExtra("FavoritesList") != null) favoritesList =
        extras.getSerializableExtra("FavoritesList") as ArrayList<LoadBuilderRequest>
    }

    AnalyticsScreenUtils.reportScreenView(this, analyticsScreen)

    attachPaginationListener(linearLayoutManager)

    if (canShowFilters()) {
      binding.btnPostingsFilter.visibility = VISIBLE
    } else {
      binding.btnPostingsFilter.visibility = GONE
    }

    binding.btnPostingsFilter.setOnClickListener { showFilterSheet() }

    // initPostingsAdapter dereferences postedLoadResponse with !!, so the launching intent must
    // carry a PostedLoadResponse extra.
    setHeader()
    initPostingsAdapter()

    createProgressDialogs()
    postIdEnabled = appPreferencesHelper.isPostIdEnabled()
  }

  /**
   * Picks the list to show from the include flags and sets the count label. With both flags true
   * (or both false) the response's postedLoads and totalPostingsCount are used as they are. Book
   * It Now only swaps in bookItNowLoadList, and standard only swaps in standardLoadList. Each swap
   * overwrites postedLoadResponse.postedLoads in place.
   */
  override fun initPostingsAdapter() {
    var numPostings = postedLoadResponse!!.totalPostingsCount
    if (includeBookItNow && !includeStandard) {
      postedLoadResponse!!.postedLoads = ArrayList(postedLoadResponse!!.bookItNowLoadList)
      numPostings = postedLoadResponse!!.totalBookItNowPostingsCount!!
    } else if (!includeBookItNow && includeStandard) {
      postedLoadResponse!!.postedLoads = ArrayList(postedLoadResponse!!.standardLoadList)
      numPostings = postedLoadResponse!!.totalPostingsCount - postedLoadResponse!!.totalBookItNowPostingsCount!!
    }

    binding.tvNumOfPostings.text =
      resources.getQuantityString(R.plurals.search_results, numPostings, numPostings)

    val noResultsMessage =
      getString(R.string.no_results_match)
    val emptyRecyclerViewAdapter =
      EmptyRecyclerViewAdapter(this, noResultsMessage)
    adapter = PostedLoadListAdapter(postedLoadResponse!!.postedLoads)
    // An empty list gets a placeholder adapter with the no-results message. The count check below
    // can also replace a non-empty list with the placeholder when the computed count is 0.
    if (!postedLoadResponse!!.postedLoads.isEmpty()) binding.rvSearchResults.adapter =
      adapter else binding.rvSearchResults.adapter = emptyRecyclerViewAdapter

    adapter!!.notifyDataSetChanged()
    if (numPostings == 0) {
      val emptyRecyclerViewAdapter2 =
        EmptyRecyclerViewAdapter(this, noResultsMessage)
      binding.rvSearchResults.adapter = emptyRecyclerViewAdapter2
    }
  }

  /**
   * Records the current search as a favorite locally. It appends a deep copy stamped with
   * favoriteRowId, so later edits to loadBuilderRequest (filter radius or posting type, restored
   * radii) do not change the stored entry. It requires a non-null loadBuilderRequest.
   */
  override fun updateFavoritesList() {
    val currentLoadBuilderRequest = copyRequest(getLoadBuilderRequest()!!)
    currentLoadBuilderRequest.rowId =
      favoriteRowId
    if (favoritesList == null) {
      favoritesList = ArrayList()
    }

    favoritesList!!.add(currentLoadBuilderRequest)
  }

  /**
   * Deep-copies the request by writing it to an in-memory Java serialization stream and reading it
   * back. This works only because LoadBuilderRequest is Serializable, which its use as a
   * serializable extra also relies on.
   */
  private fun copyRequest(request: LoadBuilderRequest): LoadBuilderRequest {
    val bytes = ByteArrayOutputStream()
    ObjectOutputStream(bytes).use { it.writeObject(request) }
    return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use {
      it.readObject() as LoadBuilderRequest
    }
  }

  /**
   * Toggles the favorite state of the current search. It reports the analytics event first, then
   * removes or saves depending on what getFavoriteState finds at click time.
   */
  val favoritesMenuListener: MenuItem.OnMenuItemClickListener =
    object : MenuItem.OnMenuItemClickListener {
      override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        AnalyticsEventUtils.reportAnalyticsEvent(
          this@SearchResultsActivity,
          AnalyticsEvents.FREIGHT_SEARCH,
          AnalyticsActions.FAVORITES
        )
        when (getFavoriteState()) {
          // Removal needs a known row id. getFavoriteState has just set favoriteRowId from the
          // matching entry, so 0 here means the entry had no id, and nothing is sent.
          FavoriteState.IS_FAVORITE ->
            if (favoriteRowId != 0) removeFavorite()
          FavoriteState.NOT_FAVORITE -> {
            // A new favorite takes its row id from the search response before the presenter is
            // asked to save it.
            favoriteRowId =
                postedLoadResponse!!.rowId
            saveFavorite()
          }

          FavoriteState.NO_SHOW -> {}
        }
        // Returning false leaves the click unconsumed, so normal menu dispatch still reaches
        // onOptionsItemSelected, which ignores items other than home.
        return false
      }
    }

  /**
   * Anonymous users see the same "Add Favorite" item, but tapping it opens the login screen with
   * the "BookmarkClick" tag instead of saving anything.
   */
  val bookmarkMenuListener: MenuItem.OnMenuItemClickListener =
    object : MenuItem.OnMenuItemClickListener {
      override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        CommonUtils.openLoginScreen(this@SearchResultsActivity, "BookmarkClick", true)
        return false
      }
    }

  /**
   * The presenter fills this list through updateActiveQuotes; each row tap passes it to the
   * details screen.
   */
  override fun getActiveQuotes(): ArrayList<ActiveLoadQuote> {
    return activeQuotes
  }

  override fun updateActiveQuotes(activeQuotes: ArrayList<ActiveLoadQuote>) {
    this.activeQuotes = activeQuotes
  }

  /**
   * Decides which heart icon to show. Searches not launched from the freight finder get NO_SHOW.
   * Otherwise the first stored favorite whose origin and destination city ids and radii, trailer
   * type and trailer size all equal the current request's counts as IS_FAVORITE, and as a side
   * effect favoriteRowId becomes its row id. No match, or a null or empty list, gives
   * NOT_FAVORITE.
   */
  fun getFavoriteState(): FavoriteState {
    if (fromFreightFinder) {
      if (favoritesList != null && favoritesList!!.isNotEmpty()) {
        // The request is dereferenced with !! inside the predicate, so a freight-finder launch
        // with a non-empty favorites list must also carry a LoadBuilderRequest.
        val favorite =
          favoritesList?.firstOrNull { item ->
            loadBuilderRequest!!.origin.cityId == item.origin.cityId &&
                loadBuilderRequest!!.origin.radius == item.origin.radius &&
                loadBuilderRequest!!.destination.cityId == item.destination.cityId &&
                loadBuilderRequest!!.destination.radius == item.destination.radius &&
                loadBuilderRequest!!.trailerTypeId == item.trailerTypeId &&
                loadBuilderRequest!!.trailerSizeId == item.trailerSizeId
          }

        if (favorite != null) {
          // favorites list has already been loaded and a favorite found
          favoriteRowId = favorite.rowId
          return FavoriteState.IS_FAVORITE
        }
      }
      return FavoriteState.NOT_FAVORITE
    } else return FavoriteState.NO_SHOW
  }

  /**
   * Rebuilt on every invalidateMenu or invalidateOptionsMenu call. Signed-in users get an outline
   * heart (add) or a filled heart (delete) based on getFavoriteState, and nothing for NO_SHOW.
   * Anonymous users always get the outline heart that routes to login.
   */
  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    if (menu != null) {
      if (!AuthUtils.isAnonymousRole(this)) {
        when (getFavoriteState()) {
          FavoriteState.NOT_FAVORITE -> menu.add("Add Favorite")
            .setIcon(R.drawable.ic_heart_outline)
            .setOnMenuItemClickListener(favoritesMenuListener)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
          FavoriteState.IS_FAVORITE -> menu.add("Delete Favorite")
            .setIcon(R.drawable.ic_heart)
            .setOnMenuItemClickListener(favoritesMenuListener)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
          else -> {}
        }
      } else {
        menu.add("Add Favorite")
          .setIcon(R.drawable.ic_heart_outline)
          .setOnMenuItemClickListener(bookmarkMenuListener)
          .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
      }
    }

    return super.onCreateOptionsMenu(menu)
  }

  /**
   * Sends the remembered row id to the presenter. The local list is trimmed afterwards through
   * removeFavoritesFromList.
   */
  fun removeFavorite() {
    presenter.removeFavorite(
      favoriteRowId
    )
  }

  override fun getLoadBuilderRequest(): LoadBuilderRequest? {
    return loadBuilderRequest
  }

  override fun getPostedLoadResponse(): PostedLoadResponse? {
    return postedLoadResponse
  }

  /**
   * Makes onCreateOptionsMenu run again so the heart icon matches the updated favorites list.
   */
  override fun invalidateMenu() {
    invalidateOptionsMenu()
  }

  /**
   * Styles the Book It Now toggle in the filter sheet; background and textColor are drawable and
   * color resource ids.
   */
  fun updateBookItNowButton(
    bookItNowFilterBinding: BottomSheetPostingSearchFilterBinding,
    background: Int,
    textColor: Int
  ) {
    bookItNowFilterBinding.btnBookItNow.background = ContextCompat.getDrawable(this, background)
    bookItNowFilterBinding.btnBookItNow.setTextColor(ContextCompat.getColor(this, textColor))
  }

  fun updateStandardButton(
    bookItNowFilterBinding: BottomSheetPostingSearchFilterBinding,
    background: Int,
    textColor: Int
  ) {
    bookItNowFilterBinding.btnStandard.background = ContextCompat.getDrawable(this, background)
    bookItNowFilterBinding.btnStandard.setTextColor(ContextCompat.getColor(this, textColor))
  }

  /**
   * Maps a radius to a seek-bar tick: 50 → 1 up to 300 → 7, for example 150 → 4. Any radius not in
   * the table, such as 120, gives tick 0, which toRadius turns back into 25.
   */
  fun toSeekBarProgress(progress: Int): Float {
    return when (progress) {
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

  /**
   * Inverse of toSeekBarProgress: tick 1 → 50 up to 7 → 300. Tick 0 or any unlisted tick gives 25,
   * so a round trip of 150 → 4 → 150 keeps the value.
   */
  fun toRadius(progress: Int): Int {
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

  override fun restartMainScreen() {
    AuthUtils.restartMainScreen(this)
  }

  override fun endAuthSession() {
    this.authUtils.launchEndSessionTab(this)
  }

  /**
   * The checks avoid re-setting the refresh state when it already has the wanted value.
   */
  override fun showRefreshingSpinner() {
    if (!binding.swipeRefreshSearchResults.isRefreshing) binding.swipeRefreshSearchResults.isRefreshing =
      true
  }

  /**
   * Starts a fresh search with the current request. It clears the header, shows a "Searching For
   * Loads..." placeholder, and asks the presenter for page 0. The pagination counter starts over
   * from there.
   */
  fun reloadPostings() {
    clearSearchCriteria()

    val searchingAdapter: RecyclerView.Adapter<*> =
      EmptyRecyclerViewAdapter(this, "Searching For Loads...")
    binding.rvSearchResults.adapter = searchingAdapter
    searchingAdapter.notifyDataSetChanged()

    page = 0
    presenter.getPostedLoads(page)
  }

  @SuppressLint("SetTextI18n")
  fun clearSearchCriteria() {
    binding.tvPostingsSearchCriteria.text = ""
    binding.tvNumOfPostings.text = "-- Search Results"
  }

  /**
   * Reports the failed booking, then shows a non-cancelable alert that only the shared Ok listener
   * can close.
   */
  override fun showBookingDeniedDialog() {

    AnalyticsEventUtils.reportAnalyticsEvent(
      this,
      AnalyticsEvents.BOOK_IT_NOW,
      AnalyticsActions.FAILED_BOOKING_SEARCH_RESULTS
    )

    val builder: AlertDialog.Builder = AlertDialog.Builder(this)

    builder.setTitle("Load Booking Denied")
    builder.setMessage(R.string.book_it_now_denied_text)

    builder.setPositiveButton("Ok", DismissClickListener.instance)
    builder.setCancelable(false)

    builder.show()
  }

  /**
   * Clears the loading guard, which lets the scroll listener request the next page again. It then
   * redraws the criteria text from the request when one exists.
   */
  override fun setHeader() {
    loading = false

    if (loadBuilderRequest != null) {
      binding.tvPostingsSearchCriteria.text = loadBuilderRequest?.searchCriteriaText(this)
    }
  }

  override fun hideRefreshingSpinner() {
    if (binding.swipeRefreshSearchResults.isRefreshing) binding.swipeRefreshSearchResults.isRefreshing =
      false
  }

  override fun showErrorCrouton(message: String) {
    DesignUtil.showErrorMessage(
      this,
      "An error has occurred while searching for additional loads",
      binding.root
    )
  }

  override fun showInformativeCrouton(message: String) {
    DesignUtil.showInformativeMessage(
      this,
      message,
      binding.root
    )
  }

  /**
   * Builds and shows the filter bottom sheet. It cannot be dismissed by touching outside or
   * pressing back, so it closes only through Apply or Cancel. The include flags change live while
   * the sheet is open: Cancel restores the values saved on entry, and Apply turns them into
   * request changes and reloads.
   */
  fun showFilterSheet() {
    val view = layoutInflater.inflate(R.layout.bottom_sheet_posting_search_filter, null)
    val postingSearchFilterSheet = BottomSheetDialog(this)
    postingSearchFilterSheet.setContentView(view)
    postingSearchFilterSheet.setCanceledOnTouchOutside(false)
    postingSearchFilterSheet.setCancelable(false)
    postingSearchFilterSheet.show()

    val filterBinding = BottomSheetPostingSearchFilterBinding.bind(view)

    // Entry values of the flags, kept so Cancel can undo toggles made in this sheet.
    val originalBookItNowState = includeBookItNow
    val originalStandardState = includeStandard

    setupFilterVisibility(filterBinding)

    // Radii are written only for ends that have a city, because the matching slider is hidden
    // otherwise. Example: pickup slider at tick 5 sets origin.radius to 200.
    filterBinding.btnBsPostingFilterApply.setOnClickListener {
      if (loadBuilderRequest != null && !loadBuilderRequest!!.origin.city.isNullOrEmpty()) {
        loadBuilderRequest!!.origin.radius =
          toRadius(filterBinding.seekBarBsFilterPickRadius.progress)
      }
      if (loadBuilderRequest != null && !loadBuilderRequest!!.destination.city.isNullOrEmpty()) {
        loadBuilderRequest!!.destination.radius =
          toRadius(filterBinding.seekBarBsFilterDropRadius.progress)
      }

      // Both types selected clears postingType, meaning no filter. Otherwise the single selected
      // type is sent.
      if (loadBuilderRequest != null) {
        if (includeStandard && includeBookItNow) {
          loadBuilderRequest!!.postingType = null
        } else if (includeBookItNow) {
          loadBuilderRequest!!.postingType = LoadBuilderRequest.PostingTypes.BOOK_IT_NOW
        } else {
          loadBuilderRequest!!.postingType = LoadBuilderRequest.PostingTypes.STANDARD
        }
      }

      reloadPostings()
      postingSearchFilterSheet.dismiss()
    }

    filterBinding.btnBsPostingFilterCancel.setOnClickListener {
      postingSearchFilterSheet.dismiss()
      includeBookItNow = originalBookItNowState
      includeStandard = originalStandardState
    }

    // Draws the initial toggle styles from the current flags: blue background with white text
    // means included, dashed border with black text means excluded.
    if (includeBookItNow && includeStandard) {
      updateBookItNowButton(
        filterBinding,
        R.drawable.button_blue_background,
        R.color.white
      )
      updateStandardButton(filterBinding, R.drawable.button_blue_background, R.color.white)
    } else if (includeBookItNow && !includeStandard) {
      updateBookItNowButton(
        filterBinding,
        R.drawable.button_blue_background,
        R.color.white
      )
      updateStandardButton(filterBinding, R.drawable.button_dashed_border, R.color.black)
    } else if (!includeBookItNow && includeStandard) {
      updateBookItNowButton(filterBinding, R.drawable.button_dashed_border, R.color.black)
      updateStandardButton(filterBinding, R.drawable.button_blue_background, R.color.white)
    } else {
      updateBookItNowButton(filterBinding, R.drawable.button_dashed_border, R.color.black)
      updateStandardButton(filterBinding, R.drawable.button_dashed_border, R.color.black)
    }

    // Tapping Book It Now turns it off only when standard is also on; in every other case it turns
    // it on. So the last selected type cannot be deselected. Tapping it while it is the only one
    // keeps it on and shows the filter-type toast. Example: BIN on, standard off, tap BIN → BIN
    // stays on, toast shown.
    filterBinding.btnBookItNow.setOnClickListener {
      if (includeBookItNow && includeStandard) {
        updateBookItNowButton(filterBinding, R.drawable.button_dashed_border, R.color.black)
        includeBookItNow = false
      } else {
        updateBookItNowButton(
          filterBinding,
          R.drawable.button_blue_background,
          R.color.white
        )
        includeBookItNow = true
      }

      if (!includeStandard && includeBookItNow) {
        Toast.makeText(
          this,
          R.string.freight_finder_filter_type_error,
          Toast.LENGTH_LONG
        ).show()
      }
    }

    // Mirror of the Book It Now toggle: standard can be turned off only while Book It Now is on.
    // Tapping it while it is the only one selected keeps it on and shows the same toast.
    filterBinding.btnStandard.setOnClickListener {
      if (includeStandard && includeBookItNow) {
        updateStandardButton(filterBinding, R.drawable.button_dashed_border, R.color.black)
        includeStandard = false
      } else {
        updateStandardButton(filterBinding, R.drawable.button_blue_background, R.color.white)
        includeStandard = true
      }

      if (includeStandard && !includeBookItNow) {
        Toast.makeText(
          this,
          R.string.freight_finder_filter_type_error,
          Toast.LENGTH_LONG
        ).show()
      }
    }
  }

  /**
   * True only when a request exists and its destination city is non-empty. This decides whether
   * the drop-radius slider is shown and written on Apply.
   */
  fun hasDestinationCity(): Boolean {
    return loadBuilderRequest != null && !(loadBuilderRequest!!.destination.city.isNullOrEmpty())
  }

  fun hasOriginCity(): Boolean {
    return loadBuilderRequest != null && !(loadBuilderRequest!!.origin.city.isNullOrEmpty())
  }

  /**
   * Attaches a custom indicator whose label shows the radius in miles terms of toRadius rather
   * than the raw tick, for example tick 3 shows "100".
   */
  @SuppressLint("InflateParams")
  fun setupRadiusIndicator(seekBar: IndicatorSeekBar) {
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val v = inflater.inflate(R.layout.custom_seekbar_indicator, null)

    val indicatorTextView = v.findViewById<TextView>(R.id.custom_progress_textView)

    seekBar.builder.setIndicatorCustomView(v).apply()

    seekBar.setOnSeekChangeListener(object : IndicatorSeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(
        seekBar: IndicatorSeekBar,
        progress: Int,
        progressFloat: Float,
        fromUserTouch: Boolean
      ) {
        indicatorTextView.text = toRadius(progress).toString()
      }

      override fun onSectionChanged(
        seekBar: IndicatorSeekBar,
        thumbPosOnTick: Int,
        textBelowTick: String,
        fromUserTouch: Boolean
      ) {}

      override fun onStartTrackingTouch(seekBar: IndicatorSeekBar, thumbPosOnTick: Int) {}
      override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
    })
  }

  /**
   * The booking-type section is shown only to authenticated non-drivers. Each radius slider is
   * shown only when its city is set, and it is preset from the request's current radius through
   * toSeekBarProgress.
   */
  fun setupFilterVisibility(filterBinding: BottomSheetPostingSearchFilterBinding) {
    if (canShowLoadBookingFilters()) {
      filterBinding.tvLoadBookingHeader.visibility = VISIBLE
      filterBinding.layoutLoadBookingFilters.visibility = VISIBLE
    } else {
      filterBinding.tvLoadBookingHeader.visibility = GONE
      filterBinding.layoutLoadBookingFilters.visibility = GONE
    }

    if (hasOriginCity()) {
      filterBinding.llFilterPickRadius.visibility = VISIBLE
      filterBinding.seekBarBsFilterPickRadius.isEnabled = true
      setupRadiusIndicator(filterBinding.seekBarBsFilterPickRadius)
      filterBinding.seekBarBsFilterPickRadius.setProgress(
        toSeekBarProgress(loadBuilderRequest!!.origin.radius)
      )
    } else {
      filterBinding.llFilterPickRadius.visibility = GONE
    }

    if (hasDestinationCity()) {
      filterBinding.llFilterDropRadius.visibility = VISIBLE
      filterBinding.seekBarBsFilterDropRadius.isEnabled = true
      setupRadiusIndicator(filterBinding.seekBarBsFilterDropRadius)
      filterBinding.seekBarBsFilterDropRadius.setProgress(
        toSeekBarProgress(loadBuilderRequest!!.destination.radius)
      )
    } else {
      filterBinding.llFilterDropRadius.visibility = GONE
    }
  }

  /**
   * Authentication is checked first, so an invalid session hides booking filters whatever the
   * role.
   */
  fun canShowLoadBookingFilters(): Boolean {
    if (!AuthUtils.isAuthenticationValid(this)) return false

    return !(AuthUtils.isDriverRole(this))
  }

  /**
   * The filter button appears when at least one sheet section would have content: a pickup slider,
   * a drop slider or the booking-type toggles.
   */
  fun canShowFilters(): Boolean {
    return hasOriginCity() || hasDestinationCity() || canShowLoadBookingFilters()
  }

  /**
   * Loads the next page near the end of the list. The last visible position must be within 5 items
   * of the end, not all postings may be loaded yet, and the loaded count must be an exact multiple
   * of 25.
   */
  fun attachPaginationListener(linearLayoutManager: LinearLayoutManager) {
    binding.rvSearchResults.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        visibleItemCount = binding.rvSearchResults.layoutManager!!.childCount
        totalItemCount = binding.rvSearchResults.layoutManager!!.itemCount
        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

        // Example: 8 visible from index 38 with 50 loaded gives 46 ≥ 45. If the total is 120, then
        // 50 < 120 and 50 % 25 == 0, so loading becomes true and page 1 is requested. A loaded
        // count of 60 would request nothing.
        if (!loading && visibleItemCount + firstVisibleItem >= totalItemCount - 5) {
          if (totalItemCount < postedLoadResponse!!.totalPostingsCount) {
            if (totalItemCount % 25 == 0) {
              loading = true
              page++
              presenter.getPostedLoads(page)
            }
          }
        }
      }
    })
  }

  /**
   * Turns the swipe gesture off again if anything enabled it. Any exception from the view is
   * ignored.
   */
  override fun onRefresh() {
    try {
      if (binding.swipeRefreshSearchResults.isEnabled) {
        binding.swipeRefreshSearchResults.isEnabled = false
      }
    } catch (e: Exception) {
    }
  }

  /**
   * The search and menu keys are consumed and do nothing. Back from the freight finder restores
   * the original radii and returns result 12 with the activity's own intent; otherwise back just
   * finishes.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_SEARCH) return true
    if (keyCode == KeyEvent.KEYCODE_MENU) return true
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (fromFreightFinder) {
        loadBuilderRequest!!.origin.radius = originRadius
        loadBuilderRequest!!.destination.radius = destinationRadius
        setResult(12, intent)
        finish()
        return true
      } else {
        finish()
      }
    }
    return false
  }

  /**
   * Same exit handling as the back key, applied to the toolbar up arrow.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      if (fromFreightFinder) {
        loadBuilderRequest!!.origin.radius = originRadius
        loadBuilderRequest!!.destination.radius = destinationRadius
        setResult(12, intent)
        finish()
        return true
      } else {
        finish()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Only dismisses when the dialog exists and is on screen, so repeated calls are harmless.
   */
  override fun dismissRemoveFavoriteProgressDialog() {
    if (removeFavoriteDialog != null && removeFavoriteDialog!!.isShowing) removeFavoriteDialog!!.dismiss()
  }

  override fun dismissSaveFavoriteProgressDialog() {
    if (saveFavoritesDialog != null && saveFavoritesDialog!!.isShowing) saveFavoritesDialog!!.dismiss()
  }

  /**
   * Replaces the list with a "No Results Found" placeholder. The count label is left unchanged.
   */
  override fun noResultsFound() {
    val emptyRecyclerViewAdapter = EmptyRecyclerViewAdapter(this, "No Results Found")
    binding.rvSearchResults.adapter = emptyRecyclerViewAdapter
    emptyRecyclerViewAdapter.notifyDataSetChanged()
  }

  /**
   * The intent parameter hides the activity's own intent, so the setResult calls below forward the
   * data returned by the child screen. Several checks can match the same result, and they run in
   * order.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
    Timber.d("RequestCode: %d\nResultCode: %d", requestCode, resultCode)
    // For request 26, result 18 with FinishAction "finish" closes this screen. Any other result
    // closes it and starts a new freight search from the current request, which requires
    // loadBuilderRequest to be non-null.
    if (requestCode == 26) {
      if (resultCode == 18) {
        if (intent != null) {
          val action = intent.getStringExtra("FinishAction")
          Timber.d("FinishAction: %s", action)
          if (!action.isNullOrEmpty()) {
            when (action) {
              "finish" -> {
                finish()
              }
            }
          }
        }
      } else {
        invalidateOptionsMenu()
        finish()
        this.commonUtils.searchFreight(
          this, loadBuilderRequest!!, binding.root,
          true, AnalyticsScreens.SCREEN_FF_SEARCH_RESULTS, AnalyticsActions.SEARCH_AND_QUOTE, true
        )
      }
    }
    // Result 25 from any child is passed up to this activity's caller, and the screen closes.
    if (resultCode == 25) {
      setResult(25, intent)
      finish()
    }
    // Request 36 is the code openBookItNowActivity uses. A positive bookedLoadPostId removes the
    // first load with that post id, decrements the total, and rebuilds the adapter. A missing
    // extra gives -1 and is ignored.
    if (requestCode == 36) {
      val bookedLoadId = intent?.getIntExtra("bookedLoadPostId", -1)

      // A valid booked post id identifies the load to remove from the current postings.
      if (bookedLoadId != null && bookedLoadId > 0) {
        var toRemove = postedLoadResponse!!.postedLoads
          .filter { it.postId == bookedLoadId }
        if (toRemove.isNotEmpty()) {
          postedLoadResponse!!.postedLoads.remove(toRemove[0])
          postedLoadResponse!!.totalPostingsCount--
          val numPostings = postedLoadResponse!!.totalPostingsCount
          binding.tvNumOfPostings.text =
            resources.getQuantityString(R.plurals.search_results, numPostings, numPostings)

          adapter = PostedLoadListAdapter(postedLoadResponse!!.postedLoads)
          binding.rvSearchResults.adapter = adapter
          adapter!!.notifyDataSetChanged()
        }
      }
    }

    // Request 37 is the code row taps use for the details screen, and a booked load is removed the
    // same way as for request 36.
    if (requestCode == 37) {
      val bookedLoadId = intent?.getIntExtra("bookedLoadPostId", -1)

      // A valid booked post id identifies the load to remove from the current postings.
      if (bookedLoadId != null && bookedLoadId > 0) {
        var toRemove = postedLoadResponse!!.postedLoads
          .filter { it.postId == bookedLoadId }
        if (toRemove.isNotEmpty()) {
          postedLoadResponse!!.postedLoads.remove(toRemove[0])
          adapter = PostedLoadListAdapter(postedLoadResponse!!.postedLoads)
          postedLoadResponse!!.totalPostingsCount--
          val numPostings = postedLoadResponse!!.totalPostingsCount
          binding.tvNumOfPostings.text =
            resources.getQuantityString(R.plurals.search_results, numPostings, numPostings)
          // This second assignment replaces the plural count text set just above with the
          // response's own label.
          binding.tvNumOfPostings.text = postedLoadResponse?.numberOfResultsLabel(resources)
          binding.rvSearchResults.adapter = adapter
          adapter!!.notifyDataSetChanged()
        }
      }
    }

    if (resultCode == 21) {
      this.finish()
    }
  }

  /**
   * On every resume a missing connection shows the network dialog. Otherwise active quotes are
   * refreshed for users with quotes access, so row taps pass current quotes to the details screen.
   */
  override fun onResume() {
    super.onResume()

    if (!SupportUtils.isNetworkConnected(this)) {
      SupportUtils.showNetworkDialog(this)
    } else if (AuthUtils.hasQuotesAccess(this)) {
      presenter.getActiveQuotes()
    }
  }

  /**
   * Both progress dialogs are dismissed when the activity pauses, whether or not they were
   * showing.
   */
  override fun onPause() {
    super.onPause()
    if (saveFavoritesDialog != null) saveFavoritesDialog!!.dismiss()
    if (removeFavoriteDialog != null) removeFavoriteDialog!!.dismiss()
  }

  /**
   * Launches booking with request code 36, and onActivityResult removes the booked load when the
   * screen returns.
   */
  override fun openBookItNowActivity(bookItNowLoad: BookItNowLoad) {
    Timber.e(Gson().toJson(bookItNowLoad))
    val activityIntent = Intent()
    activityIntent.putExtra("BookItNowLoad", bookItNowLoad)
    activityIntent.setClass(this, BookItNowActivity::class.java)
    startActivityForResult(activityIntent, 36)
  }

  fun saveFavorite() {
    presenter.saveFavorite(
      favoriteRowId
    )
  }

  /**
   * Drops every stored favorite carrying the current row id, then clears the id so
   * getFavoriteState starts fresh.
   */
  override fun removeFavoritesFromList() {
    if (favoritesList != null) {
      favoritesList!!.removeAll { it.rowId == favoriteRowId }
    }

    favoriteRowId = 0
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    // The phone permission request expects a single granted result
    if (requestCode == 1) {
      if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        Timber.i("GRANTED")
      } else {
        DesignUtil.showInformativeMessage(
          this,
          "You must allow the phone permission in order to make calls from the app.",
          binding.root
        )
        Timber.i("DENIED")
      }
    }
  }

  /**
   * Shows the dialog only when it exists and is not already visible, which avoids stacking
   * repeated show calls.
   */
  override fun showSaveFavoriteProgressDialog() {
    if (saveFavoritesDialog != null && !saveFavoritesDialog!!.isShowing) saveFavoritesDialog!!.show()
  }

  override fun showRemoveFavoriteProgressDialog() {
    if (removeFavoriteDialog != null && !removeFavoriteDialog!!.isShowing) removeFavoriteDialog!!.show()
  }

  /**
   * Builds the message from the ApiError JSON in the response body when one is present. A parse
   * failure or empty body keeps the default text.
   */
  override fun show401Message(responseString: String?) {
    var message = "Authorization has been denied for this request"
    try {
      if (!responseString.isNullOrEmpty()) {
        val error = Gson().fromJson(responseString, ApiError::class.java)
        message = error.message
      }
    } catch (ignored: java.lang.Exception) {
    }

    // An invalid session ends the auth session. A valid session with quotes access shows the error
    // in place. A valid session without quotes access restarts the main screen.
    if (!AuthUtils.isAuthenticationValid(this)) {
      this.authUtils.launchEndSessionTab(this)
      Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    } else {
      if (AuthUtils.hasQuotesAccess(this)) {
        DesignUtil.showErrorMessage(
          this,
          message,
          null
        )
      } else {
        AuthUtils.restartMainScreen(this)
        Toast.makeText(this, message, Toast.LENGTH_LONG)
          .show()
      }
    }
  }

  /**
   * Created once in onCreate. The show and dismiss methods null-check them in case they are called
   * earlier.
   */
  fun createProgressDialogs() {
    saveFavoritesDialog = DesignUtil.CustomProgressDialog(this, "Saving Favorite...")
    removeFavoriteDialog = DesignUtil.CustomProgressDialog(this, "Removing Favorite...")
  }

  /**
   * Binds posting rows for the list. Each row opens the details screen on tap, and its book and
   * call buttons act on that row's load.
   */
  inner class PostedLoadListAdapter(val postedLoads: List<PostedLoad>) :
    RecyclerView.Adapter<PostedLoadListAdapter.ViewHolder>() {

    inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val currentView = LayoutInflater.from(parent.context).inflate(
        R.layout.list_item_load_posting,
        parent,
        false
      )

      val viewBinding = ListItemLoadPostingBinding.bind(currentView)
      /**
       * Installed once per created view. The tapped position is looked up at click time because
       * recycled views move between positions. Taps are ignored while refreshing, and any
       * exception is swallowed.
       */
      viewBinding.root.setOnClickListener { view ->
        try {
          if (!binding.swipeRefreshSearchResults.isRefreshing) {
            val listItemPosition = binding.rvSearchResults.getChildLayoutPosition(view)
            val load = postedLoads[listItemPosition]

            if (load.isBookItNowLoad) {
              AnalyticsEventUtils.reportAnalyticsEvent(
                this@SearchResultsActivity,
                AnalyticsEvents.BOOK_IT_NOW,
                AnalyticsActions.BOOK_IT_NOW_SEARCH_RESULT_CARD_TAPPED
              )
            }

            Timber.e(Gson().toJson(load))
            val activityIntent = Intent()
            activityIntent.putExtra("FromTMH", false)
            activityIntent.putExtra("PostedLoad", load)
            // The current active quotes go with the load so the details screen can show an
            // existing quote.
            activityIntent.putExtra("ActiveQuotes", activeQuotes)

            activityIntent.setClass(
              this@SearchResultsActivity,
              LoadPostingDetailsActivity::class.java
            )
            // Request code 37 makes onActivityResult remove the load if it gets booked on the
            // details screen.
            startActivityForResult(activityIntent, 37)
          }
        } catch (e: Exception) {
        }
      }
      return ViewHolder(viewBinding.root)
    }

    /**
     * Book It Now rows show the rate header and total stops; standard rows show the standard
     * header and hide stops. The call-number field shows the post id or the alternate string
     * depending on the postIdEnabled preference.
     */
    override fun onBindViewHolder(aHolder: ViewHolder, position: Int) {
      val load = postedLoads[position]

      // bind in onCreateViewHolder attached the binding to the row view, which is why getBinding
      // finds it here.
      val viewBinding = DataBindingUtil.getBinding<ListItemLoadPostingBinding>(aHolder.itemView)
      viewBinding!!.postedLoad = load

      if (load.isBookItNowLoad) {
        viewBinding.tvBookItNowRate.text = load.bookItNowRateString
        viewBinding.llBookItNowHeader.visibility = VISIBLE
        viewBinding.tvStandardPostHeader.visibility = GONE
        viewBinding.tvPostingTotalStops.visibility = VISIBLE
      } else {
        viewBinding.tvStandardPostHeader.visibility = VISIBLE
        viewBinding.llBookItNowHeader.visibility = GONE
        viewBinding.tvPostingTotalStops.visibility = GONE
      }

      viewBinding.tvPostingCallNumber.text =
        if (postIdEnabled) load.getPostIdString() else load.getGetExtString()

      viewBinding.btnPostingCall.setOnClickListener {
        CommonUtils.callBrokerFromPosting(this@SearchResultsActivity, load, AnalyticsActions.SEARCH_RESULTS)
      }

      // The broker name is shown only to authenticated users; otherwise it and its separator dash
      // are hidden.
      if (AuthUtils.isAuthenticationValid(this@SearchResultsActivity)) {
        viewBinding.tvPostingBrokerName.visibility = VISIBLE
      } else {
        viewBinding.tvPostingBrokerName.visibility = GONE
        viewBinding.tvPostingDash.visibility = GONE
      }
      viewBinding.btnPostingBook.setOnClickListener {

        AnalyticsEventUtils.reportAnalyticsEvent(
          this@SearchResultsActivity,
          AnalyticsEvents.BOOK_IT_NOW,
          AnalyticsActions.BOOK_BUTTON_TAPPED_SEARCH_RESULTS
        )

        // Booking is validated by the presenter only when no refresh is in progress. The analytics
        // event is reported either way.
        if (!binding.swipeRefreshSearchResults.isRefreshing) {
          presenter.validateBookItNowPosting(load)
        }
      }
    }

    override fun getItemCount(): Int {
      return postedLoads.size
    }
  }

  /**
   * NO_SHOW is for searches not launched from the freight finder, where signed-in users get no
   * favorite icon.
   */
  enum class FavoriteState {
    IS_FAVORITE, NOT_FAVORITE, NO_SHOW
  }

  /**
   * Stateless, so one shared instance serves every dialog that only needs to close itself.
   */
  private class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
      dialog.dismiss()
    }

    companion object {
      val instance = DismissClickListener()
    }
  }
}
