/*
 * Shows a freight search form as Compose content inside an always-expanded modal bottom sheet,
 * with fields for available date, trailer type and size, max weight, and origin and destination
 * city, state and radius. Each field composable copies LoadBuilderViewModel LiveData into local
 * Compose state through observers tied to viewLifecycleOwner, and sends user picks back through
 * the view model's setters, passing a PlaceType where origin and destination share a setter.
 * onCreate reads an optional serialized LoadBuilderRequest from the arguments, and onCreateView
 * uses it to fill the view model before the form is composed. On Search, valid criteria are saved
 * to shared preferences and each posted-load response is handed to the caller as a fragment result
 * together with the criteria.
 */
package com.jaldazo.ui.freightFinder

import android.Manifest
import android.annotation.SuppressLint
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import coil.compose.AsyncImage
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.utils.AppConstants
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.TqlTheme
import com.jaldazo.core.ui.common.themes.tqlBlack
import com.jaldazo.core.ui.common.themes.tqlWhite
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Holds no form state of its own beyond the optional request and the last observed response
 * LiveData; every field reads from and writes to viewModel, so two composables bound to the same
 * LiveData show the same value.
 */
class FreightFinderFragmentBottomSheet : BaseFragment() {
    /**
     * Assigned only in onCreate, and only when the arguments carry the "LoadBuilderRequest" key;
     * onCreateView checks isInitialized before reading it, so an unset value is never touched.
     */
    lateinit var loadBuilderRequest: LoadBuilderRequest
    /**
     * Field-injected; these must be filled before onCreateView runs, because composition and the
     * view model calls there use viewModel straight away.
     */
    @Inject
    lateinit var searchLoadsController: SearchLoadsController
    /**
     * Shared by every composable below: its LiveData drive what the fields show, and its setters,
     * validate and getPostedLoads turn the picks into a search request.
     */
    @Inject
    lateinit var viewModel: LoadBuilderViewModel
    /**
     * Keeps the LiveData that SearchButton last observed so its observers can be removed before
     * the next press attaches a new one.
     */
    private var postedLoadResponse: LiveData<PostedLoadResponse>? = null

