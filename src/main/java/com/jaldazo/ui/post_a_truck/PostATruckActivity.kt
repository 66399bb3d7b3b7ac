/*
 * Runs the screen where a user posts a new truck or edits a posted one, keeping a single mutable
 * Truck in step with a data-bound layout. onCreate reads an optional "Truck" extra, switches to
 * edit mode when its rowId is positive, and then calls init. init fills in defaults, seeds the
 * date and time pickers, builds the two state spinners and wires the listeners. Dialogs, pickers,
 * the city search, GPS reverse geocoding and the Recent Posts result all write into truck and then
 * reassign binding.truck so the views refresh. On submit the form is read back into truck and
 * passed to the presenter, which calls back through the IPostATruckView methods to show progress,
 * mark fields and finish.
 */
package com.jaldazo.ui.post_a_truck

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.PolyMaskTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.apis.shared.LocationController
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequestPlace
import com.jaldazo.core.data.prefs.SharedPreferencesManager.getTrailerSize
import com.jaldazo.core.data.prefs.SharedPreferencesManager.getTrailerSizeId
import com.jaldazo.core.data.prefs.SharedPreferencesManager.getTrailerSizes
import com.jaldazo.core.data.prefs.SharedPreferencesManager.getTrailerTypeId
import com.jaldazo.core.data.prefs.SharedPreferencesManager.getTrailerTypes
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.utils.CoreCommonUtils.get12HourFormat
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.data.prefs.AppPreferencesHelper
import com.jaldazo.databinding.ActivityPostATruckBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.DateUtils
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.support.support.extensions.isNumeric
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.recentTruckPostings.RecentTruckPostingsActivity
import com.jaldazo.ui.submitQuote.SubmitQuoteActivity
import com.jaldazo.util.CommonUtils.Companion.validatePastDate
import com.jaldazo.util.PermissionsUtils.requestForegroundLocationPermissions
import com.jaldazo.util.analytics.AnalyticsEventUtils.Companion.reportAnalyticsEvent
import com.jaldazo.util.analytics.AnalyticsScreenUtils.Companion.reportScreenView
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Serves as the view for PostATruckPresenter and as the LocationListener that requestGpsLocation
 * registers. Work launched on Dispatchers.IO switches back to Dispatchers.Main before it touches
 * any view.
 */
class PostATruckActivity : BaseActivity(), IPostATruckView, LocationListener {

    /**
     * The presenter is attached in onCreate through onAttach(this), before any listener that calls
     * isPostingValid or addEditTruckPosting can fire.
     */
    @Inject
    internal lateinit var presenter: PostATruckPresenter<IPostATruckView>

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var locationController: LocationController

    @Inject
    lateinit var authUtils: AuthUtils

    /**
     * Set in onCreate by DataBindingUtil.setContentView. Nearly every other method reads it, so
     * nothing that uses the form may run before onCreate has assigned it.
     */
    private lateinit var binding: ActivityPostATruckBinding

    /**
     * Reassigned each time onCityClick inflates a new search dialog. CityStateSuggestionsAdapter
     * reads it to turn a clicked row view back into a list position.
     */
    internal lateinit var rvSuggestions: RecyclerView
    private lateinit var cityStateSearchView: SearchView

    /**
     * The posting being built or edited. Handlers change its fields in place and then assign
     * binding.truck = truck so the layout re-reads them. The submit button and onActivityResult
     * replace the reference outright.
     */
    var truck: Truck = Truck()

    /**
     * Passed when opening Recent Posts. onActivityResult compares against the literal 1 rather
     * than this field, so changing the value here alone would stop results from being handled.
     */
    var requestCode = 1 // Recent Posts Screen
    /**
     * Rebuilt by updateStateList with the "Select a State" placeholder at index 0, followed by the
     * stored state names.
     */
    private var stateList: ArrayList<String>? = null
    /**
     * Filled in init from getTrailerSizes(false). While it is null or empty, showTrailerSizeDialog
     * shows nothing.
     */
    private var trailerSizeList: ArrayList<String>? = ArrayList()
    private lateinit var stateArrayAdapter: ArrayAdapter<String>

    /**
     * Set to true only by the location button. requestGpsLocation does nothing past its permission
     * check unless this is true, and it resets the flag when the GPS provider is off.
     */
    private var gpsClicked: Boolean = false
    /**
     * amPm, mHour and mMinute hold the last time shown and are used to open the time picker.
     */
    private var amPm = "AM"
    /**
     * pickedYear, pickedMonth and pickedDay follow Calendar's zero-based month and are used to
     * open the date picker; restorePickedDateTime fills them from the labels.
     */
    private var pickedYear = 0
    private var pickedMonth = 0
    private var pickedDay = 0
    private var mHour = 0
    private var mMinute = 0
    /**
     * Last cached fix taken from the chosen provider. It keeps its old value when no provider is
     * available on a later tap.
     */
    private var lastLocation: Location? = null
    /**
     * Created only by showProgressDialog. dismissProgressDialog therefore needs showProgressDialog
     * to have run first, or the lateinit access throws.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Assigned when onCityClick shows its dialog. The suggestion row click handler dismisses
     * whatever dialog is stored here.
     */
    internal lateinit var cityStateDialog: AlertDialog
    /**
     * The latest city search coroutine. It is cancelled by the next keystroke and in onDestroy.
     */
    private var citySearchJob: Job? = null


