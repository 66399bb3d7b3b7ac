/*
 * Shows one posted load as a map with origin and destination markers behind a bottom sheet that
 * holds the posting header, the additional details and a list of stops. onCreate reads the load
 * and any active quotes from intent extras, binds them to data-binding layouts, then requests the
 * map asynchronously and sets up the bottom sheet. The map's camera framing follows the sheet: the
 * collapsed state calls fitMapToBounds(true), the expanded state calls fitMapToBounds(false), and
 * touching the map collapses an expanded sheet. The quote and Book It Now buttons pass through
 * role checks and the presenter and launch child activities. Their results come back through
 * onActivityResult, which can update quoteAlreadySubmitted or pass a result code back to the
 * caller and finish.
 */
package com.jaldazo.ui.loadPostingDetails

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.databinding.ActivityLoadPostingDetailsBinding
import com.jaldazo.databinding.ListItemPostedLoadStopBinding
import com.jaldazo.models.bookItNow.BookItNowLoad
import com.jaldazo.models.loadQuote.ActiveLoadQuote
import com.jaldazo.models.postedLoadSearch.PostedLoad
import com.jaldazo.models.postedLoadSearch.PostedLoadPlace
import com.jaldazo.models.postedLoadSearch.PostedLoadStop
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.bookItNow.BookItNowActivity
import com.jaldazo.ui.submitQuote.SubmitQuoteActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the presenter's view, the map-ready callback, the TouchableWrapper interaction listener
 * and the permission-result callback, so all map, sheet and dialog work for the screen runs in
 * this one activity.
 */
