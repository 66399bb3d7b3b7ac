/*
 * Lets a driver send one location report, a check call, for the load passed in the launching
 * intent, with either the device's GPS position or a city and state picked from a search dialog.
 * The location comes from the fused provider's last known fix, or else from a single high-accuracy
 * update. It is reverse-geocoded off the main thread into a GPS-typed CheckCall, and the map shows
 * a marker for it. Picking a search result replaces the CheckCall with a driver-defined one. The
 * send button fills in remarks, temperature and PO number, asks the presenter to validate and
 * submit, and addCheckCallResponse handles the status code that comes back. The checkCall field is
 * shared by all these paths, and each location source swaps in a fresh instance, so the last one
 * to finish wins.
 */
package com.jaldazo.ui.one_time_check_call

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.apis.shared.LocationController
import com.jaldazo.core.data.models.TQLLocation
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.myLoads.CheckCall.CheckCallType
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.databinding.ActivityOneTimeCheckCallBinding
import com.jaldazo.models.checkCalls.OneTimeCheckCallLocation
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.support.support.extensions.isValidTemperature
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.main.MainNavigationRoutes
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Acts as the view for OneTimeCheckCallPresenter, as the map-ready callback for the
 * SupportMapFragment, and as the receiver of the location permission result.
 */
class OneTimeCheckCallActivity : BaseActivity(), IOneTimeCheckCallView, OnMapReadyCallback,
    ActivityCompat.OnRequestPermissionsResultCallback {

    // Dialogs
    private var cityStateDialog: AlertDialog? = null

    // Menus
    private var menuItem: MenuItem? = null

    // Location
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Most recent device fix, from the last known location or from a live update; null when none
     * was found. Geocoding, the map marker and the accuracy sent with the check call all read it.
     */
    private var lastLocation: Location? = null
    /**
     * Created in startLocationUpdates. It stays null until then, so stopLocationUpdates has to
     * cope with a null value.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Keeps startLocationUpdates from registering a second request while one is active.
     * stopLocationUpdates clears it.
     */
    private var locationUpdatesStarted = false

    // Check Call
    private var checkCall: CheckCall = CheckCall()
    /**
     * Set when a submission is handed to the presenter and cleared in addCheckCallResponse. While
     * it is set, further taps on the send button do nothing.
     */
    private var checkCallInProgress: Boolean = false
    /**
     * Replaced from the "MobileLoad" intent extra in onCreate. Its poNumber feeds the toolbar
     * title and the check call, and its isReefer flag controls the temperature row and which
     * analytics actions are sent.
     */
    private var mobileLoad: MobileLoad = MobileLoad()

    // Helpers
    @Inject
    internal lateinit var presenter: OneTimeCheckCallPresenter<IOneTimeCheckCallView>
    @Inject
    lateinit var locationController: LocationController
    @Inject
    lateinit var authUtils: AuthUtils

    /**
     * Set in onCreate before anything touches a view. Every listener and toggle reads it.
     */
    private lateinit var binding: ActivityOneTimeCheckCallBinding
    /**
     * Stays null until onMapReady, so updateMapMarker only draws when the map has arrived.
     */
    private var map: GoogleMap? = null
    /**
     * Asking it for the map again makes onMapReady run again, and that is how
     * resolveLocationAddress redraws the marker.
     */
    private var mapFragment: SupportMapFragment? = null

    companion object {
        /**
         * Extra key put as true in the result intent after a successful send.
         */
        const val CHECK_CALL_SENT_SUCCESSFULLY = "isCheckCallSent"
    }

    // Override

    override fun addCheckCallResponse(statusCode: Int, checkCall: CheckCall) {
        // Branches are checked in order, so any code whose decimal text starts with "2" counts as
        // success before the 401 and 507 checks run. For example, 201 becomes "201" and succeeds.
        when {
            statusCode.toString().startsWith("2") -> {
                val intent = Intent()
                intent.putExtra(
                    "MainNav",
                    MainNavigationRoutes.TRACKING
                )
                // The result intent carries the tracking route under "MainNav" plus the sent flag,
                // and goes back with result code 24.
                intent.putExtra(CHECK_CALL_SENT_SUCCESSFULLY, true)
                setResult(24, intent)
                finish()
                // The toast is created after finish(). finish() only schedules the activity's end,
                // so the message still appears.
                Toast.makeText(
                    this,
                    "Your check call has been sent successfully",
                    Toast.LENGTH_LONG
                ).show()
            }
            // The session is treated as ended and the end-session tab is launched through
            // AuthUtils.
            statusCode == 401 -> {
                authUtils.launchEndSessionTab(this)
            }
            // For 507 the error is shown and reported, and then the screen closes.
            statusCode == 507 -> {
                Toast.makeText(
                    this,
                    "An error occurred while submitting your check call",
                    Toast.LENGTH_LONG
                ).show()
                reportErrorAnalytics()
                finishActivity()
            }
            else -> {
                // For any other failure the screen stays open with the form intact, so the driver
                // can send again.
                reportErrorAnalytics()
                Toast.makeText(
                    this,
                    "An error occurred while submitting your check call",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // Runs after every branch, which re-enables the send button.
        checkCallInProgress = false
    }

    /**
     * Used by the back key, the home button, the access check and the 26/18 result. In each case
     * it closes the screen without setting a result of its own.
     */
    override fun finishActivity() {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "MainNav",
            MainNavigationRoutes.TRACKING
        )
        finish()
    }

    override fun initListeners() {
        // Remarks
        val remarks = SharedPreferencesManager.getCheckCallRemarks(this)
        // The remarks list from preferences must not be null. The hint entry is appended last and
        // then selected. For example, with three stored remarks the hint sits at index 3 and
        // setSelection(3) shows it.
        remarks!!.add("Select a Status")
        val remarksAdapter: ArrayAdapter<String> =
            SupportUtils.SpinnerHintAdapter(this, R.layout.spinner_left_layout, remarks)
        remarksAdapter.setDropDownViewResource(R.layout.spinner_remarks)
        binding.spinnerRemarks.adapter = remarksAdapter
        binding.spinnerRemarks.setSelection(remarks.size - 1)

        // Location
        binding.cardCheckCallLocation.setOnClickListener { openCityStateSearchDialog() }

        // Submit Check Call
        binding.btnSendCheckCall.setOnClickListener {
            // A tap is ignored while a send is in progress or while the map loading view is
            // showing.
            if (!checkCallInProgress && binding.mapCheckCallLoading.visibility != View.VISIBLE) {
                if (SupportUtils.isNetworkConnected(this)) {
                    // This starts an asynchronous location refresh. If it completes,
                    // resolveLocationAddress can replace checkCall after this handler has already
                    // used it.
                    requestLastLocation()
                    checkCall.poNumber = mobileLoad.poNumber
                    // Analytics are reported before validation, so they are sent even when
                    // isFormValid then rejects the form.
                    reportCheckCallAnalytics(mobileLoad.isReefer, checkCall.checkCallType)
                    // The hint text is never stored as a remark. If the hint is still selected,
                    // any earlier remark on checkCall is kept.
                    if (binding.spinnerRemarks.selectedItem.toString() != "Select a Status") {
                        checkCall.remarks = binding.spinnerRemarks.selectedItem.toString()
                    }
                    val temperature = binding.etCheckCallTemperature.text.toString()
                    // A valid entry is normalized through Double. For example, "72.50" becomes
                    // 72.5 and is stored as "72.5". Empty or invalid text clears the temperature
                    // to null.
                    if (temperature.isNotEmpty() && temperature.isValidTemperature()) {
                        checkCall.temperature = temperature.toDoubleOrNull().toString()
                    } else {
                        checkCall.temperature = null
                    }
                    if (presenter.isFormValid(checkCall)) {
                        checkCallInProgress = true
                        // Latitude and longitude must be non-null by this point, because the
                        // non-null assertions throw otherwise. Accuracy is optional and is null
                        // when there is no device fix.
                        val location = OneTimeCheckCallLocation(
                            checkCall.latitude!!,
                            checkCall.longitude!!,
                            checkCall.timeCreated.time,
                            lastLocation?.accuracy
                        )
                        presenter.addCheckCall(checkCall, location)
                    }
                } else {
                    // With no network, nothing is validated or sent; only the network dialog
                    // appears.
                    SupportUtils.showNetworkDialog(this)
                }
            }
        }

        // Temperature
        binding.etCheckCallTemperature.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_SEND
            ) {
                // An invalid value on done, go or send only raises a toast. The submit path
                // independently drops invalid temperatures.
                val temperature = binding.etCheckCallTemperature.text.toString()
                if (!temperature.isValidTemperature()) {
                    Toast.makeText(
                        this@OneTimeCheckCallActivity,
                        "Invalid Temperature",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The keyboard is hidden twice: once through SupportUtils and once directly
                // against the temperature field's window token.
                SupportUtils.hideKeyboard(this@OneTimeCheckCallActivity)
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etCheckCallTemperature.windowToken, 0)
            }
            // Returning false lets the default editor action run as well.
            false
        }
        binding.etCheckCallTemperature.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The temperature label is recolored on every keystroke, based on whether the
                // current text is a valid temperature.
                toggleTemperatureValidation(s.toString().isValidTemperature())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * The presenter can read this to decide whether temperature matters for the load.
     */
    override fun isReefer(): Boolean {
        return mobileLoad.isReefer
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        returnIntent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, returnIntent)
        Timber.d("RequestCode: %d\nResultCode: %d", requestCode, resultCode)
        // Only the pair of request code 26 and result code 18 is acted on, and only when the
        // returned "FinishAction" extra is "finish". Anything else is just logged.
        if (requestCode == 26 && resultCode == 18) {
            val effect = returnIntent?.getStringExtra("FinishAction")
            Timber.d("FinishAction: %s", effect)
            if (!effect.isNullOrEmpty()) {
                when (effect) {
                    "finish" -> {
                        finishActivity()
                    }
                }
            }
        }
    }

    // Implementations

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the presenter is attached and before initListeners runs,
        // because both work through the bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_time_check_call)
        presenter.onAttach(this)
        CommonUtils.setActivityTheme(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_MANUAL_CHECK_CALL)

        // Get mobile load
        if (intent != null) {
            // Without the extra, the default MobileLoad remains. The title then shows its poNumber
            // and the temperature row keeps its layout visibility.
            if (intent.extras != null && intent.hasExtra("MobileLoad")) {
                mobileLoad = (intent.getSerializableExtra("MobileLoad") as MobileLoad)
                checkCall.poNumber = mobileLoad.poNumber
                if (mobileLoad.isReefer) {
                    binding.llCheckCallTemperature.visibility = View.VISIBLE
                } else {
                    binding.llCheckCallTemperature.visibility = View.GONE
                }
            }
        }

        // Toolbar
        setSupportActionBar(findViewById(R.id.toolbar))
        // Assumes the layout's toolbar became the action bar, because the non-null assertions
        // throw otherwise.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "PO# ${mobileLoad.poNumber}"

        // Map
        mapFragment = supportFragmentManager.findFragmentById(R.id.map_check_call) as SupportMapFragment
        // The map arrives asynchronously in onMapReady. lastLocation may already be set by then or
        // may still be null.
        mapFragment?.getMapAsync(this)

        // Listeners
        initListeners()

        // Location
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The client is created after initListeners but before any location request, since
        // requestLastLocation needs the lateinit client. With GPS off, only the alert is shown and
        // no location is requested.
        try {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                SupportUtils.GPSAlert(this)
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    requestLastLocation()
                } else {
                    // When the grant comes back, it lands in onRequestPermissionsResult, which
                    // fetches the location itself.
                    PermissionsUtils.requestForegroundLocationPermissions(this)
                }
            }
        } catch (e: Exception) {
            // Any exception from the location service lookup or the permission check ends up as
            // this message.
            DesignUtil.showErrorMessage(
                this,
                "An error occurred while determining your location.",
                null
            )
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu
    ): Boolean {
        menuInflater.inflate(R.menu.one_time_check_call, menu)
        // Items from the one_time_check_call menu are added before the base class handles the
        // menu.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fresh instance drops any location, remarks or temperature collected on this screen.
        checkCall = CheckCall()
        stopLocationUpdates()
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        var isConsumed = false
        when (keyCode) {
            // Menu and search keys are consumed and ignored. Back goes through finishActivity. Any
            // other key returns false without calling super.
            KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_SEARCH -> {
                isConsumed = true
            }
            KeyEvent.KEYCODE_BACK -> {
                finishActivity()
                isConsumed = true
            }
        }
        return isConsumed
    }

    override fun onMapReady(
        googleMap: GoogleMap
    ) {
        this.map = googleMap
        // Each time the fragment delivers the map, any existing marker is cleared and redrawn for
        // the current lastLocation.
        updateMapMarker()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_get_location -> {
                // The menu item is kept so resolveLocationAddress can collapse its progress action
                // view when geocoding finishes.
                menuItem = item
                menuItem?.setActionView(R.layout.progress_dialog_action)
                menuItem?.expandActionView()
                try {
                    val locationManager =
                        this@OneTimeCheckCallActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // With GPS disabled, only the alert is shown and resolveLocationAddress does
                    // not run.
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        SupportUtils.GPSAlert(this)
                    } else {
                        resolveLocationAddress()
                    }
                } catch (e: Exception) {
                    // If the location lookup throws, the progress view is removed at once.
                    menuItem?.collapseActionView()
                    menuItem?.actionView = null
                }
            }

            android.R.id.home -> finishActivity()
            else -> {
                return false
            }
        }
        return true
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Every result is logged. Only request code 9 is handled, and it counts as granted only
        // when it holds exactly one granted entry.
        Timber.i("${Gson().toJson(grantResults)} | $requestCode | ")
        if (requestCode == 9) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.i("PERMISSION_REQUEST_LOCATION - GRANTED")
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
                // Does the same as requestLastLocation with a freshly obtained client: use the
                // last known fix if there is one, or else fall back to a single live update.
                fusedLocationClient.lastLocation.addOnCompleteListener(this) { task ->
                    if (task.isSuccessful && task.result != null) {
                        lastLocation = task.result
                        resolveLocationAddress()
                    } else {
                        FirebaseCrashlytics.getInstance()
                            .log("Custom: " + "Unable to determine one time check call location")
                        startLocationUpdates()
                        lastLocation = null
                    }
                }
            } else {
                Timber.i("PERMISSION_REQUEST_LOCATION - DENIED")
                Toast.makeText(
                    this,
                    "Location permissions must be enabled to determine your current location",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Verify that the driver can still send a check call
        CoroutineScope(Dispatchers.IO).launch {
            // The access check runs on the IO dispatcher in a scope not tied to the activity.
            // Finishing has to switch back to the main thread.
            val hasCheckCallAccess = authUtils.hasCheckCallAccess(true)
            if (!hasCheckCallAccess) {
                withContext(Dispatchers.Main) {
                    this@OneTimeCheckCallActivity.finishActivity()
                }
            }
        }

        // Location
        try {
            val locationManager =
                this@OneTimeCheckCallActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The location is refreshed on every resume only if GPS is on and fine location is
            // already granted. invalidateOptionsMenu also rebuilds the menu, which clears any
            // spinner action view left on the old item.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                ContextCompat.checkSelfPermission(
                    this@OneTimeCheckCallActivity, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                invalidateOptionsMenu()
                requestLastLocation()
            }
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        // Updates are stopped whenever the screen is no longer visible. onDestroy stops them
        // again.
        stopLocationUpdates()
    }

    /**
     * Opens an [AlertDialog] with a city/state [SearchView] so that search results
     * can be selected from a [RecyclerView]
     */
    override fun openCityStateSearchDialog() {
        // A new dialog is built on each call. The shown instance is kept in cityStateDialog so a
        // suggestion click can dismiss it.
        val builder = AlertDialog.Builder(this)

        // Inflate custom layout
        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.dialog_city_state_search, null)
        val svSearch = view.findViewById<SearchView>(R.id.search_city_state)
        val rvSuggestions = view.findViewById<RecyclerView>(R.id.rv_city_state_suggestions)
        rvSuggestions.addItemDecoration(CommonUtils.getDefaultDividerItemDecoration(this))
        rvSuggestions.layoutManager = LinearLayoutManager(this)
        rvSuggestions.itemAnimator = DefaultItemAnimator()

        // Attach custom layout
        builder.setView(view)

        // Search config and listeners
        svSearch.isIconifiedByDefault = false
        // Closing the search view clears the query and returns true, which consumes the close so
        // the always-expanded field stays open.
        svSearch.setOnCloseListener {
            svSearch.setQuery("", false)
            true
        }
        // This placeholder adapter is reused whenever the query drops below three characters, and
        // replaces any earlier results.
        val showAdapter = EmptyRecyclerViewAdapter(this, "You must enter 3 characters")
        rvSuggestions.adapter = showAdapter
        svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            private var searchJob: Job? = null

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submission to the SearchView's default handling; only
                // text changes trigger lookups.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchJob?.cancel()
                // Searching starts at three characters
                if (newText == null || newText.length < 3) {
                    rvSuggestions.adapter = showAdapter
                    return true
                }
                // Each change of three or more characters starts its own lookup and cancels the
                // previous one, so the list shows only the latest query's result.
                searchJob = CoroutineScope(Dispatchers.IO).launch {
                    val suggestions = locationController.getCityStateSuggestions(newText)
                    withContext(Dispatchers.Main) {
                        // A new adapter is created per result set. It receives the RecyclerView so
                        // its click handler can map a tapped row back to a list index.
                        rvSuggestions.adapter = CityStateSuggestionsAdapter(suggestions, rvSuggestions)
                    }
                }
                return true
            }
        })

        // Configure dialog buttons
        builder.setNegativeButton(
            "Cancel"
        ) { dialog, _ ->
            dialog.dismiss()
            // After dismissing, the soft keyboard is toggled and the window is set to keep it
            // hidden.
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }

        // Show dialog and force keyboard to show
        svSearch.requestFocus()
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is forced open for the focused search field before the dialog appears.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        cityStateDialog = builder.show()
    }

    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        // Attempt to get the last known location and resolve its address
        fusedLocationClient.lastLocation.addOnCompleteListener(this) { task ->
            if (task.isSuccessful && task.result != null) {
                lastLocation = task.result
                resolveLocationAddress()
            } else {
                FirebaseCrashlytics.getInstance()
                    .log("Custom: " + "Unable to determine one time check call location")
                // With no last known fix, one live update is requested. startLocationUpdates calls
                // back into this method, and its locationUpdatesStarted flag keeps it from
                // registering a second request.
                startLocationUpdates()
                lastLocation = null
            }
        }
    }

    private fun resolveLocationAddress() {
        // Without fine location permission nothing is geocoded. The progress view is removed and
        // permission is requested instead.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                // Create location object
                var city: String? = null
                var state: String? = null
                var zip: String? = null
                val location = TQLLocation()
                // With no fix the coordinates are 0,0. The latitude check further down then leaves
                // checkCall and the label untouched.
                if (lastLocation == null) {
                    location.latitude = 0F
                    location.longitude = 0F
                } else {
                    location.latitude = lastLocation!!.latitude.toFloat()
                    location.longitude = lastLocation!!.longitude.toFloat()
                }
                // Geocoding is blocking, so it runs on the IO dispatcher. It asks for at most one
                // US-locale address, and an empty list leaves city, state and zip null.
                val geocoder = Geocoder(baseContext, Locale.US)
                try {
                    Timber.d("Latitude: ${location.latitude} Longitude: ${location.longitude}")
                    val addressList =
                        geocoder.getFromLocation(location.latitude.toDouble(), location.longitude.toDouble(), 1)
                    Timber.d("addressList count: ${addressList.size}")
                    if (addressList.isNotEmpty()) {
                        city = addressList[0].locality
                        // The admin area name is turned into a state abbreviation by SupportUtils
                        // before it is stored.
                        state = SupportUtils.getStateAbbreviation(addressList[0].adminArea)
                        zip = addressList[0].postalCode
                    }
                } catch (e: Exception) {
                    Timber.e("error: ${Log.getStackTraceString(e)}")
                    FirebaseCrashlytics.getInstance().log(Log.getStackTraceString(e))
                    // Only errors whose message mentions an unavailable service or a timeout are
                    // shown to the driver. Every geocoding error is logged to Timber and
                    // Crashlytics.
                    if (e.message!!.lowercase(Locale.US).contains("service is not available") ||
                        e.message!!.lowercase(Locale.US).contains("timed out")
                    ) {
                        withContext(Dispatchers.Main) { // UI Thread
                            Toast.makeText(
                                this@OneTimeCheckCallActivity,
                                "An error occurred",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                Timber.d("City: $city State: $state Zip: $zip")
                location.city = city
                location.stateCode = state
                location.zipCode = zip
                // Show on map
                withContext(Dispatchers.Main) { // UI Thread
                    try {
                        if (location.latitude != 0.0.toFloat()) {
                            // The label joins the parts that exist. For example, "Columbus" and
                            // "OH" give "Columbus, OH", a state alone gives "OH", a city alone
                            // gives "Columbus", and neither gives a null label.
                            var cityState: String? =
                                if (location.city.isNullOrEmpty()) null else location.city
                            if (location.stateCode.isNullOrEmpty().not())
                                cityState =
                                    if (cityState.isNullOrEmpty()) location.stateCode else "$cityState, ${location.stateCode}"
                            binding.tvCheckCallLocation.text = cityState
                            // The GPS result replaces checkCall entirely, so a city and state
                            // picked earlier are dropped in favor of this location.
                            checkCall = CheckCall()
                            checkCall.location = location
                            checkCall.checkCallType = CheckCallType.GPS

                            // Refresh the map
                            mapFragment?.getMapAsync(this@OneTimeCheckCallActivity)
                        }
                    } catch (e: Exception) {
                       /* no-op */
                    }
                    // The progress view is removed whether or not the location was applied.
                    menuItem?.collapseActionView()
                    menuItem?.actionView = null
                }
            }
        } else {
            menuItem?.collapseActionView()
            menuItem?.actionView = null
            PermissionsUtils.requestForegroundLocationPermissions(this)
        }
    }

    /**
     * Update the map marker with the last known location.
     */
    private fun updateMapMarker() {
        // Try to resolve an address for the last known location
        CoroutineScope(Dispatchers.IO).launch {
            // The loading view also blocks the send button until this coroutine hides it again at
            // the end.
            withContext(Dispatchers.Main) {
                toggleMapLoadingView(true)
            }

            var address: String? = null
            var latLng: LatLng? = null

            if (lastLocation != null) {
                val geocoder = Geocoder(baseContext, Locale.US)
                try {
                    val addressList =
                        geocoder.getFromLocation(lastLocation!!.latitude, lastLocation!!.longitude, 1)
                    // The title joins locality and admin area with a comma. It is computed only
                    // when the geocoder returned an address.
                    if (addressList != null && addressList.isNotEmpty()) {
                        address =
                            addressList[0].locality + ", " + addressList[0].adminArea
                    }
                } catch (e: Exception) {
                    Timber.e("error: ${Log.getStackTraceString(e)}")
                    FirebaseCrashlytics.getInstance().log(Log.getStackTraceString(e))
                    // Errors are logged to Timber and Crashlytics. Only service-unavailable or
                    // timeout messages are shown to the driver.
                    if (e.message!!.lowercase(Locale.US).contains("service is not available") ||
                        e.message!!.lowercase(Locale.US).contains("timed out")
                    ) {
                        withContext(Dispatchers.Main) { // UI Thread
                            Toast
                                .makeText(
                                    this@OneTimeCheckCallActivity,
                                    "An error occurred while finding your location.",
                                    Toast.LENGTH_LONG
                                )
                                .show()
                        }
                    }
                }
                // The marker position comes from the raw fix, so it is set even when geocoding
                // failed and the title is null.
                latLng = LatLng(lastLocation!!.latitude, lastLocation!!.longitude)
            }

            // Show location
            withContext(Dispatchers.Main) { // UI Thread
                // Nothing is drawn before onMapReady has stored the map. With no fix, the map is
                // cleared and left without a marker.
                if (map != null) {
                    map?.clear()
                    if (latLng != null) {
                        map?.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .title(address)
                                .icon(
                                    CommonUtils.getGoogleMapsIconFromSvg(
                                        this@OneTimeCheckCallActivity,
                                        R.drawable.ic_tracking
                                    )
                                )
                        )
                        // Animates to the fix at zoom level 15.
                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
                        map?.animateCamera(cameraUpdate)
                    }
                }
                // Runs whether or not a marker was drawn, so the send button is unblocked again.
                toggleMapLoadingView(false)
            }
        }
    }

    /**
     * Picks one of four actions from reefer status and location source. Any type other than
     * DRIVER_DEFINED, including GPS or null, counts as a GPS check call. For example, a reefer
     * load with a GPS check call reports GPS_WITH_TEMP.
     */
    private fun reportCheckCallAnalytics(isReefer: Boolean, checkCallType: CheckCallType?) {
        if (isReefer) {
            if (checkCallType == CheckCallType.DRIVER_DEFINED) {
                AnalyticsEventUtils.reportAnalyticsEvent(
                    context = this,
                    eventType = AnalyticsEvents.ONE_TIME_CHECK_CALL,
                    action = AnalyticsActions.CITY_STATE_WITH_TEMP
                )
            } else {
                AnalyticsEventUtils.reportAnalyticsEvent(
                    context = this,
                    eventType = AnalyticsEvents.ONE_TIME_CHECK_CALL,
                    action = AnalyticsActions.GPS_WITH_TEMP
                )
            }
        } else {
            if (checkCallType == CheckCallType.DRIVER_DEFINED) {
                AnalyticsEventUtils.reportAnalyticsEvent(
                    context = this,
                    eventType = AnalyticsEvents.ONE_TIME_CHECK_CALL,
                    action = AnalyticsActions.CITY_STATE_WITHOUT_TEMP
                )
            } else {
                AnalyticsEventUtils.reportAnalyticsEvent(
                    context = this,
                    eventType = AnalyticsEvents.ONE_TIME_CHECK_CALL,
                    action = AnalyticsActions.GPS_WITHOUT_TEMP
                )
            }
        }
    }

    /**
     * Reports the error under the current checkCall's source. As above, anything other than
     * DRIVER_DEFINED, including null, is reported as a GPS error.
     */
    private fun reportErrorAnalytics() {
        if (checkCall.checkCallType == CheckCallType.DRIVER_DEFINED) {
            AnalyticsEventUtils.reportAnalyticsEvent(
                context = this,
                eventType = AnalyticsEvents.ONE_TIME_CHECK_CALL,
                action = AnalyticsActions.CITY_STATE_ERROR
            )
        } else {
            AnalyticsEventUtils.reportAnalyticsEvent(
                context = this,
                eventType = AnalyticsEvents.ONE_TIME_CHECK_CALL,
                action = AnalyticsActions.GPS_ERROR
            )
        }
    }

    /**
     * Internal [RecyclerView] adapter to support a list of [CityStateSearchResult]
     */
    inner class CityStateSuggestionsAdapter(
        private val suggestionsList: List<CityStateSearchResult>,
        private val rvSuggestions: RecyclerView
    ) : RecyclerView.Adapter<CityStateSuggestionsAdapter.ViewHolder>() {

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
            /**
             * Both views are looked up once per row from the list_item_basic layout.
             */
            internal val llRoot: LinearLayout = rowView.findViewById(R.id.ll_basic)
            internal val tvCityState: TextView = rowView.findViewById(R.id.tv_basic)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The click listener is attached once per created row. The tapped row's adapter
            // position then selects the result, so recycled rows still map to the right item.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_basic, parent, false)
            val vh = ViewHolder(v)

            // Handle item click listener
            v.setOnClickListener {
                val itemPosition = rvSuggestions.getChildAdapterPosition(it)
                // The row's current adapter position is used directly as an index into the
                // suggestions list.
                val cityStateResult = suggestionsList[itemPosition]

                // Selected a city state
                if (cityStateResult.city.isNotEmpty() && cityStateResult.stateCode.isNotEmpty()) {
                    // Insert city and state
                    binding.tvCheckCallLocation.text = cityStateResult.cityState

                    // Create check call with the selected city and state
                    checkCall = CheckCall()
                    // The picked result replaces checkCall with a driver-defined instance that
                    // holds the city, state and coordinates. This drops any earlier GPS location.
                    checkCall.city = cityStateResult.city
                    checkCall.state = cityStateResult.stateCode
                    checkCall.latitude = cityStateResult.latitude.toDouble()
                    checkCall.longitude = cityStateResult.longitude.toDouble()
                    checkCall.checkCallType = CheckCallType.DRIVER_DEFINED

                    // Hide keyboard
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the keyboard the same way the dialog's cancel button does before the
                    // dialog is dismissed.
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

                    // Close dialog
                    cityStateDialog?.dismiss()
                }
            }
            return vh
        }

        override fun getItemCount(): Int {
            // Equals the number of suggestions the lookup returned. An empty result shows an empty
            // list.
            return suggestionsList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cityStateResult = suggestionsList[position]
            // The root layout is made clickable and focusable on each bind. The row text shows the
            // result's combined city and state.
            holder.llRoot.isClickable = true
            holder.llRoot.isFocusable = true
            holder.tvCityState.text = cityStateResult.cityState
        }
    }

    @SuppressLint("MissingPermission")
    override fun startLocationUpdates() {
        try {
            // Create the location request
            val mLocationRequest: LocationRequest = LocationRequest.create()
            // Asks for one high-accuracy fix: the interval is 1000 ms, faster delivery is allowed
            // down to 500 ms, and numUpdates stops the request after a single result.
            mLocationRequest.interval = 1000L
            mLocationRequest.fastestInterval = 500L
            mLocationRequest.numUpdates = 1
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Init the location callback
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    if (locationResult == null) {
                        Timber.e("Location null")
                        return
                    }
                    // Each non-null location is stored and geocoded, and then updates are stopped.
                    // If one result holds several locations, the last one wins.
                    for (location in locationResult.locations) {
                        Timber.e("Location found")
                        if (location != null) {
                            Timber.e("Location found ${Gson().toJson(location)}")
                            lastLocation = location
                            resolveLocationAddress()
                            stopLocationUpdates()
                        }
                    }
                }
            }
            // Start listening for location updates
            if (!locationUpdatesStarted) {
                // The request is made only if none is active, with a null looper. The flag is set
                // only after the call returns without throwing.
                fusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback!!, null)
                locationUpdatesStarted = true
            }
            // Also tries the last known location again, so whichever source answers first can fill
            // in lastLocation.
            requestLastLocation()
        } catch (e: Exception) {
        }
    }

    /**
     * If the callback is still null, the non-null assertion throws, the catch swallows it, and the
     * flag is still cleared.
     */
    override fun stopLocationUpdates() {
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback!!)
        } catch (e: Exception) {
        }
        locationUpdatesStarted = false
    }

    override fun toggleGlobalValidation(isValid: Boolean) {
        // A valid result hides both error banners and resets all three field labels. An invalid
        // one only shows the banners and leaves the field labels as they are.
        if (isValid) {
            binding.cardCheckCallTopError.visibility = View.GONE
            binding.tvCheckCallBottomError.visibility = View.GONE
            toggleLocationValidation(true)
            toggleTemperatureValidation(true)
            toggleRemarksValidation(true)
        } else {
            binding.cardCheckCallTopError.visibility = View.VISIBLE
            binding.tvCheckCallBottomError.visibility = View.VISIBLE
        }
    }

    override fun toggleLocationValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvCheckCallLocationLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
        } else {
            binding.tvCheckCallLocationLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
        }
    }

    /**
     * Visibility changes only between GONE and VISIBLE. A view that is INVISIBLE is left unchanged
     * either way.
     */
    override fun toggleMapLoadingView(doShow: Boolean) {
        if (doShow) {
            if (binding.mapCheckCallLoading.visibility == View.GONE) {
                binding.mapCheckCallLoading.visibility = View.VISIBLE
            }
        } else {
            if (binding.mapCheckCallLoading.visibility == View.VISIBLE) {
                binding.mapCheckCallLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the default text color when valid and red when not, matching the location label.
     */
    override fun toggleRemarksValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvCheckCallRemarksLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
        } else {
            binding.tvCheckCallRemarksLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
        }
    }

    override fun toggleTemperatureValidation(isValid: Boolean) {
        // The label uses the normal color only for a valid value on a reefer load. For non-reefer
        // loads it is always red, but the temperature row is hidden for them in onCreate.
        if (isValid && mobileLoad.isReefer) {
            binding.tvCheckCallTemperatureLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
        } else {
            binding.tvCheckCallTemperatureLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
        }
    }
}
