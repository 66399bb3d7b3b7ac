package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.jaldazo.R
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.tqlWhite

class FreightFinderFragment : BaseFragment() {

    var loadBuilderRequest: LoadBuilderRequest = LoadBuilderRequest()

    companion object {
        // Either argument may be null; a null one leaves its key out of the Bundle, so readers
        // must treat a missing key as "not given".
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?, enhancedSearchFF: Boolean?) =
            FreightFinderFragment().apply {
                arguments = Bundle().apply {
                    if (loadBuilderRequest != null) {
                        putSerializable("LoadBuilderRequest", loadBuilderRequest)
                    }
                    enhancedSearchFF?.let {
                        putSerializable("EnhancedSearchFF", enhancedSearchFF)
                    }
                }
            }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DestinationRadiusDropdown(placeType: PlaceType) {
        // The open state uses plain remember and resets to closed on recreation, while
        // rememberSaveable keeps the shown text.
        val expanded = remember { mutableStateOf(false) }
        val noteText = rememberSaveable { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val isError = remember { mutableStateOf(false) }
        viewModel.errorStatusMap.observe(viewLifecycleOwner) {
            // A missing DESTINATION_RADIUS entry counts as no error, the same as false.
            isError.value = it[FFViewError.DESTINATION_RADIUS] == true
        }

        // A radius of zero clears the field; any other value is shown with its unit.
        viewModel.destinationRadius.observe(viewLifecycleOwner) {
            // For example, a radius of 50 becomes "50 " followed by the txt_miles string.
            setNoteText(
                noteText,
                if (it != 0) {
                    "$it ${context.resources.getString(R.string.txt_miles)}"
                } else ""
            )
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The field is read-only, so its text comes only from the observed radius or a menu
            // pick; focusing or tapping it opens the menu.
            OutlinedTextField(
                value = getNoteText(noteText),
                onValueChange = {
                    viewModel.updateErrorStatus(FFViewError.DESTINATION_RADIUS, false)
                    setNoteText(noteText, it)
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { if (it.isFocused) expanded.value = true }
                    .fillMaxWidth()
                    .clickable { expanded.value = true }
                    .semantics { },
                readOnly = true,
                label = {
                    Text(text = stringResource(R.string.txt_destination_radius))
                },
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = getEditingState(expanded))
                },
                singleLine = true
            )

            // Dismissing clears focus, so focusing the field again fires onFocusChanged with
            // isFocused and reopens the menu.
            DropdownMenu(
                expanded = getEditingState(expanded),
                onDismissRequest = {
                    focusManager.clearFocus()
                    expanded.value = false
                },
                modifier = Modifier.background(color = tqlWhite)
            ) {
                // Each entry is shown as is, and the same raw string is stored as the field text
                // and passed to updateDestinationRadius with the placeType.
                val radiusArray = context.resources.getStringArray(R.array.radiusArray)
                radiusArray.forEach { radius ->
                    DropdownMenuItem(
                        text = {
                            Text(text = radius)
                        },
                        onClick = {
                            setNoteText(noteText, radius)
                            viewModel.updateDestinationRadius(placeType, radius)
                            expanded.value = false
                            focusManager.clearFocus()
                        }
                    )
                }
            }
        }
    }
}
