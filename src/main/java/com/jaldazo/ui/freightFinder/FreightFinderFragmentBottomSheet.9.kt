package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldazo.R
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.tqlWhite

class FreightFinderFragmentBottomSheet : BaseFragment() {

    lateinit var loadBuilderRequest: LoadBuilderRequest

    companion object {
        /**
         * A null request leaves the bundle empty, but arguments is always set, so readers get a
         * bundle without the "LoadBuilderRequest" key instead of null.
         */
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?): FreightFinderFragmentBottomSheet {
            val sheet = FreightFinderFragmentBottomSheet()
            val bundle = Bundle()
            if (loadBuilderRequest != null) {
                bundle.putSerializable("LoadBuilderRequest", loadBuilderRequest)
            }
            sheet.arguments = bundle
            return sheet
        }
    }

    @Composable
    fun SearchButton() {
        val moods = 8.dp
        Button(
            onClick = {
                if (viewModel.validate()) {
                    // This runs only after validate() passes. The current available date is copied
                    // onto the request before it is stored, and nothing is stored when postedLoads
                    // is null.
                    var loadRequest = viewModel.postedLoads
                    loadRequest?.availableDate = viewModel.availableDate.value
                    loadRequest?.let {
                        SharedPreferencesManager.setSearchCriteria(it)
                    }
                    // Tied to viewLifecycleOwner, so updates to the load list's response stop once
                    // the view is destroyed.
                    viewModel.postedLoadResponse.observe(viewLifecycleOwner) { response ->
                        FreightFinderLoadListDialog.postedLoadResponse =
                            response.value as PlaceBidResponse?
                    }
                }
            },
            elevation = ButtonDefaults.buttonElevation(defaultElevation = moods),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(56.dp)
                .semantics {
                    // The same value serves as the accessibility label and the UI test tag.
                    contentDescription = SearchButton
                    testTag = SearchButton
                    role = Role.Button
                },
        ) {
            Text(
                text = "Search",
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelLarge.copy(
                    fontSize = 16.sp,
                )
            )
        }
    }

    @Composable
    fun OriginStateDropdown(placeType: PlaceType) {
        var isDropDownExpanded by remember { mutableStateOf(false) }
        // The field shows "Any" until the view model emits a non-null state code.
        var originStateC by remember { mutableStateOf("Any") }

        val originFocusRequester = remember {
            FocusRequester()
        }
        val focusManager = LocalFocusManager.current
        val errorStatus = remember { mutableStateOf(false) }

        // The same colour drives both the label and the arrow icon, so both turn red together when
        // the origin state is flagged.
        val apply = if (errorStatus.value) colorResource(R.color.ux_red) else colorResource(R.color.black)

        viewModel.errorStatusMap.observe(viewLifecycleOwner) { listOfErrorTab ->
            if (listOfErrorTab != null) {
                // The error shows only when the map holds ORIGIN_STATE mapped to true; a missing
                // key, a false value or a null map all clear it.
                errorStatus.value = listOfErrorTab.containsKey(FFViewError.ORIGIN_STATE) && listOfErrorTab[FFViewError.ORIGIN_STATE] == true
            } else errorStatus.value = false
        }

        viewModel.getOriginStateCode().observe(viewLifecycleOwner) {
            if (it != null) {
                // Null emissions are skipped, so the field keeps its last value instead of going
                // blank.
                originStateC = it as String
            }
        }
        Box(
            Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            // The field is disabled and read-only, so the text cannot be typed; it changes only
            // through the menu selection or the view model's state code.
            OutlinedTextField(
                value = originStateC,
                enabled = false,
                readOnly = true,
                isError = errorStatus.value,
                onValueChange = {
                    viewModel.updateErrorStatus(FFViewError.ORIGIN_STATE, false)
                    originStateC = it
                },
                modifier = Modifier
                    .focusRequester(originFocusRequester)
                    .onFocusChanged {
                        // Losing focus closes the menu, which keeps the arrow icon in step with
                        // what is shown.
                        if (it.isFocused.not())
                            isDropDownExpanded = false
                    }
                    .fillMaxWidth()
                    .clickable { isDropDownExpanded = !isDropDownExpanded }
                    .semantics {
                        contentDescription = Origin
                        testTag = Origin
                    },
                label = {
                    Text(
                        text = "Origin State",
                        color = apply,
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
                    Icon(
                        imageVector = if (isDropDownExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        tint = apply
                    )
                },
            )
            // The height is capped at 400dp, so a long state list scrolls instead of covering the
            // sheet.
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
                // On each pick, the state is written to the request's origin before the request
                // goes through querySupporter with the placeType and on to the view model. Focus
                // is cleared and the shown text updated only after that.
                viewModel.stateList.forEach { stateCode ->
                    DropdownMenuItem(
                        text = { Text(text = stateCode) },
                        onClick = {
                            loadBuilderRequest = getReadyForRequestLoad()
                            loadBuilderRequest?.origin?.state = stateCode
                            loadBuilderRequest = querySupporter.getReadyForSearchLoadSegmentte(
                                loadBuilderRequest,
                                placeType
                            )
                            viewModel.updatePlaceTypeAndSate(
                                placeType,
                                loadBuilderRequest
                            )

                            focusManager.clearFocus()

                            originStateC = stateCode
                            isDropDownExpanded = false
                        }
                    )
                }
            }
        }
    }
}
