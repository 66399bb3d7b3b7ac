/*
 * Drives a form for posting a new truck or editing a posted one. One Truck object holds the form's
 * state: every input listener writes into it, and the add/edit button sends it to the injected
 * PostATruckViewModel. Setup runs in onViewCreated (toolbar, argument truck, initForm, then
 * setupListeners), and onResume runs initForm again, so initForm has to tolerate repeated calls.
 * LiveData from the view model feeds back states, trailer sizes, loading, validation errors and
 * the submit outcome, and the observers write these into the bound views. The origin can come from
 * a search dialog, the state dropdown, a fragment result carrying a recent posting, or the device
 * location via fused location and reverse geocoding.
 */
package com.jaldazo.post_a_truck.ui

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.common.CityState
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.common.TrailerSize
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.helpers.isNumeric
import com.jaldazo.databinding.FragmentPostATruckBinding
import com.jaldazo.post_a_truck.di.PostATruckComponent
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.TrailerTypeAdapter
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostATruckFragment : PostATruckBaseFragment() {

    /**
     * Inflated in onCreateView and lateinit, so code that touches it has to run after that point;
     * listeners registered in onViewCreated and later meet this.
     */
    internal lateinit var binding: FragmentPostATruckBinding

    /**
     * Supplied by PostATruckComponent in inject(). Every observer and the submit path go through
     * it.
     */
    @Inject
    lateinit var postATruckViewModel: PostATruckViewModel

    /**
     * Reassigned each time showCityStateDialog shows a dialog. Suggestion rows dismiss the dialog
     * through this field, so it always refers to the dialog shown last.
     */
    internal lateinit var cityStateDialog: AlertDialog
    /**
     * Suggestion list inside the current search dialog, replaced on each showCityStateDialog call.
     * The row click handler reads adapter positions from it.
     */
    internal lateinit var rvSuggestions: RecyclerView

    /**
     * The one posting being built. Text watchers, dropdowns and dialogs all write into whichever
     * Truck this holds at that moment. It is replaced when a recent truck arrives through the
     * fragment result, or when an argument truck is adopted in onViewCreated.
     */
    internal var truck: Truck = Truck()

    /** The new posting whose phone, contact and date initForm has set. */
    private var defaultsTruck: Truck? = null

    /**
     * Search box of the current city/state dialog. A chosen suggestion calls showSoftInput on it
     * before the keyboard is hidden.
     */
    private lateinit var cityStateSearchView: SearchView
    /**
     * Created in initForm, which runs before setupListeners registers the GPS button. A location
     * request from that button therefore finds it set.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set when the GPS button is pressed. ensureLocation only requests a location while this is
     * true, and clears it when the GPS provider is off.
     */
    private var awaitingLocation = false

    override fun inject(postATruckComponent: PostATruckComponent) {
        // Fills this fragment's @Inject fields, including postATruckViewModel.
        postATruckComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //so when clicking recent truck posted, this is what will autofill the form
        //we set the truck posted as the currently selected truck
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "1108",
            this
        ) { _, bundle ->
            this.truck = CommonUtils.getSerializableCompat(
                bundle,
                "recentTruck",
                Truck::class.java
            )
            // The result listener fires only while this fragment is at least started, so binding
            // exists here. Rebinding makes the layout show the recent posting's fields.
            binding.truck = truck
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; binding.root is returned as the fragment's
        // view.
        binding = FragmentPostATruckBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Registers every view listener and view-model observer. It is called once from onViewCreated,
     * after initForm. The observers use viewLifecycleOwner, so they stop with the view.
     */
    private fun setupListeners() {
        //listen for if clear hint
        updateRemoveHintObserver()


        // Opens the recent postings list in this activity through MainActivity.navigateToFragment.
        binding.btnPostTruckRecentPosts.setOnClickListener {
            val destinationFragment = RecentTruckPostingsFragment()
            (activity as MainActivity).navigateToFragment(this, destinationFragment)
        }

        binding.btnPostTruckLocation.setOnClickListener {
            hideKeyboard(requireActivity())
            // The flag must be set before ensureLocation runs: with permission granted,
            // ensureLocation does nothing unless it is true. When permission is missing,
            // ensureLocation only asks for it and the flag stays set.
            awaitingLocation = true
            ensureLocation()
        }

        binding.tvPostTruckPickCity.setOnClickListener {
            // true marks the dialog as the pickup (origin) search and false as the drop
            // (destination) search. The suggestion adapter uses this to decide which Truck fields
            // to fill.
            showCityStateDialog(true)
        }

        binding.tvPostTruckDropCity.setOnClickListener {
            showCityStateDialog(false)
        }

        binding.tvPostTruckPickDate.setOnClickListener {
            showDatePicker()
        }

        binding.tvPostTruckPickTime.setOnClickListener {
            showTimePicker()
        }

        binding.etPostTruckNumberTrucks.setOnFocusChangeListener { _, hasFocus ->
            //only when clicked and the viewmodel's listener is false
            if (hasFocus && postATruckViewModel.removeHint.value != true) {
                //show keyboard
                val inputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(
                    binding.etPostTruckNumberTrucks,
                    InputMethodManager.SHOW_IMPLICIT
                )
                //show hint
                binding.etPostTruckNumberTrucks.hint =
                    resources.getString(com.jaldazo.R.string.txt_err_num_trucks_hint)
            } else {
                // Losing focus clears the hint, and so does a focus gain after the view model has
                // set removeHint to true.
                binding.etPostTruckNumberTrucks.hint = null
            }
        }

        binding.etPostTruckNumberTrucks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Keeps truck.quantity in step with the field as the user types; any text that
            // isNumeric rejects becomes 0. Each change also clears the card's error.
            override fun afterTextChanged(editable: Editable?) {
                val quantity = editable.toString()
                if (isNumeric(quantity)) {
                    truck.quantity = Integer.parseInt(quantity)
                } else {
                    truck.quantity = 0
                }
                binding.cardPostTruckNumberTrucks.error = null
            }
        })

        binding.etPostTruckContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Stores the raw contact text in the truck and clears the contact error on every
                // change.
                truck.contact = editable.toString()
                binding.cardPostTruckContact.error = null
            }
        })

        //Phone number validation and masking
        val phoneMaskListener = createPhoneMask()
        // MaskedTextChangedListener implements both TextWatcher and OnFocusChangeListener.
        // Registering the same object in both roles lets it format while typing and when focus
        // moves.
        binding.etPostTruckPhone.addTextChangedListener(phoneMaskListener)
        binding.etPostTruckPhone.onFocusChangeListener = phoneMaskListener



        // Quantity, contact and phone are read again from the fields before validation, so the
        // submitted truck matches what is on screen.
        binding.btnAddEditTruck.setOnClickListener {
            val quantityEditTruck =
                if (binding.etPostTruckNumberTrucks.text.toString().isNotEmpty())
                    // An empty field gives 0; any other text is parsed as an Int.
                    binding.etPostTruckNumberTrucks.text.toString().toInt()
                else 0

            // More than 20 trucks is not kept. For example, 25 stores 0 while 20 stores 20, and
            // isPageValid then judges the stored value.
            if (quantityEditTruck <= 20) {
                truck.quantity = quantityEditTruck

            } else {
                truck.quantity = 0
            }

            truck.contact = binding.etPostTruckContact.text.toString()
            // Keeps digits only: "(555) 123-4567" becomes "5551234567".
            truck.phone = binding.etPostTruckPhone.text.toString().replace(Regex("\\D+"), "")


            // A valid page goes to the view model, and its outcome comes back through submitState.
            // An invalid page shows the generic submit error and reports an ISSUE event: an edit
            // interaction for edits, a conversion event for new posts.
            if (postATruckViewModel.isPageValid(truck)) {
                postATruckViewModel.addEditTruckPosting(truck)
            } else {
                val submitFormErrorMessage = getString(R.string.txt_error_submit_fields)
                showErrorMessage(submitFormErrorMessage)

                if (truck.isEditTruck) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.POST_TRUCK_INTERACTION,
                        AnalyticsEventHelper.buildPostTruckInteractionAnalyticsEventEdit(
                            ParameterValues.POST_TRUCKS,
                            ParameterValues.SAVE,
                            ParameterValues.EDIT,
                            ParameterValues.ISSUE,
                            truck.trailerType ?: "",
                        )
                    )
                } else {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.POST_TRUCK_CONVERSION,
                        AnalyticsEventHelper.buildPostTruckTrailerCapture(
                            ParameterValues.POST_TRUCKS,
                            ParameterValues.POST,
                            ParameterValues.ISSUE,
                            truck.trailerType
                        )
                    )
                }

            }
        }

        // Each new size list for the chosen trailer type rebuilds the size dropdown.
        postATruckViewModel.trailerSizes.observe(viewLifecycleOwner) {
            updateTrailerSizes(it)
        }

        // Shows the horizontal progress bar while the view model reports loading and hides it
        // otherwise.
        postATruckViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.progressHorizontalPostTruck.visibility = View.VISIBLE
            } else {
                binding.progressHorizontalPostTruck.visibility = View.GONE
            }
        }

        // true means the add or edit succeeded: a SUCCESS event is reported and the fragment
        // leaves with the matching message. false shows the generic posting error and keeps the
        // form open.
        postATruckViewModel.submitState.observe(viewLifecycleOwner) {
            if (it) {
                if (truck.isEditTruck) {

                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.POST_TRUCK_INTERACTION,
                        AnalyticsEventHelper.buildPostTruckInteractionAnalyticsEventEdit(
                            ParameterValues.EDIT_POSTED_TRUCK,
                            ParameterValues.SAVE,
                            ParameterValues.EDIT,
                            ParameterValues.SUCCESS,
                            truck.trailerType ?: "",
                        )
                    )
                    // Edit and add pass different message ids. showResultAndExit sends the id as a
                    // fragment result before going back.
                    showResultAndExit(R.string.toast_edit_post_a_truck)
                } else {

                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.POST_TRUCK_CONVERSION,
                        AnalyticsEventHelper.buildPostTruckTrailerCapture(
                            ParameterValues.POST_TRUCKS,
                            ParameterValues.POST,
                            ParameterValues.SUCCESS,
                            truck.trailerType
                        )
                    )
                    showResultAndExit(R.string.toast_add_post_a_truck)
                }
            } else {
                val unknownErrorMessage = getString(R.string.txt_error_posting)
                showErrorMessage(unknownErrorMessage)
            }
        }

        postATruckViewModel.statesArray.observe(viewLifecycleOwner) {

            // One adapter of state names serves both dropdowns. They share the list, but each gets
            // its own click listener.
            val pickDropAdapter = ArrayAdapter(
                requireContext(),
                com.jaldazo.R.layout.spinner_left_layout,
                it
            )
            pickDropAdapter.setDropDownViewResource(com.jaldazo.R.layout.spinner_left_layout)
            // The dropdowns are set up only after the states arrive, so the truck's saved states
            // are restored into them at that point.
            setupPickStateSpinner(pickDropAdapter)
            setupDropStateSpinner(pickDropAdapter)
        }

        // Each Validations value puts its message on the matching card. TRAILER_SIZE also
        // re-enables the size card so a size can be picked.
        postATruckViewModel.validation.observe(viewLifecycleOwner) {
            when (it) {
                PostATruckViewModel.Validations.CITY -> {
                    binding.cardPostTruckPickCity.error = getString(R.string.err_city)
                }
                PostATruckViewModel.Validations.STATE -> {
                    binding.cardPostTruckPickState.error = getString(R.string.err_state)
                }
                PostATruckViewModel.Validations.PHONE -> {
                    binding.cardPostTruckPhone.error =
                        getString(R.string.help_phone_number_error)
                }
                PostATruckViewModel.Validations.DATE -> {
                    binding.cardPostTruckPickDate.error = getString(R.string.err_date)
                }
                PostATruckViewModel.Validations.TRAILER_TYPE -> {
                    binding.cardPostTruckTrailerType.error =
                        getString(R.string.err_trailer_type)
                }
                PostATruckViewModel.Validations.TRAILER_SIZE -> {
                    binding.cardPostTruckTrailerSize.error =
                        getString(R.string.err_trailer_size)
                    binding.cardPostTruckTrailerSize.isEnabled = true
                }
                PostATruckViewModel.Validations.CONTACT -> {
                    binding.cardPostTruckContact.error =
                        getString(R.string.help_contact_name_error)
                }
                PostATruckViewModel.Validations.QUANTITY -> {
                    binding.cardPostTruckNumberTrucks.error =
                        getString(R.string.err_num_trucks)
                }
                else -> {
                    // Any value not listed above leads to resetValidation on the view model.
                    postATruckViewModel.resetValidation()
                }
            }
        }
    }

    /**
     * When removeHint turns true, the number-of-trucks hint is cleared. The focus listener checks
     * the same LiveData, so after that point the hint is no longer shown on focus.
     */
    private fun updateRemoveHintObserver() {
        postATruckViewModel.removeHint.observe(viewLifecycleOwner) {
            if (it) {
                binding.etPostTruckNumberTrucks.hint = null
            }
        }
    }

    /**
     * Go Back
     */
    private fun showResultAndExit(snackBarMessage: Int) {
        // A zero id posts no result. Any other id is sent under a request key on the parent
        // fragment manager before the fragment leaves.
        if (snackBarMessage != 0) {
            val bundle = Bundle()
            bundle.putInt("SnackBarMessage", snackBarMessage)
            parentFragmentManager.setFragmentResult("2208", bundle)
        }
        // Shows the activity's action bar and goes back through the back-press dispatcher. The
        // toolbar's back arrow takes the same two steps.
        if (activity != null) {
            (activity as AppCompatActivity).supportActionBar?.show()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Reads the last known location once fine or coarse permission is granted. That location can
     * be null, for example when none is cached; then, as on failure, the progress bar is hidden
     * and the location error is shown.
     */
    private fun requestCurrentLocation() {
        binding.progressHorizontalPostTruck.visibility = View.VISIBLE
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location == null) {
                    binding.progressHorizontalPostTruck.visibility = View.GONE
                    showMessage(R.string.txt_error_location)
                    return@addOnSuccessListener
                }
                // A found location goes on to reverse geocoding, which hides the progress bar when
                // it finishes.
                onLocationResolved(location.latitude, location.longitude)
            }.addOnFailureListener {
                binding.progressHorizontalPostTruck.visibility = View.GONE
                showMessage(R.string.txt_error_location)
            }
        }
    }

    /**
     * Forward-geocodes "city,stateCode" (for example "Dallas,TX") to at most one address. Its
     * coordinates go to onLocationResolved, which reverse-geocodes them back into the origin city
     * and state.
     */
    private fun geocodeCityState(cityState: CityState) {
        val geocoder = Geocoder(requireContext(), Locale.US)
        // API 33 and up use the listener overload. Older versions call the blocking overload on
        // the calling thread and show the location error on IOException.
        if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(cityState.city + "," + cityState.stateCode, 1) { geocodedLocation ->
                handleGeocodeResults(geocodedLocation)
            }
        } else {
            // Disabling deprecation warning since this is what the docs recommend
            @Suppress("DEPRECATION") val geocodedLocation = try {
                geocoder.getFromLocationName(cityState.city + "," + cityState.stateCode, 1)
            } catch (e: IOException) {
                showMessage(R.string.txt_error_location)
                null
            }
            // A null or empty result leaves the form as it is, with no message.
            if (geocodedLocation != null) {
                val address = geocodedLocation.firstOrNull()
                if (address != null) {
                    onLocationResolved(address.latitude, address.longitude)
                }
            }
        }
    }

    /**
     * Result handler for the API 33 geocoder. An empty list is ignored.
     */
    private fun handleGeocodeResults(addresses: List<Address>) {
        val address = addresses.firstOrNull()
        if (address != null) {
            onLocationResolved(address.latitude, address.longitude)
        }
    }

    /**
     * Shared end of the GPS path and of initForm's geocoding of a saved origin. It logs a GPS icon
     * analytics event, reverse-geocodes on an IO coroutine, then writes locality and admin area
     * into the truck's origin on the main thread.
     */
    private fun onLocationResolved(latitude: Double, longitude: Double) {
        AnalyticsEventUtils.reportTagManagerEvent(
            requireActivity(),
            Events.CITY_STATE_SEARCH_INTERACTION,
            AnalyticsEventHelper.buildAltTextInteractionAnalyticsEvent(
                ParameterValues.POST_TRUCKS,
                ParameterValues.GPS_ICON,
                ParameterValues.SEARCH_CITY_STATE
            )
        )
        // The context is captured here so the coroutine does not call requireContext itself.
        val context = requireContext()
        // Geocoder lookups block, so the lookup runs on Dispatchers.IO and only the view updates
        // switch back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val address = try {
                @Suppress("DEPRECATION")
                Geocoder(context, Locale.US).getFromLocation(latitude, longitude, 1)?.firstOrNull()
            } catch (e: IOException) {
                null
            }
            // fill the pick city and state from the resolved address
            withContext(Dispatchers.Main) {
                if (address != null) {
                    // A missing locality or admin area is stored as an empty string.
                    truck.originCity = address.locality ?: ""
                    truck.originState = address.adminArea ?: ""
                    binding.tvPostTruckPickCity.setText(truck.originCity)
                    // Passing false to setText keeps the dropdown from filtering and opening for
                    // the new text.
                    binding.spinnerPostTruckPickState.setText(truck.originState, false)
                } else {
                    showMessage(R.string.txt_error_location)
                }
                binding.progressHorizontalPostTruck.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the phone field's listener. The mask shows digits as (000) 000-0000, so typing
     * 5551234567 shows "(555) 123-4567". The value listener stores only the extracted digits in
     * truck.phone and clears the phone error.
     */
    private fun createPhoneMask(): MaskedTextChangedListener {
        val affineFormats = ArrayList<String>()
        affineFormats.add("([000]) [000]-[0000]")
        return MaskedTextChangedListener(
            "([000]) [000]-[0000]",
            affineFormats,
            true,
            binding.etPostTruckPhone,
            null,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    truck.phone = extractedValue
                    binding.cardPostTruckPhone.error = null
                }
            }
        )
    }

    /**
     * With fine permission and a pending request, it checks the GPS provider. If GPS is off, the
     * button shows the GPS-off icon and the pending request is dropped; if it is on,
     * requestCurrentLocation runs. Without fine permission it only asks for location permissions.
     */
    private fun ensureLocation() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (this.awaitingLocation) {
                if (!locationManager.isProviderEnabled((LocationManager.GPS_PROVIDER))) {
                    binding.btnPostTruckLocation.setImageResource(R.drawable.ic_gps_off_blue)
                    awaitingLocation = false
                } else {
                    requestCurrentLocation()
                }
            }
        } else {
            PermissionsUtils.requestForegroundLocationPermissions(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // Picks the GPS button icon from whether the GPS provider is enabled at this moment, so a
        // change made in system settings shows on return.
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!isGpsProviderEnabled) {
            binding.btnPostTruckLocation.setImageResource(R.drawable.ic_gps_off_blue)
        } else {
            binding.btnPostTruckLocation.setImageResource(R.drawable.ic_gps_not_fixed_blue)
        }
        // initForm also runs from onViewCreated; running it again here fills the form from a
        // recent truck delivered on start. The listeners are set up once, in onViewCreated.
        initForm()
    }

    /**
     * Order matters here. The argument truck is taken before initForm, so defaults and dropdowns
     * are based on the truck being edited. setupListeners runs last, after fusedLocationClient
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is looked up inside the binding's root. Its back arrow shows the action bar
        // and goes back, as showResultAndExit does.
        val toolbar = binding.root.findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = getString(R.string.title_post_a_truck)
        toolbar.setNavigationIcon(R.drawable.ic_back_button)
        toolbar.setNavigationOnClickListener {
            (activity as AppCompatActivity).supportActionBar?.show()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        if (arguments != null && requireArguments().containsKey("Truck")) {
            val bundle = requireArguments()
            val editTruck = CommonUtils.getSerializableCompat(
                bundle,
                "Truck",
                Truck::class.java
            )
            //only take the passed truck while the form still holds the default truck
            if (truck.destination == null && truck.originState == "") {
                // truck lives in the fragment instance across view recreation. This check stops
                // the arguments from overwriting typed values or a chosen recent posting when the
                // view is built again.
                this.truck = editTruck
                binding.truck = editTruck
            }

            // Checked on the adopted truck, or on the current one if the argument was skipped.
            if (truck.isEditTruck) {
                toolbar.title = getString(R.string.txt_edit_posted_truck)
            }
        }

        initForm()
        setupListeners()
    }

    /**
     * Binds the shared states adapter to the drop dropdown. The truck's drop state is restored
     * unless it is empty or the "Select" placeholder.
     */
    private fun setupDropStateSpinner(statesArrayAdapter: ArrayAdapter<*>) {
        binding.apply {
            spinnerPostTruckDropState.setAdapter(statesArrayAdapter)
            if (this@PostATruckFragment.truck.getDropState().isNotEmpty() && this@PostATruckFragment.truck.getDropState().equals("Select").not()) {
                spinnerPostTruckDropState.setText(this@PostATruckFragment.truck.getDropState(), false)
            } else {
                spinnerPostTruckDropState.setSelection(0)
            }

            // Picking a state makes the destination state-only: region and city are cleared and
            // the drop city text is emptied. Picking "OK" sets destination to "OK". Picking
            // "Select" stores "Select" as the state but leaves destination as it was.
            spinnerPostTruckDropState.setOnItemClickListener { _, _, position, _ ->

                val item =
                    spinnerPostTruckDropState.adapter.getItem(position)
                if (item != null) {
                    this@PostATruckFragment.truck.apply {
                        destinationState = item.toString()
                        destinationRegion = ""
                        if (item.toString() != "Select") {
                            destination = item.toString()
                        }
                        destinationCity = ""
                    }

                    binding.tvPostTruckDropCity.setText("")

                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.CITY_STATE_SEARCH_INTERACTION,
                        AnalyticsEventHelper.buildCityStateDestinationSearchAnalyticEvent(
                            ParameterValues.POST_TRUCKS,
                            ParameterValues.DROP_CITY_SEARCH_BOX,
                            ParameterValues.SEARCH_CITY_STATE,
                            this@PostATruckFragment.truck.destinationState
                        )
                    )
                }
            }

            // Clicking the field hides any open soft keyboard.
            spinnerPostTruckDropState.setOnClickListener {
                hideKeyboard(requireActivity())
            }
        }

    }

    /**
     * Pickup version of setupDropStateSpinner. It restores the origin state; a pick sets
     * originState, clears originCity and the pick city text, clears the state error and logs the
     * origin search event.
     */
    private fun setupPickStateSpinner(statesArrayAdapter: ArrayAdapter<*>) {

        binding.apply {
            spinnerPostTruckPickState.setAdapter(statesArrayAdapter)
            if (this@PostATruckFragment.truck.originState.isNotEmpty() && this@PostATruckFragment.truck.originState.equals("Select").not()) {
                spinnerPostTruckPickState.setText(this@PostATruckFragment.truck.originState, false)
            } else {
                spinnerPostTruckPickState.setSelection(0)
            }

            spinnerPostTruckPickState.setOnItemClickListener { _, _, position, _ ->
                cardPostTruckPickState.error = null
                val item =
                    spinnerPostTruckPickState.adapter.getItem(position)
                if (item != null) {
                    this@PostATruckFragment.truck.apply {
                        originState = item.toString()
                        originCity = ""
                    }
                    binding.tvPostTruckPickCity.setText("")
                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.CITY_STATE_SEARCH_INTERACTION,
                        AnalyticsEventHelper.buildCityStateOriginSearchAnalyticEvent(
                            ParameterValues.POST_TRUCKS,
                            ParameterValues.PICK_CITY_SEARCH_BOX,
                            ParameterValues.SEARCH_CITY_STATE,
                            this@PostATruckFragment.truck.originState
                        )
                    )

                }
            }

            // Clicking the field hides any open soft keyboard.
            spinnerPostTruckPickState.setOnClickListener {
                hideKeyboard(requireActivity())
            }
        }

    }

    /**
     * Fills the trailer type dropdown from SharedPreferencesManager.getTrailerTypesV2(false). A
     * pick copies id and name into the truck, clears the size in the truck and the field, and
     * requests that type's sizes; these come back through the trailerSizes observer.
     */
    private fun setupTrailerTypeSpinner() {
        val trailerTypes = SharedPreferencesManager.getTrailerTypesV2(false)
        binding.apply {
            tvTrailerType.setAdapter(
                TrailerTypeAdapter(
                    requireActivity(),
                    ArrayList(trailerTypes)
                )
            )
            tvTrailerType.setOnItemClickListener { _, _, position, _ ->
                cardPostTruckTrailerType.error = null
                val selectedType =
                    trailerTypes[position]
                tvTrailerType.setText(selectedType.trailerType)
                this@PostATruckFragment.truck.apply {
                    trailerTypeId = selectedType.trailerId
                    trailerType = selectedType.trailerType
                    // Reset trailerSize when there's a trailerType change.
                    trailerSizeId = 0
                    // Zeroing the size id keeps the old type's size from carrying over. Unless a
                    // size has id 0, updateTrailerSizes then falls back to size id 2 if the new
                    // type offers it.
                    trailerSize = ""
                }

                spinnerTrailerSize.setText("", false)

                postATruckViewModel.getTrailerSizes(this@PostATruckFragment.truck.trailerTypeId)
                hideKeyboard(requireActivity())
            }
        }
    }

    /**
     * Prepares the form for the current truck. It runs from onViewCreated and on every onResume,
     * so each step must be repeatable. It requests states every time, and trailer sizes whenever a
     * type is set.
     */
    private fun initForm() {
        val isEdit = truck.isEditTruck
        // For a new posting, phone, contact and available date are set here from the signed-in
        // user and the current day, once for each truck the form takes, so a resume keeps typed
        // values. An edited truck keeps its own values.
        if (!isEdit) {
            // The check uses identity, not equality. A different Truck object, such as a newly
            // received recent posting, gets the signed-in user's phone, name and today's date, in
            // MM/dd/yyyy format, even if its fields equal the last one.
            if (truck !== defaultsTruck) truck.apply {
                defaultsTruck = this
                phone = AuthUtils.getUserPhoneNumber()
                contact = AuthUtils.getUserName()
                dateAvailable = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    .format(Date())
            }

            // A saved origin city is geocoded and then reverse-geocoded, which rewrites originCity
            // and originState from the geocoder's answer. This happens on every initForm call for
            // a new posting.
            if (truck.originCity.length > 0) {
                geocodeCityState(CityState(truck.originState, truck.originCity))
            }
            // Rebinding pushes the defaults into the layout. An edited truck is not rebound here;
            // it was bound where it was adopted.
            binding.truck = truck
        }

        // A saved size enables the size card and shows the size text before the size list has
        // loaded.
        if (truck.trailerSize.isNullOrEmpty().not()) {
            binding.cardPostTruckTrailerSize.isEnabled = true
            binding.spinnerTrailerSize.setText(truck.trailerSize, false)
        }

        if (truck.trailerType.isNullOrEmpty().not()) {
            binding.tvTrailerType.setText(truck.trailerType)
            //since we have a trailer, we prefill the trailer sizes for that trailer type we have
            postATruckViewModel.getTrailerSizes(truck.trailerTypeId)
        }


        // Created on every call; requestCurrentLocation uses whichever client was set last.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // States are requested every time, and each emission rebuilds both state dropdowns through
        // the statesArray observer.
        postATruckViewModel.getStates()
        // Reattaches the trailer type adapter and click listener on every call.
        setupTrailerTypeSpinner()
    }

    /**
     * Builds and shows a new search dialog on each call. Queries of three or more characters go to
     * the view model, and each result becomes a CityStateSuggestionsAdapter bound to isPick;
     * shorter or empty queries show the hint adapter. Cancel only closes, and Clear empties the
     * chosen side in the truck.
     */
    private fun showCityStateDialog(isPick: Boolean) {

        val builder = AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
        val inflater = layoutInflater

        val dialogView = inflater.inflate(R.layout.dialog_city_state_search, null)
        // These fields are overwritten on every call, so the suggestion adapter always works with
        // the dialog shown last.
        cityStateSearchView = dialogView.findViewById<View>(R.id.search_city_state) as SearchView
        rvSuggestions = dialogView.findViewById<View>(R.id.rv_city_state_suggestions) as RecyclerView

        val dividerItemDecoration = CommonUtils.getDefaultDividerItemDecoration(requireContext())
        rvSuggestions.addItemDecoration(dividerItemDecoration)

        val layOutManager = LinearLayoutManager(requireContext())
        rvSuggestions.layoutManager = layOutManager
        rvSuggestions.itemAnimator = DefaultItemAnimator()

        builder.setView(dialogView)

        // Keeps the search field expanded so the user can type at once.
        cityStateSearchView.setIconifiedByDefault(false)

        //clear the search when clicking on the 'x'
        cityStateSearchView.setOnCloseListener {
            // Emptying the query fires onQueryTextChange with "", which brings back the hint
            // adapter. submit=true also calls onQueryTextSubmit, which returns false.
            cityStateSearchView.setQuery("", true)
            //return true, as that does not trigger the default functionality to exit
            true
        }

        // Placeholder adapter that shows the lookup hint text. It is reused whenever the query is
        // empty or shorter than three characters.
        val emptyAdapter = EmptyRecyclerViewAdapter(
            requireContext(),
            getString(R.string.txt_city_lookup_hint)
        )
        //on init, set the recycler view to this
        rvSuggestions.adapter = emptyAdapter

        //listener when text changes
        cityStateSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves the submit action to SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // "Da" (two characters) keeps the hint; "Dal" (three) starts a search.
                if (newText.isNotEmpty()) {
                    //if just started search
                    if (newText.length < 3) {
                        //sho empty adapter
                        rvSuggestions.adapter = emptyAdapter
                    } else {
                        postATruckViewModel.getSearchQuery(newText)
                        // Each qualifying query adds another observer on searchResult for the
                        // view's lifetime. Every emission builds a new CityStateSuggestionsAdapter
                        // carrying isPick.
                        postATruckViewModel.searchResult.observe(viewLifecycleOwner) {
                            rvSuggestions.adapter = CityStateSuggestionsAdapter(it, isPick)
                        }

                    }
                } else {
                    //if no text, then set as the emptyAdapter instead of the searchResultAdapter
                    rvSuggestions.adapter = emptyAdapter
                }
                // false lets SearchView go on with its default handling of the change.
                return false
            }
        })

        // Cancel closes the dialog and hides the keyboard without touching the truck.
        builder.setNegativeButton(getString(R.string.txt_cancel)) { dialog, _ ->
            dialog.dismiss()
            hideKeyboard(requireActivity())
        }

        //whatever truck had as a pick up city or drop off city is now set to empty
        builder.setNeutralButton(getString(R.string.txt_clear)) { dialog, _ ->
            dialog.dismiss()
            hideKeyboard(requireActivity())

            // A pickup clear resets originId to 0, empties the city and state, and shows the
            // Select text in the pick state field.
            if (isPick) {
                truck.originId = 0
                truck.originCity = ""
                truck.originState = ""
                binding.spinnerPostTruckPickState.setText(getString(R.string.txt_select), false)

            } else {
                // A drop clear also empties destination. Picking "Select" in the drop dropdown, by
                // contrast, leaves destination as it was.
                truck.destination = ""
                truck.destinationCity = ""
                truck.destinationState = ""
                truck.destinationRegion = ""
                binding.spinnerPostTruckDropState.setText(getString(R.string.txt_select), false)
            }
        }

        // Focus goes to the search field before the dialog is shown.
        cityStateSearchView.requestFocus()

        // Reports the search dialog as a screen view each time it opens.
        AnalyticsScreenUtils.reportScreenView(
            activity,
            AnalyticsScreens.SCREEN_CITY_STATE_SEARCH,
        )

        // show() returns the dialog, which is kept so a suggestion click can dismiss it.
        cityStateDialog = builder.show()
    }

    /**
     * Opens a date picker on today. A date that CommonUtils.validatePastDate accepts is written as
     * MM/dd/yyyy into the date field and truck.dateAvailable, and the date error is cleared.
     */
    private fun showDatePicker() {

        val myCalendar = Calendar.getInstance()

        val datePickerOnDataSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val isValidDate = CommonUtils.validatePastDate(
                    requireContext(),
                    dayOfMonth,
                    monthOfYear,
                    year
                )

                if (isValidDate) {
                    // The picker's month is zero-based, like Calendar.MONTH, so it is stored
                    // without adjustment.
                    myCalendar[Calendar.YEAR] = year
                    myCalendar[Calendar.MONTH] = monthOfYear
                    myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                    val sdf = SimpleDateFormat(
                        "MM/dd/yyyy",
                        Locale.US
                    )
                    binding.tvPostTruckPickDate.setText(
                        sdf.format(myCalendar.time))

                    // The value is read back from the field, so truck.dateAvailable holds exactly
                    // the text shown.
                    if (binding.tvPostTruckPickDate.text != null) {
                        truck.dateAvailable = binding.tvPostTruckPickDate.text.toString()
                        binding.cardPostTruckPickDate.error = null
                    }
                }
            }

        val dialog = DatePickerDialog(
            requireActivity(),
            datePickerOnDataSetListener,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // minDate is in milliseconds. Now minus 10000 ms is ten seconds ago, so earlier days are
        // disabled while today stays selectable.
        dialog.datePicker.minDate = Date().time - 10000


        // The dialog is shown only while the fragment is added.
        if (isAdded) {
            dialog.show()
        }
    }

    /**
     * Time picker that starts at the current hour and minute, in 12-hour mode (the false
     * argument). The chosen time is stored as h:mm a, so 14:05 becomes "2:05 PM".
     */
    private fun showTimePicker() {

        val myCalendar = Calendar.getInstance()

        val timePickerOnDataSetListener =
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                myCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
                myCalendar[Calendar.MINUTE] = minute
                val sdf = SimpleDateFormat(
                    "h:mm a",
                    Locale.US
                )
                // Only the hour and minute of the calendar change; the format prints nothing of
                // the date.
                truck.availableTime = sdf.format(myCalendar.time)
                binding.tvPostTruckPickTime.setText(truck.availableTime)
            }

        val dialog = TimePickerDialog(
            requireActivity(),
            timePickerOnDataSetListener,
            myCalendar[Calendar.HOUR_OF_DAY],
            myCalendar[Calendar.MINUTE],
            false
        )

        // Clear empties both the stored time and the time field.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.txt_clear)) { _, _ ->
            truck.availableTime = ""
            binding.tvPostTruckPickTime.setText("")
        }

        if (isAdded) {
            dialog.show()
        }
    }

    /**
     * Applies a new trailer size list. It enables the size card and rebuilds the dropdown from the
     * non-null size names. It then picks the truck's current size id if present, else id 2, else
     * blank, and writes the pick back into the truck.
     */
    private fun updateTrailerSizes(trailerSizes: List<TrailerSize>) {
        binding.cardPostTruckTrailerSize.error = null
        binding.cardPostTruckTrailerSize.isEnabled = true
        // mapNotNull drops sizes without a name, so dropdown positions need not match indexes in
        // trailerSizes. Clicks are therefore matched back by name, not by position.
        val trailerSizesString = trailerSizes.mapNotNull { it.trailerSize }.toTypedArray()

        binding.spinnerTrailerSize.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                trailerSizesString
            )
        )

        // find the matching size of the truck's size
        // if not found, set the text for the trailer size spinner to
        // the default size (id 2), or clear it when that is missing too
        // if found, set the text for the trailer sized spinner
        //to the found matching size
        val matchingTruckSize = trailerSizes.find { it.trailerSizeId == truck.trailerSizeId }
        // For example, after a type change truck.trailerSizeId is 0. With sizes 1, 2 and 3 there
        // is no match, so id 2 is chosen and stored. With sizes 1 and 3 the field is blanked and
        // the truck keeps id 0.
        if (matchingTruckSize == null) {
            val defaultSize = trailerSizes.find { it.trailerSizeId == 2 }
            if (defaultSize == null) {
                binding.spinnerTrailerSize.setText("", false)
            } else {
                binding.spinnerTrailerSize.setText(defaultSize.trailerSize, false)
                truck.trailerSizeId = defaultSize.trailerSizeId
                truck.trailerSize = defaultSize.trailerSize

            }
        } else {
            //otherwise set as what the truck has
            binding.spinnerTrailerSize.setText(matchingTruckSize.trailerSize, false)
            truck.trailerSizeId = matchingTruckSize.trailerSizeId
            truck.trailerSize = matchingTruckSize.trailerSize
        }

        binding.spinnerTrailerSize.setOnItemClickListener { _, _, position, _ ->
            binding.cardPostTruckTrailerSize.error = null
            // Every dropdown entry came from trailerSizes, so first always finds a size with this
            // name. If names repeat, the first match wins.
            trailerSizes.first { it.trailerSize == trailerSizesString[position] }.let {
                truck.trailerSizeId = it.trailerSizeId
                truck.trailerSize = it.trailerSize
            }
        }
        binding.spinnerTrailerSize.setOnClickListener {
            hideKeyboard(requireActivity())
        }
    }

    /**
     * Shows the message through DesignUtil, anchored on the fragment's root view.
     */
    private fun showErrorMessage(errorMessage: String) {
        requireActivity().let {
            DesignUtil.showErrorMessage(it, errorMessage, binding.root)
        }
    }

    /**
     * Suggestion list for the city/state dialog. As an inner class it writes straight into the
     * fragment's truck and binding, and isPick chooses origin or destination fields.
     */
    inner class CityStateSuggestionsAdapter(
        private val suggestions: List<CityStateSearchResult>, private val isPick: Boolean
    ) :
        RecyclerView.Adapter<CityStateSuggestionsAdapter.ViewHolder>() {

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {

            internal val llRoot: LinearLayout = rowView.findViewById<View>(R.id.ll_basic) as LinearLayout
            internal val tvCityState: TextView = rowView.findViewById<View>(R.id.tv_basic) as TextView
        }

        /**
         * The click listener is set once per created row and looks up the row's position when
         * clicked, so a recycled row selects the suggestion it currently shows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_basic, parent, false)
            val vh = ViewHolder(view)

            view.setOnClickListener { v: View ->
                val pos = rvSuggestions.getChildAdapterPosition(v)

                val selectedResult = suggestions[pos]
                // Only results with both a city and a state code are applied; any other click just
                // closes the dialog.
                if (selectedResult.city.isNotEmpty() &&
                    selectedResult.stateCode.isNotEmpty()
                ) {
                    // The origin keeps the result's rowId as originId. The destination gets no id;
                    // instead it stores the combined getCityState() text as destination and clears
                    // any region.
                    if (isPick) {
                        truck.originId = selectedResult.rowId
                        truck.originCity = selectedResult.city
                        truck.originState = selectedResult.stateCode

                        binding.apply {
                            // Update city and state and clear error.
                            tvPostTruckPickCity.setText(selectedResult.city)
                            spinnerPostTruckPickState.setText(selectedResult.stateCode, false)
                            cardPostTruckPickCity.error = null
                            cardPostTruckPickState.error = null
                        }
                        AnalyticsEventUtils.reportTagManagerEvent(
                            requireActivity(),
                            Events.CITY_STATE_SEARCH_INTERACTION,
                            AnalyticsEventHelper.buildCityStateOriginSearchAnalyticEvent(
                                ParameterValues.POST_TRUCKS,
                                ParameterValues.PICK_CITY_SEARCH_BOX,
                                ParameterValues.SEARCH_CITY_STATE,
                                selectedResult.getCityState()
                            )
                        )
                    } else {
                        // The region is cleared before the city destination is set.
                        truck.destinationRegion = ""
                        //update destination -> set it here
                        truck.destination = selectedResult.getCityState()
                        truck.destinationCity = selectedResult.city
                        truck.destinationState = selectedResult.stateCode

                        binding.tvPostTruckDropCity.setText(selectedResult.city)
                        binding.spinnerPostTruckDropState.setText(selectedResult.stateCode, false)
                        AnalyticsEventUtils.reportTagManagerEvent(
                            requireActivity(),
                            Events.CITY_STATE_SEARCH_INTERACTION,
                            AnalyticsEventHelper.buildCityStateDestinationSearchAnalyticEvent(
                                ParameterValues.POST_TRUCKS,
                                ParameterValues.DROP_CITY_SEARCH_BOX,
                                ParameterValues.SEARCH_CITY_STATE,
                                selectedResult.getCityState()
                            )
                        )

                    }
                    // The keyboard is first requested on the search view. Then the window is set
                    // to SOFT_INPUT_STATE_ALWAYS_HIDDEN and hideKeyboard runs before the dialog is
                    // dismissed.
                    val inputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(
                        cityStateSearchView,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                    requireActivity().window
                        .setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    hideKeyboard(requireActivity())
                    cityStateDialog.dismiss()
                }
                // Reached on every click, so the dialog also closes when a result lacks a city or
                // state.
                cityStateDialog.dismiss()
            }
            return vh
        }

        /**
         * Each row is made clickable and focusable and shows the combined city/state text from
         * getCityState().
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
            val result = suggestions[i]
            viewHolder.llRoot.isClickable = true
            viewHolder.llRoot.isFocusable = true

            viewHolder.tvCityState.text = result.getCityState()
        }

        override fun getItemCount(): Int {
            return suggestions.size
        }

    }

}
