package com.jaldazo.ui.freightFinder

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.jaldazo.core.data.models.CityState
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.tqlBlack
import com.jaldazo.core.ui.common.themes.tqlWhite
import java.text.SimpleDateFormat

class FreightFinderFragmentBottomSheet : BaseFragment() {
    lateinit var loadBuilderRequest: LoadBuilderRequest
    /**
     * The view model is scoped to the host activity, so its search results, errors and origin
     * value are shared with other fragments of that activity.
     */
    val viewModel: LoadBuilderViewModel by activityViewModels()


    @OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    fun OriginCityStateAutoCompleteTextView(
        placeType: PlaceType
    ) {
        // Plain local list, rebuilt on every recomposition
        var dropDownListOrigin: List<CityState> = emptyList()
        // remember keeps the typed text across recompositions.
        var originCityState by remember { mutableStateOf("") }
        var dropdownExpanded by remember { mutableStateOf(false) }
        var cursorPosition by remember { mutableStateOf(0) }
        var isLoading by remember { mutableStateOf(false) }
        val originError = remember { mutableStateOf(false) }
        val originFocusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // The field shows an error only when the map marks ORIGIN_CITYSTATE as true; a null map or
        // a missing key clears it.
        viewModel.errorStatusMap.observe(viewLifecycleOwner, Observer { errorStatusMap ->
            originError.value = errorStatusMap?.get(FFViewError.ORIGIN_CITYSTATE) == true
        })

        viewModel.cityStateSearchResultsOrigin.observe(
            viewLifecycleOwner,
            Observer { cityStateList ->
                val originDestinationLength: Int = originCityState.length
                // Non-empty text with no results still opens the menu, with an empty list.
                // Otherwise it opens only with at least one result and at least 3 typed
                // characters, so "Cin" with 2 results expands and "Ci" does not.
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
        // The view model's origin value overwrites the field text whenever it changes, for example
        // after a selection or a clear.
        viewModel.originCity.observe(viewLifecycleOwner, Observer { condition ->
            originCityState = condition
        })

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OutlinedTextField(
                value = originCityState,
                onValueChange = {
                    cursorPosition = originCityState.length
                    originCityState = it
                    viewModel.updateErrorStatus(FFViewError.ORIGIN_CITYSTATE, false)
                    if (originCityState.length >= 3 && originCityState != "Any") {
                        // Searches start at 3 characters, and "Any" is excluded because that
                        // placeholder is itself 3 characters long and would otherwise be sent as a
                        // query.
                        viewModel.getCityStateList(
                            query = (originCityState),
                            placeType = placeType
                        )
                    } else if (originCityState.length < 3) {
                        // Below 3 characters the local list, the loading flag and the view model's
                        // results are all cleared, so no stale suggestions or spinner remain.
                        dropDownListOrigin = emptyList()
                        viewModel.cityStateIsLoadingOrigin.value = false
                        viewModel.clearCityStateList(placeType = placeType)
                    }
                },
                modifier = Modifier
                    .focusRequester(originFocusRequester)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused && originCityState == "Any") {
                            // The "Any" placeholder is cleared on focus so the user types a new
                            // origin from a blank field.
                            originCityState = ""
                        }
                        // on click outside check and reset
                        val originInProgressCheck = viewModel.originCity.value
                        // The reset only runs once the view model has published an origin value;
                        // before that, focus changes leave everything untouched.
                        if (originInProgressCheck != null) {
                            // When focus leaves an empty field and the view model still holds a
                            // short or "Any" origin, the half-typed origin is dropped from the
                            // view model and the loading indicator is turned off.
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
                        // Test tag and description let UI tests and accessibility services locate
                        // the origin field.
                        testTag = FreightFinderTestTags.ORIGIN_CITY_STATE_FIELD
                        contentDescription = ORIGIN_FIELD
                    },
                label = { globalLangUi.content.lblOriginCityState?.let { CommonOption(text = it) } },
                trailingIcon = {
                    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                        IconButton(
                            modifier = Modifier
                                .padding(all = 0.dp)
                                .testTag(tag = ORIGIN_CITY_STATE_ICON),
                            onClick = {
                                // Drop-down is collapsed
                                if (!dropdownExpanded) {
                                    // The menu can only be opened from the icon with at least 3
                                    // characters and no search running; during a search the icon
                                    // shows the Autorenew symbol instead.
                                    if (originCityState.length >= 3 && !isLoading) {
                                        // Expand drop-down
                                        dropdownExpanded = true
                                    }
                                    // With an empty field, tapping the icon asks the view model
                                    // for its empty-query data rather than expanding anything.
                                    if (originCityState == "") {
                                        viewModel.emptyOriginCityStateApiCallData(placeType = placeType)
                                    }
                                }
                                // Drop-down expanded
                                else {
                                    // Collapse drop-down
                                    dropdownExpanded = false
                                }
                            },
                            content = {
                                Icon(
                                    modifier = Modifier,
                                    imageVector = if (isLoading) Icons.Filled.Autorenew
                                    else if (dropdownExpanded) Icons.Filled.ExpandLess
                                    else Icons.Filled.ExpandMore,
                                    contentDescription = AbcTrailIcon,
                                    tint = tqlBlack
                                )
                            }
                        )
                    }
                },
                supportingText = {
                    if (originCityState.length > 0 && originCityState.length < 3
                    ) Text(
                        text = CityState3Char,
                        modifier = Modifier
                            .padding(start = 0.dp, top = 10.dp)
                            .semantics {
                                testTag = ORIGIN_CITY_STATE_3_CHAR
                                contentDescription = ORIGIN_3_LETTER
                            },
                        color = com.jaldazo.core.ui.common.themes.tqlSurface2,
                        textAlign = TextAlign.Start,
                        fontWeight = FontWeight.Bold,
                        fontFamily = tqlFontFamily,
                        style = MaterialTheme.tqlTypography.h7Regular,
                    )
                },
                isError = originError.value,
                singleLine = true,
            )

            // A non-focusable popup keeps keyboard focus in the text field, so typing continues
            // while suggestions are shown.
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
                                .testTag(tag = ORIGIN_CITY_STATE_DROP_DOWN_ITEM),
                                onClick = {
                                    originCityState = location.value
                                    focusManager.moveFocus(focusDirection = FocusDirection.Down)
                                    dropdownExpanded = false
                                    viewModel.setSelectedPlaceType(placeType = placeType, selected = location)
                                }, text = {
                                    Text(
                                        text = location.label,
                                        color = tqlBlack,
                                        modifier = Modifier,
                                        textAlign = TextAlign.Start,
                                        fontSize = 18.sp,
                                        fontFamily = tqlFontFamily,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                })
                        }
                }
            )
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getFormattedDate(
        date: String,
        originDateFormat: SimpleDateFormat,
        targetDateFormat: SimpleDateFormat,
    ): String {
        // Formats one date string from one pattern into another. An unparseable string makes parse
        // throw ParseException instead of returning an empty result.
        return originDateFormat.parse(date)?.let { originDate ->
            targetDateFormat.format(originDate)
        }.orEmpty()
    }

    companion object {
        /**
         * JvmStatic lets Java callers use newInstance as a static method.
         */
        @JvmStatic
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?): FreightFinderFragmentBottomSheet {
            val freightFinderFragmentBottomSheet = FreightFinderFragmentBottomSheet()
            val bundle = Bundle()
            // A null request leaves the bundle without the "LoadBuilderRequest" key, so code
            // reading that key has to handle its absence. The key must match the one used when
            // reading.
            loadBuilderRequest?.let { bundle.putSerializable("LoadBuilderRequest", it) }
            freightFinderFragmentBottomSheet.arguments = bundle
            return freightFinderFragmentBottomSheet
        }
    }
}
