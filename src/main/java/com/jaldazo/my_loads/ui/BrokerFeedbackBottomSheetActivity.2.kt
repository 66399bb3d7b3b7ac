package com.jaldazo.my_loads.ui

import android.os.Bundle
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.compose.foundation.ScrollState
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview

import com.jaldazo.R
import com.jaldazo.core.data.composeIds.ComposeIds.*
import com.jaldazo.core.data.models.feedback.BrokerFeedbackV2
import com.jaldazo.core.data.models.feedback.Metrics
import com.jaldazo.core.data.models.feedback.Topics
import com.jaldazo.my_loads.di.MyLoadsComponent

import javax.inject.Inject

/**
 * Hosts the broker feedback sheet and finishes itself once a submit result of true or false
 * arrives.
 */
class BrokerFeedbackBottomSheetActivity: MyLoadsBaseActivity() {
    @Inject
    lateinit var viewModel: BrokerFeedbackViewModel
    private var poNumber: Int = 0
    private val brokerFeedback = BrokerFeedbackV2(0,  emptyList())

    override fun inject(myLoadsComponent: MyLoadsComponent) {
        myLoadsComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves poNumber at 0.
        poNumber = intent.getIntExtra("poNumber", 0)
        observeSubmitMessage()
        setContent {
            BrokerFeedBackBottomSheet()
        }
    }
@OptIn(ExperimentalMaterial3Api::class)
@Preview
    @Composable
    fun BrokerFeedBackBottomSheet(){
        // Each Text list lines up by index with its Tag list. Index 0, 1 and 2 become ratings 5, 3
        // and 1 in MetricRatingToggle, so this order must be kept.
        val honestyAndIntegrityText = listOf(R.string.txt_trustworthy, R.string.txt_neutral, R.string.txt_untrustworthy)
        val professionalText = listOf(R.string.txt_profesional, R.string.txt_neutral, R.string.txt_unprofessional)
        val communicationText = listOf(R.string.txt_just_right, R.string.txt_not_enough, R.string.txt_too_much)
        val honestyAndIntegrityTag = listOf(BROKER_FEEDBACK_SELECT_BTN_HONESTY_TRUSTWORTHY.value, BROKER_FEEDBACK_SELECT_BTN_HONESTY_NEUTRAL.value,
            BROKER_FEEDBACK_SELECT_BTN_HONESTY_UNTRUSTWORTHY.value)
        val professionalTag = listOf(BROKER_FEEDBACK_SELECT_BTN_PROFESSIONALISM_PROFESSIONAL.value, BROKER_FEEDBACK_SELECT_BTN_PROFESSIONALISM_NEUTRAL.value,
            BROKER_FEEDBACK_SELECT_BTN_PROFESSIONALISM_UNPROFESSONAL.value)
        val communicationTag = listOf(BROKER_FEEDBACK_SELECT_BTN_COMMUNICATION_JUSTRIGHT.value, BROKER_FEEDBACK_SELECT_BTN_COMMUNICATION_NOTENOUGH.value,
            BROKER_FEEDBACK_SELECT_BTN_COMMUNICATION_TOOMUCH.value)
        // A null rating means the metric has not been answered yet.
        val metricList = arrayListOf(
            Metrics("Honesty and Integrity", null),
            Metrics("Professionalism", null),
            Metrics("Communication", null)
        )
        val topics = Topics("General", "comment", metricList)
        val isLoading = viewModel.loading.observeAsState()
        val bottomSheetCommentText = remember {
            mutableStateOf("")
        }
        // confirmValueChange refuses Hidden and PartiallyExpanded, so the sheet stays expanded and
        // cannot be dragged closed. skipHiddenState being false does not change that.
        val scaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = SheetState(
                skipPartiallyExpanded = true,
                density = LocalDensity.current,
                initialValue = SheetValue.Expanded,
                confirmValueChange = { sheetValue -> sheetValue != SheetValue.Hidden && sheetValue != SheetValue.PartiallyExpanded},
                skipHiddenState = false,
            )
        )
        val scrollState = ScrollState(0)

        // All UI lives in the sheet, and the scaffold body stays empty.
        BottomSheetScaffold(
            sheetContent = BottomSheetContent(scrollState = scrollState,scaffoldState = scaffoldState,
                isLoading = isLoading,topicsData = topics, bottomSheetCommentText = bottomSheetCommentText,activity =  this,
                honestyAndIntegrityText = honestyAndIntegrityText, honestyAndIntegrityTag =  honestyAndIntegrityTag, metricsList = metricList,
                professionalText = professionalText, professionalTag = professionalTag,communicationText =  communicationText, communicationTag = communicationTag
            ),
            scaffoldState = scaffoldState,
            content = {},
            sheetContainerColor = colorResource(id = R.color.white),
            containerColor = colorResource(id = R.color.white)
        )
    }

    /**
     * Only the first emission is handled, because the observer removes itself after any value. A
     * null value shows no toast, leaves the activity open and still detaches the observer.
     */
    private fun observeSubmitMessage() {
        viewModel.submitMessage.observe(
            this,
        ) { status: Boolean? ->
            if (status != null && status) {
                // On success the message is dismissed in the view model before the activity
                // closes.
                Toast.makeText(context, R.string.txt_feedback_successfully_submitted, Toast.LENGTH_SHORT).show()
                viewModel.submitMessageDismiss()
                finish()
            }
            if (status == false) {
                Toast.makeText(context, R.string.standard_error_msg, Toast.LENGTH_SHORT).show()
                finish()
            }
            viewModel.submitMessage.removeObservers(this)
        }
    }

    @Composable
     fun outlinedTextFieldColors(): TextFieldColors {
        return TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = colorResource(id = R.color.tql_blue),
            cursorColor = colorResource(id = R.color.tql_blue),
        )
    }

    @Composable
     fun filterChipColor(): SelectableChipColors {
        return FilterChipDefaults.filterChipColors(
            disabledContainerColor = colorResource(id = R.color.white),
            selectedContainerColor = colorResource(id = R.color.tql_light_blue)
        )
    }
    @Composable
     fun buttonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.tql_blue),
            contentColor = colorResource(id = R.color.white)
        )
    }
    @Composable
     fun negativeButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.white),
            contentColor = colorResource(id = R.color.tql_blue)
        )
    }
}
