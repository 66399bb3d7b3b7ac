/*
 * Renders a non-dismissable bottom sheet where a driver rates a broker on three metrics and may
 * add a comment, then sends it for the PO number passed in the launching intent. The activity
 * builds the option labels, accessibility tags and remembered `Topics` state, then hands them to
 * `BottomSheetContent.sheetContent`, which draws the chips, text field and buttons. Chip clicks
 * write a rating straight into `topics.metrics[0..2]`, and Submit copies the comment in before
 * calling `sendFeedback`. The view model's loading flag drives the progress bar and disables
 * Submit. Its submit result shows a toast and closes the activity.
 */
package com.jaldazo.my_loads.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldazo.R
import com.jaldazo.core.data.composeIds.ComposeIds.*
import com.jaldazo.core.data.models.feedback.BrokerFeedbackV2
import com.jaldazo.core.data.models.feedback.Metrics
import com.jaldazo.core.data.models.feedback.Topics
import com.jaldazo.my_loads.di.MyLoadsComponent
import javax.inject.Inject

/**
 * Holds the sheet's layout so the activity only has to supply state and text. The metric order in
 * `topics.metrics` (honesty, professionalism, communication) must match the indices the chip rows
 * write to.
 */
object BottomSheetContent {

    /** The rating of the first, second and third choice of each metric. */
    private val CHOICE_RATINGS = listOf(5, 3, 1)

