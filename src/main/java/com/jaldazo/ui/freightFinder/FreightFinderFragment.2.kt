package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.Observer
import com.jaldazo.R
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.tqlBlue
import com.jaldazo.core.ui.common.themes.tqlWhite

class FreightFinderFragment : BaseFragment() {

    var loadBuilderRequest : LoadBuilderRequest = LoadBuilderRequest()
    companion object {
        const val BUNDLE_LOAD_BUILDER = "LoadBuilderRequest"
        const val BUNDLE_ENHANCED_SEARCH = "EnhancedSearchFF"
        fun newInstance(
            mLoadBuilderRequest: LoadBuilderRequest? = null,
            mEnhanceSearch: Boolean? = null
        ): FreightFinderFragment {
            val fragment = FreightFinderFragment()
            val bundle = Bundle()
            // Null arguments leave their keys out of the bundle. The fragment still always gets a
            // bundle, even an empty one.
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

    @Composable
    fun DestinationCityStateAutoCompleteTextView(placeType: PlaceType) {
        var destinationCityStateSearchResults = emptyList<CityState>() // For the autocomplete list
        var titleText by remember { mutableStateOf("") } // For the selected city and state
        var openState by remember { mutableStateOf(false) } // Open / Close the dropdown list cities
        var pageIndex by remember { mutableStateOf(0) }
        val isLoadingDestinationCityState =
            remember { mutableStateOf(false) } // Is loading of the cities list
        val isErrorDestinationCityState =
            remember { mutableStateOf(false) } // Is error of the cities list
        val dropdownFocusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current


        viewModel.errorStatusMap.observe(viewLifecycleOwner,
            Observer { data ->
                isErrorDestinationCityState.value = data[FFViewError.DESTINATION_CITYSTATE] ?: false
            })
        viewModel.cityStateSearchResultsDes.observe(viewLifecycleOwner,
            Observer { destinationCityList ->
                destinationCityStateSearchResults = destinationCityList
                // pageIndex goes back to 0 only while the field is empty, so it keeps its typed
                // position otherwise.
                if (titleText.isEmpty()) {
                    pageIndex = 0
                }
                // Every new result list opens the dropdown, even an empty one.
                openState = true
            })
        viewModel.cityStateIsLoadingDes.observe(
            viewLifecycleOwner,
            Observer { data ->
                isLoadingDestinationCityState.value = data
            }
        )
        viewModel.destinationCity.observe(viewLifecycleOwner, Observer { data ->
            titleText = data
        })
        val modifier = Modifier
            .focusRequester(dropdownFocusRequester)
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // Clears the "Any" placeholder on focus so the user types into an empty field
                    // instead of editing it.
                    if (titleText == "Any") {
                        titleText = ""
                    }
                } else {
                    // On focus loss, the stored city and state are cleared only when the field is
                    // empty and the saved value is under 3 characters or is "Any". A null saved
                    // value leaves everything alone.
                    val selectedResult = viewModel.destinationCity.value

                    if (selectedResult != null) {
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
            // Remembers the old length in pageIndex before the update. A search runs only from 3
            // characters on, and never for the "Any" placeholder. Below 3, the list is cleared and
            // the spinner is stopped. Text that is exactly "Any" hits neither branch, so the last
            // list and loading state stay as they were.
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
                        // Uses the same test as the search trigger, so the spinner never shows for
                        // text that cannot start a search.
                        CircularProgressIndicator(
                            color = tqlBlue,
                            modifier = Modifier.background(Color.Transparent)
                        )
                    } else if (!titleText.isNullOrEmpty()) {
                            IconButton(
                                onClick = {
                                    titleText = ""
                                    viewModel.clearCityState(placeType)
                                }) {
                                CommonClearIcon()
                            }
                    } else {
                        // With an empty field, the arrow toggles the dropdown by hand instead of
                        // clearing.
                        IconButton(
                            onClick = {
                                openState = !openState
                            }) {
                        CommonArrowIcon()
                    }
                }},
                supportingText = {
                    if (titleText.isEmpty()) {
                        Text(text = "Please select enter a valid city & state")
                    }
                },
                isError = isErrorDestinationCityState.value,
                singleLine = true
            )
            // A non-focusable popup leaves focus in the text field, so typing goes on while the
            // list is shown. The list is capped at 200dp in height.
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
                destinationCityStateSearchResults.forEach { selectedOption ->

                    DropdownMenuItem(
                        onClick = {
                            titleText = ""
                            titleText = selectedOption.city +" , "+selectedOption.state
                            viewModel.apply {
                                // Stores the choice and reports its code for this placeType. The
                                // destination field text is also set, but only for
                                // PlaceType.Destination.
                                destinationSelectedOption = selectedOption
                                onPlacedSelected(selectedOption?.code,placeType)
                            updateErrorStatus(FFViewError.DESTINATION_CITYSTATE, false)
                                if(placeType==PlaceType.Destination)
                                viewModel.setDestinationField(selectedOption.city+" , "+selectedOption.state,true)
                        }
                            openState = false
                            focusManager.clearFocus()
                        },
                        text = { Text(text = "${selectedOption.city} , ${selectedOption.state} "+"(${selectedOption.code})") },
                        colors = MenuDefaults.itemColors(textColor = Color.Black)
                    )
                }
            }
        }
        }

}
