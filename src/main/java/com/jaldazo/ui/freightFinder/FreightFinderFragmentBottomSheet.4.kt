package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.tqlWhite

class FreightFinderFragmentBottomSheet : BaseFragment() {
    lateinit var loadBuilderRequest: LoadBuilderRequest

    @OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
    @Composable
    fun DestinationStateDropdown(placeType: PlaceType) {
        var expanded by remember {
            mutableStateOf(false)
        }
        var selectedState by remember {
            // "Any" is shown until destinationStateCode emits or a state is picked.
            mutableStateOf("Any")
        }

        val focusRequester = remember { FocusRequester() }
        val manager = LocalFocusManager.current
        var soloLocation by remember {
            mutableStateOf(false)
        }

        viewModel.errorStatusMap.observe(viewLifecycleOwner) {
            // soloLocation is true only when the map holds ORIGIN_STATE set to false; a missing
            // key counts as true, so soloLocation stays false.
            soloLocation = !(it[FFViewError.ORIGIN_STATE] ?: true)
        }
        viewModel.destinationStateCode.observe(viewLifecycleOwner) {
            selectedState = it
        }
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth()) {
            OutlinedTextField(
                modifier =
                    Modifier
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // The field is read-only, so gaining focus is what opens the menu.
                            if (it.isFocused) {
                                expanded = true
                            }
                        }
                        .fillMaxWidth()
                        .semantics {
                            // This exposes test tags as resource IDs to UI automation tools.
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
                label = { Text(text = "State") },
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                },
            )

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
                viewModel.stateList.forEach {
                    DropdownMenuItem(
                        text = { Text(text = it) },
                        onClick = {
                            viewModel.updateStateCode(placeType, it)
                            selectedState = it
                            manager.clearFocus(true)
                            expanded = false
                        },
                    )
                }
            }
        }
    }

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
            // Both boxes have weight 1f, so they split the width left after the 16dp gap. For
            // example, a 360dp row gives each box 172dp.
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
        // The spacer goes into the caller's layout, not the Row, so it only adds vertical space
        // when the caller stacks children vertically.
        Spacer(modifier = Modifier.height(16.dp))
    }

    companion object {
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?): FreightFinderFragmentBottomSheet {
            return FreightFinderFragmentBottomSheet().apply {
                val bundle = Bundle()

                // A null request leaves the bundle empty. Readers must use the same
                // "LoadBuilderRequest" key.
                loadBuilderRequest?.let { bundle.putSerializable("LoadBuilderRequest", it) }

                arguments = bundle
            }
        }
    }
}
