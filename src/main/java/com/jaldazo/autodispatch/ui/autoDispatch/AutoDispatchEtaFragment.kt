/*
 * Collects a driver's ETA and current location to complete an auto dispatch. onCreateView binds
 * the layout, sets up the date format and load info, then calls init. init looks up the location
 * (asking for permission if needed) and wires the click listeners. Tapping the ETA card opens a
 * date picker and then a time picker, which fill the ETA text. Finish checks that an ETA exists
 * and refreshes the location. If the location check passes, a coroutine runs the presenter's
 * completion and tells the activity's presenter to complete or cancel. The locationFound,
 * processing and autoDispatchCheckCall fields carry state between these steps.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker

import androidx.core.content.ContextCompat

import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.autodispatch.databinding.FragmentAutoDispatchEtaBinding
import com.jaldazo.autodispatch.di.AutoDispatchComponent
import com.jaldazo.autodispatch.ui.AutoDispatchBaseFragment
import com.jaldazo.core.data.models.autodispatch.AutoDispatchLoadInfo
import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatusTypes
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.data.models.autodispatch.DispatchCheckCall
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoDispatchEtaFragment : AutoDispatchBaseFragment(), IAutoDispatchEtaView, LocationListener {

    lateinit var binding: FragmentAutoDispatchEtaBinding

    @Inject
    lateinit var presenter: AutoDispatchEtaPresenter<IAutoDispatchEtaView>

    /**
     * Replaced in init with the activity's checklist and passed unchanged to the presenter on
     * finish.
     */
    private var dispatchCheckList = ArrayList<CheckListItem>()
    private lateinit var autoDispatchInfo: AutoDispatchLoadInfo
    /**
     * Stays empty until a reverse-geocoded address with a postal code is found.
     */
    private var currentPostalCode = ""
    private var mSimpleDateFormat: SimpleDateFormat? = null
    /**
     * A single instance filled in over time: city and state from handleLocation, then ETA, PO
     * number and postal code on success.
     */
    private val autoDispatchCheckCall = DispatchCheckCall()
    private var poNumber = 0
    private var dynamicLinkRowId = 0
    /**
     * Created fresh on every ETA card tap, so both picker listeners depend on that tap having
     * happened first.
     */
    private lateinit var mCalendar: Calendar
    /**
     * Gates finishAutoDispatch; set by handleLocation and cleared by each failure branch of
     * getCurrentLocation.
     */
    private var locationFound: Boolean = false

    /**
     * Keeps the last fix read in getCurrentLocation; if no provider is enabled on a later call,
     * the earlier value is reused.
     */
    private var lastLocation: Location? = null
    /**
     * True while the completion coroutine runs, so the finish and cancel listeners ignore taps.
     */
    private var processing: Boolean = false

    /**
     * Writes the chosen date into mCalendar (month is zero-based, as Calendar expects) and then
     * chains straight into the time picker, preset to mCalendar's hour and minute in 12-hour mode.
     */
    private val dateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, year: Int, month: Int,
                               day: Int) {
            mCalendar.set(Calendar.YEAR, year)
            mCalendar.set(Calendar.MONTH, month)
            mCalendar.set(Calendar.DAY_OF_MONTH, day)
            // next open the timepicker dialog
            TimePickerDialog(activity!!, timeSetListener, mCalendar.get(Calendar.HOUR_OF_DAY),
                    mCalendar.get(Calendar.MINUTE), false).show()
        }
    }
    private val timeSetListener = object : TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
            mCalendar.set(Calendar.HOUR_OF_DAY, hour)
            mCalendar.set(Calendar.MINUTE, minute)
            // Formats as month/day/year followed by a 12-hour time with an AM/PM marker; this text
            // is what validateEta checks and what is sent as the ETA.
            binding.tvEta.text = mSimpleDateFormat!!.format(mCalendar.time)
        }
    }

    private fun finishAutoDispatch() {
        if (validateEta()) {
            // Re-reads the location synchronously so locationFound reflects the current last-known
            // fix before deciding.
            getCurrentLocation()
            if(locationFound) {
                processing = true
                // The presenter call runs on the IO dispatcher; UI changes are switched to Main
                // explicitly.
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        (activity as AutoDispatchActivity).showProcessingLayout(true)
                    }
                    val autoDispatchSuccess = presenter.completeAutoDispatchProcess(dispatchCheckList, poNumber, dynamicLinkRowId)
                    // On success the check call gets ETA, PO number and postal code and the load
                    // is marked completed; otherwise the load is cancelled with
                    // FAILED_LOAD_VALIDATION, and each outcome logs its own analytics action.
                    if (autoDispatchSuccess!!) {
                        autoDispatchCheckCall.eta = binding.tvEta.text.toString()
                        autoDispatchCheckCall.poNumber = poNumber
                        autoDispatchCheckCall.postalCode = currentPostalCode
                        (activity as AutoDispatchActivity).presenter.updateAutoDispatchToCompleted(autoDispatchCheckCall)
                        AnalyticsEventUtils.reportAnalyticsEvent(activity!!, AnalyticsEvents.AUTO_DISPATCH, AnalyticsActions.COMPLETED)
                    } else {
                        (activity as AutoDispatchActivity).presenter.cancelAutoDispatch(AutoDispatchStatusTypes.FAILED_LOAD_VALIDATION)
                        AnalyticsEventUtils.reportAnalyticsEvent(activity!!, AnalyticsEvents.AUTO_DISPATCH, AnalyticsActions.CANCELLED_FAILED_LOAD_VALIDATION)
                    }
                    withContext(Dispatchers.Main) {
                        processing = false
                    }
                }
            } else {
                // With permission already granted, a missing location means no fix was available,
                // so a retry dialog is shown; otherwise the user is sent to the permission dialog.
                if (PermissionsUtils.isFineLocationPermissionApproved(activity!!)) {
                    showLocationErrorDialog()
                } else {
                    val requestString: String = activity!!.packageName
                    PermissionsUtils.showForegroundPermissionDialog(activity!!, requestString)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun handleLocation(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        val gcd = Geocoder(context, Locale.getDefault())
        // Asks for up to 10 addresses but uses only the first; if none come back, the labels and
        // locationFound keep their previous values.
        val addresses = gcd.getFromLocation(latitude, longitude, 10)
        if (addresses != null && addresses.size > 0) {
            if (addresses[0].postalCode != null) {
                val city = addresses[0].locality
                val state: String = addresses[0].adminArea
                val normalizedState: String? = SupportUtils.getStateAbbreviation(state)
                currentPostalCode = addresses[0].postalCode
                binding.tvCurrentLocation.text = "$city, $normalizedState"
                autoDispatchCheckCall.city = city
                autoDispatchCheckCall.state = normalizedState
                // Mileage runs from the current postal code to the first pick's postal code; the
                // result returns through setAutoDispatchMileageText.
                this.presenter.getMileageByPostalCode(currentPostalCode, binding.firstPick!!.postalCode)
                locationFound = true
            } else {
                binding.tvCurrentLocation.text = "- -"
                binding.tvAutoDispatchMileage.text = getString(R.string.txt_tbd)
                locationFound = false
            }
        }
    }

    private fun validateEta(): Boolean {
        // Clears any earlier error first, so the error state is shown only when the ETA is still
        // empty.
        setEtaErrorState(false)
        val eta = binding.tvEta.text
        return if (eta != null && eta.isNotEmpty()) {
            true
        } else {
            setEtaErrorState(true)
            false
        }
    }

    private fun showLocationErrorDialog() {
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("No Location Found")
        builder.setMessage("Your device was unable to retrieve a location. Please try again, by tapping finish, when location services are working.")
        // OK retries the location lookup; the dialog is not cancelable, so OK is the only way out.
        builder.setPositiveButton("OK") { dialog, _ ->
            getCurrentLocation()
            dialog.dismiss()
        }
        builder.setCancelable(false)
        builder.show()
    }

    private fun setEtaErrorState(doShow: Boolean) {
        if (doShow) {
            binding.tvAutoDispatchEtaTopError.visibility = View.VISIBLE
            binding.cardAutoDispatchEta.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.tvAutoDispatchEnterEtaLabel.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.ux_red
                )
            )
        } else {
            binding.tvAutoDispatchEtaTopError.visibility = View.GONE
            binding.cardAutoDispatchEta.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.tvAutoDispatchEnterEtaLabel.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.ux_text
                )
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun getCurrentLocation() {
        // Chooses the best enabled provider for a coarse, low-power fix with no altitude or
        // bearing. It takes that provider's last known location right away rather than waiting for
        // an update.
        val lm = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_COARSE
        criteria.isAltitudeRequired = false
        criteria.isBearingRequired = false
        criteria.isCostAllowed = true
        criteria.powerRequirement = Criteria.POWER_LOW
        val provider: String? = lm.getBestProvider(criteria, true)
        if (provider != null && lm.isProviderEnabled(provider)) {
            val lastLocation = lm.getLastKnownLocation(provider)
            // Registers for updates every 20 s or 100 m; onLocationChanged is empty, so these
            // updates never replace lastLocation.
            lm.requestLocationUpdates(
                provider,
                REQUEST_LOCATION_TIME_MILLIS,
                REQUEST_LOCATION_MIN_DISTANCE_METERS,
                this
            )
            this.lastLocation = lastLocation
        }
        try {
            // Geocoding needs the network, so without it the placeholders are shown instead. A
            // null lastLocation makes the !! throw, and the catch block then shows the error and
            // the placeholders.
            if (SupportUtils.isNetworkConnected(activity!!)) {
                handleLocation(lastLocation!!)
            } else {
                binding.tvCurrentLocation.text = "- -"
                binding.tvAutoDispatchMileage.text = getString(R.string.txt_tbd)
                locationFound = false
            }
        } catch (ex: Exception) {
            DesignUtil.showErrorMessage(activity!!, "ApiError finding GPS location", binding.root)
            binding.tvCurrentLocation.text = "- -"
            binding.tvAutoDispatchMileage.text = getString(R.string.txt_tbd)
            locationFound = false
        }
    }

    fun init() {
        // Loads flagged by isTQLTracking go straight to the lookup without checking the
        // fine-location permission.
        if (autoDispatchInfo.isTQLTracking()) {
            getCurrentLocation()
        } else {
            if (PermissionsUtils.isFineLocationPermissionApproved(activity!!)) {
                getCurrentLocation()
            } else {
                // The answer arrives in onRequestPermissionsResult under REQ_FINE_LOCATION.
                requestPermissions(
                    arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                    REQ_FINE_LOCATION
                )
            }
        }
        binding.cardAutoDispatchEta.setOnClickListener {
            // A new Calendar each time makes the picker open on the current date.
            mCalendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                activity!!,
                dateSetListener,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH)
            )
            // Set Current Date As Minimum Date
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }
        binding.btnAutoDispatchEtaFinish.setOnClickListener {
            // While processing, taps on finish are ignored, and finishing needs a network
            // connection.
            if (!processing) {
                if (!SupportUtils.isNetworkConnected(activity!!)) {
                    SupportUtils.showNetworkDialog(activity!!)
                } else {
                    finishAutoDispatch()
                }
            }
        }
        binding.btnAutoDispatchEtaCancel.setOnClickListener {
            if (!processing) {
                when (SupportUtils.isNetworkConnected(activity!!)) {
                    true -> (activity as AutoDispatchActivity).showAreYouSureDialog()
                    else -> SupportUtils.showNetworkDialog(activity!!)
                }
            }
        }
        // Cached from the activity for use when finish runs.
        poNumber = (activity as AutoDispatchActivity).getAutoDispatchLoadInfo().poNumber
        dynamicLinkRowId = (activity as AutoDispatchActivity).getDispatchLink().rowId
        dispatchCheckList = (activity as AutoDispatchActivity).getAutoDispatchCheckList()
    }

    override fun inject(autoDispatchComponent: AutoDispatchComponent) {
        autoDispatchComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoDispatchEtaBinding.inflate(inflater, container, false)
        this.presenter.onAttach(this)
        // firstPick feeds the layout and supplies the destination postal code for the mileage
        // lookup.
        binding.firstPick = (activity as AutoDispatchActivity).getAutoDispatchLoadInfo().firstStop
        AnalyticsScreenUtils.reportScreenView(activity!!, AnalyticsScreens.SCREEN_AUTO_DISPATCH_ETA)
        // Must be set before any time is picked, since timeSetListener dereferences it with !!.
        mSimpleDateFormat = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.getDefault())
        // Must be assigned before init, which reads isTQLTracking from it.
        autoDispatchInfo = (activity as AutoDispatchActivity).getAutoDispatchLoadInfo()
        init()
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQ_FINE_LOCATION -> {
                // Once granted, the lookup runs; if denied, the permission dialog is shown.
                if (PermissionsUtils.hasBeenGrantedForegroundPermission(grantResults)) {
                    getCurrentLocation()
                } else {
                    val requestString: String = activity!!.packageName
                    PermissionsUtils.showForegroundPermissionDialog(activity!!, requestString)
                }
            }
        }
    }

    /**
     * Called by the presenter once the mileage lookup returns.
     */
    override fun setAutoDispatchMileageText(miles: Int) {
        binding.tvAutoDispatchMileage.text = "$miles miles"
    }

    override fun onDestroyView() {
        (activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(this)
        super.onDestroyView()
    }

    /**
     * Left empty: location is read only from the last-known fix in getCurrentLocation.
     */
    override fun onLocationChanged(location: Location){}

    override fun onProviderDisabled(provider: String) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult.
         */
        private const val REQ_FINE_LOCATION = 9
        private const val REQUEST_LOCATION_TIME_MILLIS = 20000L
        private const val REQUEST_LOCATION_MIN_DISTANCE_METERS = 100f
    }
}
