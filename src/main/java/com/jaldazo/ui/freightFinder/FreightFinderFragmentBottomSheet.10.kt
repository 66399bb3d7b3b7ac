package com.jaldazo.ui.freightFinder

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.jaldazo.R
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.tqlWhite
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel
import com.jaldazo.util.PermissionsUtils
import java.util.Date
import javax.inject.Inject

class FreightFinderFragmentBottomSheet: BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?) =
            FreightFinderFragmentBottomSheet().apply {
                arguments = Bundle().apply {
                    // The request is stored only when it is non-null; a null request leaves an
                    // empty Bundle with no "LoadBuilderRequest" key.
                    loadBuilderRequest?.let { loadBuilderRequest ->
                        putSerializable("LoadBuilderRequest",loadBuilderRequest)
                    }
                }
            }
    }

    /**
     * Both are injected, so they must be set before any composable below reads viewModel.
     */
    @Inject lateinit var viewModel: LoadBuilderViewModel
    @Inject lateinit var searchLoadsController: SearchLoadsController
    var loadBuilderRequest: LoadBuilderRequest? = null

    @Composable
    fun TrailerSizeDropdown() {
        // A null list becomes empty, so the menu opens with no items.
        val previousFilter = viewModel.trailerSizeList ?: emptyList()
        // A null id falls back to 0 before the lookup.
        val trailerSizeId = viewModel.trailerSizeId.value ?: 0
        val initialSelectedOption = viewModel.getTrailerSizeFromId(trailerSizeId)

        var expanded by remember { mutableStateOf(false) }
        // remember keeps this first text across recompositions, so later id changes reach the
        // field only through the observer below.
        var selectedOptionText by remember { mutableStateOf(initialSelectedOption) }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // Keeps the shown text in line with trailerSizeId when the id is changed outside this
        // dropdown; the observer is tied to the view lifecycle.
        viewModel.trailerSizeId.observe(viewLifecycleOwner) { typeId ->
            selectedOptionText = viewModel.getTrailerSizeFromId(typeId)
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            OutlinedTextField(
                value = selectedOptionText,
                onValueChange = { selectedOptionText = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged { state ->
                        if (state.isFocused) {
                            // Focusing the read-only field opens the menu, so focus alone, without
                            // a tap, reaches the options.
                            expanded = true
                        }
                    }
                    .clickable {
                        expanded = true
                    }
                    .semantics {
                        // Reports the click as handled without acting; opening is left to the
                        // focus and clickable handlers.
                        onClick {
                            true
                        }
                    },
                readOnly = true,
                label = { Text(text = "Trailer size") },
                trailingIcon = {
                    IconButton(onClick = { expanded = !expanded }) {
                        Icon(
                            if (expanded) {
                                painterResource(id = R.drawable.ic_up_arrow)
                            } else {
                                painterResource(id = R.drawable.ic_down_arrow)
                            }, contentDescription = null
                        )
                    }
                },
            )

            // Focus is cleared on dismiss because a field that stays focused reports no new focus
            // gain, and the menu could not reopen through onFocusChanged.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                    focusManager.clearFocus()
                },
                modifier = Modifier.background(tqlWhite),
            ) {
                // The text is set directly so the field changes at once; postValue delivers the id
                // to observers later on the main thread.
                previousFilter.forEach { selectionType ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = selectionType.humanReadableValue
                            )
                        },
                        onClick = {
                            selectedOptionText = selectionType.humanReadableValue
                            expanded = false
                            viewModel.trailerSizeId.postValue(selectionType.id)
                            focusManager.clearFocus()
                        }
                    )

                }
            }
        }
    }

    @Composable
    fun TrailerTypeDropdown() {
        val previousFilter = viewModel.trailerTypeList
        val trailerTypeId = viewModel.trailerTypeId.value ?: 0
        val initialSelectedOption = viewModel.getTrailerTypeFromId(trailerTypeId)

        var expanded by remember { mutableStateOf(false) }
        var selectedOptionText by remember { mutableStateOf(initialSelectedOption) }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // Keeps the shown text in line with trailerTypeId when the id is changed outside this
        // dropdown.
        viewModel.trailerTypeId.observe(viewLifecycleOwner) { typeId ->
            selectedOptionText = viewModel.getTrailerTypeFromId(typeId)
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            OutlinedTextField(
                value = selectedOptionText,
                onValueChange = { selectedOptionText = it },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { state ->
                        if (state.isFocused) {
                            expanded = true
                        }
                    }
                    .fillMaxWidth()
                    .clickable {
                        expanded = true
                    }
                    .semantics {
                        onClick {
                            true
                        }
                    },
                readOnly = true,
                label = { Text(text = "Trailer type") },
                trailingIcon = {
                    IconButton(onClick = { expanded = !expanded }) {
                        Icon(
                            if (expanded) {
                                painterResource(id = R.drawable.ic_up_arrow)
                            } else {
                                painterResource(id = R.drawable.ic_down_arrow)
                            }, contentDescription = null
                        )
                    }
                },
            )

            // Height is capped at 400 dp so a long type list scrolls inside the menu.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                    focusManager.clearFocus()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(tqlWhite)
                    .heightIn(max = 400.dp),
            ) {
                previousFilter.forEach { optionText ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = optionText.humanReadableValue
                            )
                        },
                        onClick = {
                            selectedOptionText = optionText.humanReadableValue
                            expanded = false
                            viewModel.trailerTypeId.postValue(optionText.id)
                            focusManager.clearFocus()
                        }
                    )
                }
            }
        }
        // Separates this dropdown from the content below by 16 dp.
        Spacer(modifier = Modifier.height(16.dp))

    }

    /**
     * Must run while the fragment is attached; context!! throws otherwise. The answer comes back
     * through the callback during this call.
     */
    fun checkLocationPermission(hasPermission: (Boolean) -> Unit) {
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            hasPermission.invoke(true)
        } else {
            // The callback hears false before the permission request is shown, and it is not
            // called again from here, so a later grant does not reach it.
            hasPermission.invoke(false)
            PermissionsUtils.requestForegroundLocationPermissions(requireActivity())
        }
    }

    fun createDatePickerDialog(context: Context): DatePickerDialog {
        var tempDay = 0
        var tempMonth = 0
        var tempYear = 0

        val dialog = DatePickerDialog(
            context,
            R.style.CustomDatePickerDialog,
            { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                tempYear = year
                // DatePicker months are zero-based, so January arrives as 0.
                tempMonth = month
                tempDay = dayOfMonth
            }, tempDay, tempDay, tempDay
        )
        // Past days cannot be picked. The floor is set 10,000 ms (10 seconds) before the moment
        // the dialog is built, e.g. a build time of 1,000,000 ms gives a minimum of 990,000 ms.
        dialog.datePicker.minDate = Date().time - 10000
        return dialog
    }
}
