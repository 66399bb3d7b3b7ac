package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.tqlWhite

class FreightFinderFragment : BaseFragment() {

    private var loadBuilderRequest: LoadBuilderRequest = LoadBuilderRequest()
    private var enhancedSearch: Boolean = false

    companion object {
        fun newInstance(
            loadBuilderRequest: LoadBuilderRequest?,
            enhancedSearchFF: Boolean?
        ): FreightFinderFragment {
            return FreightFinderFragment().apply {
                arguments = Bundle().apply {
                    // A null argument leaves its key out of the bundle, so readers must handle a
                    // missing key.
                    loadBuilderRequest?.let {
                        putSerializable("LoadBuilderRequest", it)
                    }
                    enhancedSearchFF?.let {
                        putSerializable("EnhancedSearchFF", it)
                    }
                }
            }
        }
    }

    @Composable
    fun DestinationStateDropdown(placeType: PlaceType) {
        // Kept with remember, not rememberSaveable, so the menu closes on recreation while the
        // query text survives.
        var stateDestinationExpanded by remember { mutableStateOf(false) }
        var destinationStateQuery by rememberSaveable { mutableStateOf("") }
        val errorFocus = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        var isStateDestinationEmpty by remember { mutableStateOf(false) }

        // Observers are registered on every composition
        viewModel.errorStatusMap.observe(viewLifecycleOwner) { errorStatus ->
            isStateDestinationEmpty = errorStatus[FFViewError.DESTINATION_STATE] == true
        }
        // A code set from elsewhere shows as the bare code without a name, and null shows as
        // empty.
        viewModel.destinationStateCode.observe(viewLifecycleOwner) { stateCode ->
            destinationStateQuery = stateCode ?: ""
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Read-only, so the text changes only through a menu pick or the observer; any value
            // change also clears the destination-state error.
            OutlinedTextField(
                value = destinationStateQuery,
                onValueChange = { newText ->
                    viewModel.updateErrorStatus(FFViewError.DESTINATION_STATE, false)
                    destinationStateQuery = newText
                },
                modifier = Modifier
                    .focusRequester(errorFocus)
                    .onFocusChanged { focusState ->
                        stateDestinationExpanded = focusState.isFocused
                    }
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) {},
                readOnly = true,
                label = { Text(text = "Destination State") },
                trailingIcon = {
                    TrailingIcon(expanded = stateDestinationExpanded) {
                        stateDestinationExpanded = !stateDestinationExpanded
                    }
                }
            )
            // Dismissing clears focus, so focusing the field again fires onFocusChanged and
            // reopens the menu. Taller lists are capped at 400dp.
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
                viewModel.stateList.forEach { stateCode ->
                    DropdownMenuItem(
                        text = { Text(stateCode) },
                        onClick = {
                            viewModel.destinationStateCode.value = when(placeType){
                                // This assignment reaches the observer above, which copies the
                                // bare code, or "" for zip-code place types, into the field; the
                                // "code - name" text set below then replaces it.
                                PlaceType.STATE -> stateCode
                                PlaceType.SINGLE_ZIP_CODE -> ""
                                PlaceType.MULTIPLE_ZIP_CODES -> ""
                            }
                            when(placeType){
                                // For zip-code place types, the matching zip value is cleared and
                                // the state code is left empty.
                                PlaceType.MULTIPLE_ZIP_CODES -> viewModel.entireDestinationZipCode.value = ""
                                PlaceType.SINGLE_ZIP_CODE -> viewModel.singleDestinationLocation.value = ""
                                PlaceType.STATE -> {}
                            }
                            val stateText = buildString {
                                // Field text becomes the code, " - ", then the name from
                                // getStateNameByStateCode; code "XX" gives "XX - " plus that name.
                                append(stateCode)
                                append(" - ")
                                append(viewModel.getStateNameByStateCode(stateCode))
                            }
                            destinationStateQuery = stateText
                            stateDestinationExpanded = false
                            focusManager.clearFocus()
                        }
                    )
                }
            }
        }
    }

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
            // Equal weights split what is left after the 16dp gap; a 360dp row gives each box
            // 172dp.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                firstContent()
            }
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                secondContent()
            }
        }
        // This spacer is placed in the caller's layout after the row, not inside it.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
