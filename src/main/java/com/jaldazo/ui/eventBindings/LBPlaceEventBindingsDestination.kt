/*
 * Binds the destination city, state and radius inputs of a load-builder place form to a
 * LoadBuilderViewModel and reports the matching search analytics events. The constructor wires
 * everything in a fixed order: the state and radius lists, which are loaded on IO and attached on
 * the main thread; the city autocomplete; the GPS client, progress dialog and callback; teardown
 * when the view is destroyed; and LiveData observers that copy the view model's destination values
 * back into the fields. A GPS tap runs requestLocation, then locationCallback, then
 * reverseGeocode, which fills the binding's place, and finally placeCallback, which writes a city
 * and a "150 Miles" radius to the view model. The methods share the binding, placeType (cast to
 * PlaceType on every view model call), the lazily filled radiusArrayList and a single
 * placeCallback slot.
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
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.text.Editable
import android.text.TextWatcher
import android.widget.AdapterView
import android.widget.ArrayAdapter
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

class LBPlaceEventBindingsDestination @SuppressLint("SetTextI18n") constructor(
    fragment: Fragment,
    binding: LbPlaceBinding,
    loadBuilderRequestPlace: LoadBuilderRequestPlace,
    type: Enum<PlaceType>
) : LocationListener {
    /**
     * Created in setUpGps. It is shown while a GPS fix is pending and dismissed when a fix arrives
     * online or the view is destroyed.
     */
    private lateinit var progressDialog: ProgressDialog
    private lateinit var locationCallback: LocationCallback
    /**
     * Filled on an IO coroutine in setUpRadiusDropdown. Index 4 is used as the default radius
     * after a city or state pick, and the dropdown position indexes it directly.
     */
    private lateinit var radiusArrayList: Array<String>
    /**
     * Holds one pending GPS result handler. Each GPS tap replaces it, and reverseGeocode invokes
     * whatever handler is stored at the time the geocode finishes.
     */
    private var placeCallback: ((LoadBuilderRequestPlace) -> Unit)? = null
    /**
     * Written by the state and radius observers; whichever observer fires last decides the value.
     */
    private var hasRegionSelection = true
    private var context: Context? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var place: LoadBuilderRequestPlace
    /**
     * Always cast to PlaceType before it is passed to the view model; it is also compared with
     * AnalyticsActions values to pick analytics parameters.
     */
    private lateinit var placeType: Enum<*>
    private var activity: Activity? = null
    private var binding: LbPlaceBinding? = null

    /**
     * Shared by the radius and state fields. It hides the soft keyboard on any focus change,
     * whether the field gains or loses focus, and assumes the view is non-null.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
        hideKeyboardOnFocusChange(
            view!!,
            hasFocus
        )
    }

    init {
        (fragment.activity?.application as CarrierApplication).component.inject(this)
        context = fragment.requireContext()
        activity = fragment.activity
        this.binding = binding
        this.place = loadBuilderRequestPlace
        this.placeType = type
        // The same object is stored in place; reverseGeocode later reads it back through the
        // binding, not through the field.
        binding.loadBuilderPlace = loadBuilderRequestPlace

        loadStateList(fragment)
        setUpRadiusDropdown(fragment)
        setUpCityStateAutoComp()
        // Must run before the lifecycle observer and before any requestLocation call, because it
        // initialises the lateinit GPS client, callback and dialog they use.
        setUpGps()
        // Tied to the view lifecycle rather than the fragment's, so GPS updates stop and the
        // dialog closes when the view is torn down.
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                fusedLocationClient.removeLocationUpdates(locationCallback)
                if (progressDialog.isShowing) progressDialog.dismiss()
            }
        })
        observeViewModel(binding, fragment)
    }

    /**
     * Does nothing if context is null; otherwise it asks the input method manager to hide the
     * keyboard for the view's window.
     */
    private fun hideKeyboardOnFocusChange(view: View, hasFocus: Boolean) {
        if (context != null) {
            val imm =
                (context as Context).getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun onCityFocusChanged(
        binding: LbPlaceBinding,
        cityView: CityStateAutoTextView,
        viewModel: LoadBuilderViewModel,
        v: View?,
        hasFocus: Boolean
    ) {
        // Posting defers the scroll until the current UI message has been handled, so it runs
        // after the focus change has been processed.
        if (hasFocus) {
            binding.scrollViewFreightFinder.post { scrollToBottom(binding) }
        }
        if (!hasFocus) {
            // Leaving the field with fewer than three characters clears the city. For example,
            // "Da" (2 characters) is cleared, while "Dal" is kept.
            if (cityView.text.length < 3) {
                viewModel.clearCity(placeType as PlaceType)
            }
        }
    }

    private fun scrollToBottom(binding: LbPlaceBinding) {
        binding.scrollViewFreightFinder.scrollTo(0, binding.scrollViewFreightFinder.bottom)
    }

    /**
     * The handler is stored after the request is started. This still works because the fix arrives
     * later on the main looper and geocoding runs after that.
     */
    private fun onEmptyCityGpsClick(viewModel: LoadBuilderViewModel) {
        requestLocation()
        placeCallback = {
            viewModel.setCity(it.city, it.cityId, placeType as PlaceType)
            viewModel.setRadius("150 Miles", placeType as PlaceType)
        }
    }

    private fun onAnyCityGpsClick(viewModel: LoadBuilderViewModel) {
        requestLocation()
        placeCallback = {
            viewModel.setCity(it.city, it.cityId, placeType as PlaceType)
            viewModel.setRadius("150 Miles", placeType as PlaceType)
        }
    }

    /**
     * Clears both city and state for this placeType, unlike the focus-loss path, which clears only
     * the city.
     */
    private fun onCityClearClick(viewModel: LoadBuilderViewModel) {
        viewModel.clearCityState(placeType as PlaceType)
    }

    private fun reverseGeocode(lat: Double, lng: Double) {
        // Runs off the main thread because the pre-33 Geocoder call blocks. Latitude and longitude
        // are written to the place as Floats before any address lookup, so they are set even if
        // geocoding fails.
        CoroutineScope(Dispatchers.IO).launch {
            if (binding != null) {
                val place = binding!!.loadBuilderPlace
                place?.latitude = lat.toFloat()
                place?.longitude = lng.toFloat()
                try {
                    if (context != null) {
                        val geocoder = Geocoder(context!!, Locale.US)
                        // API 33 and newer use the listener form of getFromLocation; older
                        // versions use the blocking call. Both ask for up to 2 results, but only
                        // the first is used.
                        if (CommonUtils.getBuildVersion >= 33) {
                            geocoder.getFromLocation(lat, lng, 2) { list ->
                                applyAddressList(place, list)
                                if (place != null) {
                                    placeCallback?.invoke(place)
                                }
                            }
                        } else {
                            @Suppress("DEPRECATION")
                            val addresses: List<Address>? = geocoder.getFromLocation(lat, lng, 2)
                            applyAddressList(place, addresses)
                            // The place is handed to placeCallback even when geocoding found
                            // nothing, so the callback may get coordinates with the previous city
                            // and state. It runs on the IO dispatcher thread; on API 33 and newer
                            // it runs from the geocode listener instead.
                            if (place != null) {
                                placeCallback?.invoke(place)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // Any geocoder or callback failure is only logged, so placeCallback may never
                    // run and the view model keeps its previous city.
                    Timber.e("LBplaceEventBindings: getNearestLocation: $ex")
                }
            }
        }
    }

    /**
     * A null or empty list leaves the place untouched. Otherwise the first address's locality
     * becomes the city and its adminArea is turned into a state code by SupportUtils.
     */
    private fun applyAddressList(place: LoadBuilderRequestPlace?, addresses: List<Address>?) {
        if (addresses != null && addresses.isNotEmpty()) {
            place?.city = addresses[0].locality
            place?.stateCode =
                SupportUtils.getStateAbbreviation(addresses[0].adminArea)
        }
    }

    /**
     * Fixes in this class arrive through locationCallback, so this listener method is left empty.
     */
    override fun onLocationChanged(location: Location) {
    }

    /**
     * Does nothing without an activity. Without fine location permission, it only asks for
     * foreground permission and requests no updates, so the user must tap again once permission is
     * granted.
     */
    private fun requestLocation() {
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(
                    activity as Activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Requests high-accuracy updates at a 5000 ms interval; locationCallback removes
                // them after the first fix that arrives while a network is available.
                val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build()
                // Only the analytics screen parameter differs between the two branches: the
                // take-me-home settings screen or the freight finder.
                if (placeType == AnalyticsActions.TAKE_ME_HOME_SETTINGS) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        activity,
                        Events.CITY_STATE_SEARCH_INTERACTION,
                        AnalyticsEventHelper.buildAltTextInteractionAnalyticsEvent(
                            ParameterValues.TAKE_ME_HOME_SETTINGS,
                            ParameterValues.GPS_ICON,
                            ParameterValues.SEARCH_CITY_STATE
                        )
                    )
                } else {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        activity,
                        Events.CITY_STATE_SEARCH_INTERACTION,
                        AnalyticsEventHelper.buildAltTextInteractionAnalyticsEvent(
                            ParameterValues.FREIGHT_FINDER,
                            ParameterValues.GPS_ICON,
                            ParameterValues.SEARCH_CITY_STATE
                        )
                    )
                }
                // Updates are delivered on the main looper, so locationCallback can touch the
                // dialog and views directly.
                fusedLocationClient.requestLocationUpdates(
                    request, locationCallback,
                    Looper.getMainLooper()
                )
                // Skips showing the dialog while the activity is finishing, since showing a dialog
                // then can fail.
                if (!(activity!!.isFinishing)) {
                    if (!progressDialog.isShowing) {
                        progressDialog.show()
                    }
                }
            } else {
                PermissionsUtils.requestForegroundLocationPermissions(activity as Activity)
            }
        }
    }

    /**
     * Uses identity comparison to pick one of three events: origin search, hometown search, or,
     * for any other placeType, destination search. Each event carries the selected city/state
     * text.
     */
    private fun reportCitySearch(cityState: String) {
        if (placeType === AnalyticsActions.SEARCH_AND_QUOTE_ORIGIN) {
            AnalyticsEventUtils.reportTagManagerEvent(
                activity, Events.CITY_STATE_SEARCH_INTERACTION,
                AnalyticsEventHelper.buildCityStateOriginSearchAnalyticEvent(
                    ParameterValues.FREIGHT_FINDER, ParameterValues.PICK_CITY_SEARCH_BOX,
                    ParameterValues.SEARCH_CITY_STATE, cityState
                )
            )
        } else if (placeType === AnalyticsActions.TAKE_ME_HOME_SETTINGS) {
            AnalyticsEventUtils.reportTagManagerEvent(
                activity, Events.CITY_STATE_SEARCH_INTERACTION,
                AnalyticsEventHelper.buildCityStateOriginSearchAnalyticEvent(
                    ParameterValues.TAKE_ME_HOME_SETTINGS,
                    ParameterValues.HOMETOWN_CITY_SEARCH_BOX,
                    ParameterValues.SEARCH_CITY_STATE, cityState
                )
            )
        } else {
            AnalyticsEventUtils.reportTagManagerEvent(
                activity, Events.CITY_STATE_SEARCH_INTERACTION,
                AnalyticsEventHelper.buildCityStateDestinationSearchAnalyticEvent(
                    ParameterValues.FREIGHT_FINDER,
                    ParameterValues.DROP_CITY_SEARCH_BOX,
                    ParameterValues.SEARCH_CITY_STATE, cityState
                )
            )
        }
    }

    /**
     * Returns early, without wiring any listeners, if the binding or its view model is missing.
     * Callbacks capture this local view model.
     */
    private fun setUpCityStateAutoComp() {
        if (binding == null) return
        val binding = binding
        val viewModel = binding!!.viewModel ?: return

        // The IO launch immediately switches to Main, so setUp runs on the UI thread after the
        // rest of this method has already attached the listeners.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                if (context != null) {
                    binding.tvLbCity.setUp(
                        context!!,
                        AnalyticsActions.SEARCH_AND_QUOTE_DESTINATION
                    )
                }
            }
        }
        val cityView = binding.tvLbCity
        // Runs when a suggestion is picked. It copies the city (using rowId as its id), state and
        // coordinates, sets the radius to the fifth radius entry and reports the search.
        cityView.cityStateValue = {
            viewModel.setCity(it.city, it.rowId, placeType as PlaceType)
            viewModel.setState(it.stateCode, placeType as PlaceType)
            viewModel.setLatLong(it.latitude, it.longitude, placeType as PlaceType)
            viewModel.setRadius(radiusArrayList[4], placeType as PlaceType)
            reportCitySearch(it.getCityState())
        }
        cityView.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                onCityFocusChanged(binding, cityView, viewModel, v, hasFocus)
            }
        // Sets the end-icon action to match the text already in the field; the TextWatcher below
        // keeps it in step with later edits. An empty field keeps its existing icon and only gets
        // the GPS action.
        val text = cityView.text
        if (text.isEmpty()) {
            binding.tlLbCity.setEndIconOnClickListener { onEmptyCityGpsClick(viewModel) }
        } else if (text.isNotEmpty()) {
            if (cityView.text.toString() == "Any") {
                binding.tlLbCity.setEndIconDrawable(R.drawable.ic_gps_fixed)
                binding.tlLbCity.setEndIconOnClickListener { onAnyCityGpsClick(viewModel) }
            } else {
                binding.tlLbCity.setEndIconDrawable(R.drawable.ic_cancel)
                binding.tlLbCity.setEndIconOnClickListener { onCityClearClick(viewModel) }
            }
        }
        cityView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Lengths 1 and 2 only set the minimum-length helper and leave the icon as it was.
            // "Any" has three characters, so it is checked before the general case. For example,
            // typing "D", then "Da", then "Dal" shows the helper twice and then switches to the
            // cancel icon.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val length = text?.length
                if (length == 0) {
                    binding.tlLbCity.setEndIconDrawable(R.drawable.ic_gps_fixed)
                    binding.tlLbCity.setEndIconOnClickListener {
                        requestLocation()
                        placeCallback = {
                            try {
                                viewModel.setCity(it.city, it.cityId, placeType as PlaceType)
                                viewModel.setRadius("150 Miles", placeType as PlaceType)
                            } catch (ex: NullPointerException) {
                                // A NullPointerException from the view model calls is logged to
                                // Crashlytics instead of being thrown.
                                FirebaseCrashlytics.getInstance().log("After text changed, viewModel is null")
                            }
                        }
                    }
                }
                else if (length == 1 || length == 2) {
                    binding.tlLbCity.helperText =
                        cityView.context.getString(R.string._3_character_min)
                } else if ("$text" == "Any") {
                    binding.tlLbCity.setEndIconDrawable(R.drawable.ic_gps_fixed)
                    binding.tlLbCity.setEndIconOnClickListener {
                        requestLocation()
                        placeCallback = {
                            try {
                                viewModel.setCity(it.city, it.cityId, placeType as PlaceType)
                                viewModel.setRadius("150 Miles", placeType as PlaceType)
                            } catch (ex: NullPointerException) {
                                FirebaseCrashlytics.getInstance().log("viewModel is null")
                            }
                        }
                    }
                } else {
                    // Three or more characters other than "Any" clear the helper text and turn the
                    // end icon into a clear action.
                    binding.tlLbCity.helperText = ""
                    binding.tlLbCity.setEndIconDrawable(R.drawable.ic_cancel)
                    binding.tlLbCity.setEndIconOnClickListener { onCityClearClick(viewModel) }
                }
            }

            override fun afterTextChanged(edt: Editable?) {}
        })
    }

    private fun setUpGps() {
        if (activity != null) {
            // Everything below is created only when an activity exists; otherwise the lateinit GPS
            // fields stay uninitialised.
            progressDialog = DesignUtil.CustomProgressDialog(
                activity as Activity,
                "Finding Nearest Location..."
            )

            fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(activity as Activity)
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Only the first location in the result is geocoded, and updates are removed
                    // right after, so one fix is taken per tap. Without a network the updates stay
                    // registered and the dialog stays up until a later fix arrives while online.
                    if (SupportUtils.isNetworkConnected(activity as Activity)) {
                        progressDialog.dismiss()
                        reverseGeocode(
                            locationResult.locations[0].latitude,
                            locationResult.locations[0].longitude
                        )
                        fusedLocationClient.removeLocationUpdates(this)
                    } else {
                        if (!(activity!!.isFinishing)) {
                            SupportUtils.isNetworkConnected(activity as Activity)
                        }
                    }
                }
            }
        }
    }

    private fun setUpRadiusDropdown(fragment: Fragment) {
        CoroutineScope(Dispatchers.IO).launch {
            // Resources are read on IO, but the adapter and click listener are attached on Main,
            // and only if the fragment is still added and the binding exists.
            radiusArrayList = fragment.resources.getStringArray(R.array.radiusArray)
            withContext(Dispatchers.Main) {
                if (fragment.isAdded) {
                    if (binding != null) {
                        val binding = binding
                        binding!!.tvLbRadius.setAdapter(
                            ArrayAdapter(
                                fragment.requireContext(),
                                android.R.layout.simple_list_item_1,
                                radiusArrayList
                            )
                        )
                        binding.tvLbRadius.onItemClickListener =
                            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
                                val viewModel = binding.viewModel
                                // The chosen position indexes the same array the adapter shows, so
                                // the radius string passed on matches the visible item.
                                viewModel?.setRadius(radiusArrayList[i], placeType as PlaceType)

                            }
                    }
                }
            }
        }
        // Set synchronously, before the adapter is attached by the coroutine above.
        if (binding != null) binding!!.tvLbRadius.onFocusChangeListener = focusChangeListener
    }

    /**
     * Observes only the destination LiveData, and only when the binding has a view model.
     * Observers use the view lifecycle, so they stop when the view is destroyed.
     */
    private fun observeViewModel(binding: LbPlaceBinding, fragment: Fragment) {
        val viewModel = binding.viewModel

        if (viewModel != null) {
            viewModel.destinationCity.observe(
                fragment.viewLifecycleOwner
            ) { city: String? -> binding.tvLbCity.setText(city, false) }
            viewModel.destinationStateCode.observe(
                fragment.viewLifecycleOwner
            ) { state: String? ->
                if (state != "") {
                    binding.tvLbState.setText(state, false)
                    hasRegionSelection = true
                } else {
                    binding.tvLbState.setText(state, false)
                    hasRegionSelection = false
                }
            }
            viewModel.destinationRadius.observe(
                fragment.viewLifecycleOwner
            ) { radius: Int? ->
                if (radius != 0) {
                    binding.tvLbRadius.setText(("$radius Miles"), false)
                    hasRegionSelection = true
                } else {
                    binding.tvLbRadius.setText("", false)
                    hasRegionSelection = false
                }
            }
        }
    }

    private fun loadStateList(fragment: Fragment) {
        CoroutineScope(Dispatchers.IO).launch {
            // The state list is fetched off the main thread. A missing view model yields null, and
            // then no adapter or click handler is attached, though the focus listener still is.
            val stateList: List<String>? = binding?.viewModel?.getStateList()
            withContext(Dispatchers.Main) {
                val binding = binding
                if (binding != null) {
                    if (fragment.isAdded) {
                        if (stateList != null) {
                            binding.tvLbState.setAdapter(
                                ArrayAdapter(
                                    fragment.requireContext(),
                                    R.layout.spinner_right_layout,
                                    stateList
                                )
                            )

                            // Picking a state clears the field error, sets the state and the fifth
                            // radius entry, and clears the city in every case: "Any" is non-empty,
                            // so the inner check always passes. The state name is then reported as
                            // the search text.
                            binding.tvLbState.onItemClickListener =
                                AdapterView.OnItemClickListener { _, _, i, _ ->
                                    binding.tlLbState.error = ""
                                    val viewModel = binding.viewModel
                                    if (viewModel != null) {
                                        viewModel.setState(stateList[i], placeType as PlaceType)
                                        viewModel.setRadius(radiusArrayList[4], placeType as PlaceType)

                                        if (viewModel.destinationCity.value == "Any") {
                                            if (!viewModel.destinationCity.value.isNullOrEmpty()
                                            ) viewModel.clearCity(placeType as PlaceType)
                                        } else {
                                            viewModel.clearCity(placeType as PlaceType)
                                        }
                                        reportCitySearch(stateList[i])
                                    }
                                }
                        }
                        binding.tvLbState.onFocusChangeListener = focusChangeListener
                    }
                }
            }
        }
    }
}
