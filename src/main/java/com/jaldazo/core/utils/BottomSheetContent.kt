/*
 * Draws the closing row of the feedback sheet, a Go back button and a Submit button, with a
 * snackbar host below it. The class only reads state handed in from outside. Submit's enabled flag
 * comes from the first three metrics of topics and from the submitted state. Its click copies the
 * rated entries of metrics and the comment text into the first topic of the activity's feedback,
 * then passes that feedback to the activity's view model. Go back just finishes the activity.
 */
package com.jaldazo.core.utils

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.jaldazo.core.data.models.feedback.Metrics
import com.jaldazo.core.data.models.feedback.Topics

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
internal class BottomSheetContent(
    private val snackbarHostState: SnackbarHostState,
    private val topics: Topics,
    private val activity: ApplicationFeedbackActivity,
    private val submitted: State<Boolean>,
    private val metrics: ArrayList<Metrics>,
    private val comment: MutableState<String>
) {
    /**
     * Declared as an extension on BoxWithConstraintsScope, so it can only be called inside a
     * BoxWithConstraints content block.
     */
    @Composable
    fun BoxWithConstraintsScope.renderContent() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom,
        ) {
            Button(
                onClick = { activity.finish() },
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .semantics {
                        this.testTag = "goBackIntercom"
                    },
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.primary
                ),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                content = {
                    Text(
                        text = "Go back",
                    )
                }
            )

            // Enabled when any of the first three metrics in topics has a rating and isSubmitted
            // does not return true. For example, ratings null, 4, null before submitting give
            // true, and once submission is reported the button is disabled. topics.metrics needs
            // at least three entries, or the indexing throws.
            val isButtonActive =
                (topics.metrics[0].rating != null || topics.metrics[1].rating != null || topics.metrics[2].rating != null) && ApplicationFeedbackActivity.isSubmitted(
                    submitted
                ) != true
            // Only non-null ratings are kept, so metrics rated 5, null, 2 become a two-item list.
            // The feedback fields are set before submitApplicationFeedback is called so that the
            // request carries them.
            Button(
                onClick = {
                    val ratedMetrics = metrics.filter { it.rating != null }
                    activity.feedback.topics[0].metrics = ArrayList(ratedMetrics)
                    activity.feedback.topics[0].comment = comment.value
                    activity.viewModel.submitApplicationFeedback(activity.feedback)
                },
                modifier = Modifier
                    .padding(end = 10.dp)
                    .semantics {
                        this.testTag = "submit"
                    },
                enabled = isButtonActive,
                content = {
                    Text(
                        text = "Submit",
                    )
                }
            )
        }
        // Shows whatever messages are posted to snackbarHostState, drawn with 15 percent corner
        // rounding.
        SnackbarHost(hostState = snackbarHostState, snackbar = { data ->
            Snackbar(
                snackbarData = data,
                shape = RoundedCornerShape(15)
            )
        })
    }
}