    /**
     * Draws three fixed header blocks and then one scrolling column with three chip rows, the
     * comment field and the buttons. Each options list must have no more than three entries,
     * because a chip's index also indexes `CHOICE_RATINGS`. Each descriptions list must be at
     * least as long as its options list. `topics` and `ratingList` are changed in place by the
     * click handlers, so the caller must pass remembered instances for selections to survive
     * recomposition.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ColumnScope.sheetContent(
        scrollState: ScrollState,
        sheetState: BottomSheetScaffoldState,
        loadingState: State<Boolean?>,
        topics: Topics,
        commentState: MutableState<String>,
        activity: BrokerFeedbackBottomSheetActivity,
        honestyOptions: List<String>,
        honestyDescriptions: List<String>,
        ratingList: ArrayList<Triple<String, String, String>>,
        professionalismOptions: List<String>,
        professionalismDescriptions: List<String>,
        communicationOptions: List<String>,
        communicationDescriptions: List<String>,
    ) {
        // `loadingState` holds null until the view model's loading LiveData has a value, so only
        // an explicit true shows the bar.
        if (loadingState.value == true) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.tql_blue)
            )
        }
        // The title and subtitle sit outside the scrolling column, so they stay in place while the
        // ratings scroll.
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 6.dp,
                end = 16.dp,
                bottom = 12.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Text(
                text = stringResource(R.string.txt_broker_feedback),
                style = MaterialTheme.typography.headlineMedium
            )
        }
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.txt_broker_feedback_subtitle),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Only this column scrolls. It holds every input, so the buttons scroll with the content
        // rather than being pinned.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 0.dp
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 24.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                text = stringResource(R.string.txt_honesty_and_integrity),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the first three chips keep a selection state
                var firstSelected by remember { mutableStateOf(false) }
                // These flags are remembered per row, so honesty, professionalism and
                // communication each keep their own single selection.
                var secondSelected by remember { mutableStateOf(false) }
                var thirdSelected by remember { mutableStateOf(false) }
                // Any chip past the third renders as never selected because the `when` falls back
                // to false.
                for (index in honestyOptions.indices) {
                    val isSelected = when (index) {
                        0 -> firstSelected
                        1 -> secondSelected
                        2 -> thirdSelected
                        else -> false
                    }
                    // A click makes exactly one flag true, which gives radio-button behaviour
                    // within the row. It then writes the mapped rating into the honesty metric and
                    // replaces any earlier honesty entry in `ratingList`, so the list holds at
                    // most one entry per metric. Example: tapping the second chip (index 1) sets
                    // `metrics[0].rating` to `CHOICE_RATINGS[1]` = 3 and adds ("honesty", "1",
                    // "1").
                    FilterChip(
                        selected = isSelected,
                        onClick = {
                            firstSelected = index == 0
                            secondSelected = index == 1
                            thirdSelected = index == 2
                            ratingList.removeAll { it.first == "honesty" }
                            topics.metrics[0].rating = CHOICE_RATINGS[index]
                            ratingList.add(Triple("honesty", "1", index.toString()))
                        },
                        label = { Text(text = honestyOptions[index]) },
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                            .semantics {
                                // The description doubles as the chip's accessibility label and
                                // test tag, so it must line up index for index with the options.
                                contentDescription = honestyDescriptions[index]
                            },
                        colors = activity.filterChipColor()
                    )
                }
            }
            Text(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 24.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                text = stringResource(R.string.txt_professionalism),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // These are separate remembered flags for the professionalism row, so a click here
                // does not clear the honesty row's choice.
                var firstSelected by remember { mutableStateOf(false) }
                var secondSelected by remember { mutableStateOf(false) }
                var thirdSelected by remember { mutableStateOf(false) }
                for (index in professionalismOptions.indices) {
                    val isSelected = when (index) {
                        0 -> firstSelected
                        1 -> secondSelected
                        2 -> thirdSelected
                        else -> false
                    }
                    // This row works like the honesty row but writes to `metrics[1]` and replaces
                    // only the "professionalism" entry. Example: the third chip gives a rating of
                    // 1 and adds ("professionalism", "1", "2").
                    FilterChip(
                        selected = isSelected,
                        onClick = {
                            firstSelected = index == 0
                            secondSelected = index == 1
                            thirdSelected = index == 2
                            ratingList.removeAll { it.first == "professionalism" }
                            topics.metrics[1].rating = CHOICE_RATINGS[index]
                            ratingList.add(Triple("professionalism", "1", index.toString()))
                        },
                        label = { Text(text = professionalismOptions[index]) },
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                            .semantics {
                                contentDescription = professionalismDescriptions[index]
                            },
                        colors = activity.filterChipColor()
                    )
                }
            }
            Text(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 24.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                text = stringResource(R.string.txt_communication),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // These are the communication row's own selection flags, kept independent of the
                // other two rows.
                var firstSelected by remember { mutableStateOf(false) }
                var secondSelected by remember { mutableStateOf(false) }
                var thirdSelected by remember { mutableStateOf(false) }
                for (index in communicationOptions.indices) {
                    val isSelected = when (index) {
                        0 -> firstSelected
                        1 -> secondSelected
                        2 -> thirdSelected
                        else -> false
                    }
                    // This row writes `metrics[2]` and swaps only the "communication" entry in
                    // `ratingList`. Its second element is "2", where the other rows use "1".
                    // Example: the first chip gives a rating of 5 and adds ("communication", "2",
                    // "0").
                    FilterChip(
                        selected = isSelected,
                        onClick = {
                            firstSelected = index == 0
                            secondSelected = index == 1
                            thirdSelected = index == 2
                            ratingList.removeAll { it.first == "communication" }
                            topics.metrics[2].rating = CHOICE_RATINGS[index]
                            ratingList.add(Triple("communication", "2", index.toString()))
                        },
                        label = { Text(text = communicationOptions[index]) },
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                            .semantics {
                                contentDescription = communicationDescriptions[index]
                            },
                        colors = activity.filterChipColor()
                    )
                }
            }
            Text(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 24.dp,
                    end = 0.dp,
                    bottom = 8.dp
                ),
                text = stringResource(R.string.txt_additional_feedback),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            // The comment field is only editable once at least one metric has a rating
            val isTextFieldEnabled = !(topics.metrics[0].rating == null && topics.metrics[1].rating == null &&
                    topics.metrics[2].rating == null)

            // The ratings are plain fields rather than Compose state. This enabled check is
            // re-read only when the sheet recomposes, for example when a chip click changes its
            // remembered selection flags in the same handler. The text lives in `commentState`,
            // which the activity remembers, so typing survives recomposition.
            OutlinedTextField(
                value = commentState.value,
                onValueChange = {
                    commentState.value = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .semantics {
                        contentDescription = "Additional feedback input"
                    }
                    .clickable {
                        // Tapping the field copies the current text into `topics.comment`. The
                        // copy Submit makes later is what finally sends the typed text.
                        topics.comment = commentState.value
                    },
                enabled = isTextFieldEnabled,
                placeholder = {
                    Text(text = stringResource(R.string.txt_additional_feedback))
                },
                maxLines = 5,
                minLines = 4,
                colors = activity.outlinedTextFieldColors()
            )
            // The minimum height of 100 dp, together with bottom arrangement, pushes the button
            // row down below short content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                    .defaultMinSize(minHeight = 100.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.white))
                        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // Cancel just closes the activity. Nothing has been sent at this point, and
                    // the chip ratings exist only in this screen's remembered state.
                    Button(
                        onClick = {
                            activity.finish()
                        },
                        modifier = Modifier
                            .padding(start = 10.dp, end = 10.dp)
                            .semantics {
                                contentDescription = "Cancel feedback button"
                            },
                        border = BorderStroke(
                            width = 1.dp,
                            color = colorResource(R.color.tql_blue)
                        ),
                        colors = activity.negativeButtonColors(),
                    ) {
                        Text(
                            text = stringResource(R.string.txt_or_cancel),
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    // Submit needs at least one rated metric and no request in flight. A null
                    // loading value counts as not loading. Example: after only the communication
                    // chip is tapped and before any load starts, the first clause is true and
                    // `loadingState.value` is null, so the button is enabled.
                    val isButtonEnabled =
                        !(topics.metrics[0].rating == null &&
                                topics.metrics[1].rating == null &&
                                topics.metrics[2].rating == null) &&
                                loadingState.value != true

                    // The comment is copied into the topic before it is sent with the ratings the
                    // chips set.
                    Button(
                        onClick = {
                            topics.comment = commentState.value
                            activity.sendFeedback(topics)
                        },
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                            .semantics {
                                contentDescription = "Submit feedback button"
                            },
                        enabled = isButtonEnabled,
                        colors = activity.buttonColors(),
                    ) {
                        Text(
                            text = stringResource(R.string.txt_submit),
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
        // The key is the remembered scaffold state, so this runs once when the sheet first
        // composes. The sheet starts Expanded and its `confirmValueChange` refuses Hidden, so the
        // finish path is taken only if the sheet is not visible at that moment.
        LaunchedEffect(sheetState) {
            if (!sheetState.bottomSheetState.isVisible) {
                activity.finish()
            }
        }
    }
}

/**
 * Hosts the sheet for one PO. The PO comes from the "poNumber" intent extra, and the view model is
 * field-injected through `inject`, which the base activity is expected to call before it is used.
 */
class BrokerFeedbackBottomSheetActivity: MyLoadsBaseActivity() {
    @Inject
    lateinit var viewModel: BrokerFeedbackViewModel
    /**
     * This falls back to 0 when the launching intent has no "poNumber" extra.
     */
    private var poNumber: Int = 0
    /**
     * A single request object is reused. Each `sendFeedback` call overwrites both its fields
     * before submitting.
     */
    private val brokerFeedback = BrokerFeedbackV2(0,  emptyList())

