package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.jaldazo.R
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.tqlWhite

class FreightFinderFragment : BaseFragment() {
    companion object {
        /**
         * Null arguments are left out, so the bundle either lacks the key or holds a non-null
         * value.
         */
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?, enhancedSearchFF: Boolean?): FreightFinderFragment {
            val fragment = FreightFinderFragment()
            val args = Bundle()
            loadBuilderRequest?.let {
                args.putSerializable("LoadBuilderRequest", loadBuilderRequest)
            }
            enhancedSearchFF?.let {
                args.putSerializable("EnhancedSearchFF", enhancedSearchFF)
            }
            fragment.arguments = args
            return fragment
        }
    }

    var loadBuilderRequest = LoadBuilderRequest()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun OriginRadiusDropdown(placeType: PlaceType) {
        var isExpanded by remember { mutableStateOf(false) }
        // rememberSaveable keeps the shown text across configuration changes until the next radius
        // emission.
        var radiusText by rememberSaveable { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val errorState = remember { mutableStateOf(false) }
        // A missing ORIGIN_RADIUS entry counts as no error, since only an explicit true turns the
        // field red.
        viewModel.errorStatusMap.observe(viewLifecycleOwner) { errorMap ->
            errorState.value = errorMap[FFViewError.ORIGIN_RADIUS] == true
        }
        // This overwrites radiusText, including the saved value, whenever originRadius emits. For
        // example, 25 shows "25 " followed by the miles string.
        viewModel.originRadius.observe(viewLifecycleOwner) { radius ->
            // A radius of 0 leaves the field empty
            radiusText = if (radius != 0) "$radius ${context.resources.getString(R.string.txt_miles)}" else ""
        }
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // Being read-only, the field changes only through menu picks and the observer above.
            // Gaining focus opens the menu, and a click toggles it.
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
                label = { Text(text = "Radius") },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded) },
                isError = errorState.value
            )
            // Dismissing clears focus so the field can gain focus again later, which reopens the
            // menu through onFocusChanged.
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
                // Each entry is shown as-is and passed unchanged to updateRadius, so the array
                // entries are the exact strings the view model receives.
                val radiusValues = context.resources.getStringArray(R.array.radiusArray)
                radiusValues.forEach { radius ->
                    DropdownMenuItem(
                        text = { Text(text = radius) },
                        onClick = {
                            radiusText = radius
                            isExpanded = false
                            focusManager.clearFocus()
                            viewModel.updateRadius(placeType, radius)
                        }
                    )
                }
            }
        }
    }
}