    companion object {
        /**
         * A null request still yields a non-null, empty arguments Bundle; onCreate then finds no
         * "LoadBuilderRequest" key and leaves loadBuilderRequest unset. The key string here must
         * match the one onCreate looks up.
         */
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?): FreightFinderFragmentBottomSheet {
            val fragment = FreightFinderFragmentBottomSheet()
            val args = Bundle().apply {
                loadBuilderRequest?.let {
                    putSerializable("LoadBuilderRequest", it)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The field never edits the date itself. Focusing it or tapping its icon sets
     * showDatePickerDialog, the dialog's listener in createDatePickerDialog calls
     * setAvailableDate, and the new availableDate value comes back through the observer below into
     * the field.
     */
    @Composable
    fun DateInputField() {
        // Starts empty and is filled only from viewModel.availableDate; a null date is shown as an
        // empty string.
        val date = remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // Remembering the Observer makes each recomposition pass the same instance, and LiveData
        // ignores a repeated observe call for an observer already attached to the same owner, so
        // only one copy stays registered.
        viewModel.availableDate.observe(viewLifecycleOwner, remember(date) { Observer<String?> { result -> date.value = result ?: "" } })

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // readOnly keeps the keyboard from editing the text; the value shown is whatever
            // date.value holds from the observer.
            OutlinedTextField(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        // Focusing the field opens the date picker
                        if (focusState.isFocused) {
                            viewModel.showDatePickerDialog.value = true
                        }
                    }
                    .fillMaxWidth(),
                readOnly = true,
                value = date.value,
                label = {
                    Text(
                        stringResource(R.string.available_date),
                        color = Color.Gray
                    )
                },
                onValueChange = { enteredText ->
                    when (enteredText.length) {
                        // Only a reported value of exactly four characters does anything, and then
                        // it just clears focus; the new text is never stored, so date.value is
                        // unchanged by this callback for any length.
                        4 -> {
                            focusManager.clearFocus()
                        }
                    }
                },
                trailingIcon = {
                    IconButton(
                        onClick = {
                            viewModel.showDatePickerDialog.value = true
                        }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_calender_new),
                            contentDescription = stringResource(R.string.calendar),
                            tint = Color.Black,
                            modifier = Modifier
                                .width(26.dp)
                                .height(26.dp)
                        )
                    }
                }
            )
            // Gives 16dp below the date field before the trailer type dropdown that
            // MainViewInSideSheet places next.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    /**
     * Exists only to own a platform DatePickerDialog for as long as this composable stays in
     * composition; LoadingandDatePickerWithMainView adds it while showDatePickerDialog is true.
     */
    @Composable
    fun DaterPickerDialog(context: Context) {
        var dialogShown by remember { mutableStateOf(true) }

        // With the Unit key the effect runs once when the composable enters composition, so the
        // dialog is created and shown once rather than on every recomposition.
        DisposableEffect(Unit) {
            val datePickerDialog = createDatePickerDialog(context)
            // Any dismissal, whether by picking a date, cancelling or onDispose, sets
            // showDatePickerDialog back to false; that removes this composable, so the flag is
            // ready to reopen the dialog on the next focus or icon tap.
            datePickerDialog.setOnDismissListener {
                dialogShown = false
                viewModel.showDatePickerDialog.value = false
            }
            datePickerDialog.show()
            // When the composable leaves composition first (for example when loading starts), the
            // dialog is dismissed here, which in turn runs the dismiss listener above.
            onDispose {
                datePickerDialog.dismiss()
            }
        }
    }

    /**
     * Free-text destination search: three or more typed characters ask the view model for matches,
     * and picking a match writes its city, row id, state code and coordinates to the view model
     * under the given placeType.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DestinationCityStateAutoCompleteTextView(placeType: PlaceType) {
        // Plain local list, shared by the observers and the dropdown below
        var cityStateList: List<CityStateSearchResult> = emptyList()
        // The text in the field. It is set by typing and by picking a match, and is cleared by the
        // null observer below and by the focus handler; other values of viewModel.destinationCity
        // never overwrite it.
        var destinationCity by remember { mutableStateOf("") }
        val expand = remember { mutableStateOf(false) }
        // Holds the text length from just before the latest edit, so the results observer can tell
        // whether the text has grown or shrunk since the previous edit.
        val cityLength = remember {
            mutableStateOf(0)
        }
        val isCityLoading = remember {
            mutableStateOf(false)
        }

        // Set only from the DESTINATION_CITYSTATE entry of errorStatusMap and drives isError on
        // the field.
        var isCityError by remember { mutableStateOf(false) }
        val focusRequester = remember { FocusRequester() }

        val focusManager = LocalFocusManager.current

        // Entries are destructured into key and flag. Only DESTINATION_CITYSTATE is acted on; if
        // the map has no such key, isCityError keeps whatever value it last had.
        viewModel.errorStatusMap.observe(viewLifecycleOwner, Observer {
            for (error in it) {
                val (viewError, state) = error
                when (viewError) {
                    FFViewError.DESTINATION_CITYSTATE -> {
                        isCityError = state
                    }
                    else -> {}
                }
            }
        })

            // Results open the menu only when the list is non-empty, the text is non-empty and the
            // text is now shorter than before the last edit. Example: editing "Dall" down to "Dal"
            // gives cityLength 4 and length 3, so the menu opens; typing "Dal" up to "Dall" gives
            // 3 and 4, so it stays as it was.
            viewModel.cityStateSearchResultsDes.observe(viewLifecycleOwner, Observer {
                cityStateList = it
                if (cityStateList.isNotEmpty() && destinationCity.isNotEmpty() && destinationCity.length < cityLength.value) {
                    expand.value = true
                } else {
                    // Non-empty results that fail the test above leave expand unchanged; only an
                    // empty result list closes the menu.
                    if(cityStateList.isNullOrEmpty()) expand.value = false
                }
            })

            // Drives the trailing icon, which shows the loading drawable in place of the hand
            // icons while this is true.
            viewModel.cityStateIsLoadingDes.observe(viewLifecycleOwner, Observer {
                isCityLoading.value = it
            })

            // Only a null destination city resets the text; non-null values leave the typed or
            // picked text as it is.
            viewModel.destinationCity.observe(viewLifecycleOwner, Observer {
                if (it == null) {
                    destinationCity = ""
                }
            })

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // cityLength is recorded before destinationCity is replaced, because the results
            // observer compares the old length with the new one.
            OutlinedTextField(
                value = destinationCity ?: "",
                onValueChange = { newText ->
                    cityLength.value = destinationCity.length
                    destinationCity = newText
                    viewModel.updateErrorStatus(FFViewError.DESTINATION_CITYSTATE, false)
                    if ((destinationCity.length >= 3) && (destinationCity != "Any")) {
                        // Example: typing "Chi" sends "Chi" with placeType to the view model. Text
                        // that is exactly "Any" matches neither branch, so nothing is searched or
                        // cleared.
                        viewModel.getCityStateList(query = destinationCity, placeType)
                    }else{
                        // Under three characters the local list, the loading flag and the view
                        // model's destination results are all cleared, so stale matches from a
                        // longer query are not offered.
                        if(destinationCity.length < 3) {
                            cityStateList = listOf()
                            viewModel.cityStateIsLoadingDes.value = false
                            viewModel.clearCityStateList(placeType)
                        }
                    }
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        // "Any" stands for no selection; clear it when editing starts
                        if (focusState.isFocused && destinationCity == "Any") {
                            destinationCity = ""
                        }
                        // Runs on every focus change, but only does work when the view model holds
                        // a destination city. On losing focus with an empty field, a stored city
                        // shorter than three characters or equal to "Any" is cleared from the view
                        // model and the loading flag is reset.
                        viewModel.destinationCity.value?.let {
                            if (!focusState.isFocused && destinationCity == "" && (it.length < 3 || it == "Any")) {
                                destinationCity = ""
                                viewModel.clearCityState(placeType)
                                viewModel.cityStateIsLoadingDes.value = false
                            }
                        }
                    }
                    .fillMaxWidth()
                    .semantics { contentDescription = tqlWhite.toString() },
                trailingIcon = {
                    androidx.compose.material3.Icon(
                        painter = if (isCityLoading.value) {
                            // Loading takes priority over the open or closed state when choosing
                            // the icon.
                            painterResource(R.drawable.ic_loading)
                        }
                        else if (expand.value) painterResource(R.drawable.ic_hand_pointing_up)
                        else painterResource(R.drawable.ic_hand_pointing_down),
                        contentDescription = "Dropdown Icon",
                        tint = tqlBlack,
                        modifier = Modifier.clickable {
                            // The icon toggles the menu whatever the list holds, so it can also
                            // open an empty menu.
                            expand.value = !expand.value
                        }

                    )
                },
                isError = isCityError,
                supportingText = {
                    if (destinationCity.isEmpty()) TQLErrorText(stringResource(R.string.ff_required))
                },
                singleLine = true,
                label = {
                    androidx.compose.material3.Text(
                        text = "City, State or Postal Code",
                    )
                }
            )

            // focusable false keeps the popup from taking focus, so the text field keeps the
            // keyboard while matches are listed; the menu is capped at 200dp high.
            DropdownMenu(
                expanded = expand.value,
                onDismissRequest = { expand.value = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(tqlWhite)
                    .heightIn(max = 200.dp),
                properties = PopupProperties(focusable = false)
            ) {
                // Sorting uses only the first four characters of each label, and sortedBy is
                // stable, so labels that share them keep the view model's order. Example:
                // "Springfield, IL" and "Springfield, MO" both key on "Spri" and stay in their
                // incoming order.
                cityStateList
                    .sortedBy { it.getCityState().take(4) }
                    ?.forEach { placeFilterItem ->
                        androidx.compose.material3.DropdownMenuItem(
                            text = {
                                androidx.compose.material3.Text(
                                    placeFilterItem.getCityState()
                                )

                            },

                            onClick = {
                                destinationCity = placeFilterItem.getCityState()
                                viewModel.setCity(placeFilterItem.city, placeFilterItem.rowId, placeType)
                                viewModel.setState(placeFilterItem.stateCode, placeType)
                                viewModel.setLatLong(placeFilterItem.latitude, placeFilterItem.longitude, placeType)
                                viewModel.updateErrorStatus(
                                    FFViewError.DESTINATION_CITYSTATE,
                                    false
                                )
                                expand.value = false
                                focusManager.clearFocus()
                            },
                            modifier = Modifier.fillMaxWidth()

                        )

                    }
            }

        }

    }

    /**
     * Read-only radius picker for the destination: its text comes from
     * viewModel.destinationRadius, and a picked option goes to setRadius with placeType.
     */
    @Composable
    fun DestinationRadiusDropdown(placeType: PlaceType) {
        val expanded = remember { mutableStateOf(false) }
        // Shows "" for a radius of 0 and otherwise the number followed by the txt_miles string,
        // for example 50 followed by that string with a space between.
        val destinationRadius = remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val isErrorValue = remember { mutableStateOf(false) }
        viewModel.errorStatusMap.observe(viewLifecycleOwner) { errorMap ->
            isErrorValue.value = errorMap[FFViewError.DESTINATION_RADIUS] ?: false
        }
        // This observer is what formats the text; picking an option does not set
        // destinationRadius.value directly, so the field shows the option only once the view model
        // updates destinationRadius.
        viewModel.destinationRadius.observe(viewLifecycleOwner) {
            destinationRadius.value = if (it != 0) {
                "$it ${context!!.resources.getString(R.string.txt_miles)}"
            } else {
                ""
            }
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // readOnly means onValueChange is not reached by typing; the text changes through the
            // observer above.
            OutlinedTextField(
                value = destinationRadius.value,
                onValueChange = {
                    viewModel.updateErrorStatus(FFViewError.DESTINATION_RADIUS, false)
                    destinationRadius.value = it
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        if (!focusState.isFocused)
                            // The menu follows focus, opening when the field gains focus and
                            // closing when it loses it; the clickable modifier below toggles it as
                            // well.
                            expanded.value = false
                        else
                            expanded.value = true
                    }
                    .fillMaxWidth()
                    .clickable { expanded.value = !expanded.value }
                    .semantics { },
                readOnly = true,
                label = {},
                trailingIcon = {
                    val iconResId = when (expanded.value) {
                        true -> R.drawable.ic_up_arrow
                        false -> R.drawable.ic_down_arrow
                    }
                    AsyncImage(model = iconResId, contentDescription = null)
                },
                singleLine = true
            )

            // Clearing focus on dismissal keeps the focus callback in step, so a later tap on the
            // field refocuses it and opens the menu again.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    focusManager.clearFocus()
                    expanded.value = false
                },
                modifier = Modifier.background(color = tqlWhite)
            ) {
                // Each option label from the radius array goes to the view model, which keeps the
                // number before the first space.
                context!!.resources.getStringArray(R.array.radiusArray).forEach { item ->

                    DropdownMenuItem(
                        text = { androidx.compose.material3.Text(item, style = MaterialTheme.typography.bodyMedium) },
                        onClick = {
                            viewModel.setRadius(item, placeType)
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }

    /**
     * Read-only state picker for the destination. Its text starts as "Any", is replaced by every
     * destinationStateCode value the view model emits, and a pick goes to setState with placeType.
     */
    @OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
    @Composable
    fun DestinationStateDropdown(placeType: PlaceType) {
        var expanded by remember {
            mutableStateOf(false)
        }
        // "Any" is only the starting text; the first destinationStateCode value the observer
        // receives replaces it.
        var selectedState by remember {
            mutableStateOf("Any")
        }

        val focusRequester = remember { FocusRequester() }
        val manager = LocalFocusManager.current
        var isOriginStateValid by remember {
            mutableStateOf(false)
        }

        viewModel.errorStatusMap.observe(viewLifecycleOwner) {
            // isOriginStateValid is true only when the map holds ORIGIN_STATE set to false; a missing
            // key counts as true, so isOriginStateValid stays false.
            isOriginStateValid = !(it[FFViewError.ORIGIN_STATE] ?: true)
        }
        // Every emitted value is copied as is, so a reset in the view model also resets what this
        // field shows.
        viewModel.destinationStateCode.observe(viewLifecycleOwner) {
            selectedState = it
        }
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth()) {
            OutlinedTextField(
                modifier =
                    Modifier
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // Gaining focus opens the menu; losing focus does not close it here,
                            // that is left to onDismissRequest.
                            if (it.isFocused) {
                                expanded = true
                            }
                        }
                        .fillMaxWidth()
                        .semantics {
                            // Exposes the test tags inside this field as resource ids so that UI
                            // automation tools outside Compose can find them.
                            testTagsAsResourceId = true
                        },
                value = selectedState,
                onValueChange = {
                    viewModel.updateErrorStatus(
                        FFViewError.DESTINATION_STATE,
                        false,
                    )
                    selectedState = it
                },
                readOnly = true,
                label = { androidx.compose.material3.Text(text = "State") },
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                },
            )

            // clearFocus(true) forces focus off the field, so the next tap can gain focus again
            // and reopen the menu through onFocusChanged.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    manager.clearFocus(true)
                    if (expanded) {
                        expanded = false
                    }
                },
                modifier = Modifier.background(tqlWhite).heightIn(max = 400.dp),
            ) {
                // The options come from getStateList on every composition of the menu; setState
                // receives placeType, so the pick is stored as the destination state here.
                viewModel.getStateList().forEach {
                    DropdownMenuItem(
                        text = { androidx.compose.material3.Text(text = it) },
                        onClick = {
                            viewModel.setState(it, placeType)
                            selectedState = it
                            manager.clearFocus(true)
                            expanded = false
                        },
                    )
                }
            }
        }
    }

    /**
     * Places two composables side by side at equal width, each in a Box with weight 1f and a 16dp
     * gap between them. Example: a 360dp row leaves 344dp, so each side gets 172dp.
     */
    @Composable
    fun EvenlySpacedRow(
        modifier: Modifier = Modifier,
        firstContent: @Composable () -> Unit,
        secondContent: @Composable () -> Unit,
    ) {
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(0.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Equal weights split the width that is left after the spacing between the two boxes.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                firstContent()
            }
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                secondContent()
            }
        }
        // Sits after the Row, so it is emitted into the caller's Column and adds 16dp below the
        // pair, not inside the row.
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Bold 18sp section title with 8dp above and 6dp below, used to head the details, pick-up and
     * drop-off groups.
     */
    @Composable
    fun HeaderTitle(text: String) {
        Column(Modifier.fillMaxWidth().padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Text(
                text = text,
                modifier = Modifier.align(Alignment.Start),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    /**
     * Full-size, 40% transparent gray overlay with a centred spinner; zIndex 1f draws it above
     * siblings that share its parent.
     */
    @Composable
    fun LoadingScreen() = Box(
        Modifier
            .fillMaxSize()
            .background(Color.Gray.copy(alpha = 0.4f))
            .zIndex(1f)
            .pointerInput(Unit) {}, //this makes it not clickable
        contentAlignment = Alignment.Center
    ) { CircularProgressIndicator(color = colorResource(R.color.tql_blue), strokeWidth = 4.dp) }

    /**
     * Composes the sheet first and then, depending on two view model flags, either the loading
     * overlay or the date picker dialog on top of it.
     */
    @Composable
    fun LoadingandDatePickerWithMainView() {

        var isLoading by remember { mutableStateOf(false) }
        var isDateDialog by remember { mutableStateOf(false) }
        // Both flags are mirrored into local state so that a change in the view model recomposes
        // this function and switches the overlay.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading = it }

        viewModel.showDatePickerDialog.observe(viewLifecycleOwner) { isDateDialog = it }
        // MainView is composed once, ahead of the overlays, so its state is kept while the
        // overlay and dialog come and go on top of the sheet.
        MainView()
        // Loading wins over the dialog. If loading starts while the dialog is open,
        // DaterPickerDialog leaves composition, onDispose dismisses it, and its listener sets
        // showDatePickerDialog to false, so the dialog does not come back once loading ends.
        when {
            (isLoading) -> LoadingScreen()
            // An Activity context is passed because a platform dialog needs a window token that an
            // application context does not have.
            isDateDialog -> DaterPickerDialog(requireActivity())
        }
    }

    /**
     * Wraps the form in a ModalBottomSheetLayout that starts Expanded; the content behind the
     * sheet is empty, so the sheet is all that is shown.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun MainView() {
        // Remembered so the expanded or collapsed state of the sheet survives recompositions of
        // MainView.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
        ModalBottomSheetLayout(
            sheetContent = { MainViewInSideSheet() },
            sheetState = sheetState
        ) {}

    }

    /**
     * Lays out the whole form top to bottom in one vertically scrolling Column with 16dp padding,
     * in the order details, pick-up, drop-off and then the Search button.
     */
    @Composable
    fun MainViewInSideSheet() {

        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A small drag handle: padding is applied before clip and background, so the visible
            // bar is 30dp wide and 20 − 2×8 = 4dp high.
            Box(
                modifier = Modifier
                    .width(30.dp)
                    .height(20.dp)
                    .padding(vertical = 8.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(colorResource(id = R.color.gray))
            )

            HeaderTitle(context.resources.getString(R.string.txt_details))

            DateInputField()

            TrailerTypeDropdown()

            // MaxWeight gets the weight's current value as text only for its first composition;
            // later weight changes reach it through its own observer.
            EvenlySpacedRow(firstContent = {
                TrailerSizeDropdown()
            }, secondContent = {
                MaxWeight(viewModel.weight.value.toString())
            })

            HeaderTitle(context.resources.getString(R.string.txt_pick))

            OriginCityStateAutoCompleteTextView(PlaceType.ORIGIN)

            EvenlySpacedRow(firstContent = {
                OriginStateDropdown(PlaceType.ORIGIN)
            }, secondContent = {
                OriginRadiusDropdown(PlaceType.ORIGIN)
            })

            HeaderTitle(context.resources.getString(R.string.txt_drop))

            DestinationCityStateAutoCompleteTextView(PlaceType.DESITNATION)

            EvenlySpacedRow(firstContent = {
                DestinationStateDropdown(PlaceType.DESITNATION)
            }, secondContent = {
                DestinationRadiusDropdown(PlaceType.DESITNATION)
            })

            Spacer(Modifier.weight(1f))

            SearchButton()
        }
    }

    /**
     * Numeric weight field. Its text starts from the given argument, follows viewModel.weight
     * afterwards, and valid digit input is passed to setWeight as an Int.
     */
    @Composable
    fun MaxWeight(text: String) {
        // remember has no key, so a different text argument on a later recomposition is ignored;
        // only the observer below updates the field after the first pass.
        var weight by remember { mutableStateOf(text) }
        // Each weight emitted by the view model replaces whatever is being typed, turned into text
        // with toString.
        viewModel.weight.observe(viewLifecycleOwner) { newWeight -> weight = newWeight.toString() }
        OutlinedTextField(value = weight,
            modifier = Modifier
                .onFocusChanged {
                    // Clear the placeholder zero while editing and restore it when left empty
                    val context = this@FreightFinderFragmentBottomSheet.context
                    if (it.isFocused && weight == "0")
                        weight = ""
                    if (!it.isFocused && weight == "")
                        weight = context.resources.getString(R.string._0)
                }
                .fillMaxWidth()
                .semantics { },
            onValueChange = {

                val newValue = it.filter { ch -> ch.isDigit() }
                // Input beyond the Int range is ignored, keeping the previous value
                if (newValue.isNotEmpty() && newValue.toIntOrNull() == null) return@OutlinedTextField
                weight = newValue
                if (newValue.isNotEmpty()) {
                    // Non-digits are dropped before this point, so "12,500 lb" becomes "12500" and
                    // is sent as 12500. An emptied field is shown empty but sends nothing, so the
                    // view model keeps its last weight until a new digit is typed.
                    viewModel.setWeight(newValue.toInt())
                }

            },
            label = { androidx.compose.material3.Text(text = "Max Weight") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
    }

    /**
     * Free-text origin search: three or more characters ask the view model for matches, results
     * control the menu, and picking a match sends city, row id, state code and coordinates for
     * placeType to the view model, then moves focus down to the next field.
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    fun OriginCityStateAutoCompleteTextView(
        placeType: PlaceType
    ) {
        // Plain local list, rebuilt on every recomposition
        var dropDownListOrigin: List<CityStateSearchResult> = emptyList()
        // Unlike the destination field, every viewModel.originCity value is copied into this text,
        // so the view model can set or reset it.
        var originCityState by remember { mutableStateOf("") }
        var dropdownExpanded by remember { mutableStateOf(false) }
        var cursorPosition by remember { mutableStateOf(0) }
        var isLoading by remember { mutableStateOf(false) }
        // true only when errorStatusMap holds ORIGIN_CITYSTATE mapped to true; a null map or a
        // missing key both give false.
        val originError = remember { mutableStateOf(false) }
        val originFocusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        viewModel.errorStatusMap.observe(viewLifecycleOwner, Observer { errorStatusMap ->
            originError.value = errorStatusMap?.get(FFViewError.ORIGIN_CITYSTATE) == true
        })

        // If text has been typed but the search returns nothing, the menu is opened with an empty
        // list. Otherwise the list is taken as returned, and the menu opens only when it has items
        // and the text is at least three characters, so results for "Bo" stay closed.
        viewModel.cityStateSearchResultsOrigin.observe(
            viewLifecycleOwner,
            Observer { cityStateList ->
                val originDestinationLength: Int = originCityState.length
                if (originDestinationLength > 0 && cityStateList.isNullOrEmpty()) {
                    dropDownListOrigin = emptyList()
                    dropdownExpanded = true
                } else {
                    dropDownListOrigin = cityStateList
                    dropdownExpanded = cityStateList.size > 0 && originCityState.length >= 3
                }
            })
        viewModel.cityStateIsLoadingOrigin.observe(viewLifecycleOwner, Observer { value ->
            isLoading = value
        })
        viewModel.originCity.observe(viewLifecycleOwner, Observer { city ->
            originCityState = city
        })

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same split as in the destination field: three or more characters other than
            // "Any" start a search, fewer clear the results and the loading flag, and the text
            // "Any" does neither.
            OutlinedTextField(
                value = originCityState,
                onValueChange = {
                    cursorPosition = originCityState.length
                    originCityState = it
                    viewModel.updateErrorStatus(FFViewError.ORIGIN_CITYSTATE, false)
                    if (originCityState.length >= 3 && originCityState != "Any") {
                        // Sends the text as it stands after this edit together with placeType, so
                        // the view model can tell origin queries from destination queries.
                        viewModel.getCityStateList(
                            query = (originCityState),
                            placeType = placeType
                        )
                    } else if (originCityState.length < 3) {
                        // Clearing the local list and the view model's origin list together keeps
                        // a stale match list from reappearing when the next results arrive.
                        dropDownListOrigin = emptyList()
                        viewModel.cityStateIsLoadingOrigin.value = false
                        viewModel.clearCityStateList(placeType = placeType)
                    }
                },
                modifier = Modifier
                    .focusRequester(originFocusRequester)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused && originCityState == "Any") {
                            originCityState = ""
                        }
                        // on click outside check and reset
                        val originInProgressCheck = viewModel.originCity.value
                        // Does nothing while the view model has no origin city. On losing focus
                        // with an empty field, a stored city that is shorter than three characters
                        // or equal to "Any" is cleared from the view model, along with the loading
                        // flag.
                        if (originInProgressCheck != null) {
                            if (!focusState.isFocused && originCityState == "" &&
                                (originInProgressCheck.length < 3 || originInProgressCheck == "Any")
                            ) {
                                // Update ui
                                originCityState = ""
                                // Clear view model
                                viewModel.clearCityState(placeType = placeType)
                                // Remove loading indicator
                                viewModel.cityStateIsLoadingOrigin.value = false
                            }
                        }
                    }
                    .fillMaxWidth()
                    .semantics {
                        testTag = "ORIGIN_CITY_STATE_FIELD"
                        contentDescription = "Origin city and state"
                    },
                label = { androidx.compose.material3.Text(stringResource(R.string.txt_select_city_hint)) },
                trailingIcon = {
                    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                        // The icon opens the menu only when there are at least three characters
                        // and no search is running; when the menu is open, a tap always closes it.
                        androidx.compose.material3.IconButton(
                            modifier = Modifier
                                .padding(all = 0.dp)
                                .testTag(tag = "ORIGIN_CITY_STATE_ICON"),
                            onClick = {
                                // Drop-down is collapsed
                                if (!dropdownExpanded) {
                                    // While a search is running the icon shows Autorenew and this
                                    // guard keeps taps from opening a menu with no results yet.
                                    if (originCityState.length >= 3 && !isLoading) {
                                        // Expand drop-down
                                        dropdownExpanded = true
                                    }
                                }
                                // Drop-down expanded
                                else {
                                    // Collapse drop-down
                                    dropdownExpanded = false
                                }
                            },
                            content = {
                                androidx.compose.material3.Icon(
                                    modifier = Modifier,
                                    imageVector = if (isLoading) Icons.Filled.Autorenew
                                    else if (dropdownExpanded) Icons.Filled.ExpandLess
                                    else Icons.Filled.ExpandMore,
                                    contentDescription = "Dropdown Icon",
                                    tint = tqlBlack
                                )
                            }
                        )
                    }
                },
                supportingText = {
                    if (originCityState.length > 0 && originCityState.length < 3
                    ) androidx.compose.material3.Text(
                        text = "Enter at least 3 characters",
                        modifier = Modifier
                            .padding(start = 0.dp, top = 10.dp)
                            .semantics {
                                testTag = "ORIGIN_CITY_STATE_3_CHAR"
                            },
                        color = tqlBlack,
                        textAlign = TextAlign.Start,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodySmall,
                    )
                },
                isError = originError.value,
                singleLine = true,
            )

            // A non-focusable popup leaves focus and the keyboard on the text field while matches
            // are shown; tapping outside closes the menu through onDismissRequest.
            DropdownMenu(
                properties = PopupProperties(
                    focusable = false
                ),
                expanded = dropdownExpanded,
                onDismissRequest = { dropdownExpanded = false },
                modifier = Modifier.fillMaxWidth().heightIn(max = 200.dp).background(color = tqlWhite),
                content = {
                    dropDownListOrigin
                        .forEach { location ->
                            DropdownMenuItem(modifier = Modifier.fillMaxWidth()
                                .testTag(tag = "ORIGIN_CITY_STATE_DROP_DOWN_ITEM"),
                                onClick = {
                                    originCityState = location.getCityState()
                                    focusManager.moveFocus(focusDirection = FocusDirection.Down)
                                    dropdownExpanded = false
                                    viewModel.setCity(location.city, location.rowId, placeType)
                                    viewModel.setState(location.stateCode, placeType)
                                    viewModel.setLatLong(location.latitude, location.longitude, placeType)
                                }, text = {
                                    androidx.compose.material3.Text(
                                        text = location.getCityState(),
                                        color = tqlBlack,
                                        modifier = Modifier,
                                        textAlign = TextAlign.Start,
                                        fontSize = 18.sp,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                })
                        }
                }
            )
        }
    }

    /**
     * Converts a date string from one SimpleDateFormat pattern to another. A null from parse
     * becomes an empty string through orEmpty, while text that does not fit originDateFormat makes
     * parse(String) throw ParseException, which is not caught here.
     */
    @SuppressLint("SimpleDateFormat")
    fun getFormattedDate(
        date: String,
        originDateFormat: SimpleDateFormat,
        targetDateFormat: SimpleDateFormat,
    ): String {
        // parse reads from the start of the string and can stop before its end, so trailing text
        // after a matching date does not cause a failure.
        return originDateFormat.parse(date)?.let { originDate ->
            targetDateFormat.format(originDate)
        }.orEmpty()
    }

    /**
     * Read-only radius picker for the origin. The text follows viewModel.originRadius, a pick
     * writes the option text straight into the field and sends it to setRadius, and the origin
     * radius error is shown through isError.
     */
    @Composable
    fun OriginRadiusDropdown(placeType: PlaceType) {
        var expanded by remember { mutableStateOf(false) }
        // Filled by the originRadius observer or directly by a pick, whichever happens last.
        var radiusText by
            remember {
                mutableStateOf("")
            }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val fieldErrorState = remember { mutableStateOf(false) }

        viewModel.errorStatusMap.observe(viewLifecycleOwner) { errorStatus ->
            fieldErrorState.value = errorStatus?.get(FFViewError.ORIGIN_RADIUS) == true
        }
        // A radius of 0 shows as an empty field; any other value shows the number followed by the
        // txt_miles string.
        viewModel.originRadius.observe(viewLifecycleOwner) {
            radiusText = if (it == 0) "" else
                "$it ${context.resources.getString(R.string.txt_miles)}"
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Gaining focus or a tap opens the menu; unlike the destination radius, losing focus
            // does not close it, which is left to onDismissRequest.
            OutlinedTextField(
                value = radiusText,
                onValueChange = {
                    viewModel.updateErrorStatus(FFViewError.ORIGIN_RADIUS, false)
                    radiusText = it
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) expanded = true
                    }
                    .fillMaxWidth()
                    .clickable(onClick = {
                        expanded = true
                    })
                    .semantics {},
                readOnly = true,
                label = { androidx.compose.material3.Text(stringResource(id = R.string.txt_select_radius_here)) },
                trailingIcon = {
                    // The arrow points up while the menu is open
                    androidx.compose.material3.Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.rotate(if (expanded) 180f else 0f)
                    )
                },
                isError = fieldErrorState.value
            )
            // Capped at 400dp so the long option list scrolls inside the popup.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                    focusManager.clearFocus()
                },
                modifier = Modifier
                    .background(color = tqlWhite)
                    .heightIn(max = 400.dp)
            ) {
                // Options come from the radiusArray resource. A pick writes the option text
                // straight into the field, clears the radius error and passes the value to the
                // view model.
                context.resources.getStringArray(R.array.radiusArray)
                    .forEach { option ->
                        DropdownMenuItem(
                            text = { androidx.compose.material3.Text(text = option) },
                            onClick = {
                                viewModel.updateErrorStatus(FFViewError.ORIGIN_RADIUS, false)
                                radiusText = option
                                expanded = false
                                focusManager.clearFocus()
                                viewModel.setRadius(option, placeType)
                            }
                        )
                    }
            }
        }
    }

    /**
     * Runs the search when the form passes validation. The request from the view model is given
     * the current available date, saved as the search criteria, and every posted-load response
     * that follows is returned to the caller as a fragment result.
     */
    @Composable
    fun SearchButton() {
        // When validate returns false nothing else happens in this handler: no request is built,
        // saved or observed.
        Button(
            onClick = {
                if (viewModel.validate()) {
                    // getPostedLoads may return null; every step below uses safe calls, so a null
                    // request is neither given a date nor saved, but is still passed on in the
                    // result bundle.
                    var loadRequest: LoadBuilderRequest? = viewModel.getPostedLoads()
                    // availableDate is copied onto the request here, so the saved criteria and the
                    // returned criteria carry the date shown in the date field.
                    loadRequest?.availableDate = viewModel.availableDate.value
                    loadRequest?.let {
                        SharedPreferencesManager.setSearchCriteria(it)
                    }
                    // Tied to viewLifecycleOwner, so updates to the load list's response stop once
                    // the view is destroyed. The observer from an earlier press is removed first.
                    postedLoadResponse?.removeObservers(viewLifecycleOwner)
                    // The LiveData is read again on each press, so removing the earlier observers
                    // first keeps one press from sending more than one result per response.
                    postedLoadResponse = viewModel.postedLoadResponse
                    postedLoadResponse?.observe(viewLifecycleOwner) { response ->
                        // Answered the same way as the Freight Finder's own Search button.
                        setFragmentResult(AppConstants.SEARCH_RESULT_FF, Bundle().apply {
                            // The criteria go in under SEARCH_CRITERIA_FF and the response under
                            // SEARCH_RESULT_FF, the same key that names the fragment result, so
                            // the listener reads both from one bundle.
                            putSerializable(AppConstants.SEARCH_CRITERIA_FF, loadRequest)
                            putSerializable(AppConstants.SEARCH_RESULT_FF, response)
                        })
                    }
                }
            },
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(56.dp)
                .semantics {
                    // The same "SearchButton" string serves as accessibility label and test tag,
                    // and the Button role is declared explicitly.
                    contentDescription = "SearchButton"
                    testTag = "SearchButton"
                    role = Role.Button
                },
        ) {
            androidx.compose.material3.Text(
                text = "Search",
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelLarge.copy(
                    fontSize = 16.sp,
                )
            )
        }
    }

    /**
     * Origin state picker. Its text starts at "Any", follows non-null originStateCode values,
     * turns its label and icon red on an ORIGIN_STATE error, and sends a picked state to setState
     * with placeType.
     */
    @Composable
    fun OriginStateDropdown(placeType: PlaceType) {
        var isDropDownExpanded by remember { mutableStateOf(false) }
        var selectedOriginState by remember { mutableStateOf("Any") }

        val originFocusRequester = remember {
            FocusRequester()
        }
        val focusManager = LocalFocusManager.current
        val errorStatus = remember { mutableStateOf(false) }

        // One color drives both the label and the arrow icon, so both switch to red together when
        // the origin state has an error.
        val labelColor = if (errorStatus.value) colorResource(R.color.ux_red) else colorResource(R.color.black)

        viewModel.errorStatusMap.observe(viewLifecycleOwner) { errorMap ->
            if (errorMap != null) {
                // true only when the map holds ORIGIN_STATE mapped to true; a missing key or a
                // false flag gives false, and so does a null map.
                errorStatus.value = errorMap.containsKey(FFViewError.ORIGIN_STATE) && errorMap[FFViewError.ORIGIN_STATE] == true
            } else errorStatus.value = false
        }

        // Null codes are skipped, so the field keeps its last pick, or "Any", until the view model
        // sends a real code.
        viewModel.originStateCode.observe(viewLifecycleOwner) {
            if (it != null) {
                selectedOriginState = it
            }
        }
        Box(
            Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            // enabled false keeps the field itself from taking focus or input, so taps reach the
            // clickable modifier, which toggles the menu.
            OutlinedTextField(
                value = selectedOriginState,
                enabled = false,
                readOnly = true,
                isError = errorStatus.value,
                onValueChange = {
                    viewModel.updateErrorStatus(FFViewError.ORIGIN_STATE, false)
                    selectedOriginState = it
                },
                modifier = Modifier
                    .focusRequester(originFocusRequester)
                    .onFocusChanged {
                        // Any report of lost focus closes the menu; opening is left to the
                        // clickable modifier only.
                        if (it.isFocused.not())
                            isDropDownExpanded = false
                    }
                    .fillMaxWidth()
                    .clickable { isDropDownExpanded = !isDropDownExpanded }
                    .semantics {
                        contentDescription = "Origin"
                        testTag = "Origin"
                    },
                label = {
                    androidx.compose.material3.Text(
                        text = "Origin State",
                        color = labelColor,
                        style = MaterialTheme
                            .typography
                            .labelLarge
                            .copy(
                                fontSize = 12.sp,
                                fontWeight = FontWeight(300)
                            )
                    )

                },

                trailingIcon = {
                    androidx.compose.material3.Icon(
                        imageVector = if (isDropDownExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        tint = labelColor
                    )
                },
            )
            // Capped at 400dp so the full state list scrolls inside the popup.
            DropdownMenu(
                expanded = isDropDownExpanded,
                onDismissRequest = {
                    focusManager.clearFocus()
                    isDropDownExpanded = false
                },
                modifier = Modifier
                    .background(tqlWhite)
                    .heightIn(max = 400.dp)
            ) {
                // On each pick, the state goes to the view model. Focus is cleared and the shown
                // text updated only after that.
                viewModel.getStateList().forEach { stateCode ->
                    DropdownMenuItem(
                        text = { androidx.compose.material3.Text(text = stateCode) },
                        onClick = {
                            viewModel.setState(stateCode, placeType)

                            focusManager.clearFocus()

                            selectedOriginState = stateCode
                            isDropDownExpanded = false
                        }
                    )
                }
            }
        }
    }

    /**
     * Trailer size picker. The starting text comes from the view model's current trailerSizeId,
     * later id changes are followed by the observer, and a pick sends the size text itself to
     * setTrailerSize.
     */
    @Composable
    fun TrailerSizeDropdown() {
        // A null size list gives an empty menu rather than failing.
        val trailerSizes = viewModel.trailerSizeList ?: emptyList()
        val trailerSizeId = viewModel.trailerSizeId.value ?: 0
        // A missing trailerSizeId is read as 0 before being looked up, so the field shows whatever
        // getTrailerSizeFromId returns for 0.
        val initialSelectedOption = viewModel.getTrailerSizeFromId(trailerSizeId)

        var expanded by remember { mutableStateOf(false) }
        var selectedOptionText by remember { mutableStateOf(initialSelectedOption) }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // Each new id is turned back into display text, so a size set from elsewhere, such as a
        // populated request, shows here.
        viewModel.trailerSizeId.observe(viewLifecycleOwner) { sizeId ->
            selectedOptionText = viewModel.getTrailerSizeFromId(sizeId)
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            OutlinedTextField(
                value = selectedOptionText,
                onValueChange = { selectedOptionText = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged { state ->
                        if (state.isFocused) {
                            expanded = true
                        }
                    }
                    .clickable {
                        expanded = true
                    }
                    .semantics {
                        // The handler only returns true, so the accessibility click reports
                        // success and opening the menu is left to the focus and clickable
                        // handlers.
                        onClick {
                            true
                        }
                    },
                readOnly = true,
                label = { androidx.compose.material3.Text(text = "Trailer size") },
                trailingIcon = {
                    androidx.compose.material3.IconButton(onClick = { expanded = !expanded }) {
                        androidx.compose.material3.Icon(
                            if (expanded) {
                                painterResource(id = R.drawable.ic_up_arrow)
                            } else {
                                painterResource(id = R.drawable.ic_down_arrow)
                            }, contentDescription = null
                        )
                    }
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
                // The display string itself is passed to setTrailerSize, unlike the trailer type
                // dropdown, which passes an id.
                trailerSizes.forEach { trailerSize ->
                    DropdownMenuItem(
                        text = {
                            androidx.compose.material3.Text(
                                text = trailerSize
                            )
                        },
                        onClick = {
                            selectedOptionText = trailerSize
                            expanded = false
                            viewModel.setTrailerSize(trailerSize)
                            focusManager.clearFocus()
                        }
                    )

                }
            }
        }
    }

    /**
     * Trailer type picker. Its text comes from the name for the current trailerTypeId, and a pick
     * sends the option's trailerId, not its name, to setTrailerTypeId.
     */
    @Composable
    fun TrailerTypeDropdown() {
        // Read once per composition of this function; every item supplies a nullable trailerType
        // name and a trailerId.
        val trailerTypes = viewModel.getTrailerTypeList()
        val trailerTypeId = viewModel.trailerTypeId.value ?: 0
        val initialSelectedOption = viewModel.getTrailerTypeFromId(trailerTypeId)

        var expanded by remember { mutableStateOf(false) }
        var selectedOptionText by remember { mutableStateOf(initialSelectedOption) }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        viewModel.trailerTypeId.observe(viewLifecycleOwner) { typeId ->
            selectedOptionText = viewModel.getTrailerTypeFromId(typeId)
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            OutlinedTextField(
                value = selectedOptionText,
                onValueChange = { selectedOptionText = it },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { state ->
                        if (state.isFocused) {
                            expanded = true
                        }
                    }
                    .fillMaxWidth()
                    .clickable {
                        expanded = true
                    }
                    .semantics {
                        onClick {
                            true
                        }
                    },
                readOnly = true,
                label = { androidx.compose.material3.Text(text = "Trailer type") },
                trailingIcon = {
                    androidx.compose.material3.IconButton(onClick = { expanded = !expanded }) {
                        androidx.compose.material3.Icon(
                            if (expanded) {
                                painterResource(id = R.drawable.ic_up_arrow)
                            } else {
                                painterResource(id = R.drawable.ic_down_arrow)
                            }, contentDescription = null
                        )
                    }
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
                // A null trailerType is shown as empty text both in the menu and in the field once
                // picked, while the id is still sent.
                trailerTypes.forEach { trailerTypeOption ->
                    DropdownMenuItem(
                        text = {
                            androidx.compose.material3.Text(
                                text = trailerTypeOption.trailerType ?: ""
                            )
                        },
                        onClick = {
                            selectedOptionText = trailerTypeOption.trailerType ?: ""
                            expanded = false
                            viewModel.setTrailerTypeId(trailerTypeOption.trailerId)
                            focusManager.clearFocus()
                        }
                    )
                }
            }
        }
        // Adds 16dp below this field itself; trailer size and weight get their gap from
        // EvenlySpacedRow instead.
        Spacer(modifier = Modifier.height(16.dp))

    }

    /**
     * Reports the current fine-location grant to the callback straight away. When the permission
     * is missing the callback hears false first and the system request is started after it, so the
     * user's answer to that request does not reach this callback.
     */
    fun checkLocationPermission(hasPermission: (Boolean) -> Unit) {
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Invoked synchronously, before this function returns.
            hasPermission.invoke(true)
        } else {
            // Called before the permission request is made, so the caller already has false while
            // the prompt is on screen.
            hasPermission.invoke(false)
            PermissionsUtils.requestForegroundLocationPermissions(requireActivity())
        }
    }

    /**
     * Builds, but does not show, a date picker that opens on today and reports the picked day,
     * month and year to setAvailableDate; DaterPickerDialog shows it and handles its dismissal.
     */
    fun createDatePickerDialog(context: Context): DatePickerDialog {
        val today = Calendar.getInstance()
        // These start at today's values and are then used as the picker's first selection.
        var pickedDay = today[Calendar.DAY_OF_MONTH]
        var pickedMonth = today[Calendar.MONTH]
        var pickedYear = today[Calendar.YEAR]

        val dialog = DatePickerDialog(
            context,
            R.style.CustomDatePickerDialog,
            { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                pickedYear = year
                pickedMonth = month
                pickedDay = dayOfMonth
                // month is zero-based both in Calendar and in DatePicker and is passed on
                // unchanged, so a day picked in March reaches setAvailableDate with month 2.
                viewModel.setAvailableDate(pickedDay, pickedMonth, pickedYear)
            }, pickedYear, pickedMonth, pickedDay
        )
        // Date().time is in milliseconds, so the earliest selectable moment is ten seconds before
        // now; today stays selectable and earlier days are blocked.
        dialog.datePicker.minDate = Date().time - 10000
        return dialog
    }

    /**
     * Reads the optional request before any view is created, so onCreateView can find out with
     * isInitialized whether one was supplied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // takeIf skips the lookup when newInstance was given null and the Bundle has no entry
        // under this key.
        arguments?.takeIf { it.containsKey("LoadBuilderRequest") }?.let {
            // loadBuilderRequest is lateinit and read in onCreateView, so it is assigned here
            // first. Without a request (newInstance(null)) it stays unset and the form keeps its
            // defaults.
            loadBuilderRequest = CommonUtils.getSerializableCompat(
                it, "LoadBuilderRequest", LoadBuilderRequest::class.java
            )
        }
    }

    /**
     * Builds the whole screen as a ComposeView after reporting the screen view to analytics and
     * setting the action bar title.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both steps run again each time the view is recreated. The title line requires the host
        // activity to be an AppCompatActivity, and the cast fails with any other host.
        AnalyticsScreenUtils.reportScreenView(
            requireActivity(),
            AnalyticsScreens.SCREEN_FREIGHT_FINDER
        )

        (activity as AppCompatActivity).supportActionBar?.title =
            resources.getString(R.string.txt_expanded_search)

        // The view is not attached yet when it is returned here, so the request is applied to the
        // view model before the content is first composed, and the fields read the filled-in
        // values on their first pass.
        return ComposeView(requireContext()).apply {
            // TqlTheme wraps the content so Material colors and typography come from the app
            // theme.
            setContent {
                TqlTheme {
                    ThemedScreenContent(this@FreightFinderFragmentBottomSheet)
                }
            }
            // The fields are refilled from the request, if there is one, each time the view is created.
            if (::loadBuilderRequest.isInitialized) viewModel.populateFieldsBottomSheet(loadBuilderRequest)
        }
    }

    /**
     * Calls resetPostedLoads on the view model every time the fragment resumes, including the
     * first time after it is created.
     */
    override fun onResume() {
        super.onResume()
        viewModel.resetPostedLoads()
    }
}
