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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.jaldazo.R
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.tqlWhite
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel
import com.jaldazo.util.PermissionsUtils
import java.util.Date
import javax.inject.Inject

/**
 * Built through newInstance so the optional request and flag travel in the arguments bundle.
 */
class FreightFinderFragment : BaseFragment() {
    @Inject
    lateinit var searchLoadsController: SearchLoadsController

    @Inject lateinit var viewModel: LoadBuilderViewModel
    private var loadBuilderRequest: LoadBuilderRequest = LoadBuilderRequest()

    companion object {
        // A null argument leaves its key out of the bundle entirely, so readers must treat a
        // missing key as unset rather than expect a null entry.
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?, enhancedSearchFF: Boolean?): FreightFinderFragment {
            val fragment = FreightFinderFragment()
            val bundle = Bundle()
            if (loadBuilderRequest != null) {
                bundle.putSerializable("LoadBuilderRequest", loadBuilderRequest)
            }
            if (enhancedSearchFF != null) {
                bundle.putSerializable("EnhancedSearchFF", enhancedSearchFF)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

	@Composable
    fun TrailerSizeDropdown() {
        val trailerSizeList = viewModel.trailerSizeList ?: emptyList()
        // A null id is looked up as 0.
        val trailerSizeFromId = viewModel.getTrailerSizeFromId(viewModel.trailerSizeId.value ?: 0)

        var expanded by remember { mutableStateOf(false) }
        // The initial text is taken from the view model only on first composition and is restored
        // from saved state afterwards, so later id changes in the view model do not update it;
        // only a menu choice does.
        var selectedText by rememberSaveable { mutableStateOf(trailerSizeFromId) }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        Box(modifier = Modifier.fillMaxWidth()) {
            OutlinedTextField(
                value = selectedText,
                onValueChange = { selectedText = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged { if (it.isFocused) expanded = true }
                    .clickable { expanded = !expanded }
                    .semantics { role = Role.Button },
                readOnly = true,
                label = { Text(text = stringResource(id = trailerLength)) },
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.clickable { expanded = !expanded },
                    )
                },
            )
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                    focusManager.clearFocus()
                },
                modifier = Modifier.background(tqlWhite),
            ) {
                // A null size list yields an empty menu.
                trailerSizeList.forEach { trailerSize ->
                    DropdownMenuItem(
                        text = { Text(text = trailerSize.toString()) },
                        onClick = {
                            selectedText = trailerSize.toString()
                            viewModel.onTrailerSizeValue(trailerSize = trailerSize)
                            expanded = false
                            focusManager.clearFocus()
                        },
                    )
                }
            }
        }
    }

    @Composable
    fun TrailerTypeDropdown() {
        val trailerTypeList: List<TrailerType> = viewModel.trailerTypeList
        val trailerTypeFromId = viewModel.getTrailerTypeFromId(viewModel.trailerTypeId.value ?: 0)

        var expanded by remember { mutableStateOf(false) }
        var selectedText by rememberSaveable { mutableStateOf(trailerTypeFromId) }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        Box(modifier = Modifier.fillMaxWidth()) {
            OutlinedTextField(
                value = selectedText,
                onValueChange = { selectedText = it },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { if (it.isFocused) expanded = true }
                    .fillMaxWidth()
                    .clickable { expanded = !expanded }
                    .semantics { role = Role.Button },
                readOnly = true,
                label = { Text(text = stringResource(id = trailerType)) },
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.clickable { expanded = !expanded },
                    )
                },
            )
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
                trailerTypeList.forEach { trailerType ->
                    DropdownMenuItem(
                        text = { Text(text = trailerType.toString()) },
                        onClick = {
                            selectedText = trailerType.toString()
                            viewModel.onTrailerTypeValue(trailerType = trailerType)
                            expanded = false
                            focusManager.clearFocus()
                        },
                    )
                }
            }
        }
        Spacer(Modifier.height(16.dp))
    }

    /**
     * The callback gets false at once when permission is missing; it is not called again after the
     * user answers the request.
     */
    private fun checkLocationPermission(hasPermission: (Boolean) -> Unit) {

        // Throws if the fragment is not attached to a context.
        val perAccessFine = ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)

        if(perAccessFine == PackageManager.PERMISSION_GRANTED) {
            hasPermission(true)
        }
        else {
            hasPermission(false)
            PermissionsUtils.requestForegroundLocationPermissions(requireActivity())
        }
    }

    /**
     * The listener only writes to locals inside this method, so the picked date is not passed back
     * from here.
     */
    private fun createDatePickerDialog(context: Context): DatePickerDialog {
        var tempYear: Int
        var tempMonth: Int
        var tempDay: Int
        // Year, month and day all start at 0 through the chained assignments below.
        tempDay = 0
        tempYear = tempDay
        tempMonth = tempYear

        val datePickerDialog = DatePickerDialog(context, R.style.CustomDatePickerDialog,
            { datePicker: DatePicker, year: Int, month: Int, day: Int ->

                // Adjust the month since it starts from 0 in DatePicker
                val correctedMonth = month + 1

                tempDay = day
                tempMonth = correctedMonth
                tempYear = year
            }, tempYear, tempMonth, tempDay)
        // Earlier dates cannot be picked; the 10,000 ms margin puts the floor slightly before now
        // so the current day stays selectable.
        datePickerDialog.datePicker.minDate = Date().time - 10000
        return datePickerDialog
    }

}


/**
 * String resource ids for the dropdown labels, kept at file level so the composables can pass them
 * to stringResource.
 */
const val trailerType = R.string.strTrailerType

const val trailerLength = R.string.strTrailerLength
