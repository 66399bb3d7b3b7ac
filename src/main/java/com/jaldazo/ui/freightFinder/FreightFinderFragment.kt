package com.jaldazo.ui.freightFinder

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel
import javax.inject.Inject

class FreightFinderFragment : BaseFragment() {

    var enhancedSearch: Boolean = false

    @Inject
    lateinit var searchLoadsController: SearchLoadsController

    @Inject
    lateinit var viewModel: LoadBuilderViewModel

    var loadBuilderRequest: LoadBuilderRequest = LoadBuilderRequest()


    companion object {

        // Builds the fragment with its optional arguments in a Bundle, so they are restored with
        // the fragment.
        fun newInstance(
            loadBuilderRequest: LoadBuilderRequest?,
            enhancedSearchFF: Boolean?
        ): FreightFinderFragment {
            val freightFinderFragment = FreightFinderFragment()
            val bundle = Bundle()
            // Each argument is put only when non-null, so a reader of these arguments must handle
            // an absent key.
            loadBuilderRequest?.let {
                bundle.putSerializable("LoadBuilderRequest", it)
            }
            enhancedSearchFF?.let {
                // The Boolean is boxed and stored as a Serializable under this key.
                bundle.putSerializable("EnhancedSearchFF", it)
            }
            freightFinderFragment.arguments = bundle
            return freightFinderFragment
        }
    }

    /**
     * Read-only field showing the view model's available date; the trailing icon clears it through
     * the view model.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DateInputField() {
        // The text survives configuration changes, but is overwritten by each availableDate value;
        // a null date shows as empty.
        var cargoText by rememberSaveable { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        viewModel.availableDate.observe(viewLifecycleOwner,  Observer { availableDate ->
            cargoText = availableDate ?: ""
        })
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OutlinedTextField(
                value = cargoText,
                onValueChange = {
                    focusManager.clearFocus()},
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { event ->
                        // Focusing the read-only field opens the date picker
                        if (event.isFocused) {
                            viewModel.showDatePickerDialog.value = true
                        }
                    }
                    .fillMaxWidth(),
                enabled = false,
                readOnly = true,
                label = { androidx.compose.material.Text("Available Date") },
                trailingIcon = {
                    IconButton(
                        onClick = {
                            viewModel.clearAvailableDate()
                        }
                    ) {
                        Icon(Icons.Default.Close, contentDescription = "Clear search")
                    }
                }
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    @Composable
    fun DaterPickerDialog(context: Context) {
        var dialogShown by remember { mutableStateOf(true) }

        // Keyed on Unit, so the dialog is created and shown once when this enters composition, and
        // dismissed when it leaves.
        DisposableEffect(Unit) {
            val datePickerDialog = createDatePickerDialog(context)
            // Dialog.dismiss() also fires this listener, so dismissal from onDispose resets
            // showDatePickerDialog too, letting a later focus reopen the picker.
            datePickerDialog.setOnDismissListener {
                dialogShown = false
                viewModel.showDatePickerDialog.value = false
            }
            datePickerDialog.show()

            onDispose {
                datePickerDialog.dismiss()
            }
        }
    }

}
