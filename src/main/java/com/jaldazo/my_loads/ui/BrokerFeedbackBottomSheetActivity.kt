package com.jaldazo.my_loads.ui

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
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jaldazo.R
import com.jaldazo.core.data.models.feedback.Metrics
import com.jaldazo.core.data.models.feedback.Topics

/**
 * This holds the composable content of the broker feedback bottom sheet. It keeps no state of its
 * own; all state comes in through parameters.
 */
object BottomSheetContent {

    /**
     * This builds the whole feedback sheet inside the caller's column. The three option lists are
     * each shown as one chip row, and a tap records its choice in ratingList.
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
        // The loading state is nullable. Only true shows the bar; null and false both hide it.
        if (loadingState.value == true) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.tql_blue)
            )
        }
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
        // Only this column scrolls. The progress bar, title and subtitle above it stay fixed while
        // the ratings, comment field and buttons move with scrollState.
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
                // These flags are remembered per row and drive what is drawn. ratingList is a
                // plain ArrayList, so changing it never triggers recomposition.
                var secondSelected by remember { mutableStateOf(false) }
                var thirdSelected by remember { mutableStateOf(false) }
                // Only indices 0 to 2 map to a flag. Any later option falls to the else branch and
                // is drawn unselected.
                for (index in honestyOptions.indices) {
                    val isSelected = when (index) {
                        0 -> firstSelected
                        1 -> secondSelected
                        2 -> thirdSelected
                        else -> false
                    }
                    // Selection is exclusive within the row. Each click sets only the flag that
                    // matches its own index. The removeAll-then-add pair keeps at most one honesty
                    // entry in ratingList, so the submit loop sees a single value. For example,
                    // tapping the second chip leaves exactly Triple("honesty", "1", "1").
                    FilterChip(
                        selected = isSelected,
                        onClick = {
                            firstSelected = index == 0
                            secondSelected = index == 1
                            thirdSelected = index == 2
                            ratingList.removeAll { it.first == "honesty" }
                            ratingList.add(Triple("honesty", "1", index.toString()))
                        },
                        label = { Text(text = honestyOptions[index]) },
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                            .semantics {
                                // The descriptions list is indexed in step with the options list,
                                // so it must be at least as long as the options list.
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
                    // This follows the honesty row's rules: the clicked index becomes the only
                    // selected flag, and ratingList is left with one professionalism entry.
                    FilterChip(
                        selected = isSelected,
                        onClick = {
                            firstSelected = index == 0
                            secondSelected = index == 1
                            thirdSelected = index == 2
                            ratingList.removeAll { it.first == "professionalism" }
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
                    // This follows the honesty row's rules, but the entry's second field is "2"
                    // instead of "1". The submit step reads only the first and third fields.
                    FilterChip(
                        selected = isSelected,
                        onClick = {
                            firstSelected = index == 0
                            secondSelected = index == 1
                            thirdSelected = index == 2
                            ratingList.removeAll { it.first == "communication" }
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

            // Enabling depends on topics.metrics[0..2].rating, not on the chip flags or
            // ratingList. topics.metrics must hold at least three entries, or these reads throw.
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
                        // A click only stores the current text in topics.comment. Submit copies
                        // commentState again, so the value sent is whatever the field holds at
                        // submit time.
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
            // The 100dp minimum height combined with bottom arrangement keeps the button row at
            // the bottom of at least that much space below the comment field.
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
                    // Cancel closes the activity without writing the comment or ratings into
                    // topics and without sending anything.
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
                    // This uses the same rating check as the comment field and also requires that
                    // no request is in flight. A null loading state counts as idle, so only true
                    // disables Submit.
                    val isButtonEnabled =
                        !(topics.metrics[0].rating == null &&
                                topics.metrics[1].rating == null &&
                                topics.metrics[2].rating == null) &&
                                loadingState.value != true

                    // The order of steps matters. The comment is copied first, then each recorded
                    // chip index becomes that metric's rating_text, and then the shared comment is
                    // copied into all three metrics. A category with no entry in ratingList keeps
                    // whatever rating_text it already had.
                    Button(
                        onClick = {
                            topics.comment = commentState.value
                            ratingList.forEach { ratingItem ->
                                when (ratingItem.first) {
                                    "honesty" -> topics.metrics[0].rating_text = ratingItem.third
                                    "professionalism" -> topics.metrics[1].rating_text = ratingItem.third
                                    "communication" -> topics.metrics[2].rating_text = ratingItem.third
                                }
                            }
                            topics.metrics[0].comment = topics.comment
                            topics.metrics[1].comment = topics.comment
                            topics.metrics[2].comment = topics.comment

                            val feedback = Metrics(
                                topics.metrics[0].comment,
                                topics.metrics[0].rating,
                                topics.metrics[0].rating_text
                            )

                            val feedback1 = Metrics(
                                topics.metrics[1].comment,
                                topics.metrics[1].rating,
                                topics.metrics[1].rating_text
                            )

                            val feedback2 = Metrics(
                                topics.metrics[2].comment,
                                topics.metrics[2].rating,
                                topics.metrics[2].rating_text
                            )

                            val newsFeedList = arrayOf("Honesty_and_Integrity","Professionalism","Communication")

                            activity.viewModel.getSendFeedback(
                                newsFeedList,
                                feedback,
                                feedback1,
                                feedback2,
                                topics.comment,
                                activity
                            )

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
        // This effect runs once per sheetState instance and reads isVisible a single time. If the
        // sheet is not visible when the content first enters composition, the activity finishes. A
        // later hide does not restart the block, so it does not trigger this.
        LaunchedEffect(sheetState) {
            if (!sheetState.bottomSheetState.isVisible) {
                activity.finish()
            }
        }
    }
}