    /**
     * Sends the sheet's one topic, with its three metric ratings and comment, for this PO.
     */
    fun sendFeedback(topics: Topics) {
        // The PO number is set here rather than at construction because it is read from the intent
        // in `onCreate`, after fields are initialised.
        brokerFeedback.poNumber = poNumber
        brokerFeedback.topics = listOf(topics)
        // The outcome arrives asynchronously through `viewModel.submitMessage`, which
        // `observeSubmitMessage` handles.
        viewModel.submitFeedbackV2(brokerFeedback)
    }

    override fun inject(myLoadsComponent: MyLoadsComponent) {
        myLoadsComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The PO number must be read before the content can submit, and `setContent` comes last so
        // the UI never composes without it.
        poNumber = intent.getIntExtra("poNumber", 0)
        // The observer is registered before any submit can happen, so the result of the first
        // request is not missed.
        observeSubmitMessage()
        setContent {
            BrokerFeedBackBottomSheet()
        }
    }
@OptIn(ExperimentalMaterial3Api::class)
@Preview
    @Composable
    fun BrokerFeedBackBottomSheet(){
        // The label resource IDs are listed in the order of `CHOICE_RATINGS`: the first entry is
        // the best answer (5) and the last is the worst (1). For communication this means "just
        // right" is rated 5, "not enough" is rated 3 and "too much" is rated 1.
        val honestyAndIntegrityText = listOf(R.string.txt_trustworthy, R.string.txt_neutral, R.string.txt_untrustworthy)
        val professionalText = listOf(R.string.txt_profesional, R.string.txt_neutral, R.string.txt_unprofessional)
        val communicationText = listOf(R.string.txt_just_right, R.string.txt_not_enough, R.string.txt_too_much)
        // These tag values become the chips' content descriptions and must follow the same order
        // as the label lists above.
        val honestyAndIntegrityTag = listOf(BROKER_FEEDBACK_SELECT_BTN_HONESTY_TRUSTWORTHY.value, BROKER_FEEDBACK_SELECT_BTN_HONESTY_NEUTRAL.value,
            BROKER_FEEDBACK_SELECT_BTN_HONESTY_UNTRUSTWORTHY.value)
        val professionalTag = listOf(BROKER_FEEDBACK_SELECT_BTN_PROFESSIONALISM_PROFESSIONAL.value, BROKER_FEEDBACK_SELECT_BTN_PROFESSIONALISM_NEUTRAL.value,
            BROKER_FEEDBACK_SELECT_BTN_PROFESSIONALISM_UNPROFESSONAL.value)
        val communicationTag = listOf(BROKER_FEEDBACK_SELECT_BTN_COMMUNICATION_JUSTRIGHT.value, BROKER_FEEDBACK_SELECT_BTN_COMMUNICATION_NOTENOUGH.value,
            BROKER_FEEDBACK_SELECT_BTN_COMMUNICATION_TOOMUCH.value)
        // The remember keeps the metric objects the chips write into across recompositions. Every
        // rating starts as null, which keeps the comment field and Submit disabled.
        val metricList = remember {
            arrayListOf(
                Metrics("Honesty and Integrity", null),
                Metrics("Professionalism", null),
                Metrics("Communication", null)
            )
        }
        // The topic wraps the three metrics. Its comment is replaced by the typed text before
        // sending.
        val topics = remember { Topics("General", "comment", metricList) }
        // This is null until the LiveData emits, and `sheetContent` treats null as not loading.
        val isLoading = viewModel.loading.observeAsState()
        val bottomSheetCommentText = remember {
            mutableStateOf("")
        }
        // Chip clicks add entries to this list and replace older ones. The list is remembered so
        // those entries outlive recomposition.
        val ratingList = remember { arrayListOf<Triple<String, String, String>>() }
        // Only Expanded passes `confirmValueChange`, so swiping down does not close the sheet. The
        // Cancel button, or a submit result, is the way out.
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

        // The scaffold's body is empty and white, so the sheet is the only visible UI. The `with`
        // block brings the `ColumnScope` extension into reach.
        BottomSheetScaffold(
            sheetContent = {
                with(BottomSheetContent) {
                    // Each label list is resolved to strings here, inside composition, because
                    // `stringResource` must be called from a composable.
                    sheetContent(
                        scrollState = scrollState, sheetState = scaffoldState, loadingState = isLoading,
                        topics = topics, commentState = bottomSheetCommentText, activity = this@BrokerFeedbackBottomSheetActivity,
                        honestyOptions = honestyAndIntegrityText.map { stringResource(it) }, honestyDescriptions = honestyAndIntegrityTag,
                        ratingList = ratingList,
                        professionalismOptions = professionalText.map { stringResource(it) }, professionalismDescriptions = professionalTag,
                        communicationOptions = communicationText.map { stringResource(it) }, communicationDescriptions = communicationTag
                    )
                }
            },
            scaffoldState = scaffoldState,
            content = {},
            sheetContainerColor = colorResource(id = R.color.white),
            containerColor = colorResource(id = R.color.white)
        )
    }

