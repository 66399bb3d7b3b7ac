package com.jaldazo.ui.freightFinder

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import com.jaldazo.R
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.ui.eventBindings.LoadBuilderViewModel
import javax.inject.Inject

class FreightFinderFragmentBottomSheet : BaseFragment() {

    companion object {
        /**
         * The request is stored only when non-null, so readers of the "LoadBuilderRequest"
         * argument must handle the key being absent.
         */
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?): FreightFinderFragmentBottomSheet {
            val fragment = FreightFinderFragmentBottomSheet()
            val args = Bundle().apply {
                loadBuilderRequest?.let {
                    putSerializable("LoadBuilderRequest", it)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var loadBuilderRequest: LoadBuilderRequest

    @Inject
    lateinit var searchLoadsController: SearchLoadsController

    @Inject
    lateinit var viewModel: LoadBuilderViewModel

    @Composable
    fun DateInputField() {
        val date = remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // The observer is remembered per date state, so each recomposition passes the same
        // instance with the same owner, and LiveData ignores repeat registrations of it. A null
        // date shows as an empty field.
        viewModel.availableDate.observe(viewLifecycleOwner, remember(date) { Observer<String> { result -> date.value = result ?: "" } })

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OutlinedTextField(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        // Focusing the field opens the date picker
                        if (focusState.isFocused) {
                            // The field is read-only, so focus is the only way to pick a date
                            // apart from the icon.
                            viewModel.showDatePickerDialog.value = true
                        }
                    }
                    .fillMaxWidth(),
                readOnly = true,
                value = date.value,
                label = {
                    Text(
                        stringResource(R.string.available_date),
                        color = Color.Gray
                    )
                },
                onValueChange = { enteredText ->
                    when (enteredText.length) {
                        4 -> {
                            focusManager.clearFocus()
                        }
                    }
                },
                trailingIcon = {
                    IconButton(
                        onClick = {
                            viewModel.showDatePickerDialog.value = true
                        }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_calender_new),
                            contentDescription = stringResource(R.string.calendar),
                            tint = Color.Black,
                            modifier = Modifier
                                .width(26.dp)
                                .height(26.dp)
                        )
                    }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    @Composable
    fun DaterPickerDialog(context: Context) {
        var dialogShown by remember { mutableStateOf(true) }

        // Keyed on Unit, the dialog is created and shown once each time this composable enters
        // composition, not on every recomposition.
        DisposableEffect(Unit) {
            val datePickerDialog = createDatePickerDialog(context)
            // Any dismissal clears showDatePickerDialog, so focusing the field or tapping the icon
            // can open the picker again.
            datePickerDialog.setOnDismissListener {
                dialogShown = false
                viewModel.showDatePickerDialog.value = false
            }
            datePickerDialog.show()
            // Leaving composition dismisses the dialog so it never outlives the screen. That
            // dismissal also runs the listener, which only sets the flags to false again.
            onDispose {
                datePickerDialog.dismiss()
            }
        }
    }

}
