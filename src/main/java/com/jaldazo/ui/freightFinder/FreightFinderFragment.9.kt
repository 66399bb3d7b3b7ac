package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import com.jaldazo.R
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.tqlWhite
import com.jaldazo.core.utils.AppConstants

class FreightFinderFragment : BaseFragment() {

    var loadBuilderRequest: LoadBuilderRequest = LoadBuilderRequest()

    companion object {
        // Null arguments are left out of the bundle, so their keys are absent, not stored as null.
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?, enhancedSearchFF: Boolean?): FreightFinderFragment {
            val fragment = FreightFinderFragment()

            val bundle = Bundle()
            if (loadBuilderRequest != null) {
                bundle.putSerializable("LoadBuilderRequest", loadBuilderRequest)
            }
            if (enhancedSearchFF != null){
                bundle.putSerializable("EnhancedSearchFF", enhancedSearchFF)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    @Composable
    fun OriginStateDropdown(placeType: PlaceType) {
        // The open state is held with plain remember, so the menu comes back closed after
        // recreation, while the chosen code is held with rememberSaveable and survives it.
        val isExpanded = remember { mutableStateOf(false) }
        val selectedOriginStateCode = rememberSaveable { mutableStateOf("") }

        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        val isOriginStateError = remember { mutableStateOf(false) }
        val focusColor = if (isOriginStateError.value)
            colorResource(id = R.color.ux_red)
        else
            colorResource(id = R.color.black)

        // Wrapping the Observer in remember keeps the same instance across recompositions, and
        // LiveData ignores a repeat observe() of an observer already registered with the same
        // owner, so recomposing does not stack up observers.
        viewModel.errorStatusMap.observe(viewLifecycleOwner, remember(isOriginStateError) {
            Observer {
                // A missing ORIGIN_STATE key counts as no error.
                isOriginStateError.value = it[FFViewError.ORIGIN_STATE] ?: false
            }
        })
        viewModel.originStateCode.observe(viewLifecycleOwner, remember(selectedOriginStateCode) {
            Observer {
                // A null code shows as an empty field rather than the text "null".
                selectedOriginStateCode.value = it ?: ""
            }
        })

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The field is read-only, so its value changes only through the menu or the view
            // model; any edit also hides the origin-state error.
            OutlinedTextField(
                value = selectedOriginStateCode.value,
                onValueChange = {
                    viewModel.updateErrorStatus(viewError = FFViewError.ORIGIN_STATE, isVisible = false)
                    selectedOriginStateCode.value = it
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Opening on focus lets keyboard and accessibility focus show the list,
                        // not only a tap.
                        if (it.isFocused) {
                            isExpanded.value = true
                        }
                    }
                    .fillMaxWidth()
                    .clickable(onClick = { isExpanded.value = true })
                    .semantics {
                        contentDescription = AppConstants.ACC_FF_ORIGIN_STATE_DROPDOWN
                    },
                readOnly = true,
                label = {
                    Text(
                        text = stringResource(id = R.string.txt_origin_state),
                        style = MaterialTheme.typography.subtitle1
                            .copy(fontSize = 12.sp, color = focusColor)
                    )
                },
                trailingIcon = {
                    Icon(
                        painterResource(id = R.drawable.dropdown_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(onClick = {
                                isExpanded.value = !isExpanded.value
                            }),
                        tint = focusColor
                    )
                },
                isError = isOriginStateError.value
            )

            // Clearing focus on dismiss lets the next focus change fire onFocusChanged again, so
            // the menu can reopen.
            DropdownMenu(
                expanded = isExpanded.value,
                onDismissRequest = {
                    focusManager.clearFocus(force = true)
                    isExpanded.value = false
                },
                modifier = Modifier
                    .background(tqlWhite)
                    .heightIn(max = 400.dp)
            ) {
                viewModel.stateList.forEach { stateCode ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = stateCode,
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.subtitle1
                                    .copy(
                                        fontSize = 14.sp
                                    )
                            )
                        },
                        onClick = {
                            // Keep the auto-completed address in line with the picked state
                            if (OriginAutoComplete.isAutoCompleteMode) {
                                // The place edited is the origin or the destination one, chosen by
                                // placeType, even though this field is labelled origin state.
                                val addr =
                                    (placeType == PlaceType.ORIGIN).let {
                                        if (it) OriginAutoComplete.place
                                        else DestAutoComplete.place
                                    }.let {
                                        requireContext().getAddressComponents(
                                            it
                                        )
                                    }
                                // The previous state code is kept in caStateCode before being
                                // replaced; picking "OH" over "KY" leaves caStateCode = "KY",
                                // stateCode = "OH".
                                addr.caStateCode = addr.stateCode
                                addr.stateCode = stateCode

                                // The updated address is written back to the same holder it was
                                // read from.
                                if ((placeType == PlaceType.ORIGIN)) {
                                    OriginAutoComplete.place = addr
                                } else {
                                    DestAutoComplete.place = addr
                                }
                            }

                            selectedOriginStateCode.value = stateCode
                            focusManager.clearFocus(force = true)
                            isExpanded.value = false
                        }
                    )
                }
            }
        }
    }

    @Composable
    fun SearchButton() {
        val elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp)

        Button(
            onClick = {
                if (viewModel.validate()) {
                    // A null result skips saving to preferences, but the null is still put in the
                    // result bundle below.
                    val searchCriteria = viewModel.getPostedLoads()
                    if (searchCriteria != null) {
                        SharedPreferencesManager.setSearchCriteria(searchCriteria)
                    }
                    // Every value emitted by this LiveData sends a new fragment result carrying
                    // the criteria captured at click time.
                    viewModel.getPostedLoadResponse().observe(
                        viewLifecycleOwner, Observer {
                            val bundle = Bundle()
                            bundle.putSerializable(
                                AppConstants.SEARCH_CRITERIA_FF, searchCriteria
                            )
                            bundle.putSerializable(
                                AppConstants.SEARCH_RESULT_FF, it
                            )
                            // Only the first other preference is sent; a null or empty list sends
                            // "".
                            bundle.putSerializable(
                                AppConstants.OTHER_PREFERENCE_FF,
                                if (viewModel.otherPreference.value.isNullOrEmpty()) "" else viewModel.otherPreference.value!!.get(
                                    0
                                )
                            )
                            // false marks this as a search the user started from the button.
                            bundle.putSerializable(
                                AppConstants.IS_AUTO_SEARCH_FF, false
                            )
                            // setFragmentResult needs the parent fragment manager, which throws
                            // once the fragment is detached, so the result is dropped instead.
                            if (isAdded) {
                                setFragmentResult(
                                    AppConstants.SEARCH_RESULT_FF,
                                    bundle
                                )
                            }
                        }
                    )
                }
            },
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(56.dp)
                .semantics {
                    contentDescription = AppConstants.ACC_FF_SEARCH
                },
            elevation = elevation
        ) {
            Text(
                text = context!!.resources.getString(R.string.txt_search),
                color = Color.White,
                style = MaterialTheme.typography.button
            )
        }
    }

}
