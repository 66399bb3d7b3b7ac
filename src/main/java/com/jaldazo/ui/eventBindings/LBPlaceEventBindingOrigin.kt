/*
 * Connects a load-builder place form (city autocomplete, state dropdown, radius dropdown) to the
 * binding's view model, and can fill the city from the device's location. The constructor stores
 * the fragment's context, activity and binding, then wires each field. The GPS path runs from an
 * end-icon click to requestCurrentLocation, then to locationCallback, then to reverseGeocode,
 * which fills the bound place and hands it to placeSelectedCallback. That callback pushes the city
 * and a "150 Miles" radius into the view model. The view model's originCity, originStateCode and
 * originRadius LiveData flow back into the text fields and into hasSelection, while
 * radiusArrayList, loaded asynchronously, supplies the default radius after each pick.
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
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequestPlace
import com.jaldazo.databinding.LbPlaceBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.freightFinder.CityStateAutoTextView
import com.jaldazo.util.CarrierApplication
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Implements LocationListener, but onLocationChanged does nothing; real fixes arrive through
 * locationCallback, which is registered with the fused location client.
 */
@SuppressLint("SetTextI18n")
open class LBPlaceEventBindingOrigin(
    fragment: Fragment,
    binding: LbPlaceBinding,
    loadBuilderRequestPlace: LoadBuilderRequestPlace,
    type: Enum<PlaceType>,
) : LocationListener {

    companion object {
        /**
         * The city field's minimum length on focus loss; shorter text clears the origin city in
         * onCityFocusChanged, while the TextWatcher handles lengths 1 and 2 with its own literal
         * case.
         */
        private const val MIN_CHARS_REQUIRED = 3
    }

    var context: Context? = null
    var activity: Activity? = null
    var binding: LbPlaceBinding? = null
    /**
     * Has no initializer; the init block assigns it from the constructor argument.
     */
    var place: LoadBuilderRequestPlace
    /**
     * Cast to PlaceType at every view model call, and compared against AnalyticsActions values to
     * pick the analytics context.
     */
    var placeType: Enum<*>? = null

    /**
     * Created only in setUpGps, and only when an activity exists; until then any read throws
     * UninitializedPropertyAccessException, including the read in the destroy observer.
     */
    lateinit var progressDialog: ProgressDialog

    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: LocationCallback
    /**
     * Replaced by each GPS click handler and invoked by reverseGeocode with the bound place, so
     * only the handler from the most recent click receives the result.
     */
    var placeSelectedCallback: ((LoadBuilderRequestPlace) -> Unit)? = null

    /**
     * Filled on an IO thread by setUpRadius; index 4 is the default radius after a city or state
     * pick, and dropdown positions index into it directly.
     */
    lateinit var radiusArrayList: Array<String>

    /**
     * Written by both the state and the radius observers, so it holds whatever the last observer
     * to fire set.
     */
    var hasSelection: Boolean = true

    /**
     * Shared by the radius and state fields, so both hide the keyboard on focus changes.
     */
    val keyboardHideFocusListener = View.OnFocusChangeListener { view, hasFocus ->
        hideKeyboard(this, view, hasFocus)
    }

    init {
        // The cast fails if the fragment has no activity, so the fragment must be attached before
        // this is constructed.
        val application = fragment.activity?.application
        (application as CarrierApplication).component.inject(this@LBPlaceEventBindingOrigin)

        context = fragment.requireContext()
        activity = fragment.activity
        this@LBPlaceEventBindingOrigin.binding = binding
        this@LBPlaceEventBindingOrigin.place = loadBuilderRequestPlace
        this@LBPlaceEventBindingOrigin.placeType = type
        // Points the binding at the same place object, so the values reverseGeocode writes into
        // binding.loadBuilderPlace land in the caller's place.
        binding.loadBuilderPlace = loadBuilderRequestPlace

        // The state and radius setups launch coroutines, so their adapters attach after the
        // constructor returns; setUpGps runs synchronously and must come before the observer below
        // can fire.
        setUpStateDropdown(fragment)
        setUpRadius(fragment)
        setUpCityStateAutoComp()
        setUpGps()
        // Tied to the view lifecycle, so on view destruction it stops location updates and closes
        // the dialog even if no fix has arrived.
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                fusedLocationClient.removeLocationUpdates(locationCallback)
                if (progressDialog.isShowing) progressDialog.dismiss()
            }
        })
        observeViewModel(binding, fragment)
    }

    /**
     * Returns without wiring anything when the binding or its view model is null.
     */
    fun setUpCityStateAutoComp() {
        val binding = binding ?: return
        val viewModel = binding.viewModel ?: return

        // Only hops back to Main, so the autocomplete setUp runs on the UI thread after a dispatch
        // rather than inline.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                context?.let { context -> binding.tvLbCity.setUp(context, AnalyticsActions.SEARCH_AND_QUOTE_ORIGIN) }
            }
        }

        // Runs when an autocomplete suggestion is picked: it sets the city, state, coordinates and
        // the default radius radiusArrayList[4], then reports the search; radiusArrayList must
        // already be loaded by then.
        binding.tvLbCity.cityStateValue = { cityState ->
            viewModel.setCity(cityState.city, cityState.rowId, placeType as PlaceType)
            viewModel.setState(cityState.stateCode, placeType as PlaceType)
            viewModel.setLatLong(cityState.latitude, cityState.longitude, placeType as PlaceType)
            viewModel.setRadius(radiusArrayList[4], placeType as PlaceType)
            reportCitySearch(cityState.getCityState())
        }

        binding.tvLbCity.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onCityFocusChanged(binding, binding.tvLbCity, viewModel, v, hasFocus)
        }

        // Chooses the starting end icon from text present at setup: empty text gets a GPS handler
        // with the drawable left as is, "Any" gets the GPS icon, and any other text gets a cancel
        // icon that clears the city and state.
        if (binding.tvLbCity.text.isEmpty()) {
            binding.tlLbCity.setEndIconOnClickListener {
                onEmptyCityGpsClick(this, viewModel, it)
            }
        } else if (binding.tvLbCity.text.isNotEmpty()) {
            when (binding.tvLbCity.text.toString()) {
                "Any" -> {
                    binding.tlLbCity.setEndIconDrawable(R.drawable.ic_gps_fixed)
                    binding.tlLbCity.setEndIconOnClickListener {
                        onAnyCityGpsClick(this, viewModel, it)
                    }
                }
                else -> {
                    binding.tlLbCity.setEndIconDrawable(R.drawable.ic_cancel)
                    binding.tlLbCity.setEndIconOnClickListener {
                        onCityClearClick(viewModel, this, it)
                    }
                }
            }
        }

        // Re-decides the end icon on each edit. Typing "Dal" reaches the else branch at length 3
        // and shows the cancel icon. Deleting back to "Da" only sets the helper text, so the
        // cancel icon stays.
        binding.tvLbCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when (s?.length) {
                    0 -> {
                        binding.tlLbCity.setEndIconDrawable(R.drawable.ic_gps_fixed)
                        binding.tlLbCity.setEndIconOnClickListener {
                            requestCurrentLocation()
                            // The NullPointerException from the view model calls is caught and
                            // logged to Crashlytics instead of crashing.
                            placeSelectedCallback = {
                                try {
                                    viewModel.setCity(
                                        it.city, it.cityId,
                                        placeType as PlaceType,
                                    )
                                    viewModel.setRadius("150 Miles", placeType as PlaceType)
                                } catch (e: NullPointerException) {
                                    val crashlytics = FirebaseCrashlytics.getInstance()
                                    crashlytics.log("After text changed, viewModel is null")
                                }
                            }
                        }
                    }
                    // Sets only the helper text; the icon and its click handler keep whatever the
                    // last branch set.
                    1, 2 -> {
                        binding.tlLbCity.setHelperText(binding.tvLbCity.context.getString(R.string._3_character_min))
                    }
                    else -> {
                        // "Any" at length 3 or more is treated like an empty field and offers GPS
                        // lookup again.
                        if (s.toString() == "Any") {
                            binding.tlLbCity.setEndIconDrawable(R.drawable.ic_gps_fixed)
                            binding.tlLbCity.setEndIconOnClickListener {
                                requestCurrentLocation()
                                placeSelectedCallback = {
                                    try {
                                        viewModel.setCity(
                                            it.city, it.cityId,
                                            placeType as PlaceType,
                                        )
                                        viewModel.setRadius(
                                            "150 Miles",
                                            placeType as PlaceType,
                                        )
                                    } catch (e: NullPointerException) {
                                        val crashlytics = FirebaseCrashlytics.getInstance()
                                        crashlytics.log("viewModel is null")
                                    }
                                }
                            }
                        } else {
                            // Only this branch clears the helper text left by the 1–2 case, so
                            // typing "Any" keeps the minimum-length hint visible.
                            binding.tlLbCity.setHelperText("")
                            binding.tlLbCity.setEndIconDrawable(R.drawable.ic_cancel)
                            binding.tlLbCity.setEndIconOnClickListener {
                                viewModel.clearCityState(placeType as PlaceType)
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Does nothing without an activity, which leaves progressDialog, fusedLocationClient and
     * locationCallback uninitialized.
     */
    fun setUpGps() {
        this.activity?.let { activity ->
            progressDialog =
                DesignUtil.CustomProgressDialog(activity, "Finding Nearest Location...")

            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
            // With a network, the first result closes the dialog, geocodes the first location and
            // unregisters itself, so one fix is used per request; without a network, updates keep
            // coming and the dialog stays up.
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    if (SupportUtils.isNetworkConnected(activity)) {
                        progressDialog.dismiss()
                        reverseGeocode(
                            locationResult.locations[0].latitude,
                            locationResult.locations[0].longitude,
                        )
                        fusedLocationClient.removeLocationUpdates(this)
                    } else {
                        if (!activity.isFinishing) {
                            SupportUtils.isNetworkConnected(activity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the soft keyboard for the view's window. It reads neither bindings nor hasFocus, so it
     * runs on focus gain and on focus loss.
     */
    fun hideKeyboard(bindings: LBPlaceEventBindingOrigin, v: View, hasFocus: Boolean) {
        context?.let {
            val imm: InputMethodManager =
                it.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Focus gain scrolls the form down; focus loss with fewer than MIN_CHARS_REQUIRED characters
     * clears the city for PlaceType.ORIGIN, whatever placeType is.
     */
    fun onCityFocusChanged(
        binding: LbPlaceBinding,
        tvLbCity: CityStateAutoTextView,
        viewModel: LoadBuilderViewModel,
        v: View,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            // Posted so the scroll runs after the UI work that the focus change queued.
            binding.scrollViewFreightFinder.post { scrollToBottom(binding) }
        }

        if (!hasFocus) {
            if (tvLbCity.text.length < MIN_CHARS_REQUIRED) {
                viewModel.clearCity(PlaceType.ORIGIN)
            }
        }
    }

    fun scrollToBottom(binding: LbPlaceBinding) {
        // Uses the scroll view's own bottom coordinate as the y offset.
        binding.scrollViewFreightFinder.scrollTo(0, binding.scrollViewFreightFinder.bottom)
    }

    /**
     * The location request delivers on the main looper. This click also runs on the main thread,
     * so the callback set right after the request is in place before any result arrives.
     */
    fun onEmptyCityGpsClick(bindings: LBPlaceEventBindingOrigin, viewModel: LoadBuilderViewModel, v: View) {
        bindings.requestCurrentLocation()
        bindings.placeSelectedCallback = {
            viewModel.setCity(
                it.city, it.cityId,
                bindings.placeType as PlaceType,
            )
            viewModel.setRadius("150 Miles", bindings.placeType as PlaceType)
        }
    }

    /**
     * Same steps as onEmptyCityGpsClick; only the end icon state that leads here differs.
     */
    fun onAnyCityGpsClick(bindings: LBPlaceEventBindingOrigin, viewModel: LoadBuilderViewModel, v: View) {
        bindings.requestCurrentLocation()
        bindings.placeSelectedCallback = {
            viewModel.setCity(
                it.city, it.cityId,
                bindings.placeType as PlaceType,
            )
            viewModel.setRadius("150 Miles", bindings.placeType as PlaceType)
        }
    }

    fun onCityClearClick(viewModel: LoadBuilderViewModel, bindings: LBPlaceEventBindingOrigin, v: View) {
        viewModel.clearCityState(bindings.placeType as PlaceType)
    }

    /**
     * Runs on IO because the pre-API-33 Geocoder call blocks. It stores the coordinates as Float,
     * asks for at most 2 addresses, takes locality and a state abbreviation from the first one,
     * then hands the place to placeSelectedCallback.
     */
    fun reverseGeocode(lat: Double, long: Double) {
        CoroutineScope(Dispatchers.IO).launch {
            val binding = binding ?: return@launch
            val place = binding.loadBuilderPlace

            if (place != null) {
                // Narrowing to Float keeps about 7 significant digits; 32.776665 becomes roughly
                // 32.77667.
                place.latitude = lat.toFloat()
                place.longitude = long.toFloat()
            }

            var geoCoderAddress: List<Address>? = null

            // A null or empty list leaves the place's city and state unchanged; only the
            // coordinates were updated.
            fun processAddress(addressList: List<Address>?) {
                geoCoderAddress = addressList
                if (!addressList.isNullOrEmpty()) {
                    place?.city = addressList[0].locality
                    place?.stateCode =
                        SupportUtils.getStateAbbreviation(addressList[0].adminArea)
                }
            }

            try {
                context?.let { context ->
                    val geocoder = Geocoder(context, Locale.US)

                    // On API 33 and up, the listener form delivers addresses asynchronously, so
                    // the callback fires inside the listener.
                    if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.TIRAMISU) {
                        geocoder.getFromLocation(lat, long, 2) { addresses ->
                            processAddress(addresses)
                            place?.let { placeSelectedCallback?.invoke(it) }
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        geocoder.getFromLocation(lat, long, 2)?.let { addresses ->
                            processAddress(addresses)
                        }
                        // Fires whenever the place exists, including after an empty result, but
                        // not after a geocoding exception.
                        place?.let { placeSelectedCallback?.invoke(it) }
                    }
                }
            } catch (e: Exception) {
                // Geocoder failures are only logged; before API 33 the callback is then skipped
                // and the dialog has already closed.
                Timber.e("LBplaceEventBindings: getNearestLocation: $e")
            }
        }
    }

    /**
     * Intentionally empty; this listener is never registered in the code shown.
     */
    override fun onLocationChanged(location: Location) {}

    @Suppress("DEPRECATION")
    fun requestCurrentLocation() {
        val activity = this.activity ?: return

        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // High accuracy with a 5000 ms update interval; the callback unregisters after the
            // first networked result.
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build()
            // The analytics context depends only on whether placeType equals
            // TAKE_ME_HOME_SETTINGS; every other value reports FREIGHT_FINDER.
            if (placeType == AnalyticsActions.TAKE_ME_HOME_SETTINGS) {
                AnalyticsEventUtils.reportTagManagerEvent(
                    activity,
                    Events.CITY_STATE_SEARCH_INTERACTION,
                    AnalyticsEventHelper.buildAltTextInteractionAnalyticsEvent(
                        ParameterValues.TAKE_ME_HOME_SETTINGS,
                        ParameterValues.GPS_ICON,
                        ParameterValues.SEARCH_CITY_STATE,
                    ),
                )
            } else {
                AnalyticsEventUtils.reportTagManagerEvent(
                    activity,
                    Events.CITY_STATE_SEARCH_INTERACTION,
                    AnalyticsEventHelper.buildAltTextInteractionAnalyticsEvent(
                        ParameterValues.FREIGHT_FINDER,
                        ParameterValues.GPS_ICON,
                        ParameterValues.SEARCH_CITY_STATE,
                    ),
                )
            }

            // Results are posted to the main looper, so locationCallback runs on the UI thread and
            // can touch the dialog directly.
            fusedLocationClient.requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper(),
            )

            // Guards against showing on a finishing activity and against stacking the dialog on
            // repeated taps.
            if (!activity.isFinishing) {
                if (!progressDialog.isShowing) {
                    progressDialog.show()
                }
            }
        } else {
            PermissionsUtils.requestForegroundLocationPermissions(activity)
        }
    }

    /**
     * The focus listener is attached right away. The string array, the adapter and the item click
     * handler come later from the coroutine, and only if the fragment is still added.
     */
    fun setUpRadius(fragment: Fragment) {
        CoroutineScope(Dispatchers.IO).launch {
            radiusArrayList = fragment.resources.getStringArray(R.array.radiusArray)

            withContext(Dispatchers.Main) {
                // Skips wiring if the fragment detached while the array loaded on IO, which avoids
                // requireContext throwing.
                if (fragment.isAdded) {
                    binding?.let { binding ->
                        binding.tvLbRadius.setAdapter(
                            ArrayAdapter(
                                fragment.requireContext(),
                                android.R.layout.simple_list_item_1,
                                radiusArrayList,
                            ),
                        )

                        binding.tvLbRadius.setOnItemClickListener { parent, view, position, id ->
                            onRadiusItemSelected(binding, this@LBPlaceEventBindingOrigin, parent, view, position, id)
                        }
                    }
                }
            }
        }

        binding?.let { binding ->
            binding.tvLbRadius.onFocusChangeListener = keyboardHideFocusListener
        }
    }

    /**
     * Position maps straight into radiusArrayList because the adapter was built from the same
     * array; position 4 gives the same default used after a city or state pick.
     */
    fun onRadiusItemSelected(
        binding: LbPlaceBinding,
        bindings: LBPlaceEventBindingOrigin,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        binding.viewModel?.let { viewModel ->
            viewModel.setRadius(
                bindings.radiusArrayList[position],
                bindings.placeType as PlaceType,
            )
        }
    }

    /**
     * Observers are bound to the view lifecycle owner and drop off when the view is destroyed; all
     * three read origin fields whatever placeType is.
     */
    fun observeViewModel(
        binding: LbPlaceBinding,
        fragment: Fragment,
    ) {
        val viewModel = binding.viewModel ?: return

        // Passing false to setText skips autocomplete filtering, so no suggestion list pops up;
        // the TextWatcher still runs and updates the icon.
        viewModel.originCity.observe(fragment.viewLifecycleOwner) { originCity ->
            binding.tvLbCity.setText(originCity, false)
        }
        viewModel.originStateCode.observe(fragment.viewLifecycleOwner) { originStateCode ->
            if (originStateCode != "") {
                binding.tvLbState.setText(originStateCode, false)
                hasSelection = true
            } else {
                binding.tvLbState.setText("", false)
                hasSelection = false
            }
        }
        viewModel.originRadius.observe(fragment.viewLifecycleOwner) { originRadius ->
            if (originRadius == 0) {
                binding.tvLbRadius.setText("", false)
                hasSelection = false
            } else {
                binding.tvLbRadius.setText("$originRadius Miles", false)
                hasSelection = true
            }
        }
    }

    /**
     * Loads state codes from the view model on IO, then wires the adapter and click handler on
     * Main. The focus listener is attached even when the list is null, but not when the binding is
     * gone or the fragment is detached.
     */
    fun setUpStateDropdown(fragment: Fragment) {
        CoroutineScope(Dispatchers.IO).launch {
            val stateCodes = binding?.viewModel?.getStateList()

            withContext(Dispatchers.Main) {
                val binding = binding ?: return@withContext
                if (!fragment.isAdded) return@withContext

                if (stateCodes != null) {
                    binding.tvLbState.setAdapter(
                        ArrayAdapter(fragment.requireContext(), R.layout.spinner_right_layout, stateCodes),
                    )

                    binding.tvLbState.setOnItemClickListener { parent, view, position, id ->
                        onStateItemSelected(
                            binding,
                            stateCodes,
                            this@LBPlaceEventBindingOrigin,
                            parent,
                            view,
                            position,
                            id,
                        )
                    }
                }

                binding.tvLbState.onFocusChangeListener = keyboardHideFocusListener
            }
        }
    }

    fun onStateItemSelected(
        binding: LbPlaceBinding,
        stateCodes: List<String>,
        bindings: LBPlaceEventBindingOrigin,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // Clears any earlier validation error as soon as a state is chosen.
        binding.tlLbState.error = ""
        // A state pick sets the state and the default radius at index 4, clears the city on both
        // branches below, and reports the state code as the search term.
        binding.viewModel?.let { viewModel ->
            viewModel.setState(stateCodes[position], bindings.placeType as PlaceType)
            viewModel.setRadius(bindings.radiusArrayList[4], bindings.placeType as PlaceType)
            if (viewModel.originCity.value == "Any" && viewModel.originCity.value?.isNotEmpty() == true) {
                viewModel.clearCity(bindings.placeType as PlaceType)
            } else {
                viewModel.clearCity(bindings.placeType as PlaceType)
            }
            bindings.reportCitySearch(stateCodes[position])
        }
    }

    /**
     * Chooses the analytics event by placeType: SEARCH_AND_QUOTE_ORIGIN reports an origin pick,
     * TAKE_ME_HOME_SETTINGS reports a hometown pick, and any other value reports a destination
     * drop search.
     */
    fun reportCitySearch(cityState: String) {
        if (placeType == AnalyticsActions.SEARCH_AND_QUOTE_ORIGIN) {
            AnalyticsEventUtils.reportTagManagerEvent(
                activity,
                Events.CITY_STATE_SEARCH_INTERACTION,
                AnalyticsEventHelper.buildCityStateOriginSearchAnalyticEvent(
                    ParameterValues.FREIGHT_FINDER,
                    ParameterValues.PICK_CITY_SEARCH_BOX,
                    ParameterValues.SEARCH_CITY_STATE,
                    cityState,
                ),
            )
        } else if (placeType == AnalyticsActions.TAKE_ME_HOME_SETTINGS) {
            AnalyticsEventUtils.reportTagManagerEvent(
                activity,
                Events.CITY_STATE_SEARCH_INTERACTION,
                AnalyticsEventHelper.buildCityStateOriginSearchAnalyticEvent(
                    ParameterValues.TAKE_ME_HOME_SETTINGS,
                    ParameterValues.HOMETOWN_CITY_SEARCH_BOX,
                    ParameterValues.SEARCH_CITY_STATE,
                    cityState,
                ),
            )
        } else {
            AnalyticsEventUtils.reportTagManagerEvent(
                activity,
                Events.CITY_STATE_SEARCH_INTERACTION,
                AnalyticsEventHelper.buildCityStateDestinationSearchAnalyticEvent(
                    ParameterValues.FREIGHT_FINDER,
                    ParameterValues.DROP_CITY_SEARCH_BOX,
                    ParameterValues.SEARCH_CITY_STATE,
                    cityState,
                ),
            )
        }
    }
}
