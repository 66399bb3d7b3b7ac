/*
 * Connects a city, state and radius place-picker layout to the load builder view model for one
 * side of a search, picked by the analytics action. Construction injects dependencies and fills
 * the state and radius dropdowns from background coroutines. It then wires the city autocomplete
 * and its end icon, prepares fused location, and mirrors the view model's search request back into
 * the fields. A GPS tap requests location updates, and the first result is reverse geocoded into
 * the shared place object. That place then goes to placeCallback, which pushes city, city id and a
 * 150-mile radius to the view model. Location updates and the progress dialog are released when
 * the fragment's view lifecycle reaches ON_DESTROY.
 */
package com.jaldazo.ui.eventBindings

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.apis.LocationController
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequestPlace
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.databinding.LbPlaceBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.CarrierApplication
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The fragment's activity must exist and its application must be a CarrierApplication, or the cast
 * in init fails. The binding's viewModel must already be set, because both the request observer
 * and the city autocomplete are only wired when it is non-null at construction time.
 */
class LBPlaceEventBindings @SuppressLint("SetTextI18n")
constructor(
    fragment: Fragment,
    binding: LbPlaceBinding,
    loadBuilderRequestPlace: LoadBuilderRequestPlace,
    analyticsAction: AnalyticsActions
) : LocationListener {

    /**
     * Filled by application.component.inject(this) in init; setUpStateDropdown reads its
     * statesArray.
     */
    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var locationController: LocationController

    /**
     * Captured once in init; nullable so helpers can skip work through ?.let when absent.
     */
    private var context: Context? = null
    private var activity: Activity? = null
    private var binding: LbPlaceBinding? = null

    /**
     * Assigned only in setUpGps, and only when an activity is present; the ON_DESTROY observer and
     * startLocationUpdates use it directly.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    /**
     * Created in setUpGps, shown by startLocationUpdates, dismissed on the first networked
     * location result or on ON_DESTROY.
     */
    private lateinit var progressDialog: ProgressDialog

    /**
     * Loaded on an IO coroutine in setUpRadiusDropdown; index 4 is the default radius applied
     * after a city or state is chosen, so it must be loaded before those selections happen.
     */
    private lateinit var radiusArrayList: Array<String>

    /**
     * Same instance as binding.loadBuilderPlace, so reverse geocoding through the binding updates
     * the object held here.
     */
    private var loadBuilderPlace: LoadBuilderRequestPlace
    /**
     * Derived by the request observer and applied to tlLbRadius, except in take-me-home settings
     * where the radius input stays enabled.
     */
    private var radiusEnabled: Boolean = true
    /**
     * Last city and state seen by the origin and destination branches of the observer, used to
     * skip repeated emissions. Example: a first origin emission with city "Any" and stateCode ""
     * matches these defaults, so the observer returns before any radius handling.
     */
    private var lastCityName = "Any"
    private var lastStateCode = ""
    private var analyticsAction: AnalyticsActions
    /**
     * Shared by the state and radius dropdowns; hasFocus is not consulted, so the keyboard is
     * hidden on both focus gain and loss.
     */
    private val focusHideKeyboardListener = View.OnFocusChangeListener { view, hasFocus ->
        hideKeyboard(view,hasFocus)
    }

    /**
     * Uses the view's window token to hide the soft keyboard; does nothing if context is null.
     */
    private fun hideKeyboard(view: View, hasFocus: Boolean) {
        context?.let {
            val upLoadImm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            upLoadImm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Injection comes first because setUpStateDropdown's coroutine reads appPreferencesHelper.
     * setUpGps must run before the lifecycle observer can fire, since the observer uses
     * fusedLocationClient and progressDialog.
     */
    init {
        val application = fragment.activity?.application as CarrierApplication
        application.component.inject(this)
        context = fragment.requireContext()
        activity = fragment.activity
        this.binding = binding
        // Shares one place object between the layout binding and this class.
        binding.loadBuilderPlace = loadBuilderRequestPlace
        loadBuilderPlace = loadBuilderRequestPlace
        this.analyticsAction = analyticsAction
        setUpStateDropdown(fragment)
        setUpRadiusDropdown(fragment)
        setUpCityStateAutoComplete()
        setUpGps()
        // On ON_DESTROY, location updates are removed and a showing progress dialog is dismissed,
        // so no result arrives for a destroyed view.
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                fusedLocationClient.removeLocationUpdates(locationCallback)
                if (progressDialog.isShowing) progressDialog.dismiss()
            }
        })

        // The observer is registered only when a viewModel was bound before construction.
        val viewModel = binding.viewModel

        if (viewModel != null) {
            viewModel.loadSearchRequestForUI.observe(fragment.viewLifecycleOwner, Observer { loadSearchRequest ->

                when(analyticsAction) {
                    // The origin fields are written with filter false, so the AutoCompleteTextView
                    // sets the text without opening its suggestion list.
                    AnalyticsActions.SEARCH_AND_QUOTE_ORIGIN, AnalyticsActions.TAKE_ME_HOME_PICK_SETTINGS -> {
                        binding.tvLbCity.setText(loadSearchRequest.origin.city, false)
                        binding.tvLbState.setText(loadSearchRequest.origin.stateCode, false)
                        binding.tlLbState.setHint(R.string.txt_state_required)
                        // The city and state fields are already written at this point; a repeated
                        // city and state only skips the radius update and the enable step at the
                        // end.
                        if (loadSearchRequest.origin?.city?.equals(lastCityName) != true || loadSearchRequest.origin?.stateCode?.equals(lastStateCode) != true) {
                            lastCityName = loadSearchRequest.origin?.city.toString()
                            lastStateCode = loadSearchRequest.origin?.stateCode.toString()
                        } else {
                            return@Observer
                        }
                        // Example: radius 0 with state "TX" first blanks the field, then the else
                        // below re-enables it and shows "0 Miles". Radius 0 with state "" stays
                        // blank and disabled, and radius 100 shows "100 Miles".
                        if (loadSearchRequest.origin.radius == 0) {
                            binding.tvLbRadius.setText("", false)
                            radiusEnabled = false
                        }
                        if (loadSearchRequest.origin.radius == 0 && loadSearchRequest.origin.stateCode.equals("")) {
                            binding.tvLbRadius.setText("", false)
                            radiusEnabled = false
                        } else {
                            radiusEnabled = true
                            binding.tvLbRadius.setText(
                                loadSearchRequest.origin.radius.toString() + " " + "Miles",
                                false
                            )
                        }
                    }
                    AnalyticsActions.SEARCH_AND_QUOTE_DESTINATION, AnalyticsActions.TAKE_ME_HOME_SETTINGS -> {
                        binding.tvLbCity.setText(loadSearchRequest.destination.city, false)
                        binding.tvLbState.setText(loadSearchRequest.destination.stateCode, false)
                        // A destination state of "Any" returns before the last-seen values or
                        // radius are touched, leaving the radius enabled state as it was.
                        if (loadSearchRequest.destination.stateCode == "Any") {
                            return@Observer
                        }
                        if (
                            (loadSearchRequest.destination?.city?.equals(lastCityName) != true ||
                                    loadSearchRequest.destination?.stateCode?.equals(lastStateCode) != true)
                        ) {
                            lastCityName = loadSearchRequest.destination?.city.toString()
                            lastStateCode = loadSearchRequest.destination?.stateCode.toString()
                        } else {
                            return@Observer
                        }

                        if (loadSearchRequest.destination.radius == 0 && loadSearchRequest.destination.stateCode.equals("Any")) {
                            binding.tvLbRadius.setText("", false)
                            radiusEnabled = false
                        } else {
                            // Radius text is the number plus " Miles", e.g. 250 becomes "250
                            // Miles".
                            radiusEnabled = true
                            binding.tvLbRadius.setText(
                                loadSearchRequest.destination.radius.toString() + " " + "Miles",
                                false
                            )
                        }
                    }
                    else -> {
                        // Other actions do no repeat check, so every emission rewrites the fields
                        // and the radius state.
                        binding.tvLbCity.setText(loadSearchRequest.origin.city, false)
                        binding.tvLbState.setText(loadSearchRequest.origin.stateCode, false)
                        binding.tlLbState.setHint(R.string.txt_state_required)
                        if (loadSearchRequest.origin.radius == 0) {
                            binding.tvLbRadius.setText("", false)
                            radiusEnabled = false
                        }
                        if (loadSearchRequest.origin.radius == 0 && loadSearchRequest.origin.stateCode.equals("")) {
                            binding.tvLbRadius.setText("", false)
                            radiusEnabled = false
                        } else {
                            radiusEnabled = true
                            binding.tvLbRadius.setText(
                                loadSearchRequest.origin.radius.toString() + " " + "Miles",
                                false
                            )
                        }
                    }
                }
                // Reached only when no branch returned early; take-me-home settings keeps the
                // radius input enabled whatever radiusEnabled holds.
                if (viewModel.isThisTakeMeHomeSettings == true) {
                    binding.tlLbRadius.isEnabled = true
                } else {
                    binding.tlLbRadius.isEnabled = radiusEnabled
                }
            })
        }
    }

    /**
     * Posting defers the scroll until the scroll view's queued message runs, after the current
     * focus handling completes.
     */
    private fun scrollToBottomOnFocus(binding: LbPlaceBinding, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.scrollViewFreightFinder.post {
                scrollToBottom(binding)
            }
        }
    }

    /**
     * The scroll view's own bottom coordinate is used as the y offset.
     */
    private fun scrollToBottom(binding: LbPlaceBinding) {
        binding.scrollViewFreightFinder.apply {
            scrollTo(0, bottom)
        }
    }

    /**
     * Starts the location request, then sets the callback. The result arrives asynchronously, so
     * the callback is in place before reverseGeocodeLocation invokes it.
     */
    private fun onOriginGpsClick(viewModel: LoadBuilderViewModel, view: View) {
        startLocationUpdates()
        placeCallback = { place ->
            viewModel.setOriginOrDestCityId(place.cityId, analyticsAction)
            viewModel.setOriginOrDestCity(place.city, place.cityId, analyticsAction)
            viewModel.setOriginOrDestRadius("150 Miles", analyticsAction)
        }
    }

    /**
     * Same steps as onOriginGpsClick; the view model setters take analyticsAction to choose the
     * side.
     */
    private fun onDestinationGpsClick(viewModel: LoadBuilderViewModel, view: View) {
        startLocationUpdates()
        placeCallback = { place ->
            viewModel.setOriginOrDestCityId(place.cityId, analyticsAction)
            viewModel.setOriginOrDestCity(place.city, place.cityId, analyticsAction)
            viewModel.setOriginOrDestRadius("150 Miles", analyticsAction)
        }
    }

    private fun onClearCityStateClick(viewModel: LoadBuilderViewModel, view: View) {
        viewModel.clearCityState(analyticsAction)
    }

    /**
     * Only the most recent assignment is kept; while it is null, geocode results are stored in the
     * place but not forwarded to the view model.
     */
    private var placeCallback: ((LoadBuilderRequestPlace) -> Unit)? = null

    /**
     * Runs on an IO coroutine. It stores the coordinates as floats on the bound place and asks
     * Geocoder, in US locale, for up to 2 addresses. The callback is then invoked after
     * onGeocodeResult applies the first address.
     */
    private fun reverseGeocodeLocation(latitude: Double, longitude: Double) {
        CoroutineScope(Dispatchers.IO).launch {
            binding?.apply {
                this.loadBuilderPlace?.latitude = latitude.toFloat()
                this.loadBuilderPlace?.longitude = longitude.toFloat()
                try {
                    val currentContext = context
                    if (currentContext != null) {
                        val gcd = Geocoder(currentContext, Locale.US)
                        // From API 33 the listener overload is used and delivers the result
                        // asynchronously; earlier versions use the blocking call, which is
                        // acceptable here because this runs on an IO thread.
                        if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.TIRAMISU) {
                            gcd.getFromLocation(latitude, longitude, 2) { addressList ->
                                onGeocodeResult(loadBuilderPlace, addressList)
                                loadBuilderPlace?.let { placeCallback?.invoke(it) }
                            }
                        } else {
                            // On this path placeCallback runs on the IO worker thread, not the
                            // main thread.
                            val addresses: List<Address>? = gcd.getFromLocation(latitude, longitude, 2)
                            onGeocodeResult(loadBuilderPlace, addresses)
                            // Invoked once the geocode result has been applied to the place.
                            loadBuilderPlace?.let { placeCallback?.invoke(it) }
                        }
                    }
                } catch (e: Exception) {
                    // Geocoder failures, such as an unavailable service, are logged and the
                    // callback is not invoked.
                    Timber.e("LBplaceEventBindings: getNearestLocation: $e")
                }
            }
        }
    }

    /**
     * Only the first address is used; its adminArea is converted to a state abbreviation. A null
     * or empty list leaves the place's city and state as they were, and the callback still
     * receives that place.
     */
    private fun onGeocodeResult(place: LoadBuilderRequestPlace?, list: List<Address>?) {
        list?.let {
            if (it.isNotEmpty()) {
                place?.city = it[0].locality
                place?.stateCode = SupportUtils.getStateAbbreviation(it[0].adminArea)
            }
        }
    }

    /**
     * Without fine location permission, the permission is requested and no update is started. The
     * user then has to tap again after granting it.
     */
    private fun startLocationUpdates() {
        activity?.apply {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // High accuracy with a 5000 ms interval; setUpGps's callback removes the request
                // after the first networked result.
                val locationRequest = LocationRequest.Builder(
                    LocationRequest.PRIORITY_HIGH_ACCURACY, 5000
                ).build()

                // Take-me-home settings is tagged with its own screen value; every other action is
                // reported as freight finder.
                if (analyticsAction.equals(AnalyticsActions.TAKE_ME_HOME_SETTINGS)) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        activity, Events.CITY_STATE_SEARCH_INTERACTION,
                        AnalyticsEventHelper.buildAltTextInteractionAnalyticsEvent(
                            ParameterValues.TAKE_ME_HOME_SETTINGS,
                            ParameterValues.GPS_ICON, ParameterValues.SEARCH_CITY_STATE
                        )
                    )
                } else {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        activity,
                        Events.CITY_STATE_SEARCH_INTERACTION,
                        AnalyticsEventHelper.buildAltTextInteractionAnalyticsEvent(
                            ParameterValues.FREIGHT_FINDER, ParameterValues.GPS_ICON,
                            ParameterValues.SEARCH_CITY_STATE
                        )
                    )
                }
                // Updates are delivered on the main looper, so locationCallback runs on the UI
                // thread and can touch the progress dialog.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())

                // The dialog is not shown over a finishing activity, and is not shown twice.
                if (!isFinishing && !progressDialog.isShowing) {
                    progressDialog.show()
                }
            } else {
                PermissionsUtils.requestForegroundLocationPermissions(this)
            }
        }
    }

    override fun onLocationChanged(location: Location) {

    }

    /**
     * Only SEARCH_AND_QUOTE_ORIGIN and TAKE_ME_HOME_SETTINGS get their own events; every other
     * action, including TAKE_ME_HOME_PICK_SETTINGS, is reported as a destination search.
     */
    private fun reportCityStateSearch(cityState: String) {
        if (analyticsAction == AnalyticsActions.SEARCH_AND_QUOTE_ORIGIN) {
            AnalyticsEventUtils.reportTagManagerEvent(
                activity, Events.CITY_STATE_SEARCH_INTERACTION,
                AnalyticsEventHelper.buildCityStateOriginSearchAnalyticEvent(
                    ParameterValues.FREIGHT_FINDER,
                    ParameterValues.PICK_CITY_SEARCH_BOX, ParameterValues.SEARCH_CITY_STATE, cityState
                )
            )
        } else if (analyticsAction == AnalyticsActions.TAKE_ME_HOME_SETTINGS) {
            AnalyticsEventUtils.reportTagManagerEvent(
                activity, Events.CITY_STATE_SEARCH_INTERACTION,
                AnalyticsEventHelper.buildCityStateOriginSearchAnalyticEvent(
                    ParameterValues.TAKE_ME_HOME_SETTINGS,
                    ParameterValues.HOMETOWN_CITY_SEARCH_BOX, ParameterValues.SEARCH_CITY_STATE, cityState
                )
            )
        } else {
            AnalyticsEventUtils.reportTagManagerEvent(
                activity, Events.CITY_STATE_SEARCH_INTERACTION,
                AnalyticsEventHelper.buildCityStateDestinationSearchAnalyticEvent(
                    ParameterValues.FREIGHT_FINDER,
                    ParameterValues.DROP_CITY_SEARCH_BOX, ParameterValues.SEARCH_CITY_STATE, cityState
                )
            )
        }
    }

    /**
     * Wired only when the viewModel is bound. tvLbCity.setUp is hopped onto the main thread and is
     * always given SEARCH_AND_QUOTE_ORIGIN, whatever analyticsAction is.
     */
    private fun setUpCityStateAutoComplete() {
        binding?.apply cityBinding@{
            val viewModel = this.viewModel
            if (viewModel != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        context?.let { tvLbCity.setUp(it, AnalyticsActions.SEARCH_AND_QUOTE_ORIGIN) }
                    }
                }
                tvLbCity.apply {
                    // A picked suggestion sets city with its row id, state and coordinates, and
                    // the default radius radiusArrayList[4], then reports the search.
                    setCityStateValue {
                        viewModel.setOriginOrDestCity(it.city, it.rowId, analyticsAction)
                        viewModel.setOriginOrDestState(it.stateCode, analyticsAction)
                        viewModel.setOriginOrDestLatLong(it.latitude, it.longitude, analyticsAction)
                        viewModel.setOriginOrDestRadius(radiusArrayList[4], analyticsAction)
                        reportCityStateSearch(it.cityState)
                    }

                    onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                        scrollToBottomOnFocus(this@cityBinding, v, hasFocus)
                    }

                    // The starting end icon follows the current text. Empty keeps the default icon
                    // with the origin GPS action, "Any" shows GPS with the destination action, and
                    // any other text shows a cancel icon that clears city and state.
                    if (length() == 0) {
                        tlLbCity.setEndIconOnClickListener { view -> onOriginGpsClick(viewModel, view) }
                    } else {
                        if (text.isNotEmpty()) {
                            if (text.toString() == "Any") {
                                tlLbCity.setEndIconDrawable(R.drawable.ic_gps_fixed)
                                tlLbCity.setEndIconOnClickListener { view -> onDestinationGpsClick(viewModel, view) }
                            } else {
                                tlLbCity.setEndIconDrawable(R.drawable.ic_cancel)
                                tlLbCity.setEndIconOnClickListener { view -> onClearCityStateClick(viewModel, view) }
                            }
                        }
                    }

                    // Length 0 shows GPS. Lengths 1 and 2 only set the minimum-length helper and
                    // keep the previous icon. From 3 up, "Any" (exactly 3 characters) shows GPS,
                    // and any other text clears the helper and shows cancel.
                    doOnTextChanged { text, _, _, _ ->
                        when (text?.length) {
                            0 -> {
                                tlLbCity.setEndIconDrawable(R.drawable.ic_gps_fixed)
                                tlLbCity.setEndIconOnClickListener {
                                    startLocationUpdates()
                                    placeCallback = { place ->
                                        try {
                                            viewModel.setOriginOrDestCityId(place.cityId, analyticsAction)
                                            viewModel.setOriginOrDestCity(place.city, place.cityId, analyticsAction)
                                            viewModel.setOriginOrDestRadius("150 Miles", analyticsAction)
                                        } catch (ex: NullPointerException) {
                                            FirebaseCrashlytics.getInstance().log("After text changed, viewModel is null")
                                        }
                                    }
                                }
                            }

                            1, 2 -> tlLbCity.helperText = tvLbCity.context.getString(R.string._3_character_min)

                            else -> {
                                if (text.toString() == "Any") {
                                    tlLbCity.setEndIconDrawable(R.drawable.ic_gps_fixed)
                                    tlLbCity.setEndIconOnClickListener {
                                        startLocationUpdates()
                                        placeCallback = { place ->
                                            try {
                                                viewModel.setOriginOrDestCityId(place.cityId, analyticsAction)
                                                viewModel.setOriginOrDestCity(place.city, place.cityId, analyticsAction)
                                                viewModel.setOriginOrDestRadius("150 Miles", analyticsAction)
                                            } catch (ex: NullPointerException) {
                                                FirebaseCrashlytics.getInstance().log("viewModel is null")
                                            }
                                        }
                                    }
                                } else {
                                    tlLbCity.helperText = ""
                                    tlLbCity.setEndIconDrawable(R.drawable.ic_cancel)
                                    tlLbCity.setEndIconOnClickListener { viewModel.clearCityState(analyticsAction) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the progress dialog, the fused client and the shared location callback;
     * startLocationUpdates and the ON_DESTROY observer depend on all three.
     */
    private fun setUpGps() {
        activity?.apply {
            progressDialog = DesignUtil.CustomProgressDialog(this, "Finding Nearest Location...")

            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // With a network connection, the first location in the result is reverse
                    // geocoded and updates are removed, making each GPS tap one-shot. Without one,
                    // the dialog stays up and updates keep arriving until one comes with network
                    // available or the view is destroyed.
                    if (SupportUtils.isNetworkConnected(this@apply)) {
                        progressDialog.dismiss()

                        reverseGeocodeLocation(locationResult.locations[0].latitude, locationResult.locations[0].longitude)

                        fusedLocationClient.removeLocationUpdates(this)
                    } else {
                        if (isFinishing) return
                        SupportUtils.isNetworkConnected(this@apply)
                    }
                }
            }
        }
    }

    /**
     * The string array is read on IO and the adapter is attached on Main only while the fragment
     * is added. The focus listener is set right away, outside the coroutine.
     */
    private fun setUpRadiusDropdown(fragment: Fragment) {
        CoroutineScope(Dispatchers.IO).launch {
            radiusArrayList = fragment.resources.getStringArray(R.array.radiusArray)
            withContext(Dispatchers.Main) {
                if (fragment.isAdded) {
                    binding?.let {
                        it.tvLbRadius.apply {
                            setAdapter(
                                ArrayAdapter(
                                    fragment.requireContext(),
                                    android.R.layout.simple_list_item_1,
                                    radiusArrayList
                                )
                            )
                            // The list position indexes radiusArrayList directly, because the
                            // adapter is built from that same array.
                            onItemClickListener = AdapterView.OnItemClickListener {
                                    _: AdapterView<*>?,
                                    _: View?,
                                    position: Int,
                                    _: Long ->
                                onRadiusSelected(it, position)
                            }
                        }
                    }
                }
            }
        }
        binding?.tvLbRadius?.onFocusChangeListener = focusHideKeyboardListener
    }

    /**
     * The selected radius string is passed unchanged to the view model for the active side.
     */
    private fun onRadiusSelected(binding: LbPlaceBinding, position: Int) {
        binding.viewModel?.setOriginOrDestRadius(radiusArrayList[position], analyticsAction)
    }

    /**
     * Blank entries from the stored states array are dropped, so adapter positions refer to the
     * filtered list. That list is handed to onStateSelected instead of the raw array.
     */
    private fun setUpStateDropdown(fragment: Fragment) {
        CoroutineScope(Dispatchers.IO).launch {
            val statesArray = appPreferencesHelper.statesArray
            val states = ArrayList<String>()
            for (state in statesArray) {
                if (state.isNotEmpty()) {
                    states.add(state)
                }
            }
            withContext(Dispatchers.Main) {
                binding?.let {
                    if (fragment.isAdded) {
                        it.tvLbState.apply {
                            setAdapter(
                                ArrayAdapter(
                                    fragment.requireContext(),
                                    R.layout.spinner_right_layout,
                                    states
                                )
                            )

                            // The filtered states list is captured so a click position resolves to
                            // the state text shown.
                            onItemClickListener = AdapterView.OnItemClickListener {
                                    _: AdapterView<*>?,
                                    _: View?,
                                    position: Int,
                                    _: Long ->
                                onStateSelected(it, states, position)
                            }
                        }
                        binding?.tvLbState?.onFocusChangeListener = focusHideKeyboardListener
                    }
                }
            }
        }
    }

    /**
     * Clears the state error, sets the state and the default radius radiusArrayList[4], and drops
     * a city already chosen for the active side with a toast. Finally it reports the chosen state
     * text.
     */
    private fun onStateSelected(binding: LbPlaceBinding, states: List<String>, position: Int) {
        binding.tlLbState.error = ""
        binding.viewModel?.let { viewModel ->
            viewModel.setOriginOrDestState(states[position], analyticsAction)
            viewModel.setOriginOrDestRadius(radiusArrayList[4], analyticsAction)
            if (viewModel.isDestinationCitySelected(analyticsAction)) {
                viewModel.clearCity(analyticsAction)
                Toast.makeText(context, R.string.city_cleared, Toast.LENGTH_SHORT).show()
            }
            if (viewModel.isOriginCitySelected(analyticsAction)) {
                viewModel.clearCity(analyticsAction)
                Toast.makeText(context, R.string.city_cleared, Toast.LENGTH_SHORT).show()
            }
            if (viewModel.isHomeTownCitySelected(analyticsAction)) {
                viewModel.clearCity(analyticsAction)
                Toast.makeText(context, R.string.city_cleared, Toast.LENGTH_SHORT).show()
            }
            reportCityStateSearch(states[position])
        }
    }
}
