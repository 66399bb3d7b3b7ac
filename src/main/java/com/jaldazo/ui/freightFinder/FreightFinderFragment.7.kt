package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.Observer
import com.jaldazo.R
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.tqlWhite

class FreightFinderFragment : BaseFragment() {

    var loadBuilderRequest: LoadBuilderRequest = LoadBuilderRequest()

    companion object {
        fun newInstance(
            loadBuilderRequest: LoadBuilderRequest?,
            enhancedSearchFF: Boolean?,
        ): FreightFinderFragment {
            val fragment = FreightFinderFragment()

            val arg = Bundle()
            // A null request adds no "LoadBuilderRequest" key, so the fragment keeps its default
            // LoadBuilderRequest().
            loadBuilderRequest.let {
                it?.let { it1 ->
                    arg.putSerializable("LoadBuilderRequest", it1)
                }
            }
            // A null flag is left out of the bundle rather than stored as null.
            enhancedSearchFF?.let {
                arg.putSerializable("EnhancedSearchFF", enhancedSearchFF)
            }
            // Arguments are set before the fragment is returned, so the values come back when the
            // fragment is recreated.
            fragment.arguments = arg
            return fragment
        }
    }

    @Composable
    fun OriginCityStateAutoCompleteTextView(placeType: PlaceType) {
        // Rebuilt on every composition and filled by the search results observer
        var searchResult: List<CityStateResult> = emptyList()
        var originCity by remember { mutableStateOf("") }
        var isListVisible by remember { mutableStateOf(false) }
        var count by remember { mutableStateOf(0) }
        var isLoading = remember { mutableStateOf(false) }
        var isError = remember { mutableStateOf(false) }
        val fieldFocusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        viewModel.errorStatusMap.observe(viewLifecycleOwner, Observer { errorStatusMap ->
            isError.value = errorStatusMap[FFViewError.ORIGIN_CITYSTATE] ?: false
        })
        viewModel.cityStateSearchResultsOrigin.observe(viewLifecycleOwner, Observer { results ->
            searchResult = results?.sortedBy { it.label }.orEmpty()
            isListVisible = searchResult.isEmpty() && originCity.isNotEmpty()
            count++
        })
        viewModel.cityStateIsLoadingOrigin.observe(viewLifecycleOwner, Observer {
            isLoading.value = it ?: false
        })
        viewModel.originCity.observe(viewLifecycleOwner, Observer { cityName ->
            originCity = cityName ?: ""
        })

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OutlinedTextField(
                value = originCity,
                onValueChange = { it: String ->
                    count = originCity.length
                    originCity = it
                    viewModel.updateErrorStatus(FFViewError.ORIGIN_CITYSTATE, false)
                    // Search only once at least 3 characters are typed
                    if (originCity.length >= 3 && originCity != "Any") {
                        // "Any" is three characters long, so it passes the length check but starts
                        // no search, and the current list and loading state are left as they were.
                        viewModel.getCityStateList(originCity, placeType)
                    } else if (originCity.length < 3) {
                        // Below 3 characters the spinner is turned off and the results are
                        // dropped, so an earlier search cannot leave the list or the progress
                        // indicator showing.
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
                            // Focusing a field that shows "Any" empties it, so typing starts from
                            // a blank value.
                            originCity = ""
                        }
                        // Runs only when the view model holds a city. If the field is left empty
                        // and that stored value is under 3 characters or "Any", the stored place
                        // and the loading flag are both cleared.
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
                        // While loading, the spinner takes the place of the chevron, so the menu
                        // cannot be toggled from the icon until loading ends.
                        CircularProgressIndicator(
                            modifier = Modifier.semantics { testTag = "Search_Progress" }
                        )
                    } else {
                        Icon(
                            painterResource(id = R.drawable.ic_chevrondown),
                            contentDescription = "Autocomplete Menu Icon",
                            Modifier
                                .clickable {
                                    isListVisible = !isListVisible
                                    // Only opening the menu starts a new search, and only with at
                                    // least 3 characters. Closing it sends no request.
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
                        // The hint appears only for 1 or 2 characters. An empty field shows none.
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
                if (searchResult.isNotEmpty()) {
                    // Items are sorted by label again here, so they appear in label order.
                    searchResult.sortedBy { it.label }.forEach { item ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = item.label.toString(),
                                    modifier = Modifier.semantics {
                                        // The tag follows placeType, so the origin and destination
                                        // lists can be told apart in tests even though both use
                                        // this composable.
                                        testTag =
                                            if (placeType == PlaceType.ORIGIN) "TF_City_List" else "TF_DestinationCity_List"
                                    }
                                )
                            },
                            onClick = {
                                originCity = item.label.toString()
                                isListVisible = false
                                focusManager.clearFocus()
                            },
                            modifier = Modifier.fillMaxWidth()
                                .semantics { testTag = item.shortName.toString() }
                        )
                    }
                } else if (originCity.isNotEmpty() && originCity != resources.getString(
                        R.string.title_fullstop_text
                    ) && isListVisible
                ) {
                    // The no-results text needs the field to be non-empty, to differ from the
                    // full-stop title string, and the menu to be open.
                    Text(resources.getString(R.string.txt_no_results_found))
                }
            }
        }
    }
}
