/*
 * Collects a 1 to 5 rating for each of three fixed metrics and a free comment in a Compose bottom
 * sheet, then reports the send result in a snackbar. onCreate builds an ApplicationFeedback whose
 * single topic is given the same metrics list that the sheet edits. The view model's loading and
 * submitMessage LiveData are copied into the activity's loading and submitted Compose states,
 * which the sheet reads when it draws. The Submit area is drawn by BottomSheetContent, which gets
 * the shared snackbar host, topic, metrics, comment and submitted state.
 */
package com.jaldazo.core.utils

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jaldazo.core.data.models.feedback.ApplicationFeedback
import com.jaldazo.core.data.models.feedback.Metrics
import com.jaldazo.core.data.models.feedback.Topics
import com.jaldazo.core.ui.common.themes.TqlTheme
import dagger.android.AndroidInjection
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Asks the user to rate the app from 1 to 5 on three metrics and to leave a comment, and sends the
 * result through [viewModel]. The screen is a bottom sheet; hiding the sheet closes the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ApplicationFeedbackActivity : AppCompatActivity() {

    /**
     * Set by AndroidInjection.inject at the start of onCreate, so it is ready before the observers
     * are attached.
     */
    @Inject
    lateinit var viewModel: ApplicationFeedbackViewModel

    /**
     * Assigned in onCreate; a read before that throws UninitializedPropertyAccessException.
     */
    lateinit var feedback: ApplicationFeedback

    /**
     * Compose state passed to BottomSheetContent; only the submitMessage observer writes it.
     */
    private val submitted = mutableStateOf(false)
    /**
     * Mirrors the view model's loading LiveData and shows the progress bar at the top of the sheet
     * while true.
     */
    private val loading = mutableStateOf(false)
    /**
     * Created with the activity and shared by the submitMessage observer and BottomSheetContent.
     */
    private val snackbarHostState = SnackbarHostState()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, as dagger-android expects for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The Metrics in this list are the ones the chips write ratings into; the same list goes
        // to the topic and to the sheet.
        val metrics = arrayListOf(Metrics("Ease of use"), Metrics("Speed"), Metrics("Features"))
        feedback = ApplicationFeedback(
            applicationVersion = CoreCommonUtils.getAppVersionName(this),
            topics = listOf(Topics(description = "Application", metrics = metrics)),
            operatingSystemVersion = Build.VERSION.RELEASE,
        )

        // Both observers are bound to the activity lifecycle and stop when it is destroyed.
        viewModel.loading.observe(this) { loading.value = it }
        viewModel.submitMessage.observe(this) { sent ->
            if (sent == null) return@observe
            // A sent feedback keeps Submit disabled; a failed one can be sent again.
            submitted.value = sent
            // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
            // coroutine that is cancelled with the activity.
            lifecycleScope.launch {
                snackbarHostState.showSnackbar(
                    if (sent) "Thank you for your feedback." else "Your feedback could not be sent. Please try again."
                )
            }
            // The launch above does not wait, so the message is dismissed in the view model as
            // soon as the snackbar is queued.
            viewModel.submitMessageDismiss()
        }

        setContent {
            TqlTheme {
                // topics[0] is the single topic built in onCreate.
                FeedbackSheet(feedback.topics[0], metrics)
            }
        }
    }

    @Composable
    private fun FeedbackSheet(topics: Topics, metrics: ArrayList<Metrics>) {
        // The sheet opens expanded, and skipHiddenState = false allows it to reach the hidden
        // state that SheetVisibilityObserver watches for.
        val sheetState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberStandardBottomSheetState(
                initialValue = SheetValue.Expanded,
                skipHiddenState = false
            )
        )
        // Ratings are mirrored here so that choosing one redraws the sheet.
        val ratings = remember { mutableStateListOf<Int?>(*metrics.map { it.rating }.toTypedArray()) }
        // The comment text is kept only in this Compose state and reaches the send step through
        // BottomSheetContent.
        val comment: MutableState<String> = remember { mutableStateOf("") }

        // Keyed on the scaffold state, the effect starts once for that state and is cancelled when
        // the sheet leaves composition.
        LaunchedEffect(sheetState) {
            SheetVisibilityObserver(sheetState, this@ApplicationFeedbackActivity)
        }

        // The scaffold body is empty; every control is in the sheet.
        BottomSheetScaffold(
            scaffoldState = sheetState,
            sheetContent = {
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    if (loading.value) {
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    }
                    Text(text = "How are we doing?", style = MaterialTheme.typography.headlineSmall)
                    // One title and one row of chips per metric, in list order; the index ties
                    // each row to its slot in ratings.
                    metrics.forEachIndexed { index, metric ->
                        Text(
                            text = metric.description.orEmpty(),
                            modifier = Modifier.padding(top = 16.dp),
                            style = MaterialTheme.typography.titleSmall
                        )
                        Row {
                            // Tapping a chip writes the value both to the metric that is sent and
                            // to the mirror that redraws the row; tapping the selected chip again
                            // leaves it selected.
                            for (value in 1..5) {
                                FilterChip(
                                    selected = ratings[index] == value,
                                    onClick = {
                                        metric.rating = value
                                        ratings[index] = value
                                    },
                                    label = { Text(text = value.toString()) },
                                    modifier = Modifier.padding(end = 8.dp)
                                )
                            }
                        }
                    }
                    // Each keystroke replaces comment.value, and the field redraws from it.
                    OutlinedTextField(
                        value = comment.value,
                        onValueChange = { comment.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        placeholder = { Text(text = "Comments") },
                        minLines = 3
                    )
                    BoxWithConstraints {
                        // Keyed on the ratings, so Submit is enabled as soon as one is chosen.
                        key(ratings.toList()) {
                            // A new BottomSheetContent is built each time this keyed block
                            // recomposes, and renderContent runs with it as receiver.
                            with(BottomSheetContent(snackbarHostState, topics, this@ApplicationFeedbackActivity, submitted, metrics, comment)) {
                                renderContent()
                            }
                        }
                    }
                }
            }
        ) { }
    }

    /**
     * isSubmitted reads the value of the State it is given, so it reflects the latest write to
     * submitted.
     */
    companion object {
        /**
         * Whether the current feedback has been sent successfully.
         */
        fun isSubmitted(submitted: State<Boolean>): Boolean? = submitted.value
    }
}
