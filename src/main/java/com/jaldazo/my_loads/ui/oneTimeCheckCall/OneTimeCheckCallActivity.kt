/*
 * Runs the screen where a driver sends a single check call for one load: the place, a status
 * remark and, for reefer loads, a temperature. On start, onCreate reads the load from the intent
 * and asks for the last GPS fix; requestLocation geocodes it, and applyAddress turns it into a GPS
 * check call, shows the city and state and redraws the map marker through getMapAsync and
 * onMapReady. The driver can instead pick a place in the city/state search dialog, whose
 * suggestion adapter replaces the check call with a driver-defined one. On send, the form is
 * copied into checkCall and validated, then submitCheckCall geocodes the coordinates, saves a
 * tracking location on the IO dispatcher and hands a status code to addCheckCallResponse on the
 * main thread. The fields checkCall, currentLocation and isSubmitting are shared by all these
 * paths, so the last location source chosen decides what is sent.
 */
package com.jaldazo.my_loads.ui.oneTimeCheckCall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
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
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.apis.LocationController
import com.jaldazo.core.data.apis.LocationTrackingController
import com.jaldazo.core.data.models.checkCalls.CheckCallType
import com.jaldazo.core.data.models.checkCalls.OneTimeCheckCallLocation
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.common.TQLLocation
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.helpers.isValidTemperature
import com.jaldazo.databinding.FragmentOneTimeCheckCallBinding
import com.jaldazo.my_loads.di.MyLoadsComponent
import com.jaldazo.my_loads.ui.MyLoadsBaseActivity
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the map callback for both getMapAsync calls (onCreate and applyAddress), so every map
 * request ends in onMapReady and a marker redraw.
 */
class OneTimeCheckCallActivity : MyLoadsBaseActivity(), IOneTimeCheckCallView, OnMapReadyCallback {

    /**
     * Added as the last spinner entry and selected at start; onSendClicked never copies it into
     * the check call, so leaving it selected keeps whatever remarks the current CheckCall already
     * holds.
     */
    private val remarksPlaceholder = "Select a Status"

    /**
     * Set by the component's inject call, which inject() below forwards to.
     */
    @Inject
    lateinit var authUtils: AuthUtils

    /**
     * Used only by the city/state search dialog to look up places as the driver types.
     */
    @Inject
    lateinit var locationController: LocationController

    /**
     * Used by submitCheckCall to save the built tracking location; its result is mapped to a
     * status code.
     */
    @Inject
    lateinit var locationTrackingController: LocationTrackingController

    /**
     * Builds the tracking location payload from the PO number, coordinates, geocoded address and
     * time.
     */
    @Inject
    lateinit var trackingUtilsV3: TrackingUtilsV3

    /**
     * Assigned first in onCreate; every view access goes through it, so no listener or toggle may
     * run before that.
     */
    lateinit var binding: FragmentOneTimeCheckCallBinding

    /**
     * Kept so a tapped suggestion can dismiss the dialog it came from.
     */
    private var cityStateDialog: AlertDialog? = null
    /**
     * Replaced with a fresh instance by each location source (requestLocation, applyAddress, a
     * tapped suggestion), so the last source wins and earlier fields are dropped; PO number,
     * remarks and temperature are written again at send time.
     */
    private var checkCall = CheckCall()
    /**
     * GPS coordinates stored as floats; a latitude of 0.0f is treated by applyAddress as having no
     * fix.
     */
    private var currentLocation = TQLLocation()
    /**
     * Null until onMapReady runs; until then updateMapMarker does nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * True from the moment a valid send starts until addCheckCallResponse runs, so repeated taps
     * on send are ignored.
     */
    private var isSubmitting = false
    private var mapFragment: SupportMapFragment? = null
    /**
     * Stays a default load when the intent has no "MobileLoad" extra; isReefer and the temperature
     * row both follow it.
     */
    private var mobileLoad: MobileLoad = MobileLoad()
    /**
     * Assigned in onCreate before the first requestLocation call, which reads it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * An empty list gives the callback null, the same as a failed lookup.
     */
    private fun onAddressListLoaded(callback: (Address?) -> Unit, addresses: List<Address>) =
        callback(addresses.firstOrNull())

    /**
     * The view argument is only there to match the click listener signature used by initListeners.
     */
    private fun onLocationCardClicked(view: View) =
        openCityStateSearchDialog()

