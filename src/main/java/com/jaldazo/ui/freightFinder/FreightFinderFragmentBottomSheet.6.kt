package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import com.jaldazo.R
import com.jaldazo.core.data.models.PlaceType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment

class FreightFinderFragmentBottomSheet : BaseFragment() {

    companion object {
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?): FreightFinderFragmentBottomSheet {
            val fragment = FreightFinderFragmentBottomSheet()
            val bundle = Bundle().apply {
                // A null request leaves the bundle empty, so readers of "LoadBuilderRequest" must
                // handle the key being absent.
                loadBuilderRequest?.let { putSerializable("LoadBuilderRequest", it) }
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var loadBuilderRequest: LoadBuilderRequest

    @Composable
    fun MainViewInSideSheet() {

        val verticalAlignment = Arrangement.Top
        val horizontalAlignment = Alignment.CenterHorizontally
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = verticalAlignment,
            horizontalAlignment = horizontalAlignment
        ) {
            // Padding is applied before clip and background, so 8dp is taken from the top and
            // bottom. That leaves a 30dp by 4dp rounded bar out of the 20dp height.
            Box(
                modifier = Modifier
                    .width(30.dp)
                    .height(20.dp)
                    .padding(vertical = 8.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(colorResource(id = R.color.gray))
            )

            HeaderTitle(context.resources.getString(R.string.txt_details))

            DateInputField()

            TrailerTypeDropdown()

            EvenlySpacedRow(first = {
                TrailerSizeDropdown()
            }, second = {
                MaxWeight(viewModel.weight.value.toString())
            })


            HeaderTitle(context.resources.getString(R.string.txt_pick))

            OriginCityStateAutoCompleteTextView(PlaceType.ORIGIN)

            EvenlySpacedRow(first = {
                OriginStateDropdown(PlaceType.ORIGIN)
            }, second = {
                OriginRadiusDropdown(PlaceType.ORIGIN)
            })


            HeaderTitle(context.resources.getString(R.string.txt_drop))

            DestinationCityStateAutoCompleteTextView(PlaceType.DESITNATION)

            EvenlySpacedRow(first = {
                DestinationStateDropdown(PlaceType.DESITNATION)
            }, second = {
                DestinationRadiusDropdown(PlaceType.DESITNATION)
            })

            // Takes up any leftover column height, so the search button sits at the bottom when
            // the content is shorter than the sheet.
            Spacer(Modifier.weight(1f))

            SearchButton()
        }
    }

    @Composable
    fun MaxWeight(text: String) {
        // The initial text is kept only on first composition; later changes to text are ignored,
        // and updates arrive through the observer instead.
        var weight by remember { mutableStateOf(text) }
        // Copies each ViewModel weight update into the local field text, so changes made outside
        // this field are shown in it.
        viewModel.weight.observe(viewLifecycleOwner) { newWeight -> weight = newWeight.toString() }
        OutlinedTextField(value = weight,
            modifier = Modifier
                .onFocusChanged {
                    // Clear the placeholder zero while editing and restore it when left empty
                    val context = this@FreightFinderFragmentBottomSheet.context
                    if (it.isFocused && weight == "0")
                        weight = ""
                    if (!it.isFocused && weight == "")
                        weight = context.resources.getString(R.string._0)
                }
                .fillMaxWidth()
                .semantics { },
            onValueChange = {

                val newValue = it.filter { ch -> ch.isDigit() }
                weight = newValue
                if (newValue.isNotEmpty()) {
                    // Input is filtered to digits first, so only digit strings reach toInt.
                    // Clearing the field leaves the last weight in the ViewModel unchanged.
                    viewModel.setWeight(newValue.toInt())
                }

            },
            label = { Text(text = "Max Weight") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
    }
}