    /**
     * True shows the success toast, clears the message in the view model and closes the activity.
     * False shows the standard error toast and closes it. Null does neither. Whatever value
     * arrives first, null included, all observers are removed afterwards, so only that first
     * delivered value is acted on.
     */
    private fun observeSubmitMessage() {
        viewModel.submitMessage.observe(
            this,
        ) { status: Boolean? ->
            if (status != null && status) {
                // The message is dismissed in the view model before finishing, so a later observer
                // does not see this true value again.
                Toast.makeText(context, R.string.txt_feedback_successfully_submitted, Toast.LENGTH_SHORT).show()
                viewModel.submitMessageDismiss()
                finish()
            }
            if (status == false) {
                Toast.makeText(context, R.string.standard_error_msg, Toast.LENGTH_SHORT).show()
                finish()
            }
            // Removal happens inside the callback, after the status has been handled on this
            // delivery.
            viewModel.submitMessage.removeObservers(this)
        }
    }

    /**
     * This keeps the Material 2 defaults and changes only the focused border and the cursor to the
     * brand blue.
     */
    @Composable
     fun outlinedTextFieldColors(): TextFieldColors {
        return TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = colorResource(id = R.color.tql_blue),
            cursorColor = colorResource(id = R.color.tql_blue),
        )
    }

    /**
     * Selected chips get the light blue container. All other colours use the Material 3 defaults
     * apart from the white disabled container.
     */
    @Composable
     fun filterChipColor(): SelectableChipColors {
        return FilterChipDefaults.filterChipColors(
            disabledContainerColor = colorResource(id = R.color.white),
            selectedContainerColor = colorResource(id = R.color.tql_light_blue)
        )
    }
    /**
     * These are the primary button colours: a blue container with white text, used by Submit.
     */
    @Composable
     fun buttonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.tql_blue),
            contentColor = colorResource(id = R.color.white)
        )
    }
    /**
     * These are the inverse of `buttonColors`, a white container with blue text, used by Cancel
     * together with its blue border.
     */
    @Composable
     fun negativeButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.white),
            contentColor = colorResource(id = R.color.tql_blue)
        )
    }
}