@SuppressLint("UseValueOf")
class LoadPostingDetailsActivity : BaseActivity(), ILoadPostingDetailsView, OnMapReadyCallback, TouchableWrapper.UpdateMapAfterUserInteraction, ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Looked up in onCreate. After the first layout pass, its view's bottom margin is set to
     * locationSectionHeight and the map is requested again.
     */
    private lateinit var mapFragment: SupportMapFragment

    /**
     * Filled from the "ActiveQuotes" extra. Each entry is compared by postId with
     * postedLoad.parentPostId to detect a quote already made for this load.
     */
    private var activeQuotes: ArrayList<ActiveLoadQuote> = ArrayList()
    /**
     * Assigned in onCreate. fitMapToBounds(true) reads its peekHeight with !!, so the map height
     * it frames depends on this being set first.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private lateinit var binding: ActivityLoadPostingDetailsBinding
    /**
     * Null until onMapReady. The bottom sheet callback returns early while it is null, so no
     * camera work happens before the map exists.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Taken from the "FromTMH" extra. When true, leaving by back or up returns result 13 with a
     * "result" extra of 13.
     */
    private var fromTmh: Boolean = false
    /**
     * Stays 0 until the one-shot global layout listener runs. It is then used both as the map's
     * bottom margin and as the amount subtracted from the map height in fitMapToBounds(false).
     */
    private var locationSectionHeight: Int = 0
    private var fullBottomSheetHeight: Int = 0
    /**
     * Starts as an empty PostedLoad and is replaced only when the "PostedLoad" extra is present
     * and non-null.
     */
    private var postedLoad: PostedLoad = PostedLoad()

    @Inject
    internal lateinit var presenter: LoadPostingDetailsPresenter<ILoadPostingDetailsView>
    /**
     * Set to true by a matching active quote in onCreate or by a result-21 extra. Passed to
     * submitQuote so a repeat tap shows the already-submitted dialog.
     */
    private var quoteAlreadySubmitted = false

    /**
     * Shared stateless listener attached to the bookmark button in onCreate.
     */
    object BookmarkClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Intentionally does nothing.
        }
    }

    /**
     * Counts pickups (stopTypeId 1) and drops (stopTypeId 2) only to build the header, but gives
     * the full list to the adapter, so stops of any other type are still listed. A null or empty
     * list hides the whole stops card.
     */
    fun bindStopsInformation(postedLoadStops: ArrayList<PostedLoadStop>?) {

        if (postedLoadStops != null && postedLoadStops.isNotEmpty()) {
            val layoutParams = binding.layoutFragmentStopsInformation.cvStopsInformation.layoutParams as LinearLayout.LayoutParams
            // setMargins takes raw pixels. onCreate zeroes these margins just before calling this
            // method, so this call replaces the zeros whenever stops exist.
            layoutParams.setMargins(0, 4, 0, 8)
            binding.layoutFragmentStopsInformation.cvStopsInformation.layoutParams = layoutParams

            val picks: List<PostedLoadStop> = postedLoadStops.filter { it.stopTypeId == 1 }
            val drops: List<PostedLoadStop> = postedLoadStops.filter { it.stopTypeId == 2 }
            var stopsHeader: String

            if (postedLoad.isBookItNowLoad) {
                // The count is passed twice: once to pick the plural form and once as the format
                // argument. For example, 2 picks and 1 drop give a header built from the plural
                // texts for 2 and 1.
                val piksText = resources.getQuantityString(R.plurals.load_posting_stops_picks_header, picks.size, picks.size)
                val dropsText = resources.getQuantityString(R.plurals.load_posting_stops_drops_header, drops.size, drops.size)
                stopsHeader = resources.getString(R.string.load_posting_stops_picks_drops_header, piksText, dropsText)
            } else {
                stopsHeader = resources.getString(R.string.load_posting_stops_header)
            }

            binding.layoutFragmentStopsInformation.tvStopsInformationHeader.text = stopsHeader
            val layoutManager = LinearLayoutManager(this@LoadPostingDetailsActivity)
            binding.layoutFragmentStopsInformation.rvStops.layoutManager = layoutManager
            binding.layoutFragmentStopsInformation.rvStops.itemAnimator = DefaultItemAnimator()
            // The adapter keeps the same list reference, not a copy made here.
            binding.layoutFragmentStopsInformation.rvStops.adapter = StopsAdapter(postedLoadStops)

        } else {
            binding.layoutFragmentStopsInformation.root.visibility = View.GONE
        }

    }

    /**
     * The branch order decides the outcome. A guest-only user gets the guest dialog even if quote
     * access would also pass, quote access is checked before the anonymous role, and a user
     * matching none of the three gets no response.
     */
    fun submitQuote(alreadySubmitted: Boolean) {
        try {

            when {
                AuthUtils.isGuestRoleOnly(this) -> {
                    showGuestUserDialog()
                }
                AuthUtils.hasQuotesAccess(this) -> {

                    // The network check comes first, so the already-submitted dialog only appears
                    // while online.
                    if (SupportUtils.isNetworkConnected(this)) {
                        if (alreadySubmitted) {
                            showQuoteAlreadySubmittedDialog()
                        } else {
                            val intent: Intent = Intent(this, SubmitQuoteActivity::class.java)
                            intent.putExtra("PostedLoad", postedLoad)
                            // Request code 14 is handled in onActivityResult. Result 14 shows a
                            // sent toast, and result 21 can mark the quote as submitted and show
                            // its amount.
                            startActivityForResult(intent, 14)
                        }
                    } else {
                        SupportUtils.showNetworkDialog(this)
                    }
                }
                AuthUtils.isAnonymousRole(this) -> {
                    CommonUtils.openLoginScreen(this, "Load DetailsSubmit Quote", true)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only makes sections visible, never hides them. Anything not raised here keeps the visibility
     * set in its layout.
     */
    fun bindPostingHeader() {
        // If this is a Book It Now load
        if (postedLoad.isBookItNowLoad) {
            binding.layoutListItemPosting.llBookItNowHeader.setVisibility(View.VISIBLE)

            // If load has temperature, show temperature section, otherwise keep it GONE
            if (!postedLoad.temperature.isNullOrEmpty()) {
                binding.layoutFragmentAdditionalDetails.llAdditionalDetailsTemp.visibility = View.VISIBLE
            }

            // Always show commodity & load requirements information in Book It Now loads
            binding.layoutFragmentAdditionalDetails.llAdditionalDetailsCommodity.visibility = View.VISIBLE
            binding.layoutFragmentAdditionalDetails.llAdditionalDetailsLoadRequirements.visibility = View.VISIBLE

            // Taps are reported to analytics even when the progress layout blocks validation.
            // Otherwise the presenter validates the load.
            binding.layoutListItemPosting.btnPostingBook.setOnClickListener {
                AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.BOOK_IT_NOW, AnalyticsActions.BOOK_BUTTON_TAPPED_LOAD_DETAILS)

                // Skip validation while the progress layout is visible
                with(binding.loadPostingProgressLayout) {
                    if (root.visibility == View.VISIBLE) return@setOnClickListener
                }

                presenter.validateBookItNowPosting(postedLoad)
            }

        } else {

            // Standard posting
            binding.layoutListItemPosting.tvPostingTotalStops.visibility = View.GONE
            binding.layoutListItemPosting.tvStandardPostHeader.visibility = View.VISIBLE

        }

    }

    /**
     * Adds a marker for origin and destination, includes each in the bounds, then frames the
     * camera. true suits the collapsed sheet and false suits the expanded sheet. Each call adds
     * new markers to the map.
     */
    fun fitMapToBounds(both: Boolean) {
        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
        val markers: HashMap<Marker, PostedLoadPlace> = HashMap()

        postedLoad.origin?.let {
            // A latitude of exactly 0.0 is treated as a missing location and the place is skipped.
            // Longitude is not checked.
            if (it.latitude != 0.0) {
                val markerOptions: MarkerOptions = MarkerOptions()
                val latLng: LatLng = LatLng(it.latitude, it.longitude)
                markerOptions.position(latLng)
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_pick_navy))
                builder.include(latLng)
                // Safe to dereference only because every caller runs after onMapReady has stored
                // the map.
                markers.put(googleMap!!.addMarker(markerOptions), it)
            }
        }

        postedLoad.destination?.let {
            if (it.latitude != 0.0) {
                val markerOptions: MarkerOptions = MarkerOptions()
                val latLng: LatLng = LatLng(it.latitude, it.longitude)
                markerOptions.position(latLng)
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_drop_black))
                builder.include(latLng)
                markers.put(googleMap!!.addMarker(markerOptions), it)
            }
        }

        try {
            // If neither place was included, build() throws an IllegalStateException, and the
            // catch below leaves the camera where it was.
            var bounds: LatLngBounds = builder.build()
            // These are the pixel heights for 56dp and 48dp. Both are subtracted from the height
            // given to the camera so markers are not framed under the sheet.
            val markerHeight: Int = SupportUtils.getPixelsFromDip(this, 56.0f)
            val markerHeightHalf: Int = SupportUtils.getPixelsFromDip(this, 48.0f)
            val cu: CameraUpdate

            if (both) {

                var sw = LatLng(bounds.southwest.latitude - 6, bounds.southwest.longitude - 2)
                var ne = LatLng(bounds.northeast.latitude - 6, bounds.northeast.longitude - 2)
                // The difference of absolute values equals the span when both points are in the
                // same hemisphere. For example, south-west latitude 32.0 and north-east latitude
                // 35.0 give a latDif of 3.0.
                val latDif = Math.abs(Math.abs(bounds.northeast.latitude) - Math.abs(bounds.southwest.latitude)).toFloat()
                val lonDif = Math.abs(Math.abs(bounds.northeast.longitude) - Math.abs(bounds.southwest.longitude)).toFloat()

                Timber.e("latDif $latDif")
                Timber.e("lonDif $lonDif")

                // Small latitude span with a wide longitude span. Both corners move south by
                // multiples of latDif, so the real points sit toward the top of the framed area.
                // With latDif 2 and latitudes 32 and 34, the corners become 28.2 and 32.8.
                if (latDif <= 4f && lonDif > 4f)
                {
                    Timber.e("bound1")
                     sw = LatLng(bounds.southwest.latitude - latDif * 1.9, bounds.southwest.longitude - 0)
                     ne = LatLng(bounds.northeast.latitude - latDif * 0.6, bounds.northeast.longitude - 0)

                }

                // Both spans are wide. Fixed shifts move the box 6° and 3° south and 1° west at
                // both corners.
                if (latDif > 4f && lonDif > 4f)
                {
                    Timber.e("bound2")
                    sw = LatLng(bounds.southwest.latitude - 6, bounds.southwest.longitude - 1)
                    ne = LatLng(bounds.northeast.latitude - 3, bounds.northeast.longitude - 1)

                }

                // Both spans are small. The latitude shift scales with latDif, and the longitude
                // shifts west by a tenth of lonDif at both corners.
                if (latDif <= 4f && lonDif <= 4f)
                {
                    Timber.e("bound3")
                    sw = LatLng(bounds.southwest.latitude - latDif * 1.6, bounds.southwest.longitude - lonDif * 0.1)
                    ne = LatLng(bounds.northeast.latitude - latDif * 0.6, bounds.northeast.longitude - lonDif * 0.1)

                }

                // Wide latitude with a narrow longitude. The same fixed southward shifts as the
                // both-wide case apply, but longitude is left unchanged.
                if (latDif > 4f && lonDif <= 4f)
                {
                    Timber.e("bound4")
                    sw = LatLng(bounds.southwest.latitude - 6, bounds.southwest.longitude - 0)
                    ne = LatLng(bounds.northeast.latitude - 3, bounds.northeast.longitude - 0)

                }

                // The overload with explicit width and height frames the box inside screen height
                // minus peekHeight and both marker heights, with 150px padding. It does not need
                // the map view to have been laid out.
                cu = CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds(sw, ne),
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels - bottomSheetBehavior!!.peekHeight - markerHeight - markerHeightHalf,
                    150
                )
            } else {
                // Expanded sheet: raising the north-east corner by 0.5° leaves room above the
                // northern marker. If the layout listener has not run yet, locationSectionHeight
                // is 0 and only the marker heights are subtracted.
                bounds.northeast.let {
                    bounds = LatLngBounds(bounds.southwest, LatLng(it.latitude + 0.5, it.longitude))
                }
                cu = CameraUpdateFactory.newLatLngBounds(bounds, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels - (locationSectionHeight + markerHeight + markerHeightHalf), 200)
            }

            googleMap?.let {
                it.animateCamera(cu)
            }

        } catch (e: Exception) {

        }

    }

    /**
     * The positive button finishes the activity back to the search screen. Because the dialog is
     * cancelable, dismissing it any other way keeps this screen open.
     */
    private fun showQuoteAlreadySubmittedDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Quote Already Submitted")
        builder.setMessage("Quote has already been submitted for this load.")
        builder.setPositiveButton("Back to Search", DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            finish()
        })
        builder.setCancelable(true)
        builder.show()
    }

    private fun showGuestUserDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Guest User")
        builder.setMessage(getResources().getString(R.string.txt_quote_guest_dialog))
        builder.setPositiveButton("Ok", GuestDialogDismissListener)
        builder.setCancelable(true)
        builder.show()
    }

    /**
     * Stateless, so a single object instance serves every guest dialog.
     */
    object GuestDialogDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Stateless dismiss handler for the non-cancelable booking-denied dialog.
     */
    object BookingDeniedDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * The checks are separate ifs rather than an else chain. resultCode 18 and 25 are acted on
     * whatever the request code, and one result can match more than one check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        Timber.e("requestCode $requestCode")
        Timber.e("resultCode $resultCode")

        if (requestCode == 14) {
            if (resultCode == 14) {
                Toast.makeText(this, "Your message has been sent to the broker.", Toast.LENGTH_LONG).show()
            }
            if (resultCode == 21) {
                Timber.e("II WORKED")
                data?.let {
                    // "MyQuote" is read only inside this branch, so a quote amount without the
                    // "QuoteAlreadySubmitted" extra is ignored.
                    if (it.hasExtra("QuoteAlreadySubmitted")) {
                        quoteAlreadySubmitted = it.getBooleanExtra("QuoteAlreadySubmitted", false)
                        // A false value never clears the flag or the button's selected state. It
                        // only leaves them as they were.
                        if (quoteAlreadySubmitted) {
                            binding.btnPostingDetailQuote.setSelected(true)
                        }

                        if (it.hasExtra("MyQuote")) {
                            if (!it.getStringExtra("MyQuote").isNullOrEmpty()) {
                                binding.layoutFragmentAdditionalDetails.tvAdditionalDetailsMyQuote.setText(it.getStringExtra("MyQuote"))

                            }
                        }
                    }
                }

            }
        }

        // Re-runs the quote flow with the current flag, but only once authentication is valid.
        if (resultCode == 18) {
            if (AuthUtils.isAuthenticationValid(this)) {
                submitQuote(quoteAlreadySubmitted)
            }
        }

        // Passes result 25 and its data straight on to this activity's caller.
        if (resultCode == 25) {
            setResult(25, data)
            finish()
        }

        if (requestCode == 36) {
            // A null intent gives null and a missing extra gives -1. Only a positive ID makes this
            // screen return result 37 with that ID.
            val bookedLoadPostId: Int? = data?.getIntExtra("bookedLoadPostId", -1)
            if (bookedLoadPostId != null && bookedLoadPostId > 0) {
                val intent = Intent()
                intent.putExtra("bookedLoadPostId", bookedLoadPostId)
                setResult(37, intent)
                finish()
            }
        }

        // Any result for request 26, whatever its code, closes this screen with result 21.
        if (requestCode == 26) {
            setResult(21)
            finish()
        }

    }

    /**
     * The binding must exist before showProcessingLayout and every bind call below. The intent
     * extras are read before any view gets postedLoad.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_load_posting_details) as ActivityLoadPostingDetailsBinding
        presenter.onAttach(this)
        CommonUtils.setActivityTheme(this)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = "Load Details"
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        showProcessingLayout(false)

        // Analytics logging
        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_LOAD_DETAILS)

        if (intent.extras != null) {
            if (intent.hasExtra("PostedLoad")) {
                // These are unchecked casts. A non-null extra of another type would throw here.
                if (intent.getSerializableExtra("PostedLoad") != null) {

                    postedLoad = intent.getSerializableExtra("PostedLoad") as PostedLoad
                }
            }

            if (intent.hasExtra("FromTMH")) {
                fromTmh = intent.getBooleanExtra("FromTMH", false)
            }

            if (intent.hasExtra("ActiveQuotes")) {
                if (intent.getSerializableExtra("ActiveQuotes") != null) {
                    activeQuotes = intent.getSerializableExtra("ActiveQuotes") as ArrayList<ActiveLoadQuote>
                }
            }

        }

        // Every matching quote sets the flag. If several match, the last one's rateString is the
        // one shown.
        activeQuotes.forEach {
            if (it.postId == postedLoad.parentPostId) {
                quoteAlreadySubmitted = true
                binding.btnPostingDetailQuote.setSelected(true)
                binding.layoutFragmentAdditionalDetails.tvAdditionalDetailsMyQuote.setText(it.rateString)
            }
        }

        /* set databinding on header and additional details layouts */
        binding.postedLoad = postedLoad
        binding.layoutListItemPosting.setPostedLoad(postedLoad)
        // The posting card's margins are zeroed here and its favorite, call and button row are
        // hidden in the lines that follow.
        var layoutParams: LinearLayout.LayoutParams = binding.layoutListItemPosting.cvLoadPosting.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        layoutParams.setMarginEnd(0)
        layoutParams.setMarginStart(0)
        binding.layoutListItemPosting.cvLoadPosting.layoutParams = layoutParams
        binding.layoutListItemPosting.btnPostingFavorite.setVisibility(View.INVISIBLE)
        binding.layoutListItemPosting.btnPostingCall.setVisibility(View.INVISIBLE)
        binding.layoutListItemPosting.llPostingButtons.setVisibility(View.GONE)
        // The broker name is shown only to users with valid authentication.
        if (AuthUtils.isAuthenticationValid(this)) {
            binding.layoutListItemPosting.tvPostingBrokerName.setVisibility(View.VISIBLE)
        } else {
            binding.layoutListItemPosting.tvPostingBrokerName.setVisibility(View.GONE)
        }
        // Shows the text produced by postedLoad.getPostIdExtString.
        binding.layoutListItemPosting.tvPostingCallNumber.setText(postedLoad.getPostIdExtString(this))
        bindPostingHeader()
        binding.layoutFragmentAdditionalDetails.setPostedLoad(postedLoad)
        layoutParams = binding.layoutFragmentStopsInformation.cvStopsInformation.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        layoutParams.setMarginEnd(0)
        layoutParams.setMarginStart(0)
        binding.layoutFragmentStopsInformation.cvStopsInformation.layoutParams = layoutParams
        bindStopsInformation(postedLoad.postedLoadStops)

        // The map is requested here and again from the layout listener, so onMapReady can run
        // twice. Each run frames the map for the collapsed sheet.
        mapFragment = supportFragmentManager.findFragmentById(R.id.posting_details_map) as SupportMapFragment
        mapFragment!!.getMapAsync(this)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.postingDetailsBottomSheet)
        bottomSheetBehavior?.let {
            // Only the settled expanded and collapsed states refit the map. Dragging and settling
            // states are ignored.
            it.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    Timber.e("newState $newState")
                    if (googleMap == null) return
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        fitMapToBounds(false)
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        fitMapToBounds(true)
                    }
                }
            })
        }

        // Removes itself first so it runs once. It sets locationSectionHeight to 56dp + 6dp + 9dp
        // plus the location row's measured height. At density 2, that is 112 + 12 + 18 = 142px,
        // plus a 200px row, giving 342px.
        binding.layoutListItemPosting.llPostingLocation.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                binding.layoutListItemPosting.llPostingLocation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val toolbarHeight: Int = SupportUtils.getPixelsFromDip(this@LoadPostingDetailsActivity, 56.0f)
                val margin: Int = SupportUtils.getPixelsFromDip(this@LoadPostingDetailsActivity, 6.0f)
                val minBottomPadding: Int = SupportUtils.getPixelsFromDip(this@LoadPostingDetailsActivity, 9.0f)
                locationSectionHeight = toolbarHeight + margin + minBottomPadding
                locationSectionHeight = locationSectionHeight + binding.layoutListItemPosting.llPostingLocation.measuredHeight
                fullBottomSheetHeight = binding.postingDetailsBottomSheet.measuredHeight

                Timber.e("height $locationSectionHeight")
                val params: ViewGroup.MarginLayoutParams = mapFragment.view?.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = locationSectionHeight
                mapFragment.view?.layoutParams = params
                // Asks for the map again so it is framed after the new bottom margin is applied.
                mapFragment.getMapAsync(this@LoadPostingDetailsActivity)
            }
        })

        /* bottom sheet cannot be hidden */
        bottomSheetBehavior?.setHideable(false)

        /* click listener for bottom sheet to expand and collapse */
        val listener = View.OnClickListener {

            bottomSheetBehavior?.let {
                if (it.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    it.state = BottomSheetBehavior.STATE_EXPANDED
                } else if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                    it.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
        // Starts collapsed, matching the fitMapToBounds(true) framing that onMapReady applies.
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        binding.postingDetailsBottomSheet.setOnClickListener(listener)

        /* set listeners for buttons */
        if (AuthUtils.isDriverRole(this)) {
            binding.btnPostingDetailQuote.setVisibility(View.GONE)
        }

        binding.btnPostingDetailQuote.setOnClickListener {

            if (postedLoad.isBookItNowLoad) {
                AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.BOOK_IT_NOW, AnalyticsActions.QUOTE)
            }

            submitQuote(quoteAlreadySubmitted)

        }

        // Book It Now loads and standard loads use different call helpers and analytics actions,
        // and both read the load from the binding.
        binding.btnPostingDetailCallBroker.setOnClickListener {
            if (postedLoad.isBookItNowLoad) {
                CommonUtils.callBrokerFromBookItNowPosting(this, binding.postedLoad!!, AnalyticsActions.CALL_BROKER)
            } else {
                CommonUtils.callBrokerFromPosting(this, binding.postedLoad!!, AnalyticsActions.LOAD_DETAILS)
            }
        }

        binding.btnPostingDetailBookmark.setOnClickListener(BookmarkClickListener)
    }

    /**
     * The menu and search keys are swallowed. Back finishes this screen, with result 13 if fromTmh
     * is set. Any other key returns false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        when (keyCode) {

            KeyEvent.KEYCODE_MENU -> {
                return true
            }

            KeyEvent.KEYCODE_SEARCH -> {
                return true
            }

            KeyEvent.KEYCODE_BACK -> {
                if (fromTmh) {
                    val intent = Intent()
                    intent.putExtra("result", 13)
                    setResult(13, intent)
                }
                finish()
                return true
            }

            else -> {
            }
        }

        return false
    }

    /**
     * Turns off the zoom buttons but keeps pinch zoom. The map is stored before fitMapToBounds,
     * which needs it.
     */
    override fun onMapReady(gMap: GoogleMap) {

        gMap.getUiSettings().setZoomControlsEnabled(false)
        gMap.getUiSettings().setZoomGesturesEnabled(true)
        googleMap = gMap

        MapsInitializer.initialize(getApplicationContext())

        fitMapToBounds(true)
    }

    /**
     * The up arrow behaves like back: result 13 when fromTmh is set, then finish.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                if (fromTmh) {
                    val intent = Intent()
                    intent.putExtra("result", 13)
                    setResult(13, intent)
                }
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Request code 1 handles the phone permission. The call proceeds only when exactly one result
     * was returned and it was granted, and it uses the salesperson's first name, the stored number
     * and the extension.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        when (requestCode) {
            1 -> {
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Timber.i("GRANTED")
                    AnalyticsEventUtils.reportAnalyticsEvent(this@LoadPostingDetailsActivity, AnalyticsEvents.CALL_BROKER, AnalyticsActions.LOAD_DETAILS)

                    CommonUtils.callTqlNumber(this, binding.postedLoad?.salesPersonFirstName
                            , SharedPreferencesManager.getTqlNumber(this)!!.number, binding.postedLoad?.extensionString, null)
                }
                else {
                    Toast.makeText(this, "You must allow the phone permission in order to make calls from the app.", Toast.LENGTH_LONG).show()
                    Timber.i("DENIED")
                }
            }
        }
    }

    /**
     * Collapsing the sheet here fires the sheet callback, which refits the map with
     * fitMapToBounds(true).
     */
    override fun onUpdateMapAfterUserInteraction() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Uses request code 36. A positive "bookedLoadPostId" coming back makes this screen return
     * result 37.
     */
    override fun openBookItNowActivity(bookItNowLoad: BookItNowLoad) {
        Timber.e(Gson().toJson(bookItNowLoad))
        val intent = Intent()
        intent.putExtra("BookItNowLoad", bookItNowLoad)
        intent.setClass(this, BookItNowActivity::class.java)
        startActivityForResult(intent, 36)
    }

    /**
     * Not cancelable, so only the Ok button closes it. The failed booking is reported to analytics
     * first.
     */
    override fun showBookingDeniedDialog() {
        AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.BOOK_IT_NOW, AnalyticsActions.FAILED_BOOKING_LOAD_DETAILS)

        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Load Booking Denied")
        builder.setMessage(R.string.book_it_now_denied_text)
        builder.setPositiveButton("Ok", BookingDeniedDismissListener)
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * The Book It Now button checks this same root visibility and ignores taps while it is
     * visible.
     */
    override fun showProcessingLayout(doShow: Boolean) {
        with(binding.loadPostingProgressLayout) {
            if (doShow) root.visibility = View.VISIBLE
            else root.visibility = View.GONE
        }
    }

    /**
     * Binds each stop through the data-binding row layout. The item count is the list's size, so
     * an empty list shows no rows.
     */
    inner class StopsAdapter(
        postedLoadStops: ArrayList<PostedLoadStop>
    ) : RecyclerView.Adapter<StopsAdapter.ViewHolder>() {
        private val stops: ArrayList<PostedLoadStop> = postedLoadStops

        override fun getItemCount() = stops.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val stop: PostedLoadStop = stops[position]
            // The !! relies on onCreateViewHolder having called bind, which attaches the binding
            // to the row's root view.
            val binding: ListItemPostedLoadStopBinding = DataBindingUtil.getBinding<ListItemPostedLoadStopBinding>(holder.itemView)!!
            binding.postedLoadStop = stop
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            var view: View = inflater.inflate(R.layout.list_item_posted_load_stop, parent, false)
            // bind ties the binding to the inflated view, so getRoot returns that same view and
            // getBinding can find the binding later.
            val binding: ListItemPostedLoadStopBinding? = ListItemPostedLoadStopBinding.bind(view)
            view = binding!!.getRoot()

            return ViewHolder(view)
        }

        /**
         * Holds no fields. Row data is reached through the view's binding.
         */
        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {

        }

    }
}
