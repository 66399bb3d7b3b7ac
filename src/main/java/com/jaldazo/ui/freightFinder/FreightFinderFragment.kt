/*
 * Builds a Compose search form for posted loads: available date, trailer type and size, maximum
 * weight, and a pick-up and drop-off city, state and radius, followed by a Search button. The
 * injected LoadBuilderViewModel holds the form state. Each field copies the view model's LiveData
 * into local Compose state through observers, and writes user choices back through its setters.
 * Search validates the view model, saves the criteria to shared preferences and observes the
 * posted-load response. Each response is sent as a fragment result, and the listener registered in
 * onCreateView turns it into navigation to SearchResultsFragment. onCreateView prefills the view
 * model from arguments or a returned request before the first composition, and onResume resets the
 * posted loads each time the screen comes back.
 */
package com.jaldazo.ui.freightFinder

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.TqlTheme
import com.jaldazo.core.ui.common.themes.tqlBlue500
import com.jaldazo.core.ui.common.themes.tqlWhite
import com.jaldazo.core.utils.AppConstants
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.util.Date
import javax.inject.Inject

/**
 * The fragment owns no form state of its own beyond flags and the last request. Its composables
 * are member functions so they can reach viewModel and viewLifecycleOwner directly.
 */
class FreightFinderFragment : BaseFragment() {
    /**
     * Set only from the "EnhancedSearchFF" argument in onCreateView and false when that key is
     * absent. It is forwarded unchanged to SearchResultsFragment.newInstance when a result
     * arrives.
     */
    var enhancedSearch: Boolean = false
    @Inject
    lateinit var searchLoadsController: SearchLoadsController
    /**
     * Shared by every composable below, and called from onCreateView before any content is
     * composed, so it must already be injected by the time onCreateView runs.
     */
    @Inject
    lateinit var viewModel: LoadBuilderViewModel
    /**
     * Starts empty and is replaced either by the "LoadBuilderRequest" argument or by a request
     * handed back under "12". Only the argument path checks origin.stateCode before prefilling the
     * view model.
     */
    var loadBuilderRequest: LoadBuilderRequest = LoadBuilderRequest()
    var request: LoadBuilderRequest? = null
    // The response LiveData the Search button last observed; each read of the view model's
    // postedLoadResponse is a new LiveData.
    private var postedLoadResponse: LiveData<PostedLoadResponse>? = null
    private lateinit var dateText: MutableState<String>

    private lateinit var tailerTypeText: MutableState<String>

    private lateinit var tailerSizeText: MutableState<String>
    private lateinit var orginCityAutoCompleteText: MutableState<String>

    private lateinit var originStateText: MutableState<String>

    private lateinit var originRadiusText: MutableState<String>
    private lateinit var destinationCityAutoCompleteText: MutableState<String>

    private lateinit var destinationStateText: MutableState<String>

    private lateinit var destinationRadiusText: MutableState<String>

