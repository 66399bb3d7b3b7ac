package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.jaldazo.R
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment

/**
 * The MutableState fields are lateinit, so each must be assigned before its first read; an earlier
 * read throws UninitializedPropertyAccessException.
 */
class FreightFinderFragment : BaseFragment() {

    private lateinit var dateText: MutableState<String>
    private lateinit var tailerTypeText: MutableState<String>
    private lateinit var tailerSizeText: MutableState<String>

    private lateinit var orginCityAutoCompleteText: MutableState<String>
    private lateinit var originStateText: MutableState<String>
    private lateinit var originRadiusText: MutableState<String>

    private lateinit var destinationCityAutoCompleteText: MutableState<String>
    private lateinit var destinationStateText: MutableState<String>
    private lateinit var destinationRadiusText: MutableState<String>

    @JvmField
    var loadBuilderRequest: LoadBuilderRequest = LoadBuilderRequest()

    val viewModel: LoadBuilderViewModel by viewModels()

    companion object {
        // A null argument leaves its key out of the bundle, so readers find the key absent rather
        // than mapped to null.
        fun newInstance(
            loadBuilderRequest: LoadBuilderRequest?,
            enhancedSearchFF: Boolean?
        ): FreightFinderFragment {
            val fragment = FreightFinderFragment()
            val args = Bundle()
            if (loadBuilderRequest != null) {
                args.putSerializable("LoadBuilderRequest", loadBuilderRequest)
            }
            if (enhancedSearchFF != null) {
                args.putSerializable("EnhancedSearchFF", enhancedSearchFF)
            }

            fragment.arguments = args
            return fragment
        }
    }

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
    @Composable
    fun MainView() {
        val lazyListState = rememberScrollState()

        Column(
            modifier = Modifier
                .verticalScroll(lazyListState)
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // getContext() is only non-null while the fragment is attached, so this view must only
            // compose while attached.
            HeaderTitle(getContext().getResources().getString(R.string.txt_details))

            DateInputField()

            TrailerTypeDropdown()

            EvenlySpacedRow(
                content1 = {
                    TrailerSizeDropdown()
                },
                content2 = {
                    MaxWeight(viewModel.weight.value.toString())
                }
            )

            HeaderTitle(getContext().getResources().getString(R.string.txt_pick))
            OriginCityStateAutoCompleteTextView(PlaceType.ORIGIN)
            EvenlySpacedRow(
                content1 = {
                    OriginStateDropdown(PlaceType.ORIGIN)
                },
                content2 = {
                    OriginRadiusDropdown(PlaceType.ORIGIN)
                }
            )

            HeaderTitle(getContext().getResources().getString(R.string.txt_drop))
            DestinationCityStateAutoCompleteTextView(PlaceType.DESITNATION)
            EvenlySpacedRow(
                content1 = {
                    DestinationStateDropdown(PlaceType.DESITNATION)
                },
                content2 = {
                    DestinationRadiusDropdown(PlaceType.DESITNATION)
                }
            )

            SearchButton()
            Spacer(modifier = Modifier.height(50.dp))
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun MaxWeight(text: String) {
        // With no keys, rememberSaveable ignores later values of text and keeps the user's input
        // across recomposition and configuration change.
        var inputValue by rememberSaveable {
            mutableStateOf(text)
        }

        OutlinedTextField(
            value = inputValue,
            onValueChange = { newValue ->
                // Keep only the digits of the typed text
                val numericValue = newValue.filter { it.isDigit() }
                inputValue = numericValue
                if (numericValue.isNotEmpty()) {
                    viewModel.setWeight(numericValue.toInt())
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            label = { Text(getContext().getResources().getString(R.string.ff_max_weight_info)) },
            modifier = Modifier
                .onFocusChanged { focusState ->
                    if (focusState.isFocused && inputValue == "0") inputValue = ""

                    // Leaving the field empty restores the _0 string, so the field never shows
                    // blank while unfocused.
                    if (!focusState.isFocused && inputValue == "") {
                        inputValue = getContext().getResources().getString(R.string._0)
                    }
                }
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
        )
    }
}