    /**
     * Runs the send flow: guards, copy form values into checkCall, validate, report analytics,
     * then submit.
     */
    private fun onSendClicked(view: View) {
        if (isSubmitting)
            return

        // The loading view is shown while a submission is in flight, so a visible spinner also
        // blocks a second send.
        if (binding.mapCheckCallLoading.visibility == View.VISIBLE)
            return

        // Checked before any field is written, so an offline tap changes nothing in checkCall.
        if (!SupportUtils.isNetworkConnected(this)) {
            SupportUtils.showNetworkDialog(this)
            return
        }

        // Copied again here because a location source may have replaced checkCall since onCreate
        // set the PO number.
        this.checkCall.poNumber = mobileLoad.poNumber

        if (binding.spinnerRemarks.selectedItem.toString() != remarksPlaceholder) {
            checkCall.remarks = binding.spinnerRemarks.selectedItem.toString()
        }

        val temperature = binding.etCheckCallTemperature.text.toString()

        // A value that passes the check is normalised through Double, e.g. "12" is sent as "12.0";
        // empty or invalid text clears the temperature, which validation then rejects for reefer
        // loads.
        if (temperature.isNotEmpty() && temperature.isValidTemperature()) {
            checkCall.temperature = temperature.toDoubleOrNull().toString()
        } else {
            checkCall.temperature = null
        }

        // Validation also paints each label and the error banners, so it runs before anything is
        // reported or sent.
        if (validateCheckCall(checkCall)) {
            // Only the event label differs between reefer and other loads; the event name and the
            // other two values are the same.
            if (isReefer()) {
                AnalyticsEventUtils.reportTagManagerEvent(
                    this,
                    Events.CHECK_CALL_CONVERSION,
                    AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                        ParameterValues.LEGACY_REEFER_CHECK_CALL,
                        ParameterValues.SEND_CHECK_CALL,
                        ParameterValues.SEND_LEGACY_CHECK_CALL
                    )
                )
            } else {
                AnalyticsEventUtils.reportTagManagerEvent(
                    this,
                    Events.CHECK_CALL_CONVERSION,
                    AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                        ParameterValues.LEGACY_CHECK_CALL,
                        ParameterValues.SEND_CHECK_CALL,
                        ParameterValues.SEND_LEGACY_CHECK_CALL
                    )
                )
            }

            // Set before the async work starts so taps during geocoding and saving return early.
            isSubmitting = true

            // Missing coordinates fall back to 0.0; the time comes from the check call's creation
            // time.
            val location = OneTimeCheckCallLocation(
                checkCall.latitude ?: 0.0,
                checkCall.longitude ?: 0.0,
                checkCall.timeCreated.time,
                100.0f
            )