    companion object {
        // onCreateView looks these keys up by the same literal text rather than through these
        // constants, so changing either value means changing those lookups as well.
        const val BUNDLE_LOAD_BUILDER = "LoadBuilderRequest"
        const val BUNDLE_ENHANCED_SEARCH = "EnhancedSearchFF"
        // Only non-null arguments are written, so a missing key leaves the fragment's defaults in
        // place: an empty request and enhancedSearch false. The bundle is attached even when it
        // stays empty, so arguments is never null for instances built here.
        fun newInstance(
            mLoadBuilderRequest: LoadBuilderRequest? = null,
            mEnhanceSearch: Boolean? = null
        ): FreightFinderFragment {
            val fragment = FreightFinderFragment()
            val bundle = Bundle()
            mLoadBuilderRequest?.let {
                bundle.putSerializable(BUNDLE_LOAD_BUILDER, it)
            }

            mEnhanceSearch?.let {
                bundle.putSerializable(BUNDLE_ENHANCED_SEARCH, it)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The available date is shown read-only and is never typed. A tap or focus raises
     * viewModel.showDatePickerDialog, which LoadingandDatePickerWithMainView observes to compose
     * DaterPickerDialog. The close icon calls clearAvailableDate, and the text changes only when
     * the view model emits a new availableDate.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DateInputField() {
        // rememberSaveable keeps the text across configuration changes, but every availableDate
        // emission overwrites it. A null date is shown as an empty field.
        var availableDateText by rememberSaveable { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        // Remembering the Observer gives the same instance on every recomposition, so LiveData
        // treats later observe calls as repeats instead of adding new observers.
        viewModel.availableDate.observe(viewLifecycleOwner, remember { Observer { availableDate ->
            availableDateText = availableDate ?: ""
        } })
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OutlinedTextField(
                value = availableDateText,
                onValueChange = {
                    focusManager.clearFocus()},
                modifier = Modifier
                    // The disabled field takes no focus: a tap opens the date picker.
                    .clickable(onClick = { viewModel.showDatePickerDialog.value = true })
                    .focusRequester(focusRequester)
                    .onFocusChanged { event ->
                        // Focusing the read-only field opens the date picker
                        if (event.isFocused) {
                            // Focus and click both set the same flag, so the picker opens
                            // whichever of them reaches the field. Setting an already-true flag
                            // again does not open a second dialog, because DaterPickerDialog stays
                            // composed while the flag holds.
                            viewModel.showDatePickerDialog.value = true
                        }
                    }
                    .fillMaxWidth(),
                enabled = false,
                readOnly = true,
                label = { androidx.compose.material.Text("Available Date") },
                trailingIcon = {
                    IconButton(
                        onClick = {
                            viewModel.clearAvailableDate()
                        }
                    ) {
                        Icon(Icons.Default.Close, contentDescription = "Clear search")
                    }
                }
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    /**
     * Exists only while showDatePickerDialog is true and no loading overlay is shown.
     * DisposableEffect(Unit) builds and shows the platform dialog once, on entry into composition,
     * and dismisses it in onDispose when the composable leaves.
     */
    @Composable
    fun DaterPickerDialog(context: Context) {
        var dialogShown by remember { mutableStateOf(true) }

        DisposableEffect(Unit) {
            val datePickerDialog = createDatePickerDialog(context)
            // Any dismissal resets viewModel.showDatePickerDialog: a pick, a cancel, or the
            // onDispose below. That removes this composable and lets the next tap on the date
            // field open a fresh dialog.
            datePickerDialog.setOnDismissListener {
                dialogShown = false
                viewModel.showDatePickerDialog.value = false
            }
            datePickerDialog.show()

            onDispose {
                datePickerDialog.dismiss()
            }
        }
    }

    /**
     * Drop-off city search. Typing three or more characters asks the view model for matches, and
     * each emitted list opens the menu. Picking an entry stores its city, row id, state code and
     * coordinates for placeType, and clears focus. Blurring an emptied field clears the city and
     * state held for placeType when the stored city is short or "Any".
     */
    @Composable
    fun DestinationCityStateAutoCompleteTextView(placeType: PlaceType) {
        var destinationCityStateSearchResults by remember { mutableStateOf(emptyList<CityStateSearchResult>()) } // For the autocomplete list
        var titleText by remember { mutableStateOf("") } // For the selected city and state
        var openState by remember { mutableStateOf(false) } // Open / Close the dropdown list cities
        var pageIndex by remember { mutableStateOf(0) }
        val isLoadingDestinationCityState =
            remember { mutableStateOf(false) } // Is loading of the cities list
        val isErrorDestinationCityState =
            remember { mutableStateOf(false) } // Is error of the cities list
        val dropdownFocusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // Remembered for the same reason as the origin city's observers.
        viewModel.errorStatusMap.observe(viewLifecycleOwner, remember {
            Observer { data ->
                isErrorDestinationCityState.value = data[FFViewError.DESTINATION_CITYSTATE] ?: false
            } })
        // Every emission replaces the list and opens the menu. The items are shown in the order
        // the view model provides, with no re-sorting.
        viewModel.cityStateSearchResultsDes.observe(viewLifecycleOwner, remember {
            Observer { destinationCityList ->
                destinationCityStateSearchResults = destinationCityList
                if (titleText.isEmpty()) {
                    pageIndex = 0
                }
                openState = true
            } })
        viewModel.cityStateIsLoadingDes.observe(
            viewLifecycleOwner,
            remember { Observer { data ->
                isLoadingDestinationCityState.value = data
            } }
        )
        // Each destinationCity emission replaces whatever the user has typed, so a value set
        // elsewhere in the view model, such as through populateFieldsBottomSheet, shows here.
        viewModel.destinationCity.observe(viewLifecycleOwner, remember { Observer { data ->
            titleText = data
        } })
        val modifier = Modifier
            .focusRequester(dropdownFocusRequester)
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // "Any" acts as a placeholder; it is dropped on focus so the user starts from
                    // an empty query.
                    if (titleText == "Any") {
                        titleText = ""
                    }
                } else {
                    // On blur, the view model's city and state for placeType are cleared only when
                    // the field is empty and the stored city is under three characters or "Any".
                    // For example, with a stored "Any" and an emptied field, clearCityState runs.
                    // With a stored "Boston" and an emptied field, nothing is cleared.
                    val selectedResult = viewModel.destinationCity.value

                    if (selectedResult != null) {
                        // Parsed as (length ?: 0) < 3, because the elvis operator binds tighter
                        // than the comparison.
                        if (titleText.isEmpty() && (selectedResult?.length ?: 0 < 3 || selectedResult == "Any")) {
                            titleText = ""
                            viewModel.clearCityState(placeType)
                            viewModel.cityStateIsLoadingDes.value = false
                        }
                    }
                }
            }
            .fillMaxWidth()
            .semantics { }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each keystroke clears the destination error flag. A query of three or more
            // characters other than "Any" starts a search. A query under three characters stops
            // the spinner and clears the list. An exact "Any" does neither.
            OutlinedTextField(
                value = titleText,
                onValueChange = {
                    pageIndex = titleText.length
                    titleText = it
                    viewModel.updateErrorStatus(FFViewError.DESTINATION_CITYSTATE, false)
                    if (titleText.length >= 3 && titleText != "Any") {
                        viewModel.getCityStateList(titleText, placeType)
                    } else if (titleText.length < 3) {
                        viewModel.cityStateIsLoadingDes.value = false
                        viewModel.clearCityStateList(placeType)
                    }
                },
                modifier = modifier,
                label = {
                    Text(
                        text = context.resources.getString(R.string.txt_select_city_hint)
                    )
                },
                trailingIcon = {
                    if (isLoadingDestinationCityState.value && titleText.length >= 3 && titleText != "Any") {
                        CircularProgressIndicator(
                            color = tqlBlue500,
                            modifier = Modifier.background(Color.Transparent)
                        )
                    } else if (!titleText.isNullOrEmpty()) {
                            // Clearing empties the field and the view model's city and state for
                            // placeType in one step, so the two stay in agreement.
                            androidx.compose.material3.IconButton(
                                onClick = {
                                    titleText = ""
                                    viewModel.clearCityState(placeType)
                                }) {
                                CommonClearIcon()
                            }
                    } else {
                        // With no text, the arrow only toggles the menu and shows whatever results
                        // were last emitted.
                        androidx.compose.material3.IconButton(
                            onClick = {
                                openState = !openState
                            }) {
                        CommonArrowIcon()
                    }
                }},
                supportingText = {
                    if (titleText.isEmpty()) {
                        // Shown only while the field is empty; isError below comes from the view
                        // model's DESTINATION_CITYSTATE flag.
                        Text(text = "Please select enter a valid city & state")
                    }
                },
                isError = isErrorDestinationCityState.value,
                singleLine = true
            )
            DropdownMenu(
                expanded = openState,
                onDismissRequest = {
                    openState = false
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(tqlWhite)
                    .heightIn(max = 200.dp),
                properties = PopupProperties(focusable = false)
            ) {
                // Selecting an item updates the view model, then closes the menu and clears focus.
                // The blur branch above sees a non-empty field and leaves the choice in place.
                destinationCityStateSearchResults.forEach { selectedOption ->

                    DropdownMenuItem(
                        onClick = {
                            titleText = ""
                            titleText = selectedOption.getCityState()
                            viewModel.apply {
                                // Stores the chosen city, its state and position for this
                                // placeType.
                                setCity(selectedOption.city, selectedOption.rowId, placeType)
                                setState(selectedOption.stateCode, placeType)
                                setLatLong(selectedOption.latitude, selectedOption.longitude, placeType)
                            updateErrorStatus(FFViewError.DESTINATION_CITYSTATE, false)
                        }
                            openState = false
                            focusManager.clearFocus()
                        },
                        text = { Text(text = selectedOption.getCityState()) },
                        colors = MenuDefaults.itemColors(textColor = Color.Black)
                    )
                }
            }
        }
        }

    /**
     * Drop-off radius picker backed by the shared R.array.radiusArray options. The view model's
     * destinationRadius is rendered back as "<n> <miles text>", or as empty for zero. For example,
     * 50 becomes "50 " followed by the txt_miles string. A picked option first shows its raw array
     * text until the observer replaces it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DestinationRadiusDropdown(placeType: PlaceType) {
        val expanded = remember { mutableStateOf(false) }
        val radiusText = rememberSaveable { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val isError = remember { mutableStateOf(false) }
        // Tracks the DESTINATION_RADIUS entry of the shared error map; a missing entry counts as
        // no error.
        viewModel.errorStatusMap.observe(viewLifecycleOwner, remember { Observer {
            isError.value = it[FFViewError.DESTINATION_RADIUS] == true
        } })

        // A radius of zero clears the field; any other value is shown with its unit.
        viewModel.destinationRadius.observe(viewLifecycleOwner, remember { Observer {
            setRadiusText(
                radiusText,
                if (it != 0) {
                    "$it ${context.resources.getString(R.string.txt_miles)}"
                } else ""
            )
        } })

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // State goes through setRadiusText, getRadiusText and getEditingState, the fragment's
            // helpers, which read and write the same MutableState objects declared above.
            OutlinedTextField(
                value = getRadiusText(radiusText),
                onValueChange = {
                    viewModel.updateErrorStatus(FFViewError.DESTINATION_RADIUS, false)
                    setRadiusText(radiusText, it)
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { if (it.isFocused) expanded.value = true }
                    .fillMaxWidth()
                    .clickable { expanded.value = true }
                    .semantics { },
                readOnly = true,
                label = {
                    androidx.compose.material3.Text(text = stringResource(R.string.txt_destination_radius))
                },
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = getEditingState(expanded))
                },
                singleLine = true
            )

            DropdownMenu(
                expanded = getEditingState(expanded),
                onDismissRequest = {
                    focusManager.clearFocus()
                    expanded.value = false
                },
                modifier = Modifier.background(color = tqlWhite)
            ) {
                // The options are read from resources on each composition of the open menu.
                // setRadius receives the exact array string, so the view model does any parsing.
                val radiusArray = context.resources.getStringArray(R.array.radiusArray)
                radiusArray.forEach { radius ->
                    DropdownMenuItem(
                        text = {
                            androidx.compose.material3.Text(text = radius)
                        },
                        onClick = {
                            setRadiusText(radiusText, radius)
                            viewModel.setRadius(radius, placeType)
                            expanded.value = false
                            focusManager.clearFocus()
                        }
                    )
                }
            }
        }
    }

    /**
     * Drop-off state picker listing viewModel.getStateList(). Expansion follows focus, and the
     * trailing icon toggles it. A pick stores the code for placeType in the view model and shows
     * it in the field.
     */
    @Composable
    fun DestinationStateDropdown(placeType: PlaceType) {
        var stateDestinationExpanded by remember { mutableStateOf(false) }
        var destinationStateQuery by rememberSaveable { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        var isStateDestinationEmpty by remember { mutableStateOf(false) }

        // Observers are registered once, on the first composition
        viewModel.errorStatusMap.observe(viewLifecycleOwner, remember { Observer { errorStatus ->
            isStateDestinationEmpty = errorStatus[FFViewError.DESTINATION_STATE] == true
        } })
        // A null state code shows as an empty field; any emitted code replaces the field text.
        viewModel.destinationStateCode.observe(viewLifecycleOwner, remember { Observer { stateCode ->
            destinationStateQuery = stateCode ?: ""
        } })

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            OutlinedTextField(
                value = destinationStateQuery,
                onValueChange = { newText ->
                    viewModel.updateErrorStatus(FFViewError.DESTINATION_STATE, false)
                    destinationStateQuery = newText
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        stateDestinationExpanded = focusState.isFocused
                    }
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) {},
                readOnly = true,
                label = { androidx.compose.material3.Text(text = "Destination State") },
                trailingIcon = {
                    TrailingIcon(expanded = stateDestinationExpanded) {
                        stateDestinationExpanded = !stateDestinationExpanded
                    }
                }
            )
            DropdownMenu(
                expanded = stateDestinationExpanded,
                onDismissRequest = {
                    stateDestinationExpanded = false
                    focusManager.clearFocus()
                },
                modifier = Modifier
                    .background(tqlWhite)
                    .heightIn(max = 400.dp)
            ) {
                // getStateList() is called on each composition of the open menu; the list order is
                // whatever the view model returns.
                viewModel.getStateList().forEach { stateCode ->
                    DropdownMenuItem(
                        text = { androidx.compose.material3.Text(stateCode) },
                        onClick = {
                            // This reaches the observer above, which copies the code into the
                            // field.
                            viewModel.setState(stateCode, placeType)
                            destinationStateQuery = stateCode
                            stateDestinationExpanded = false
                            focusManager.clearFocus()
                        }
                    )
                }
            }
        }
    }

    /**
     * Lays out two composables side by side, each taking half the width after a 16dp gap. Both are
     * top-aligned, so fields of different height start on the same line.
     */
    @Composable
    fun EvenlySpacedRow(
        modifier: Modifier = Modifier,
        firstContent: @Composable () -> Unit,
        secondContent: @Composable () -> Unit
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(0.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ){
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                firstContent()
            }
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                secondContent()
            }
        }
        // This spacer is emitted after the Row, in the caller's layout, and adds 16dp below the
        // pair rather than inside it.
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Section heading: bold 18sp text, left-aligned, with 8dp above and 6dp below.
     */
    @Composable
    fun HeaderTitle(text: String) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            androidx.compose.material.Text(
                modifier = Modifier.align(Alignment.Start),
                text = text, fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    @Composable
    fun LoadingScreen() {
        // Covers its parent in translucent gray and draws above siblings through zIndex(1f). The
        // spinner is centred.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Gray.copy(alpha = 0.4f))
                .zIndex(1f) // Put this Box on top of others
                .pointerInput(Unit) {
                    // This line "eats" ALL touch events so the user can't click through
                    while (true) {
                        awaitPointerEventScope {
                            awaitPointerEvent()
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            androidx.compose.material.CircularProgressIndicator(color = colorResource(id=R.color.tql_blue), strokeWidth = 4.dp)
        }
    }

    /**
     * Joins the form with its two overlays. Two view model flags are copied into local state:
     * isLoading selects the blocking overlay, and showDatePickerDialog selects the date dialog.
     */
    @Composable
    fun LoadingandDatePickerWithMainView() {
        val isLoadingState = remember { mutableStateOf(false) }
        val isShowDatePicker = remember { mutableStateOf(false) }
        // The observer lambdas are remembered with their state as key, so the same callback
        // objects are reused while that state object lives.
        viewModel.isLoading.observe(viewLifecycleOwner, remember(isLoadingState) {
                { isLoading: Boolean -> isLoadingState.value = isLoading }
            }
        )
        viewModel.showDatePickerDialog.observe(viewLifecycleOwner, remember(isShowDatePicker) {
            { showDatePicker: Boolean -> isShowDatePicker.value = showDatePicker }
        }
        )
        // Loading takes precedence: if both flags are true, the date picker is not shown until
        // loading ends. MainView is composed once, ahead of the overlays, so its state is kept
        // while overlays come and go.
        MainView()
        if(isLoadingState.value) {
            LoadingScreen()
        } else if(isShowDatePicker.value) {
            // The activity is passed rather than an application context, because a platform dialog
            // needs an activity window and theme to be shown.
            DaterPickerDialog(requireActivity())
        }
    }

    /**
     * Scrollable column composing the form in a fixed order: details, pick-up, drop-off, then
     * Search. It holds no state of its own; each child reads and writes viewModel directly.
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
    @Composable
    fun MainView() {
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderTitle(getContext().getResources().getString(R.string.txt_details))

            DateInputField()

            TrailerTypeDropdown()

            EvenlySpacedRow(
                firstContent = {
                    TrailerSizeDropdown()
                },
                secondContent = {
                    MaxWeight(viewModel.weight.value.toString())
                }
            )

            HeaderTitle(getContext().getResources().getString(R.string.txt_pick))
            // Origin and destination use different composables but the same view model calls,
            // separated only by the PlaceType argument.
            OriginCityStateAutoCompleteTextView(PlaceType.ORIGIN)
            EvenlySpacedRow(
                firstContent = {
                    OriginStateDropdown(PlaceType.ORIGIN)
                },
                secondContent = {
                    OriginRadiusDropdown(PlaceType.ORIGIN)
                }
            )

            HeaderTitle(getContext().getResources().getString(R.string.txt_drop))
            DestinationCityStateAutoCompleteTextView(PlaceType.DESITNATION)
            EvenlySpacedRow(
                firstContent = {
                    DestinationStateDropdown(PlaceType.DESITNATION)
                },
                secondContent = {
                    DestinationRadiusDropdown(PlaceType.DESITNATION)
                }
            )

            SearchButton()
            Spacer(modifier = Modifier.height(50.dp))
        }
    }

    /**
     * Numeric input for the maximum weight. Only digits are kept, and only a non-empty value that
     * fits an Int reaches setWeight. For example, typing "1,250" shows "1250" and calls
     * setWeight(1250).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun MaxWeight(text: String) {
        var inputValue by rememberSaveable {
            mutableStateOf(text)
        }

        OutlinedTextField(
            value = inputValue,
            onValueChange = { newValue ->
                // Keep only the digits of the typed text
                val numericValue = newValue.filter { it.isDigit() }
                // Input beyond the Int range is ignored, keeping the previous value
                if (numericValue.isNotEmpty() && numericValue.toIntOrNull() == null) return@OutlinedTextField
                inputValue = numericValue
                if (numericValue.isNotEmpty()) {
                    // Emptying the field never calls setWeight, so the view model keeps the last
                    // non-empty weight.
                    viewModel.setWeight(numericValue.toInt())
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            label = { Text(getContext().getResources().getString(R.string.ff_max_weight_info)) },
            modifier = Modifier
                .onFocusChanged { focusState ->
                    if (focusState.isFocused && inputValue == "0") inputValue = ""

                    if (!focusState.isFocused && inputValue == "") {
                        inputValue = getContext().getResources().getString(R.string._0)
                    }
                }
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
        )
    }

    /**
     * Pick-up city search. It follows the same rules as the destination version, with these
     * differences: results are sorted by their city-state label, the menu opens only when results
     * and text are both non-empty, an empty result shows a no-results line, and test tags are
     * attached.
     */
    @Composable
    fun OriginCityStateAutoCompleteTextView(placeType: PlaceType) {
        // Filled by the search results observer
        var searchResult by remember { mutableStateOf<List<CityStateSearchResult>>(emptyList()) }
        var originCity by remember { mutableStateOf("") }
        var isListVisible by remember { mutableStateOf(false) }
        var count by remember { mutableStateOf(0) }
        var isLoading = remember { mutableStateOf(false) }
        var isError = remember { mutableStateOf(false) }
        val fieldFocusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // The observers are remembered, as in the dropdowns below: LiveData ignores a repeat
        // observe() of a registered observer, so recomposing neither stacks them nor replays the
        // current values over the user's typing.
        viewModel.errorStatusMap.observe(viewLifecycleOwner, remember { Observer { errorStatusMap ->
            isError.value = errorStatusMap[FFViewError.ORIGIN_CITYSTATE] ?: false
        } })
        // Null results become an empty list. For example, an emission of three matches while the
        // field holds "Bos" opens the menu, and an empty emission closes it.
        viewModel.cityStateSearchResultsOrigin.observe(viewLifecycleOwner, remember { Observer { results ->
            searchResult = results?.sortedBy { it.getCityState() }.orEmpty()
            isListVisible = searchResult.isNotEmpty() && originCity.isNotEmpty()
            count++
        } })
        viewModel.cityStateIsLoadingOrigin.observe(viewLifecycleOwner, remember { Observer {
            isLoading.value = it ?: false
        } })
        viewModel.originCity.observe(viewLifecycleOwner, remember { Observer { cityName ->
            originCity = cityName ?: ""
        } })

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each keystroke clears the origin error flag. Three or more characters other than
            // "Any" start a search. Fewer than three stop the spinner, clear the list and hide the
            // menu.
            OutlinedTextField(
                value = originCity,
                onValueChange = { it: String ->
                    count = originCity.length
                    originCity = it
                    viewModel.updateErrorStatus(FFViewError.ORIGIN_CITYSTATE, false)
                    // Search only once at least 3 characters are typed
                    if (originCity.length >= 3 && originCity != "Any") {
                        viewModel.getCityStateList(originCity, placeType)
                    } else if (originCity.length < 3) {
                        viewModel.cityStateIsLoadingOrigin.value = false
                        viewModel.clearCityStateList(placeType)
                        isListVisible = false
                    }
                },
                label = {
                    Text(requireContext().resources.getString(R.string.txt_select_city_hint))
                },
                modifier = Modifier
                    .focusRequester(fieldFocusRequester)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused && originCity == "Any") {
                            originCity = ""
                        }
                        viewModel.originCity.value?.let { value ->
                            if (!focusState.isFocused && originCity == "" &&
                                (value.length < 3 || value == "Any")
                            ) {
                                originCity = ""
                                viewModel.clearCityState(placeType)
                                viewModel.cityStateIsLoadingOrigin.value = false
                            }
                        }
                    }
                    .fillMaxWidth()
                    .semantics { testTag = "TF_City" },
                trailingIcon = {
                    if (isLoading.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.semantics { testTag = "Search_Progress" }
                        )
                    } else {
                        androidx.compose.material3.Icon(
                            painterResource(id = R.drawable.ic_chevrondown),
                            contentDescription = "Autocomplete Menu Icon",
                            Modifier
                                .clickable {
                                    // Opening the menu through the chevron with three or more
                                    // characters asks for results again. Closing it sends no
                                    // request.
                                    isListVisible = !isListVisible
                                    if (isListVisible && originCity.length >= 3) {
                                        viewModel.getCityStateList(originCity, placeType)
                                    }
                                }
                                .semantics { testTag = "TF_DropDown_Icon" }
                        )
                    }
                },
                supportingText = {
                    if (originCity.isNotEmpty() && originCity.length < 3) {
                        Text(text = "Enter at least 3 characters")
                    }
                },
                isError = isError.value,
                singleLine = true
            )
            DropdownMenu(
                expanded = isListVisible,
                onDismissRequest = {
                    isListVisible = false
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(tqlWhite)
                    .heightIn(max = 200.dp),
                properties = PopupProperties(
                    focusable = false // Keeps the input field in focus while the dropdown is open
                )
            ) {
                // Items are listed in city-state label order. Choosing one stores city, row id,
                // state code and coordinates for placeType, then closes the menu and drops focus.
                if (searchResult.isNotEmpty()) {
                    searchResult.sortedBy { it.getCityState() }.forEach { item ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = item.getCityState(),
                                    modifier = Modifier.semantics {
                                        // This composable is only used for ORIGIN here, so the
                                        // list tag is "TF_City_List"; each item also carries its
                                        // city as a test tag.
                                        testTag =
                                            if (placeType == PlaceType.ORIGIN) "TF_City_List" else "TF_DestinationCity_List"
                                    }
                                )
                            },
                            onClick = {
                                originCity = item.getCityState()
                                viewModel.setCity(item.city, item.rowId, placeType)
                                viewModel.setState(item.stateCode, placeType)
                                viewModel.setLatLong(item.latitude, item.longitude, placeType)
                                isListVisible = false
                                focusManager.clearFocus()
                            },
                            modifier = Modifier.fillMaxWidth()
                                .semantics { testTag = item.city }
                        )
                    }
                } else if (originCity.isNotEmpty() && originCity != resources.getString(
                        R.string.title_fullstop_text
                    ) && isListVisible
                ) {
                    Text(resources.getString(R.string.txt_no_results_found))
                }
            }
        }
    }

    /**
     * Pick-up radius picker. It matches the drop-off one, except that it holds its own text state,
     * passes the error flag to the field, and lets a click toggle the menu while focus only
     * mirrors it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun OriginRadiusDropdown(placeType: PlaceType) {
        var isExpanded by remember { mutableStateOf(false) }
        var radiusText by rememberSaveable { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val errorState = remember { mutableStateOf(false) }
        viewModel.errorStatusMap.observe(viewLifecycleOwner, remember { Observer { errorMap ->
            errorState.value = errorMap[FFViewError.ORIGIN_RADIUS] == true
        } })
        viewModel.originRadius.observe(viewLifecycleOwner, remember { Observer { radius ->
            // A radius of 0 leaves the field empty
            radiusText = if (radius != 0) "$radius ${context.resources.getString(R.string.txt_miles)}" else ""
        } })
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            OutlinedTextField(
                value = radiusText,
                onValueChange = { newText ->
                    viewModel.updateErrorStatus(FFViewError.ORIGIN_RADIUS, false)
                    radiusText = newText
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState -> isExpanded = focusState.isFocused }
                    .fillMaxWidth()
                    .clickable { isExpanded = !isExpanded }
                    .semantics { },
                readOnly = true,
                label = { androidx.compose.material3.Text(text = "Radius") },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded) },
                isError = errorState.value
            )
            DropdownMenu(
                expanded = isExpanded,
                onDismissRequest = {
                    isExpanded = false
                    focusManager.clearFocus()
                },
                modifier = Modifier
                    .background(color = tqlWhite)
                    .heightIn(max = 400.dp)
            ) {
                // The same resource array as the destination radius, so both pickers always offer
                // identical choices.
                val radiusValues = context.resources.getStringArray(R.array.radiusArray)
                radiusValues.forEach { radius ->
                    DropdownMenuItem(
                        text = { androidx.compose.material3.Text(text = radius) },
                        onClick = {
                            radiusText = radius
                            isExpanded = false
                            focusManager.clearFocus()
                            viewModel.setRadius(radius, placeType)
                        }
                    )
                }
            }
        }
    }

    /**
     * Pick-up state picker. The label and trailing icon turn R.color.ux_red while the view model's
     * ORIGIN_STATE error is set. Focus, a click on the field or the icon opens the list. A pick
     * stores the code for placeType and shows it.
     */
    @Composable
    fun OriginStateDropdown(placeType: PlaceType) {
        val isExpanded = remember { mutableStateOf(false) }
        val selectedOriginStateCode = rememberSaveable { mutableStateOf("") }

        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        val isOriginStateError = remember { mutableStateOf(false) }
        // The colour is recomputed on every recomposition from the current error flag, so clearing
        // the error in the view model restores black.
        val focusColor = if (isOriginStateError.value)
            colorResource(id = R.color.ux_red)
        else
            colorResource(id = R.color.black)

        // Keyed on the state object, so the same Observer instance is reused for as long as that
        // state lives.
        viewModel.errorStatusMap.observe(viewLifecycleOwner, remember(isOriginStateError) {
            Observer {
                isOriginStateError.value = it[FFViewError.ORIGIN_STATE] ?: false
            }
        })
        viewModel.originStateCode.observe(viewLifecycleOwner, remember(selectedOriginStateCode) {
            Observer {
                selectedOriginStateCode.value = it ?: ""
            }
        })

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            OutlinedTextField(
                value = selectedOriginStateCode.value,
                onValueChange = {
                    viewModel.updateErrorStatus(view = FFViewError.ORIGIN_STATE, status = false)
                    selectedOriginStateCode.value = it
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        if (it.isFocused) {
                            isExpanded.value = true
                        }
                    }
                    .fillMaxWidth()
                    .clickable(onClick = { isExpanded.value = true })
                    .semantics {
                        // The accessibility description is the constant
                        // AppConstants.ACC_FF_ORIGIN_STATE_DROPDOWN, so UI tests can locate the
                        // field.
                        contentDescription = AppConstants.ACC_FF_ORIGIN_STATE_DROPDOWN
                    },
                readOnly = true,
                label = {
                    Text(
                        text = stringResource(id = R.string.txt_origin_state),
                        style = MaterialTheme.typography.subtitle1
                            .copy(fontSize = 12.sp, color = focusColor)
                    )
                },
                trailingIcon = {
                    androidx.compose.material3.Icon(
                        painterResource(id = R.drawable.dropdown_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(onClick = {
                                isExpanded.value = !isExpanded.value
                            }),
                        tint = focusColor
                    )
                },
                isError = isOriginStateError.value
            )

            DropdownMenu(
                expanded = isExpanded.value,
                onDismissRequest = {
                    focusManager.clearFocus(force = true)
                    isExpanded.value = false
                },
                modifier = Modifier
                    .background(tqlWhite)
                    .heightIn(max = 400.dp)
            ) {
                viewModel.getStateList().forEach { stateCode ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = stateCode,
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.subtitle1
                                    .copy(
                                        fontSize = 14.sp
                                    )
                            )
                        },
                        onClick = {
                            viewModel.setState(stateCode, placeType)
                            selectedOriginStateCode.value = stateCode
                            focusManager.clearFocus(force = true)
                            isExpanded.value = false
                        }
                    )
                }
            }
        }
    }

    /**
     * Starts a search. Nothing happens when validate() fails. Otherwise the criteria from
     * getPostedLoads() are saved when non-null, and each value of the response LiveData becomes a
     * fragment result that onCreateView's listener turns into navigation.
     */
    @Composable
    fun SearchButton() {
        val elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp)

        Button(
            onClick = {
                if (viewModel.validate()) {
                    // The criteria are captured once per press. Every later response seen by this
                    // observer carries this same snapshot, even if the form has since changed.
                    val searchCriteria = viewModel.getPostedLoads()
                    if (searchCriteria != null) {
                        SharedPreferencesManager.setSearchCriteria(searchCriteria)
                    }
                    // Every value emitted by this LiveData sends a new fragment result carrying
                    // the criteria captured at click time. The observer from an earlier press is
                    // removed first, so only one is registered.
                    postedLoadResponse?.removeObservers(viewLifecycleOwner)
                    postedLoadResponse = viewModel.postedLoadResponse
                    postedLoadResponse?.observe(
                        viewLifecycleOwner, Observer {
                            // The bundle keys match what the listener in onCreateView reads:
                            // SEARCH_RESULT_FF for the response and SEARCH_CRITERIA_FF for the
                            // request.
                            val bundle = Bundle()
                            bundle.putSerializable(
                                AppConstants.SEARCH_CRITERIA_FF, searchCriteria
                            )
                            bundle.putSerializable(
                                AppConstants.SEARCH_RESULT_FF, it
                            )
                            // Sends only the first other-preference entry, or "" when the list is
                            // null or empty. For example, a list of two preferences sends just the
                            // first.
                            bundle.putSerializable(
                                AppConstants.OTHER_PREFERENCE_FF,
                                if (viewModel.otherPreference.value.isNullOrEmpty()) "" else viewModel.otherPreference.value!!.get(
                                    0
                                )
                            )
                            // Always false from this screen, marking the search as one the user
                            // started.
                            bundle.putSerializable(
                                AppConstants.IS_AUTO_SEARCH_FF, false
                            )
                            // parentFragmentManager throws once the fragment is detached, so a
                            // response arriving then is dropped instead of sent.
                            if (isAdded) {
                                setFragmentResult(
                                    AppConstants.SEARCH_RESULT_FF,
                                    bundle
                                )
                            }
                        }
                    )
                }
            },
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(56.dp)
                .semantics {
                    contentDescription = AppConstants.ACC_FF_SEARCH
                },
            elevation = elevation
        ) {
            Text(
                text = context!!.resources.getString(R.string.txt_search),
                color = Color.White,
                style = MaterialTheme.typography.button
            )
        }
    }

	/**
	 * The trailer length label comes from trailerLength. The first text is looked up from the view
	 * model's trailerSizeId, using 0 when it is null. rememberSaveable keeps that first lookup, so
	 * only a pick in this menu changes the shown size afterwards.
	 */
	@Composable
    fun TrailerSizeDropdown() {
        val trailerSizeList = viewModel.trailerSizeList ?: emptyList()
        val trailerSizeFromId = viewModel.getTrailerSizeFromId(viewModel.trailerSizeId.value ?: 0)

        var expanded by remember { mutableStateOf(false) }
        var selectedText by rememberSaveable { mutableStateOf(trailerSizeFromId) }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        Box(modifier = Modifier.fillMaxWidth()) {
            OutlinedTextField(
                value = selectedText,
                onValueChange = { selectedText = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged { if (it.isFocused) expanded = true }
                    .clickable { expanded = !expanded }
                    .semantics { role = Role.Button },
                readOnly = true,
                label = { androidx.compose.material3.Text(text = stringResource(id = trailerLength)) },
                trailingIcon = {
                    androidx.compose.material3.Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.clickable { expanded = !expanded },
                    )
                },
            )
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                    focusManager.clearFocus()
                },
                modifier = Modifier.background(tqlWhite),
            ) {
                // Each size is shown with toString(), and the chosen object is passed whole to
                // setTrailerSize.
                trailerSizeList.forEach { trailerSize ->
                    DropdownMenuItem(
                        text = { androidx.compose.material3.Text(text = trailerSize.toString()) },
                        onClick = {
                            selectedText = trailerSize.toString()
                            viewModel.setTrailerSize(trailerSize)
                            expanded = false
                            focusManager.clearFocus()
                        },
                    )
                }
            }
        }
    }

    /**
     * Trailer type picker built the same way as the size picker. The first text comes from
     * trailerTypeId, with 0 when null, and a null type name shows as an empty entry. A pick sends
     * the type's trailerId to the view model.
     */
    @Composable
    fun TrailerTypeDropdown() {
        val trailerTypeList: List<TrailerType> = viewModel.getTrailerTypeList()
        val trailerTypeFromId = viewModel.getTrailerTypeFromId(viewModel.trailerTypeId.value ?: 0)

        var expanded by remember { mutableStateOf(false) }
        var selectedText by rememberSaveable { mutableStateOf(trailerTypeFromId) }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        Box(modifier = Modifier.fillMaxWidth()) {
            OutlinedTextField(
                value = selectedText,
                onValueChange = { selectedText = it },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { if (it.isFocused) expanded = true }
                    .fillMaxWidth()
                    .clickable { expanded = !expanded }
                    .semantics { role = Role.Button },
                readOnly = true,
                label = { androidx.compose.material3.Text(text = stringResource(id = trailerType)) },
                trailingIcon = {
                    androidx.compose.material3.Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.clickable { expanded = !expanded },
                    )
                },
            )
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                    focusManager.clearFocus()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(tqlWhite)
                    .heightIn(max = 400.dp),
            ) {
                trailerTypeList.forEach { trailerType ->
                    DropdownMenuItem(
                        text = { androidx.compose.material3.Text(text = trailerType.trailerType ?: "") },
                        onClick = {
                            selectedText = trailerType.trailerType ?: ""
                            viewModel.setTrailerTypeId(trailerType.trailerId)
                            expanded = false
                            focusManager.clearFocus()
                        },
                    )
                }
            }
        }
        // Placed after the Box in the caller's column, giving 16dp below this field.
        Spacer(Modifier.height(16.dp))
    }

    private fun checkLocationPermission(hasPermission: (Boolean) -> Unit) {

        val perAccessFine = ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)

        if(perAccessFine == PackageManager.PERMISSION_GRANTED) {
            hasPermission(true)
        }
        else {
            hasPermission(false)
            PermissionsUtils.requestForegroundLocationPermissions(requireActivity())
        }
    }

    /**
     * The picked date is handed to the view model, which rejects a day before today.
     */
    private fun createDatePickerDialog(context: Context): DatePickerDialog {
        var pickedYear: Int
        var pickedMonth: Int
        var pickedDay: Int
        pickedDay = 0
        pickedYear = pickedDay
        pickedMonth = pickedYear

        // The picker callback hands day, month and year to setAvailableDate. The date field shows
        // whatever the view model then emits on availableDate, not these local variables.
        val datePickerDialog = DatePickerDialog(context, R.style.CustomDatePickerDialog,
            { datePicker: DatePicker, year: Int, month: Int, day: Int ->

                // Adjust the month since it starts from 0 in DatePicker
                val correctedMonth = month + 1

                pickedDay = day
                pickedMonth = correctedMonth
                pickedYear = year
                viewModel.setAvailableDate(day, month, year)
            }, pickedYear, pickedMonth, pickedDay)
        // minDate is in epoch milliseconds. Setting it a moment before now blocks past days while
        // keeping today selectable.
        datePickerDialog.datePicker.minDate = Date().time - 10000
        return datePickerDialog
    }

    /**
     * The order matters. Analytics and the action bar come first. Arguments are pushed into the
     * view model before the ComposeView exists, so the first composition reads prefilled values;
     * the trailer dropdowns keep that first read in rememberSaveable. Both result listeners are
     * registered before the user can press Search.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_FREIGHT_FINDER)
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as AppCompatActivity).supportActionBar?.title =
            resources.getString(R.string.txt_freight_finder)

        arguments?.let { argument ->
            if (argument.containsKey("LoadBuilderRequest")) {
                loadBuilderRequest = CommonUtils.getSerializableCompat(
                    argument,
                    "LoadBuilderRequest",
                    LoadBuilderRequest::class.java
                )
                // A request with a null origin state code is kept in loadBuilderRequest but does
                // not prefill the form.
                if (loadBuilderRequest.origin.stateCode != null) {
                    viewModel.populateFieldsBottomSheet(loadBuilderRequest)
                }
            }
            if (argument.containsKey("EnhancedSearchFF")) {
                // Read with getBoolean, so the value stored by newInstance through putSerializable
                // comes back as a plain boolean, and false when it is absent.
                enhancedSearch = argument.getBoolean("EnhancedSearchFF", false)
            }
        }

        // The Search button sends its answer under SEARCH_RESULT_FF; the results screen opens for an
        // answer that holds a response.
        parentFragmentManager.setFragmentResultListener(AppConstants.SEARCH_RESULT_FF, this) { _, bundle ->
            @Suppress("DEPRECATION")
            val response = bundle.getSerializable(AppConstants.SEARCH_RESULT_FF) as? PostedLoadResponse
                ?: return@setFragmentResultListener
            @Suppress("DEPRECATION")
            val criteria = bundle.getSerializable(AppConstants.SEARCH_CRITERIA_FF) as? LoadBuilderRequest
            // The criteria may be null when getPostedLoads() returned null; it is passed on as it
            // stands, together with enhancedSearch.
            CoreCommonUtils.navigateToFragment(
                requireActivity(),
                this,
                SearchResultsFragment.newInstance(
                    response, true, false, criteria, null,
                    AnalyticsScreens.SCREEN_FF_SEARCH_RESULTS, false, enhancedSearch, false
                )
            )
        }
        // The results screen hands back its request under "12" when the user goes back to the form.
        parentFragmentManager.setFragmentResultListener("12", this) { _, bundle ->
            @Suppress("DEPRECATION")
            (bundle.getSerializable("LoadBuilderRequest") as? LoadBuilderRequest)?.let {
                // Unlike the argument path, a returned request always repopulates the view model,
                // whatever its origin state code.
                loadBuilderRequest = it
                viewModel.populateFieldsBottomSheet(it)
            }
        }

        // Create and return the ComposeView
        return ComposeView(requireContext()).apply {
            // TqlTheme wraps the whole screen, so every composable above inherits its colours and
            // typography.
            setContent {
                TqlTheme {
                    FreightFinderContent(fragment = this@FreightFinderFragment)
                }
            }
        }
    }

    /**
     * Used only by DestinationRadiusDropdown, where the radius text and menu state are read and
     * written through these helpers instead of delegated properties.
     */
    private fun setRadiusText(radiusText: MutableState<String>, text: String) {
        radiusText.value = text
    }

    private fun getRadiusText(radiusText: MutableState<String>): String = radiusText.value

    private fun getEditingState(expanded: MutableState<Boolean>): Boolean = expanded.value

    /**
     * Runs on every resume, including the return from the results screen, so resetPostedLoads is
     * called before the user can press Search again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.resetPostedLoads()
    }
}

/**
 * String resource ids at file level, used as the labels of TrailerTypeDropdown and
 * TrailerSizeDropdown.
 */
const val trailerType = R.string.strTrailerType

const val trailerLength = R.string.strTrailerLength
