package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.jaldazo.R
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.tqlWhite

class FreightFinderFragmentBottomSheet : BaseFragment() {
    companion object {
        const val LoadBuilderRequestKey = "LoadBuilderRequest"

        /**
         * Builds the fragment with an argument Bundle even when the request is null.
         */
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?): FreightFinderFragmentBottomSheet {
            val fragment = FreightFinderFragmentBottomSheet()
            val args = Bundle()
            loadBuilderRequest?.let {
                // The key is only written for a non-null request, so a reader of the arguments
                // must handle it being absent.
                args.putSerializable(LoadBuilderRequestKey, loadBuilderRequest)
            }
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var loadBuilderRequest: LoadBuilderRequest
    /**
     * viewModels() ties this view model to this fragment's lifetime.
     */
    val viewModel: LoadBuilderViewModel by viewModels()


    @Composable
    fun OriginRadiusDropdown(placeType: PlaceType) {
        var expanded by remember { mutableStateOf(false) }
        var radiusOptions by
            remember {
                mutableStateOf("")
            }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val fieldErrorState = remember { mutableStateOf(false) }

        // The error shows only when the ORIGIN_RADIUS entry is exactly true; a null map or a
        // missing key clears it.
        viewModel.errorStatusMap.observe(viewLifecycleOwner) { errorStatus ->
            fieldErrorState.value = errorStatus?.get(FFViewError.ORIGIN_RADIUS) == true
        }
        viewModel.originRadius.observe(viewLifecycleOwner) {
            // A radius of 0 leaves the field empty so the label shows instead; 50 becomes "50"
            // plus a space and the txt_miles string.
            val validationText = if (it == 0) "" else
                "$it ${context.resources.getString(R.string.txt_miles)}"
            radiusOptions = validationText
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The field is read-only, so the menu opens only on focus or click and typing never
            // reaches onValueChange.
            OutlinedTextField(
                value = radiusOptions,
                onValueChange = {
                    viewModel.updateErrorStatus(FFViewError.ORIGIN_RADIUS, false)
                    radiusOptions = it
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
                label = { Text(stringResource(id = R.string.txt_select_radius_here)) },
                trailingIcon = {
                    // The arrow points up while the menu is open
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.rotate(if (expanded) 180f else 0f)
                    )
                },
                isError = fieldErrorState.value
            )
            // Dismissing clears focus, so the next time the field gains focus onFocusChanged fires
            // again and reopens the menu.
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
                // straight into the field and clears the radius error, without passing the value
                // through the view model.
                context.resources.getStringArray(R.array.radiusArray)
                    .forEach { option ->
                        DropdownMenuItem(
                            text = { Text(text = option) },
                            onClick = {
                                viewModel.updateErrorStatus(FFViewError.ORIGIN_RADIUS, false)
                                radiusOptions = option
                                expanded = false
                                focusManager.clearFocus()
                            }
                        )
                    }
            }
        }
    }
}
