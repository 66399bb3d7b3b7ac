package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.Observer
import com.jaldazo.core.data.models.FFViewError
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.tqlBlack
import com.jaldazo.core.ui.common.themes.tqlWhite

class FreightFinderFragmentBottomSheet : BaseFragment() {

    private var loadBuilderRequest: LoadBuilderRequest? = null

    companion object {
        fun newInstance(
            loadBuilderRequest: LoadBuilderRequest?
        ): FreightFinderFragmentBottomSheet {
            val fragment = FreightFinderFragmentBottomSheet()
            val args = Bundle()
            // A null request leaves the bundle empty, but the fragment still always gets an
            // arguments Bundle.
            loadBuilderRequest?.let { args.putSerializable("LoadBuilderRequest", it) }
            fragment.arguments = args
            return fragment
        }

    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DestinationCityStateAutoCompleteTextView(placeType: PlaceType) {
        // Plain local list, shared by the observers and the dropdown below
        var cityStateList: List<PlaceFilterItem> = emptyList()
        var destinationCity by remember { mutableStateOf("") }
        val expand = remember { mutableStateOf(false) }
        val cityLength = remember {
            mutableStateOf(0)
        }
        val isCityLoading = remember {
            mutableStateOf(false)
        }

        var isFocused by remember { mutableStateOf(false) }
        val focusRequester = remember { FocusRequester() }

        val focusManager = LocalFocusManager.current

        viewModel.errorStatusMap.observe(viewLifecycleOwner, Observer {
            for (error in it) {
                val (viewError, state) = error
                when (viewError) {
                    FFViewError.DESTINATION_CITYSTATE -> {
                        // This error flag feeds isError on the text field below.
                        isFocused = state
                    }
                    else -> {}
                }
            }
        })

            viewModel.cityStateSearchResultsDes.observe(viewLifecycleOwner, Observer {
                cityStateList = it as List<PlaceFilterItem>
                // cityLength holds the field's length before the latest edit, so new results open
                // the dropdown only when that edit shortened a non-empty text.
                if (cityStateList.isNotEmpty() && destinationCity.isNotEmpty() && destinationCity.length < cityLength.value) {
                    expand.value = true
                } else {
                    // If the list is non-empty but the text did not get shorter, the dropdown
                    // keeps whatever open or closed state it already had.
                    if(cityStateList.isNullOrEmpty()) expand.value = false
                }
            })

            // This drives the trailing icon: the spinner while true, the arrows otherwise.
            viewModel.cityStateIsLoadingDes.observe(viewLifecycleOwner, Observer {
                isCityLoading.value = it
            })

            viewModel.destinationCity.observe(viewLifecycleOwner, Observer {
                // Only a null destination resets the field. A non-null value never overwrites what
                // the user typed.
                if (it == null) {
                    destinationCity = ""
                }
            })

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            OutlinedTextField(
                value = destinationCity ?: "",
                onValueChange = { newText ->
                    cityLength.value = destinationCity.length
                    destinationCity = newText
                    viewModel.updateErrorStatus(FFViewError.DESTINATION_CITYSTATE, false)
                    if ((destinationCity.length >= 3) && (destinationCity != "Any")) {
                        // Searching starts at 3 characters. The placeholder "Any" is never sent as
                        // a query.
                        viewModel.getCityStateList(query = destinationCity, placeType)
                    }else{
                        // When "Any" is 3 or more characters long it neither searches nor clears,
                        // so the current list and loading state stay as they are.
                        if(destinationCity.length < 3) {
                            cityStateList = listOf()
                            viewModel.cityStateIsLoadingDes.value = false
                            viewModel.clearCityStateList(placeType)
                        }
                    }
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        // "Any" stands for no selection; clear it when editing starts
                        if (focusState.isFocused && destinationCity == "Any") {
                            destinationCity = ""
                        }
                        // This block runs only while the view model holds a destination.
                        viewModel.destinationCity.value?.let {
                            // When focus leaves an empty field and the stored value is shorter
                            // than 3 characters or is "Any", the stored selection is cleared and
                            // loading stops.
                            if (!focusState.isFocused && destinationCity == "" && (it.length < 3 || it == "Any")) {
                                destinationCity = ""
                                viewModel.clearCityState(placeType)
                                viewModel.cityStateIsLoadingDes.value = false
                            }
                        }
                    }
                    .fillMaxWidth()
                    .semantics { contentDescription = tqlWhite.toString() },
                trailingIcon = {
                    Icon(
                        painter = if (isCityLoading.value) {
                            // The loading spinner takes priority over the up and down arrows while
                            // a search is in flight.
                            painterResource(R.drawable.ic_loading)
                        }
                        else if (expand.value) painterResource(R.drawable.ic_hand_pointing_up)
                        else painterResource(R.drawable.ic_hand_pointing_down),
                        contentDescription = "Dropdown Icon",
                        tint = tqlBlack,
                        modifier = Modifier.clickable {
                            // Tapping the icon toggles the dropdown whatever the list holds, so it
                            // can open with no items.
                            expand.value = !expand.value
                        }.then(
                            if(isCityLoading.value) Modifier.drawRotatingCircle()
                                .onGloballyPositioned { layoutCoordinates ->
                                    val widthPx = layoutCoordinates.size.width.toFloat()
                                    // arcLength starts at 0.001f, meaning "not sized yet", so the
                                    // arc is sized once from the icon's first measured width. For
                                    // example, a 100 px icon gives 50 * 100 / 200 = 25 for the arc
                                    // and 25 * 0.2 = 5 for the stroke.
                                    if (arcLength == 0.001f) {
                                        arcLength = 50.dp.value * widthPx / 200
                                        strokeWidth = arcLength * 0.2f
                                    }
                                } else Modifier
                        )


                    )
                },
                isError = isFocused,
                supportingText = {
                    if (destinationCity.isEmpty()) TQLErrorText(stringResource(R.string.ff_required))
                },
                singleLine = true,
                label = {
                    Text(
                        modifier = Modifier.bodyText(),
                        text = "City, State or Postal Code",
                    )
                }
            )

            // focusable = false keeps keyboard focus in the text field, so typing continues while
            // suggestions show.
            DropdownMenu(
                expanded = expand.value,
                onDismissRequest = { expand.value = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(tqlWhite)
                    .heightIn(max = 200.dp),
                properties = PopupProperties(focusable = false)
            ) {
                (cityStateList as? List<PlaceFilterItem>)
                    ?.sortedBy { it.value.take(4) }
                    ?.forEach { placeFilterItem ->
                        androidx.compose.material3.DropdownMenuItem(
                            text = {
                                androidx.compose.material3.Text(
                                    placeFilterItem.value,
                                    modifier = Modifier.bodyText()
                                )

                            },

                            interactionSource = NoOpInteractionSource,
                            onClick = {
                                destinationCity = placeFilterItem.value
                                viewModel.setDestinationCityState(placeType, placeFilterItem)
                                viewModel.updateErrorStatus(
                                    FFViewError.DESTINATION_CITYSTATE,
                                    false
                                )
                                expand.value = false
                                focusManager.clearFocus()
                            },
                            modifier = Modifier.fillMaxWidth()

                        )

                    }
            }

        }

    }

}