            submitCheckCall(checkCall, location)
        }
    }

    /**
     * Returns false in every case, so the key is never marked consumed and the text view's default
     * action handling still runs.
     */
    private fun onTemperatureEditorAction(
        textView: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_GO,
            EditorInfo.IME_ACTION_SEND,
            EditorInfo.IME_ACTION_DONE -> {
                val temperature = binding.etCheckCallTemperature.text.toString()

                // The text watcher lets partial values such as "-" or "." stay in the field, so a
                // warning can still be needed here when the driver finishes typing.
                if (!temperature.isValidTemperature()) {
                    Toast.makeText(
                        this,
                        getString(R.string.txt_invalid_temp),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // The keyboard is hidden through both the helper and the input method manager for
                // the temperature field's window.
                SupportUtils.hideKeyboard(this)

                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etCheckCallTemperature.windowToken, 0)
            }
        }
        return false
    }

    /**
     * Passing true submits the empty query, which the query listener treats as empty text and
     * shows the prompt again; returning true stops the SearchView's own close handling, so the
     * search field stays open.
     */
    private fun clearSearchQuery(searchView: SearchView): Boolean {
        searchView.setQuery("", true)
        return true
    }

    /**
     * Dismisses the search dialog and keeps the keyboard hidden once focus returns to the form.
     */
    private fun onSearchDialogCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Shows the loading view, geocodes the coordinates, builds and saves the tracking location on
     * IO, then reports the result and hides the loading view on the main thread.
     */
    private fun submitCheckCall(
        checkCall: CheckCall,
        location: OneTimeCheckCallLocation
    ) {
        this.toggleMapLoadingView(true)

        // The callback may run on the main thread or on an IO thread depending on the API level
        // branch in geocodeLocation.
        geocodeLocation(
            Geocoder(this, Locale("en_us")),
            location.latitude,
            location.longitude
        ) { address ->
            val trackingLocation = trackingUtilsV3.buildTrackingLocationV3(
                checkCall.poNumber,
                location.latitude,
                location.longitude,
                address,
                location.timeInMillis
            )
            // City and state are then taken from the check call, so the place the driver picked or
            // applyAddress set is sent rather than the one the geocoder resolved.
            trackingLocation.setCheckCall(checkCall)
            trackingLocation.city = checkCall.city
            trackingLocation.state = checkCall.state

            CoroutineScope(Dispatchers.IO).launch {
                // Call API
                val statusCode = when (val response = locationTrackingController.saveTrackingLocation(
                    5,
                    null,
                    trackingLocation
                )) {
                    is NetworkState.Success -> 200
                    is NetworkState.SuccessEmpty -> 200
                    else -> (response as NetworkState.Error<*>).response.code()
                }

                // The response is handled on the main thread because addCheckCallResponse shows
                // toasts and may finish the activity.
                withContext(Dispatchers.Main) {
                    // Return on Main Thread
                    addCheckCallResponse(statusCode, checkCall)
                }

                // Runs after the response is handled, including when that call has already
                // finished the activity.
                withContext(Dispatchers.Main) {
                    this@OneTimeCheckCallActivity.toggleMapLoadingView(false)
                }
            }
        }
    }

    /**
     * On Android 13 and later the listener overload delivers the address asynchronously; older
     * versions run the blocking call on the IO dispatcher. An exception thrown by either call is turned into a null
     * address, so the callback still runs.
     */
    @Suppress("DEPRECATION")
    private fun geocodeLocation(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        callback: (Address?) -> Unit
    ) {
        // The outer try turns exceptions thrown directly by either branch into a null address.
        try {
            // The listener overload is used on API 33 and above; below that the blocking overload
            // runs on an IO coroutine.
            if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.TIRAMISU) {
                // Geocode with async callback (TIRAMISU +)
                geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                    onAddressListLoaded(callback, addresses)
                }
            } else {
                // Deprecated geocode method (< TIRAMISU)
                //   If Deprecated API fails, no address returned
                CoroutineScope(Dispatchers.IO).launch {
                    // A failing blocking lookup yields a null list, which becomes a null address
                    // below.
                    val addresses = try {
                        geocoder.getFromLocation(latitude, longitude, 1)
                    } catch (e: Exception) {
                        null
                    }
                    // In this branch the callback runs on an IO thread, so callers that touch
                    // views must switch to the main thread themselves, as requestLocation does.
                    callback(addresses?.firstOrNull())
                }
            }
        } catch (e: Exception) {
            // Here the callback runs on the calling thread.
            callback(null)
        }
    }

    /**
     * Merges an address into currentLocation, builds the place label, starts a new GPS check call
     * and asks for a map redraw; it runs on the main thread through requestLocation.
     */
    private fun applyAddress(address: Address?) {

        // A null address leaves city, state code and zip as they are in currentLocation.
        if (address != null) {
            this.currentLocation.city = address.locality
            this.currentLocation.stateCode = SupportUtils.getStateAbbreviation(address.adminArea)
            this.currentLocation.zipCode = address.postalCode
        }

        // A latitude of 0.0f means no fix was stored, so the label, check call and map are left
        // untouched.
        if (this.currentLocation.latitude != 0.0f) {
            try {
                // Label examples: city "Dayton" with state code "OH" gives "Dayton, OH"; only a
                // state code gives "OH"; neither leaves the label null.
                var addressString: String? = null
                if (!this.currentLocation.city.isNullOrEmpty()) {
                    addressString = this.currentLocation.city
                }
                if (!this.currentLocation.stateCode.isNullOrEmpty()) {
                    addressString = if (addressString.isNullOrEmpty()) {
                        this.currentLocation.stateCode
                    } else {
                        "$addressString, ${this.currentLocation.stateCode}"
                    }
                }

                this.binding.tvCheckCallLocation.text = addressString

                // The earlier check call is dropped; the new one takes its place from
                // currentLocation and is marked as GPS.
                this.checkCall = CheckCall()
                this.checkCall.setLocation(this.currentLocation)
                this.checkCall.checkCallType = CheckCallType.GPS
                // Requesting the map again triggers onMapReady, which redraws the marker for the
                // new location.
                this.mapFragment?.getMapAsync(this)


            } catch (e: Exception) {

            }
        }
    }

    /**
     * Without coarse location permission it only asks for it and returns;
     * onRequestPermissionsResult calls this again once the permission is granted.
     */
    private fun requestLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionsUtils.requestCoarseForegroundLocationPermissions(this)
            return
        }

        // The last known location can be null when no fix is cached; that case shows a location
        // services toast.
        val task = fusedLocationClient.lastLocation
        task.addOnSuccessListener { location ->

            if (location != null) {
                // Both are reset before geocoding, so until applyAddress runs checkCall has no
                // state and a send fails location validation.
                checkCall = CheckCall()
                currentLocation = TQLLocation()
                // Coordinates are narrowed to Float to fit TQLLocation.
                currentLocation.let {
                    it.latitude = location.latitude.toFloat()
                    it.longitude = location.longitude.toFloat()
                }
                // The geocoder is created and started on an IO coroutine; the address is applied
                // later on the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val geocoder = Geocoder(this@OneTimeCheckCallActivity, Locale("en_us"))
                        // The address is applied on the main thread, so the shown city and the
                        // check call's place change together.
                        geocodeLocation(geocoder, location.latitude, location.longitude) {
                            runOnUiThread { applyAddress(it) }
                        }
                    } catch (e: Exception) {
                        // Each caught exception is logged to Timber and to Crashlytics before any
                        // toast is chosen.
                        Timber.e("error: ${Log.getStackTraceString(e)}")
                        FirebaseCrashlytics.getInstance().log(Log.getStackTraceString(e))

                        // Only messages containing "service is not available" or "timed out" lead
                        // to a toast; any other exception is only logged.
                        if (e.message!!.lowercase(Locale.US).contains("service is not available")) {
                            Toast.makeText(
                                this@OneTimeCheckCallActivity,
                                getString(R.string.txt_error_occurred),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (e.message!!.lowercase(Locale.US).contains("timed out")) {
                            Toast.makeText(
                                this@OneTimeCheckCallActivity,
                                getString(R.string.txt_error_occurred),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    this.getString(R.string.txt_error_location_services),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * Clears the map, then, for a positive latitude, adds one marker titled with the city and
     * state and animates the camera to it at zoom 15; a latitude of 0 or below leaves the map
     * empty.
     */
    private fun updateMapMarker() {
        googleMap?.let { map ->
            map.clear()

            if (currentLocation.latitude > 0) {
                val location = LatLng(
                    currentLocation.latitude.toDouble(),
                    currentLocation.longitude.toDouble()
                )
                val markerOptions = MarkerOptions()
                markerOptions.position(location)
                markerOptions.title(currentLocation.getCityState())
                markerOptions.icon(
                    CommonUtils.getGoogleMapsIconFromSvg(
                        this,
                        R.drawable.ic_tracking
                    )
                )
                googleMap?.addMarker(markerOptions)
                googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        location,
                        15f
                    )
                )
            }
        }
    }

    /**
     * Runs all three checks without stopping early, so every label is coloured; e.g. an empty
     * state and missing remarks turn both labels red and the result is false.
     */
    private fun validateCheckCall(checkCall: CheckCall): Boolean {
        var isValid = true

        // An empty state means no location source has filled the check call yet.
        if (checkCall.state.isEmpty()) {
            this.toggleLocationValidation(false)
            isValid = false
        } else {
            this.toggleLocationValidation(true)
        }

        // Temperature is required only for reefer loads; for other loads a null temperature
        // passes.
        if (checkCall.temperature == null && isReefer()) {
            this.toggleTemperatureValidation(false)
            isValid = false
        } else {
            this.toggleTemperatureValidation(true)
        }

        // Remarks fail when empty or equal to "Select".
        if (checkCall.remarks.isEmpty() || checkCall.remarks == "Select") {
            this.toggleRemarksValidation(false)
            isValid = false
        } else {
            this.toggleRemarksValidation(true)
        }

        // When valid, this also resets all three labels and hides the error banners.
        this.toggleGlobalValidation(isValid)

        return isValid
    }

    /**
     * Any check call type other than DRIVER_DEFINED, GPS included, is reported as a GPS error.
     */
    private fun reportCheckCallError() {
        if (checkCall.checkCallType == CheckCallType.DRIVER_DEFINED) {
            AnalyticsEventUtils.reportAnalyticsEvent(
                this,
                AnalyticsEvents.ONE_TIME_CHECK_CALL,
                AnalyticsActions.CITY_STATE_ERROR
            )
        } else {
            AnalyticsEventUtils.reportAnalyticsEvent(
                this,
                AnalyticsEvents.ONE_TIME_CHECK_CALL,
                AnalyticsActions.GPS_ERROR
            )
        }
    }

    /**
     * Picks the outcome from the code's first digit: "200" or "201" start with "2" and finish with
     * RESULT_OK; 507 shows the error, reports it and finishes without a result; any other code,
     * e.g. 500, shows the error and keeps the screen open for another try.
     */
    override fun addCheckCallResponse(statusCode: Int, checkCall: CheckCall) {
        val statusCodeString = statusCode.toString()
        if (statusCodeString.startsWith("2")) {
            Toast.makeText(this, getString(R.string.txt_check_call_sent), Toast.LENGTH_LONG).show()

            // An empty intent; callers only learn that the send succeeded through RESULT_OK.
            val resultIntent = Intent().apply {}

            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else if (statusCode == 507) {
            Toast.makeText(this, getString(R.string.txt_check_call_error), Toast.LENGTH_LONG).show()
            reportCheckCallError()
            finish()
        } else {
            reportCheckCallError()
            Toast.makeText(this, getString(R.string.txt_check_call_error), Toast.LENGTH_LONG).show()
        }
        // Cleared in every branch so that a failed send can be retried.
        isSubmitting = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        // The remark choices come from shared preferences; the placeholder is appended so that it
        // is the last entry.
        val checkCallRemarks = SharedPreferencesManager.getCheckCallRemarks()

        // add temp value
        checkCallRemarks.add(remarksPlaceholder)

        // send last value in list as the hint
        val spinnerAdapter = SupportUtils.SpinnerHintAdapter(
            this,
            R.layout.spinner_left_layout,
            checkCallRemarks
        )
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_remarks)

        binding.spinnerRemarks.adapter = spinnerAdapter
        // The last index is the placeholder, so the spinner opens showing the hint.
        binding.spinnerRemarks.setSelection(checkCallRemarks.size - 1)

        binding.cardCheckCallLocation.setOnClickListener(::onLocationCardClicked)

        binding.btnSendCheckCall.setOnClickListener(::onSendClicked)

        binding.etCheckCallTemperature.setOnEditorActionListener(::onTemperatureEditorAction)

        // Keeps the text from just before each edit so an edit that is not accepted can be undone.
        binding.etCheckCallTemperature.addTextChangedListener(
            object : TextWatcher {
                var beforeChangeText = ""

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Snapshot of the field before the edit is applied.
                    beforeChangeText = s.toString()
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Reverts edits that don't form a valid temperature, allowing partial input
                override fun afterTextChanged(s: Editable) {
                    val tempChecked = s.toString()
                    // Example: with "12" in the field, typing "a" gives "12a", which fails the
                    // check and is put back to "12"; "-", ".", "-.", "" and "0" are let through as
                    // they are, whatever the check says.
                    if ((tempChecked != "-" &&
                                tempChecked != "." &&
                                tempChecked != "-." &&
                                tempChecked != "" &&
                                !tempChecked.isValidTemperature() &&
                                tempChecked != "0")
                    ) {
                        // Replacing re-enters this watcher with the restored text, which this
                        // watcher had already accepted, so the nested call leaves it unchanged.
                        s.replace(0, s.length, beforeChangeText)
                    }
                }
            }
        )
    }

    override fun inject(myLoadsComponent: MyLoadsComponent) {
        myLoadsComponent.inject(this)
    }

    /**
     * Decides whether temperature is shown, required and coloured valid.
     */
    override fun isReefer(): Boolean {
        return mobileLoad.isReefer
    }

    /**
     * Order matters: binding must exist before the load is read, the map is requested and
     * listeners are attached, and the location client must be set before requestLocation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.fragment_one_time_check_call)

        // The keyboard starts hidden even though the form has an editable temperature field.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        AnalyticsScreenUtils.reportScreenView(
            this,
            AnalyticsScreens.SCREEN_MANUAL_CHECK_CALL
        )

        // Without a "MobileLoad" extra the default load is kept and the temperature row keeps its
        // layout visibility.
        if (null != intent && null != intent.extras) {
            if (intent.hasExtra("MobileLoad")) {
                mobileLoad =
                    CommonUtils.getSerializableCompat(
                        intent,
                        "MobileLoad",
                        MobileLoad::class.java
                    )
                // Set here for the first check call; onSendClicked sets it again because checkCall
                // can be replaced.
                checkCall.poNumber = mobileLoad.poNumber
                if (mobileLoad.isReefer) {
                    binding.llCheckCallTemperature.visibility = View.VISIBLE
                } else {
                    binding.llCheckCallTemperature.visibility = View.GONE
                }
            }
        }

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The toolbar shows the PO number, e.g. "PO# 12345".
        supportActionBar!!.title = "PO# ${mobileLoad.poNumber}"

        // The map fragment from the layout is kept so applyAddress can request the map again
        // later.
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map_check_call) as SupportMapFragment
        mapFragment?.getMapAsync(this)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        requestLocation()

        initListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.one_time_check_call, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Back finishes the activity; menu and search keys are consumed and ignored; every other key
     * returns false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var isHandled = false

        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                isHandled = true
            }
            KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_SEARCH -> {
                isHandled = true
            }
        }

        return isHandled
    }

    /**
     * Keeps the map and draws the marker for the current location, if any.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        updateMapMarker()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Reports the GPS search interaction and then asks for a fresh location, which
            // replaces the current check call when a fix is found.
            R.id.menu_get_location -> {
                if (isReefer()) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        this,
                        Events.CHECK_CALL_CONVERSION,
                        AnalyticsEventHelper.buildAltTextInteractionAnalyticsEvent(
                            ParameterValues.LEGACY_REEFER_CHECK_CALL,
                            ParameterValues.LOCATION_ICON,
                            ParameterValues.SEARCH_GPS
                        )
                    )
                } else {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        this,
                        Events.CHECK_CALL_CONVERSION,
                        AnalyticsEventHelper.buildAltTextInteractionAnalyticsEvent(
                            ParameterValues.LEGACY_CHECK_CALL,
                            ParameterValues.LOCATION_ICON,
                            ParameterValues.SEARCH_GPS
                        )
                    )
                }

                // This second event always uses the legacy label, for reefer loads too.
                AnalyticsEventUtils.reportTagManagerEvent(
                    this,
                    Events.CITY_STATE_SEARCH_INTERACTION,
                    AnalyticsEventHelper.buildAltTextInteractionAnalyticsEvent(
                        ParameterValues.LEGACY_CHECK_CALL,
                        ParameterValues.GPS_ICON,
                        ParameterValues.SEARCH_CITY_STATE
                    )
                )

                requestLocation()

                return true
            }
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return false
    }

    /* This section handles permissions requests */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The call goes to super first, then this handles only the foreground location request
        // code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        @Suppress("DEPRECATION")
        when (requestCode) {
            PermissionsUtils.PERMISSION_REQUEST_FOREGROUND_LOCATION -> {
                // Only exactly one result that is granted counts; anything else, including an
                // empty result, shows the permission toast.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocation()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.txt_enable_location_permissions),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        }
    }

    /**
     * Builds the city/state search dialog: a SearchView whose text drives a suggestions list, plus
     * a cancel button; picking a suggestion is handled by CityStateSuggestionsAdapter.
     */
    override fun openCityStateSearchDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_city_state_search, null)

        val searchLocation: SearchView = dialogView.findViewById(R.id.search_city_state)
        val rvCityStateSuggestions: RecyclerView =
            dialogView.findViewById(R.id.rv_city_state_suggestions)

        rvCityStateSuggestions.addItemDecoration(CommonUtils.getDefaultDividerItemDecoration(this))
        rvCityStateSuggestions.layoutManager = LinearLayoutManager(this)
        rvCityStateSuggestions.itemAnimator = DefaultItemAnimator()

        builder.setView(dialogView)

        searchLocation.setIconifiedByDefault(false)
        // Closing the search clears the query instead of collapsing the view.
        searchLocation.setOnCloseListener { clearSearchQuery(searchLocation) }

        val mustEnterSearchTerm = getString(R.string.txt_must_enter_3_characters)

        // Shown whenever the query is empty or shorter than three characters.
        val emptyListAdapter = EmptyRecyclerViewAdapter(this, mustEnterSearchTerm)

        rvCityStateSuggestions.adapter = emptyListAdapter

        searchLocation.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                // One job per dialog, so only the latest query's search is kept running.
                private var searchJob: Job? = null

                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(searchQuery: String): Boolean {
                    // The previous search is cancelled on every change before the new text is
                    // handled.
                    searchJob?.cancel()
                    if (searchQuery.isNotEmpty()) {
                        // E.g. "Da" shows the prompt; "Day" starts a search on the IO dispatcher.
                        if (searchQuery.length < 3) {
                            rvCityStateSuggestions.adapter = emptyListAdapter
                        } else {
                            searchJob = CoroutineScope(Dispatchers.IO).launch {
                                val emptySearchResultsAdapter =
                                    EmptyRecyclerViewAdapter(
                                        this@OneTimeCheckCallActivity,
                                        this@OneTimeCheckCallActivity.getString(R.string.txt_no_search_results)
                                    )

                                when (val response = locationController.cityStateSearch(
                                    searchQuery
                                )) {
                                    is NetworkState.Success -> {
                                        // The same analytics event is reported whether the search
                                        // succeeds or fails.
                                        AnalyticsEventUtils.reportAnalyticsEvent(
                                            this@OneTimeCheckCallActivity,
                                            AnalyticsEvents.CITY_SEARCH,
                                            AnalyticsActions.ONE_TIME_CHECK_CALL
                                        )
                                        val searchResults = response.data
                                        // An empty result list shows the no-results message
                                        // instead of an empty list.
                                        if (searchResults.isEmpty()) {
                                            withContext(Dispatchers.Main) {
                                                rvCityStateSuggestions.adapter =
                                                    emptySearchResultsAdapter
                                            }
                                        } else {
                                            withContext(Dispatchers.Main) {
                                                rvCityStateSuggestions.adapter =
                                                    CityStateSuggestionsAdapter(
                                                        searchResults,
                                                        rvCityStateSuggestions
                                                    )
                                            }
                                        }
                                    }
                                    else -> {
                                        AnalyticsEventUtils.reportAnalyticsEvent(
                                            this@OneTimeCheckCallActivity,
                                            AnalyticsEvents.CITY_SEARCH,
                                            AnalyticsActions.ONE_TIME_CHECK_CALL
                                        )
                                        withContext(Dispatchers.Main) {
                                            rvCityStateSuggestions.adapter =
                                                emptySearchResultsAdapter
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        rvCityStateSuggestions.adapter = emptyListAdapter
                    }

                    // Returning false lets the SearchView apply its own default handling as well.
                    return false
                }
            }
        )

        // Cancel dismisses the dialog and keeps the keyboard hidden.
        builder.setNegativeButton(getString(R.string.txt_cancel)) { dialog, id ->
            this.onSearchDialogCancel(dialog, id)
        }

        // automatically open keyboard
        searchLocation.requestFocus()

        // Stored so a tapped suggestion can close this dialog.
        this.cityStateDialog = builder.show()
    }

    /**
     * On success it hides both error banners and resets every label colour; on failure it only
     * shows the banners, leaving labels as validateCheckCall set them.
     */
    override fun toggleGlobalValidation(isValid: Boolean) {
        if (isValid) {
            binding.cardCheckCallTopError.visibility = View.GONE
            binding.tvCheckCallBottomError.visibility = View.GONE
            this.toggleLocationValidation(true)
            this.toggleTemperatureValidation(true)
            this.toggleRemarksValidation(true)
        } else {
            binding.cardCheckCallTopError.visibility = View.VISIBLE
            binding.tvCheckCallBottomError.visibility = View.VISIBLE
        }
    }

    /**
     * Switches the location label between the normal text colour and red.
     */
    override fun toggleLocationValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvCheckCallLocationLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_text
                )
            )
        } else {
            binding.tvCheckCallLocationLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Its visibility is also read by onSendClicked to block a second send.
     */
    override fun toggleMapLoadingView(doShow: Boolean) {
        if (doShow) {
            binding.mapCheckCallLoading.visibility = View.VISIBLE
        } else {
            binding.mapCheckCallLoading.visibility = View.GONE
        }
    }

    /**
     * Switches the remarks label between the normal text colour and red.
     */
    override fun toggleRemarksValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvCheckCallRemarksLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_text
                )
            )
        } else {
            binding.tvCheckCallRemarksLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * The label gets the normal colour only when valid and reefer; for other loads it is red
     * whatever isValid is, while onCreate hides that row for them.
     */
    override fun toggleTemperatureValidation(isValid: Boolean) {
        if (isValid && mobileLoad.isReefer) {
            binding.tvCheckCallTemperatureLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_text
                )
            )
        } else {
            binding.tvCheckCallTemperatureLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Inner class so a tapped row can write the activity's binding, checkCall and dialog directly.
     */
    inner class CityStateSuggestionsAdapter(
        private val suggestionsList: List<CityStateSearchResult>,
        private val rvSuggestions: RecyclerView
    ) :
        RecyclerView.Adapter<CityStateSuggestionsAdapter.ViewHolder>() {

        /**
         * Reports the interaction, then, if the tapped result has both a city and a state code,
         * turns it into a driver-defined check call and closes the dialog.
         */
        private fun onSuggestionClicked(
            oneTimeCheckCallActivity: OneTimeCheckCallActivity,
            adapter: CityStateSuggestionsAdapter,
            view: View
        ) {
            AnalyticsEventUtils.reportTagManagerEvent(
                oneTimeCheckCallActivity,
                Events.CITY_STATE_SEARCH_INTERACTION,
                AnalyticsEventHelper.buildAltTextInteractionAnalyticsEvent(
                    ParameterValues.LEGACY_CHECK_CALL,
                    ParameterValues.CITY_SEARCH_BOX,
                    ParameterValues.SEARCH_CITY_STATE
                )
            )

            // The position is looked up from the tapped view at click time, since the listener is
            // attached once per created row and rows are reused.
            val itemPosition = adapter.rvSuggestions.getChildAdapterPosition(view)
            val selectedItem = adapter.suggestionsList[itemPosition]

            // don't do anything if location search result is invalid
            if (selectedItem.city.isNotEmpty() && selectedItem.stateCode.isNotEmpty()) {
                binding.tvCheckCallLocation.text = selectedItem.getCityState()

                // Any GPS check call is dropped; the chosen place replaces it with its own
                // coordinates.
                checkCall = CheckCall()

                checkCall.city = selectedItem.city
                checkCall.state = selectedItem.stateCode
                checkCall.latitude = selectedItem.latitude.toDouble()
                checkCall.longitude = selectedItem.longitude.toDouble()
                checkCall.checkCallType =
                    CheckCallType.DRIVER_DEFINED

                // Keeps the keyboard hidden once the dialog closes.
                oneTimeCheckCallActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                oneTimeCheckCallActivity.cityStateDialog?.dismiss()
            }
        }

        /**
         * Holds the row container and its text from the shared basic list item layout.
         */
        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
            internal val llRoot: LinearLayout = rowView.findViewById(R.id.ll_basic)
            internal val tvCityState: TextView = rowView.findViewById(R.id.tv_basic)
        }

        override fun getItemCount(): Int {
            return suggestionsList.size
        }

        /**
         * Only the label and the clickable state are bound here; the click listener is attached in
         * onCreateViewHolder.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val cityStateSearchResult = suggestionsList[position]

            viewHolder.llRoot.isClickable = true
            viewHolder.llRoot.isFocusable = true

            viewHolder.tvCityState.text = cityStateSearchResult.getCityState()
        }

        /**
         * Each created row gets one click listener that reports this adapter and the tapped view
         * to onSuggestionClicked.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val rowView = LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_basic,
                parent,
                false
            )
            val holder =
                ViewHolder(rowView)

            rowView.setOnClickListener { view ->
                onSuggestionClicked(
                    this@OneTimeCheckCallActivity,
                    this, view
                )
            }

            return holder
        }
    }
}