    // Hides the soft keyboard when a state spinner is touched.
    private val hideKeyboardOnTouchListener: View.OnTouchListener =
        object : View.OnTouchListener {
            // Returning false leaves the touch unconsumed, so the spinner still opens its
            // drop-down after the keyboard is hidden.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                return false
            }
        }

    /**
     * The isShowing check makes a second call, or a call after the dialog has already closed, do
     * nothing.
     */
    override fun dismissProgressDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * The presenter calls this through the view interface. Back and Up also route here, so every
     * exit goes through finish without setting a result.
     */
    override fun finishActivity() {
        finish()
    }

   /**
    * Connects every control on the form to its handler. init calls this, so the listeners are
    * attached again each time init runs, including from onActivityResult.
    */
   private fun setupClickListeners() {
        // Opens Recent Posts for a result. A chosen posting comes back in onActivityResult under
        // the "Truck" extra.
        binding.btnPostTruckRecentPosts.setOnClickListener { _: View? ->
            val i = Intent(this, RecentTruckPostingsActivity::class.java)
            startActivityForResult(i, requestCode)
        }
        // Hides the keyboard, then sets gpsClicked before calling requestGpsLocation, which
        // ignores calls made without the flag.
        binding.btnPostTruckLocation.setOnClickListener {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            gpsClicked = true
            requestGpsLocation()
        }
        // The Boolean tells onCityClick and the suggestions adapter which side to fill: true for
        // pick (origin fields), false for drop (destination fields).
        binding.cardPostTruckPickCity.setOnClickListener { onCityClick(true) }
        binding.cardPostTruckPickDate.setOnClickListener { showDatePicker() }
        binding.cardPostTruckPickTime.setOnClickListener { showTimePicker() }
        // These two buttons only swap which drop fields are visible. They do not clear the values
        // already stored on truck.
        binding.btnDropCityState.setOnClickListener { showDropCityFields() }
        binding.btnDropRegion.setOnClickListener { showDropRegionFields() }

        binding.cardPostTruckDropRegion.setOnClickListener { showDropRegionDialog() }
        binding.cardPostTruckDropCity.setOnClickListener { onCityClick(false) }
        binding.cardPostTruckTrailerType.setOnClickListener { onTrailerTypeClick() }
        binding.cardPostTruckTrailerSize.setOnClickListener { showTrailerSizeDialog() }
        // Keeps truck.quantity current while the user types. Text that isNumeric rejects stores 0,
        // so parseInt only ever sees text that passed the check; for example, "3" stores 3.
        binding.etPostTruckNumberTrucks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                val numberText = p0.toString()
                if (numberText.isNumeric()) {
                    truck.quantity = Integer.parseInt(numberText)
                } else {
                    truck.quantity = 0
                }

            }

        })
        // Copies the contact text into truck on every change, including an empty field.
        binding.etPostTruckContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                truck.contact = p0.toString()
            }

        })
        // The same mask listener formats the field and is also registered as its focus listener.
        val phoneMaskedListener = createPhoneMaskListener()
        binding.etPostTruckPhone.addTextChangedListener(phoneMaskedListener)
        binding.etPostTruckPhone.onFocusChangeListener = phoneMaskedListener
        // Takes the bound Truck, then re-reads quantity, contact and phone from the text fields at
        // submit time instead of relying on the watchers alone. The result is rebound before
        // validation.
        binding.btnAddEditTruck.setOnClickListener {
            truck = binding.truck!!
            val numberText = binding.etPostTruckNumberTrucks.text.toString()
            if (numberText.isNumeric()) {
                truck.quantity = Integer.parseInt(numberText)
            } else {
                truck.quantity = 0
            }
            truck.contact = binding.etPostTruckContact.text.toString()
            val phoneText = binding.etPostTruckPhone.text.toString()
            // Strips every non-digit, so "(555) 123-4567" is stored as "5551234567".
            truck.phone = phoneText.replace("\\D+".toRegex(), "")
            binding.truck = truck
            // If isPostingValid returns false, nothing is sent from here and the posting stays on
            // screen as typed.
            if (presenter.isPostingValid(truck)) {
                presenter.addEditTruckPosting(truck)
            }
        }
    }

    /**
     * Order matters here. The date label is set before restorePickedDateTime parses it, and
     * updateStateList builds stateArrayAdapter before either spinner setup assigns it.
     */
    fun init() {
        // A rowId of zero or less means a new posting. It gets trailer size id 2 and the signed-in
        // user's phone and name as defaults, while an edited posting keeps its own values.
        if (truck.rowId <= 0) {
            truck.trailerSizeId = 2
            truck.trailerSize = getTrailerSize(2)
            truck.phone = AuthUtils.getUserPhoneNumber(this@PostATruckActivity)
            truck.contact = AuthUtils.getName(this@PostATruckActivity)
        }

        // An empty date becomes today, formatted with sdfDisplayedDate. It is written to both
        // truck and the label so restorePickedDateTime can parse it on the next step.
        if (truck.dateAvailable.isEmpty()) {
            truck.dateAvailable =
                DateUtils.sdfDisplayedDate.format(Date())
            binding.truck = truck
            binding.tvPostTruckPickDate.text = truck.dateAvailable
        }
        trailerSizeList = getTrailerSizes(false)
        restorePickedDateTime()
        updateStateList()
        setupPickStateSpinner()
        setupDropStateSpinner()
        // A non-empty dropRegion selects the region button and shows the region fields; otherwise
        // the city/state button and fields are used.
        if (truck.dropRegion().isNotEmpty()) {
            binding.btnDropRegion.toggle()
            showDropRegionFields()
        } else {
            binding.btnDropCityState.toggle()
            showDropCityFields()
        }

        setupClickListeners()
    }

    /*
     * Fills the pick city and state with the ones found nearest to the given coordinates.
     */
    @Suppress("NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reverseGeocodeLocation(latitude: Float, longitude: Float) {
        // Holds the coordinates and the city and state found for them. Its cityState value is the
        // query sent to the app's city/state search below.
        val gpsLocation = LoadBuilderRequestPlace()

        gpsLocation.latitude = latitude.toDouble()
        gpsLocation.longitude = longitude.toDouble()

        val mProgressDialog = DesignUtil.CustomProgressDialog(
            this@PostATruckActivity,
            "Finding Nearest Location..."
        )

        // Runs on a new Dispatchers.IO scope because Geocoder.getFromLocation is a blocking call.
        // Every dialog or view change switches to Dispatchers.Main first.
        CoroutineScope(Dispatchers.IO).launch {

            withContext(Dispatchers.Main) {
                if (!mProgressDialog.isShowing) {
                    mProgressDialog.show()
                }
            }
            // The found values start empty, so a geocoder call that returns no addresses still
            // leads to a search, just with empty city and state.
            var pickFoundCity = ""
            var pickFoundState = ""
            var pickFoundZip = ""
            // Any exception here is logged and shown as an error message. The progress dialog is
            // dismissed after the try block, so it closes on success, on an empty result and on
            // failure alike.
            try {
                // Asks for up to 10 addresses but uses only the first. Its locality becomes the
                // city, and its admin area is turned into a state abbreviation by
                // SupportUtils.getStateAbbreviation.
                val gcd = Geocoder(this@PostATruckActivity, Locale.US)
                val addressList: List<Address> =
                    gcd.getFromLocation(
                        latitude.toDouble(),
                        longitude.toDouble(),
                        10
                    )
                if (addressList != null && addressList.size > 0) {
                    Timber.d(Gson().toJson(addressList))
                    pickFoundCity = addressList[0].locality
                    pickFoundState = SupportUtils.getStateAbbreviation(addressList[0].adminArea)
                    pickFoundZip = addressList[0].postalCode

                }
                gpsLocation.city = pickFoundCity
                gpsLocation.stateCode = pickFoundState
                // Matches the geocoded place against the app's own city/state search so the
                // posting gets that result's rowId as originId. Only the first match is used, and
                // a response that is not Success changes nothing and shows no message.
                val response = locationController.cityStateSearch(gpsLocation.cityState)
                if (response is NetworkState.Success) {
                    val foundCityState = response.data
                    if (foundCityState.isNotEmpty()) {
                        // These truck fields are written on the IO thread; only the rebind and the
                        // spinner change happen on Main.
                        truck.originState = foundCityState[0].stateCode
                        truck.originCity = foundCityState[0].city
                        truck.originId = foundCityState[0].rowId
                        withContext(Dispatchers.Main) {
                            binding.truck = truck
                            // Because originState was already set to this code, the pick spinner
                            // listener sees an equal state and keeps the city that was just filled
                            // in.
                            binding.spinnerPostTruckPickState.setSelection(
                                stateArrayAdapter.getPosition(
                                    foundCityState[0].stateCode
                                )
                            )
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            showMessage("An error occurred while tyring to determine your location.")
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                withContext(Dispatchers.Main) {
                    showMessage("An error occurred while tyring to determine your location.")
                }
            }
            // Runs after both the try and the catch, so the dialog closes whether the lookup
            // succeeded, found nothing or threw.
            withContext(Dispatchers.Main) {
                if (mProgressDialog.isShowing) {
                    mProgressDialog.dismiss()
                }
            }
        }
    }

    /**
     * In the mask, each bracketed 0 group stands for required digits. Typed digits are laid out as
     * "(555) 123-4567", while the value listener receives only the extracted digits, which go
     * straight into truck.phone. affineFormats holds just the same mask.
     */
    private fun createPhoneMaskListener(): PolyMaskTextChangedListener {
        val phoneMask = "([000]) [000]-[0000]"
        val affineFormats = ArrayList<String>()
        affineFormats.add(phoneMask)
        val listener = object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                Timber.tag(SubmitQuoteActivity::class.java.simpleName).d(extractedValue)
                Timber.tag(SubmitQuoteActivity::class.java.simpleName).d(maskFilled.toString())

                truck.phone = extractedValue
            }

        }
        return PolyMaskTextChangedListener(
            phoneMask,
            affineFormats,
            true,
            binding.etPostTruckPhone,
            null,
            listener
        )
    }

    /**
     * Runs only with fine location permission; otherwise it requests foreground permission and
     * returns. With the flag set and GPS on, it picks a provider, records its last known fix,
     * registers for updates and reverse-geocodes the fix.
     */
    private fun requestGpsLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (gpsClicked) {
                // With the GPS provider off, the button shows the off icon, the flag is cleared so
                // a later call does nothing until the button is tapped again, and
                // SupportUtils.GPSAlert is shown.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    binding.btnPostTruckLocation.setImageResource(R.drawable.ic_gps_off_blue)
                    gpsClicked = false
                    SupportUtils.GPSAlert(this)
                } else {
                    binding.btnPostTruckLocation.setImageResource(R.drawable.ic_gps_not_fixed_blue)
                    val lm =
                        getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // Asks for a coarse, low-power provider with no altitude or bearing.
                    // getBestProvider with enabledOnly true returns null when no enabled provider
                    // fits, and then lastLocation is left unchanged.
                    val criteria = Criteria()
                    criteria.accuracy = Criteria.ACCURACY_COARSE
                    criteria.isAltitudeRequired = false
                    criteria.isBearingRequired = false
                    criteria.isCostAllowed = true
                    criteria.powerRequirement = Criteria.POWER_LOW
                    val provider = lm.getBestProvider(criteria, true)
                    if (provider != null && lm.isProviderEnabled(provider)) {
                        val location = lm.getLastKnownLocation(provider)
                        // Registers this activity for updates at most every 20000 ms and every 100
                        // m; onDestroy removes them. The value used right now is
                        // getLastKnownLocation, which can be null if that provider has no cached
                        // fix.
                        lm.requestLocationUpdates(provider, 20000, 100f, this)
                        lastLocation = location
                    }

                    // If lastLocation is still null, the !! throws and the catch shows "Error
                    // finding GPS location". Without a network connection, the network dialog is
                    // shown instead of geocoding.
                    try {
                        if (SupportUtils.isNetworkConnected(this)) {
                            reverseGeocodeLocation(
                                lastLocation!!.latitude.toFloat(),
                                lastLocation!!.longitude.toFloat()
                            )
                        } else {
                            SupportUtils.showNetworkDialog(this)
                        }
                    } catch (e: Exception) {
                        DesignUtil.showErrorMessage(
                            this@PostATruckActivity,
                            "Error finding GPS location",
                            binding.root
                        )
                    }
                }
            }
        } else {
            requestForegroundLocationPermissions(this)
        }
    }

    override fun launchEndSessionTab() {
        authUtils.launchEndSessionTab(this)
    }

    /**
     * Seeds the picker fields from the date and time labels, and uses the current moment for any
     * label that is empty.
     */
    private fun restorePickedDateTime() {
        if (binding.tvPostTruckPickDate.text != null) {
            val dateAvailable = binding.tvPostTruckPickDate.text.toString()
            val calendar = Calendar.getInstance()
            // The date uses parse(String), which throws on text that does not match
            // sdfDisplayedDate.
            if (dateAvailable.isNotEmpty()) calendar.time =
                DateUtils.sdfDisplayedDate.parse(dateAvailable)
            pickedYear = calendar[Calendar.YEAR]
            pickedMonth = calendar[Calendar.MONTH]
            pickedDay = calendar[Calendar.DAY_OF_MONTH]
        }
        if (binding.tvPostTruckPickTime.text != null) {
            val timeAvailable = binding.tvPostTruckPickTime.text.toString()
            val calendar = Calendar.getInstance()
            if (timeAvailable.isNotEmpty()) {
                // The time uses the ParsePosition overload, which returns null instead of
                // throwing, so unparsable text leaves the calendar at the current time.
                SimpleDateFormat("h:mm a", Locale.US).parse(timeAvailable, ParsePosition(0))
                    ?.let { calendar.time = it }
            }
            // AM_PM is 0 for AM. Calendar.HOUR runs from 0 to 11, so 12:30 PM reads as HOUR 0
            // before get12HourFormat converts it.
            amPm = if (calendar[Calendar.AM_PM] != 0) "PM" else "AM"
            mHour = get12HourFormat(calendar[Calendar.HOUR])
            mMinute = calendar[Calendar.MINUTE]
        }
    }

    /**
     * Each call inflates a fresh search dialog and reassigns cityStateSearchView, rvSuggestions
     * and cityStateDialog. A tapped suggestion is applied by CityStateSuggestionsAdapter, which
     * also closes the dialog.
     */
    private fun onCityClick(isPick: Boolean) {
        try {
            val myDialog = AlertDialog.Builder(
                this,
                R.style.LightDialog
            )
            val cityStateLayout = layoutInflater.inflate(R.layout.dialog_city_state_search, null)
            cityStateSearchView = cityStateLayout.findViewById<View>(R.id.search_city_state) as SearchView
            rvSuggestions = cityStateLayout.findViewById<View>(R.id.rv_city_state_suggestions) as RecyclerView
            // The divider drawable is taken from a color resource, so rows are separated by lines
            // in that color.
            val horizontalDividerItemDecoration =
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            horizontalDividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.color.black_30
                )!!
            )
            rvSuggestions.addItemDecoration(horizontalDividerItemDecoration)
            val mLayoutManager = LinearLayoutManager(this)
            rvSuggestions.layoutManager = mLayoutManager
            rvSuggestions.itemAnimator = DefaultItemAnimator()
            myDialog.setView(cityStateLayout)

            // Shows the search field expanded rather than as an icon.
            cityStateSearchView.isIconifiedByDefault = false
            // Closing the search clears and resubmits an empty query, which brings back the
            // placeholder adapter; returning true consumes the close.
            cityStateSearchView.setOnCloseListener {
                cityStateSearchView.setQuery("", true)
                true
            }
            // Shown whenever the query is shorter than 3 characters.
            val emptyView = EmptyRecyclerViewAdapter(
                this@PostATruckActivity,
                "You must enter 3 characters"
            )
            rvSuggestions.adapter = emptyView
            cityStateSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Cancelling first means a result from an older query cannot replace the list
                    // after a newer keystroke.
                    citySearchJob?.cancel()
                    // A 2-character query shows the prompt; a 3-character one starts a search.
                    if (newText == null || newText.length < 3) {
                        rvSuggestions.adapter = emptyView
                    } else {
                        // Each keystroke past 3 characters starts its own search and cancels the
                        // previous one, so the list shows only the latest query's result.
                        citySearchJob = CoroutineScope(Dispatchers.IO).launch {
                            val response = locationController.cityStateSearch(newText)
                            // A response that is not Success leaves the current list as it is.
                            if (response is NetworkState.Success) {
                                withContext(Dispatchers.Main) {
                                    rvSuggestions.adapter =
                                        CityStateSuggestionsAdapter(response.data, isPick)
                                }
                            }
                        }
                    }
                    return true
                }
            })
            // Cancel only closes the dialog and hides the keyboard; the stored city is kept.
            myDialog.setNegativeButton(
                "Cancel"
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }
            // Clear resets the chosen side and sets its spinner back to the placeholder at index
            // 0, which also triggers that spinner's listener.
            myDialog.setNeutralButton(
                "Clear"
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                if (isPick) {
                    truck.originId = 0
                    truck.originCity = ""
                    truck.originState = ""
                    binding.spinnerPostTruckPickState.setSelection(0)
                } else {
                    truck.destinationCity = ""
                    truck.destinationState = ""
                    truck.destinationRegion = ""
                    truck.destination = ""
                    binding.spinnerPostTruckDropState.setSelection(0)
                }
                binding.truck = truck
            }
            // Focuses the search field and forces the keyboard open so the user can type right
            // away.
            cityStateSearchView.requestFocus()
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            reportScreenView(this@PostATruckActivity, AnalyticsScreens.SCREEN_CITY_STATE_SEARCH)
            // show() returns the dialog; it is kept so a suggestion click can dismiss it.
            cityStateDialog = myDialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Opens on pickedYear, pickedMonth and pickedDay. A chosen date is written to the label and
     * truck only if validatePastDate accepts it, although the picked fields are updated either
     * way.
     */
    private fun showDatePicker() {
        val dpd = DatePickerDialog(
            this,
            R.style.CustomDatePickerDialog,
            { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                pickedYear = year
                pickedMonth = monthOfYear
                pickedDay = dayOfMonth
                if (validatePastDate(this, pickedDay, pickedMonth, pickedYear)) {
                    // The picker's month is zero-based, so monthOfYear 2 with day 5 builds "3/5/"
                    // followed by the year before it is reformatted as MM/dd/yyyy.
                    val displayDate = (pickedMonth + 1).toString() + "/" + pickedDay + "/" + pickedYear
                    binding.tvPostTruckPickDate.text =
                        DateUtils.getFormattedDateString("MM/dd/yyyy", displayDate)

                    if (binding.tvPostTruckPickDate.text != null) {
                        truck.dateAvailable = binding.tvPostTruckPickDate.text.toString()
                    }
                    binding.truck = truck
                }
            },
            pickedYear,
            pickedMonth,
            pickedDay
        )

        val dp: DatePicker = dpd.datePicker
        // Sets the minimum 10 seconds before now, so today stays selectable while earlier days are
        // disabled.
        dp.minDate = Date().time - 10000
        // Clear empties both truck.dateAvailable and the label, so restorePickedDateTime would
        // next fall back to today.
        dpd.setButton(
            DatePickerDialog.BUTTON_NEUTRAL,
            "Clear"
        ) { _: DialogInterface?, _: Int ->
            truck.dateAvailable = ""
            binding.truck = truck
            binding.tvPostTruckPickDate.text = ""
        }

        dpd.show()
    }

    /**
     * Loads a posting chosen in Recent Posts and re-runs init so the defaults, pickers and
     * spinners follow it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The literal 1 matches the requestCode field's value.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Timber.e("OK")
            if (data != null && data.hasExtra("Truck")) {
                if (data.getSerializableExtra("Truck") != null) {
                    truck = data.getSerializableExtra("Truck") as Truck
                    Timber.e("truck : " + Gson().toJson(truck))
                    try {
                        // Moves an available date that is already past up to today. If the date
                        // cannot be parsed, it is also set to today, in sdfServerDate format.
                        val currentDate = Date()
                        val date =
                            DateUtils.sdfServerDate.parse(truck.availableDate())
                        if (date.time < currentDate.time) {
                            truck.dateAvailable =
                                DateUtils.sdfServerDate.format(currentDate)
                        }
                    } catch (e: Exception) {
                        truck.dateAvailable =
                            DateUtils.sdfServerDate.format(Date())
                    }
                    binding.truck = truck
                    init()
                }
            }
        }
    }

    /**
     * Closes the screen without setting a result, the same as the Up button and the back key in
     * onKeyDown.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    /**
     * A positive rowId switches to edit mode: the truck count row becomes INVISIBLE and still
     * takes its space, Recent Posts is removed, and the button reads Save. Any other truck gets
     * post mode. A screen view is reported only when the extra holds a truck, and init runs last
     * in every case.
     */
    @SuppressLint("NewApi", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_a_truck)
        presenter.onAttach(this)
        val myToolbar = findViewById<Toolbar>(R.id.toolbar)
        myToolbar.title = "Post A Truck"
        setSupportActionBar(myToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (intent.extras != null) {
            if (intent.hasExtra("Truck")) {
                if (intent.getSerializableExtra("Truck") != null) {
                    truck = intent.getSerializableExtra("Truck") as Truck
                    if (truck.rowId > 0) {
                        Timber.e("truck : " + Gson().toJson(truck))
                        binding.llNumberOfTrucks.visibility = View.INVISIBLE
                        binding.btnPostTruckRecentPosts.visibility = View.GONE
                        myToolbar.title = "Edit Posted Truck"
                        binding.btnAddEditTruck.text = "Save"
                        reportScreenView(
                            this@PostATruckActivity,
                            AnalyticsScreens.SCREEN_EDIT_POSTED_TRUCK
                        )
                    } else {
                        binding.llNumberOfTrucks.visibility = View.VISIBLE
                        binding.btnPostTruckRecentPosts.visibility = View.VISIBLE
                        myToolbar.title = "Post A Truck"
                        binding.btnAddEditTruck.text = "Post"
                        reportScreenView(this@PostATruckActivity, AnalyticsScreens.SCREEN_POST_A_TRUCK)
                    }
                }
            }
        }
        binding.truck = truck
        init()
    }

    /**
     * The search key is swallowed and back finishes the screen. All other keys return false here
     * without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return false
    }

    /**
     * The toolbar's Up arrow (android.R.id.home) finishes the screen; other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finishActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Refreshes the location button icon on every resume, since the GPS provider may have been
     * switched on or off while the screen was hidden.
     */
    override fun onResume() {
        super.onResume()
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            binding.btnPostTruckLocation.setImageResource(R.drawable.ic_gps_off_blue)
        } else {
            binding.btnPostTruckLocation.setImageResource(R.drawable.ic_gps_not_fixed_blue)
        }
    }

    /**
     * Shows the stored zones as a single-choice list. selectedIndex is a one-element array so the
     * click lambdas can change it.
     */
    @Suppress("NestedBlockDepth")
    private fun showDropRegionDialog() {
        val selectedIndex = intArrayOf(0)
        val datZones = appPreferencesHelper.getDatZones()
        val datZoneDescriptions = datZones.map { it.zoneDescription }.toTypedArray()


        // Preselects the last zone whose description equals the current label; with no match, or
        // an empty label, index 0 is preselected.
        for (j in datZones.indices) {
            if (binding.tvPostTruckDropRegion.text != null && binding.tvPostTruckDropRegion.text!!.isNotEmpty() && datZones[j].zoneDescription == binding.tvPostTruckDropRegion.text.toString()) {
                selectedIndex[0] = j
            }
        }

        val dialog = AlertDialog.Builder(this, R.style.LightDialog)
        dialog.setTitle("Select a Region")

        val datZonesDescriptionAdapter = ArrayAdapter(
            this,
            R.layout.custom_single_choice_item, datZoneDescriptions
        )
        dialog.setSingleChoiceItems(
            datZonesDescriptionAdapter,
            selectedIndex[0]
        ) { _: DialogInterface?, j: Int -> selectedIndex[0] = j }
        // destination and destinationRegion both get the zone description, and the drop city and
        // state are cleared. clearDropCity stays true so the spinner reset does not restore a
        // city.
        dialog.setPositiveButton("Select") { dialog1: DialogInterface, _: Int ->
            binding.tvPostTruckDropRegion.text = datZoneDescriptions[selectedIndex[0]]

            truck.destination = datZoneDescriptions[selectedIndex[0]]
            truck.destinationRegion = datZoneDescriptions[selectedIndex[0]]!!
            truck.destinationCity = ""
            truck.destinationState = ""
            truck.clearDropCity = true
            binding.spinnerPostTruckDropState.setSelection(0)
            binding.truck = truck

            dialog1.dismiss()
        }
        dialog.setNegativeButton(
            "Cancel"
        ) { dialog1: DialogInterface, _: Int -> dialog1.dismiss() }
        // Clears the drop side. Here destination is set to null, while the dialog's other clears
        // set it to "".
        dialog.setNeutralButton(
            "Clear"
        ) { dialog12: DialogInterface, _: Int ->
            truck.destinationCity = ""
            truck.destinationState = ""
            truck.destinationRegion = ""
            truck.destination = null
            truck.clearDropCity = true
            binding.spinnerPostTruckDropState.setSelection(0)
            binding.truck = truck


            dialog12.dismiss()
        }

        dialog.setCancelable(true)
        dialog.show()
        SupportUtils.hideKeyboard(this)

    }

    /**
     * Opens a 12-hour picker on mHour and mMinute.
     */
    private fun showTimePicker() {
        val timePickerDialog = TimePickerDialog(
            this, R.style.CustomDatePickerDialog,
            TimePickerDialog.OnTimeSetListener { _: TimePicker?, selectedHour: Int, selectedMinute: Int ->
                Timber.e("selectedHour : $selectedHour")
                Timber.e("selectedHour : $selectedMinute")
                // A selectedHour of 12 or more gives "PM". The minute is zero-padded, so minute 7
                // shows as ":07" and the text reads hour, ":07", then " PM".
                amPm = if (selectedHour < 12) "AM" else "PM"

                mHour = get12HourFormat(selectedHour)
                mMinute = selectedMinute
                val truckInfo = mHour.toString() + String.format(":%02d", mMinute) + " " + amPm
                truck.availableTime = truckInfo
                binding.truck = truck
                binding.tvPostTruckPickTime.text = truckInfo
            }, mHour, mMinute,
            false
        )
        // Clear empties availableTime and the label without resetting mHour or mMinute.
        timePickerDialog.setButton(
            DialogInterface.BUTTON_NEUTRAL,
            "Clear"
        ) { _: DialogInterface?, _: Int ->
            truck.availableTime = ""
            binding.truck = truck
            binding.tvPostTruckPickTime.text = ""
        }

        timePickerDialog.show()
    }

    /**
     * Opens a single-choice list of trailer sizes; nothing is shown when trailerSizeList is null
     * or empty.
     */
    private fun showTrailerSizeDialog() {
        hideKeyboard(this)
        if (trailerSizeList != null && trailerSizeList!!.isNotEmpty()) {
            // Empty size names become null entries, so the adapter keeps the same positions as
            // trailerSizeList.
            val selectedTrailerSizes: Array<String?> = arrayOfNulls(trailerSizeList!!.size)
            for (j in trailerSizeList!!.indices) {
                selectedTrailerSizes[j] = if (trailerSizeList!![j].isNotEmpty()) {
                    trailerSizeList!![j]
                } else {
                    null
                }
            }
            val selectedIndex = intArrayOf(0)
            // With no label, row 1 is preselected; otherwise the row is the label's size id minus
            // one. For example, a size with id 3 preselects row 2, so this relies on size ids
            // following list order from 1.
            if (binding.tvPostTruckTrailerSize.text == null || binding.tvPostTruckTrailerSize.text!!.isEmpty()) {
                selectedIndex[0] = 1
            } else {
                selectedIndex[0] = getTrailerSizeId(
                    binding.tvPostTruckTrailerSize.text.toString()
                ) - 1
            }
            val dialog = AlertDialog.Builder(this, R.style.LightDialog)
            dialog.setTitle("Select a Trailer Size")
            val trailerSizeAdapter = ArrayAdapter(
                this,
                R.layout.custom_single_choice_item, selectedTrailerSizes
            )
            dialog.setSingleChoiceItems(
                trailerSizeAdapter, selectedIndex[0]
            ) { _: DialogInterface?, j: Int -> selectedIndex[0] = j }
            // Stores both the chosen name and the id looked up from it by getTrailerSizeId.
            dialog.setPositiveButton("Select") { dialog1: DialogInterface, _: Int ->
                binding.tvPostTruckTrailerSize.text = selectedTrailerSizes[selectedIndex[0]]
                val trailerSizeSelected = selectedTrailerSizes[selectedIndex[0]]
                val trailerSizeId = getTrailerSizeId(trailerSizeSelected!!)
                truck.trailerSizeId = trailerSizeId
                truck.trailerSize = trailerSizeSelected
                binding.truck = truck
                dialog1.dismiss()
            }
            dialog.setNegativeButton(
                "Cancel"
            ) { dialog1: DialogInterface, _: Int -> dialog1.dismiss() }
            // Clear sets the id to 0 and the name to "".
            dialog.setNeutralButton(
                "Clear"
            ) { dialog12: DialogInterface, _: Int ->
                dialog12.dismiss()
                hideKeyboard(this)
                truck.trailerSizeId = 0
                truck.trailerSize = ""
                binding.truck = truck
            }
            dialog.setCancelable(true)
            dialog.show()
            SupportUtils.hideKeyboard(this)
        }
    }

    override fun restartMainScreen() {
        AuthUtils.restartMainScreen(this)
    }

    /**
     * Uses the stored trailer types when there are any; otherwise it parses a built-in JSON list
     * through Gson with a TypeToken for the generic list type.
     */
    private fun onTrailerTypeClick() {
        var trailerTypes = getTrailerTypes(this, false)
        if (trailerTypes == null || trailerTypes.size == 0) {
            val trailerTypesJson =
                "[{\"trailerId\":1,\"trailerType\":\"Reefer\"},{\"trailerId\":23,\"trailerType\":\"Reefer Team\"},{\"trailerId\":2,\"trailerType\":\"Van\"},{\"trailerId\":24,\"trailerType\":\"Van Team\"},{\"trailerId\":29,\"trailerType\":\"Power Only\"},{\"trailerId\":30,\"trailerType\":\"Tanker\"},{\"trailerId\":31,\"trailerType\":\"Hopper Bottom\"},{\"trailerId\":32,\"trailerType\":\"Dump Truck\"},{\"trailerId\":33,\"trailerType\":\"Auto Trailer\"},{\"trailerId\":34,\"trailerType\":\"Rail/Intermodal\"},{\"trailerId\":4,\"trailerType\":\"Flatbed\"},{\"trailerId\":10,\"trailerType\":\"Flatbed with Sides\"},{\"trailerId\":27,\"trailerType\":\"Flatbed Team\"},{\"trailerId\":5,\"trailerType\":\"Step Deck\"},{\"trailerId\":6,\"trailerType\":\"Removable Gooseneck\"},{\"trailerId\":11,\"trailerType\":\"Double Drop\"},{\"trailerId\":38,\"trailerType\":\"Conestoga\"}]"
            trailerTypes = Gson().fromJson(trailerTypesJson, object : TypeToken<ArrayList<TrailerType>>() {}.type)
        }
        val trailerTypeArray = Array(trailerTypes!!.size) {
                i -> trailerTypes[i].trailerType
        }
        val selectedIndex = intArrayOf(0)

        // Preselects the last type whose name equals the current label, or index 0.
        for (k in trailerTypes.indices) {
            if (binding.tvPostTruckTrailerType.text != null && binding.tvPostTruckTrailerType.text!!.isNotEmpty() && trailerTypes[k].trailerType == binding.tvPostTruckTrailerType.text.toString()) {
                selectedIndex[0] = k
            }
        }

        val dialog =
            AlertDialog.Builder(this, R.style.LightDialog)
        dialog.setTitle("Select a Trailer Type")
        val trailerTypeAdapter = ArrayAdapter(
            this,
            R.layout.custom_single_choice_item, trailerTypeArray
        )
        dialog.setSingleChoiceItems(
            trailerTypeAdapter,
            selectedIndex[0]
        ) { _: DialogInterface?, j: Int -> selectedIndex[0] = j }
        // The id is looked up from the selected name with getTrailerTypeId before both are stored
        // on truck.
        dialog.setPositiveButton("Select") { dialog1: DialogInterface, _: Int ->
            binding.tvPostTruckTrailerType.text = trailerTypeArray[selectedIndex[0]]
            val trailerTypeSelected = trailerTypeArray[selectedIndex[0]]
            val trailerTypeId = trailerTypeSelected?.let { getTrailerTypeId(this@PostATruckActivity, it, false) }
            truck.trailerTypeId = trailerTypeId!!
            truck.trailerType = trailerTypeSelected
            binding.truck = truck
            dialog1.dismiss()
        }
        // Clear sets the trailer type id to 0 and the name to "".
        dialog.setNeutralButton(
            "Clear"
        ) { dialog1: DialogInterface, _: Int ->
            dialog1.dismiss()
            hideKeyboard(this)
            truck.trailerTypeId = 0
            truck.trailerType = ""
            binding.truck = truck
        }
        dialog.setNegativeButton(
            "Cancel"
        ) { dialog1: DialogInterface, _: Int -> dialog1.dismiss() }
        dialog.setCancelable(true)
        dialog.show()
        SupportUtils.hideKeyboard(this)
    }

    /**
     * Passes presenter events straight to the analytics reporter with this activity as context.
     */
    override fun sendAnalyticsEvent(event: AnalyticsEvents, action: AnalyticsActions) {
        reportAnalyticsEvent(this, event, action)
    }

    /**
     * Creates a new dialog on each call and replaces the previous reference, so
     * dismissProgressDialog closes only the latest one.
     */
    override fun showProgressDialog() {
        progressDialog = DesignUtil.CustomProgressDialog(
            this,
            "Saving Truck Posting..."
        )
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    /**
     * Shows the drop city and state controls and hides the region controls; no truck fields
     * change.
     */
    fun showDropCityFields() {
        binding.tvPostTruckDropRegionLabel.visibility = View.GONE
        binding.cardPostTruckDropRegion.visibility = View.GONE
        binding.tvPostTruckDropCityLabel.visibility = View.VISIBLE
        binding.cardPostTruckDropCity.visibility = View.VISIBLE
        binding.llPostTruckDropState.visibility = View.VISIBLE
    }

    /**
     * Each field toggle sets its label to ux_text when valid and to ux_red when invalid. The
     * label's text is not changed.
     */
    override fun toggleContactNameValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvPostTruckContactLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_text
                )
            )
        } else {
            binding.tvPostTruckContactLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * When valid, it hides both error banners and resets every field label. When invalid, it shows
     * the banners and reports FIELDS_REQUIRED, but it leaves the individual labels as they are.
     */
    override fun toggleGlobalValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvPostTruckTopError.visibility = View.GONE
            binding.tvPostTruckBottomError.visibility = View.GONE
            togglePickCityValidation(isValid)
            togglePickStateValidation(isValid)
            togglePickDateValidation(isValid)
            toggleTrailerSizeValidation(isValid)
            toggleTrailerTypeValidation(isValid)
            toggleNumberOfTrucksValidation(isValid)
            toggleContactNameValidation(isValid)
            togglePhoneNumberValidation(isValid)
        } else {
            binding.tvPostTruckTopError.visibility = View.VISIBLE
            binding.tvPostTruckBottomError.visibility = View.VISIBLE
            // A positive rowId reports the event as an edit; otherwise it is reported as a new
            // posting.
            if (truck.rowId > 0) {
                reportAnalyticsEvent(
                    this@PostATruckActivity,
                    AnalyticsEvents.EDIT_TRUCK_POSTING,
                    AnalyticsActions.FIELDS_REQUIRED
                )
            } else {
                reportAnalyticsEvent(
                    this@PostATruckActivity,
                    AnalyticsEvents.CREATE_TRUCK_POSTING,
                    AnalyticsActions.FIELDS_REQUIRED
                )
            }


        }
    }

    /**
     * Colours the number-of-trucks label.
     */
    override fun toggleNumberOfTrucksValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvPostTruckNumberTrucksLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_text
                )
            )
        } else {
            binding.tvPostTruckNumberTrucksLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Colours the phone label.
     */
    override fun togglePhoneNumberValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvPostTruckPhoneLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_text
                )
            )
        } else {
            binding.tvPostTruckPhoneLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Colours the pick city label.
     */
    override fun togglePickCityValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvPostTruckPickCityLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_text
                )
            )
        } else {
            binding.tvPostTruckPickCityLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Colours the pick date label.
     */
    override fun togglePickDateValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvPostTruckPickDateLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_text
                )
            )
        } else {
            binding.tvPostTruckPickDateLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Colours the pick state label.
     */
    override fun togglePickStateValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvPostTruckPickStateLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_text
                )
            )
        } else {
            binding.tvPostTruckPickStateLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Colours the trailer size label.
     */
    override fun toggleTrailerSizeValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvPostTruckTrailerSizeLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_text
                )
            )
        } else {
            binding.tvPostTruckTrailerSizeLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Colours the trailer type label.
     */
    override fun toggleTrailerTypeValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvPostTruckTrailerTypeLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_text
                )
            )
        } else {
            binding.tvPostTruckTrailerTypeLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * The reverse of showDropCityFields: the region controls are shown and the city and state
     * controls are hidden.
     */
    private fun showDropRegionFields() {
        binding.tvPostTruckDropRegionLabel.visibility = View.VISIBLE
        binding.cardPostTruckDropRegion.visibility = View.VISIBLE
        binding.tvPostTruckDropCityLabel.visibility = View.GONE
        binding.cardPostTruckDropCity.visibility = View.GONE
        binding.llPostTruckDropState.visibility = View.GONE
    }

    /**
     * Empty state names are dropped. The same adapter is shared by both spinners, so a state has
     * the same position in each.
     */
    override fun updateStateList() {
        stateList = ArrayList()
        stateList!!.add("Select a State")
        val statesArray = appPreferencesHelper.getStatesArray()
        stateList!!.addAll(statesArray.filter { it.isNotEmpty() })

        stateArrayAdapter = ArrayAdapter(this, R.layout.spinner_left_layout, stateList!!)
        stateArrayAdapter.setDropDownViewResource(R.layout.spinner_left_layout)
    }

    /**
     * Selects the posting's drop state, or the placeholder when there is none, before attaching
     * the listener.
     */
    private fun setupDropStateSpinner() {
        // set up spinner state for drop city/state
        var dropStateName: String? = truck.dropState()
        if (dropStateName.isNotEmpty()) {
            // The trim predicate it <= ' ' removes spaces and any control characters at both ends.
            dropStateName = dropStateName.trim { it <= ' ' }
        } else {
            dropStateName = null
        }
        binding.spinnerPostTruckDropState.adapter = stateArrayAdapter
        if (dropStateName.isNullOrEmpty() || dropStateName == "Select a State") {
            binding.spinnerPostTruckDropState.setSelection(0)
        } else {
            binding.spinnerPostTruckDropState.setSelection(stateArrayAdapter.getPosition(dropStateName))
        }
        // Writes the selected state into destinationState and clears the region. When the drop
        // state is empty, a selection equal to it ignoring case is skipped.
        binding.spinnerPostTruckDropState.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int, id: Long
                ) {
                    val selectedDestinationStateName =
                        binding.spinnerPostTruckDropState.getItemAtPosition(position) as String
                    if (truck.dropState().isNotEmpty()) {
                        truck.destinationState = selectedDestinationStateName
                        truck.destinationRegion = ""
                        binding.tvPostTruckDropRegion.text = ""
                        // clearDropCity is false only after a suggestion has set the drop city.
                        // The callback caused by that suggestion's setSelection then just resets
                        // the flag, keeping the city; later state changes clear it. The
                        // placeholder text is not copied into destination.
                        if (truck.clearDropCity) {
                            if (selectedDestinationStateName != "Select a State")
                                truck.destination = selectedDestinationStateName
                            truck.destinationCity = ""
                            binding.tvPostTruckDropCity.text = ""
                        } else {
                            truck.clearDropCity = true
                        }
                        binding.truck = truck
                    } else if (!selectedDestinationStateName.equals(truck.dropState(), ignoreCase = true)) {
                        truck.destinationState = selectedDestinationStateName
                        truck.destinationRegion = ""
                        binding.tvPostTruckDropRegion.text = ""
                        if (truck.clearDropCity) {
                            if (selectedDestinationStateName != "Select a State")
                                truck.destination = selectedDestinationStateName
                            truck.destinationCity = ""
                            binding.tvPostTruckDropCity.text = ""
                        } else {
                            truck.clearDropCity = true
                        }
                        binding.truck = truck
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {
                    // no op
                }
            }
        binding.spinnerPostTruckDropState.setOnTouchListener(hideKeyboardOnTouchListener)
    }

    /**
     * Same as the drop spinner, but for originState, and with no clearDropCity flag.
     */
    private fun setupPickStateSpinner() {
        // set up spinner state for pick city/state
        var originCityState: String? = truck.originState
        originCityState = if (originCityState.isNotEmpty()) {
            originCityState.trim { it <= ' ' }
        } else {
            null
        }

        binding.spinnerPostTruckPickState.adapter = stateArrayAdapter
        if (originCityState.isNullOrEmpty() || originCityState == "Select a State") {
            binding.spinnerPostTruckPickState.setSelection(0)
        } else {
            binding.spinnerPostTruckPickState.setSelection(
                stateArrayAdapter.getPosition(
                    originCityState
                )
            )
        }
        binding.spinnerPostTruckPickState.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int, id: Long
                ) {
                    val originStateName =
                        binding.spinnerPostTruckPickState.getItemAtPosition(position) as String
                    // The city is cleared only when the origin state is empty or differs ignoring
                    // case. So a callback for the state that was just stored, from a suggestion or
                    // GPS, keeps the city.
                    if (truck.originState.isEmpty()) {
                        truck.originState = originStateName
                        truck.originCity = ""
                        binding.tvPostTruckPickCity.text = ""
                        binding.truck = truck
                    } else if (!originStateName.equals(truck.originState, ignoreCase = true)) {
                        truck.originState = originStateName
                        truck.originCity = ""
                        binding.tvPostTruckPickCity.text = ""
                        binding.truck = truck
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {
                    // no op
                }
            }
        binding.spinnerPostTruckPickState.setOnTouchListener(hideKeyboardOnTouchListener)
    }

    /**
     * Lists the search results in the city dialog. A tapped row is written into the origin or drop
     * fields, depending on isPick.
     */
    internal inner class CityStateSuggestionsAdapter(
        private val suggestionsList: List<CityStateSearchResult>,
        private val isPick: Boolean
    ) : RecyclerView.Adapter<CityStateSuggestionsAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return suggestionsList.size
        }

        /**
         * Shows the result's cityState text and makes the row clickable and focusable.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val cityState = suggestionsList[position]

            viewHolder.llRoot.isClickable = true
            viewHolder.llRoot.isFocusable = true
            viewHolder.tvCityState.text = cityState.cityState
        }

        /**
         * The click handler is set once per created view and finds the row's item through
         * rvSuggestions at click time, so recycled views map to the item they currently show.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_basic, parent, false)
            val viewHolder = ViewHolder(itemView)

            itemView.setOnClickListener { v ->
                try {
                    val itemPosition = rvSuggestions.getChildPosition(v)
                    val selectedCityState = suggestionsList[itemPosition]
                    try {
                        // Only a result with both a city and a state code is applied; any other
                        // result still closes the dialog below.
                        if (selectedCityState.city.isNotEmpty() && selectedCityState.stateCode.isNotEmpty()) {
                            if (isPick) {
                                truck.originId = selectedCityState.rowId
                                truck.originCity = selectedCityState.city
                                truck.originState = selectedCityState.stateCode
                                binding.spinnerPostTruckPickState.setSelection(
                                    stateArrayAdapter.getPosition(
                                        selectedCityState.stateCode
                                    )
                                )
                            } else {
                                // For the drop side, clearDropCity is set to false so the spinner
                                // callback triggered by this selection keeps the city being stored
                                // here.
                                binding.spinnerPostTruckDropState.setSelection(
                                    stateArrayAdapter.getPosition(selectedCityState.stateCode)
                                )
                                truck.destinationRegion = ""
                                truck.clearDropCity = false
                                truck.destination = selectedCityState.cityState
                                truck.destinationCity = selectedCityState.city
                                truck.destinationState = selectedCityState.stateCode
                            }
                            binding.truck = truck
                            val inputMethodManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                            SupportUtils.hideKeyboard(this@PostATruckActivity)
                            cityStateDialog.dismiss()
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    // Runs after both the applied and the skipped paths, so every tap on a row
                    // hides the keyboard and closes the dialog.
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    cityStateDialog.dismiss()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            return viewHolder
        }

        /**
         * Looks up the row's layout and text view by id once, when the holder is created.
         */
        inner class ViewHolder(rowView: View) :
            RecyclerView.ViewHolder(rowView) {
            internal val llRoot: LinearLayout = rowView.findViewById<View>(R.id.ll_basic) as LinearLayout
            internal val tvCityState: TextView = rowView.findViewById<View>(R.id.tv_basic) as TextView

        }
    }

    /**
     * Cancels any pending city search and removes the location updates registered in
     * requestGpsLocation before the activity is torn down.
     */
    override fun onDestroy() {
        citySearchJob?.cancel()
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        super.onDestroy()
    }

    /**
     * New fixes are ignored; the form uses only the last known location read when the button is
     * tapped.
     */
    override fun onLocationChanged(location: Location) {

    }

    /**
     * The provider and status callbacks do nothing, so the GPS icon changes only in onResume and
     * requestGpsLocation.
     */
    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }

}
