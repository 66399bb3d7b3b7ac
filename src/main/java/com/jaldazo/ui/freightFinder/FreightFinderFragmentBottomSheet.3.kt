package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImage
import com.jaldazo.R
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.TqlTheme
import com.jaldazo.core.ui.common.themes.tqlWhite

class FreightFinderFragmentBottomSheet : BaseFragment() {
    companion object {
        /**
         * A null request leaves the "LoadBuilderRequest" key absent, but arguments are always set,
         * possibly to an empty Bundle.
         */
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?): FreightFinderFragmentBottomSheet {
            val modalBottomSheet = FreightFinderFragmentBottomSheet()
            val args = Bundle()
            loadBuilderRequest?.let {
                args.putSerializable("LoadBuilderRequest", it)
            }
            modalBottomSheet.arguments = args
            return modalBottomSheet
        }
    }

    /**
     * Must be assigned before a radius option is clicked, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadBuilderRequest: LoadBuilderRequest

    @Composable
    fun DestinationRadiusDropdown(placeType: PlaceType) {
        val expanded = remember { mutableStateOf(false) }
        val destinationRadius = remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val isErrorValue = remember { mutableStateOf(false) }
        // Observers write into remembered Compose state, so LiveData updates cause recomposition;
        // they are bound to viewLifecycleOwner and stop when the view is destroyed.
        viewModel.errorStatusMap.observe(viewLifecycleOwner) { errorMap ->
            isErrorValue.value = errorMap[FFViewError.DESTINATION_RADIUS]?.isError ?: false
        }
        viewModel.destinationRadius.observe(viewLifecycleOwner) {
            // A radius of 0 shows an empty field; otherwise, for example, 50 is shown as "50"
            // followed by the localized miles string.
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
            // The field is read-only, so its text changes only from menu choices or the observer;
            // any edit clears the destination-radius error.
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
                            expanded.value = false
                        else
                            expanded.value = false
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

            // Dismissing clears focus as well as closing the menu.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    focusManager.clearFocus()
                    expanded.value = false
                },
                modifier = Modifier.background(color = tqlWhite)
            ) {
                // Each option label from the radius array is parsed by filterDigitFromString; the
                // number goes to the view model and its text form into loadBuilderRequest.
                context!!.resources.getStringArray(R.array.radiusArray).forEach { item ->

                    DropdownMenuItem(
                        text = { Text(item, style = TqlTheme.bodyMedium) },
                        onClick = {
                            clearSaveButton(expanded, placeType)
                            viewModel.setDestinationRadius(filterDigitFromString(item))
                            loadBuilderRequest?.destinationRadius =
                                filterDigitFromString(item).toString()
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}
