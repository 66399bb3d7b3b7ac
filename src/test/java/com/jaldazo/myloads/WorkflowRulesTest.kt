/*
 * Tests the stop workflow screen against workflow sections that the app's load controller fetches
 * from the test backend. Each test stores a guest token for its PO and launches the app before it
 * fetches a section. It then starts the screen with the section in the intent and drives it
 * directly. The first test marks the pickup's first workflow as completed, answers questions
 * through advanceWorkflow and rewinds with enableNextQuestionReset. The second types reefer
 * readings and checks how they are stored or flagged against the range it passes in.
 */
package com.jaldazo.myloads

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.jaldazo.R
import com.jaldazo.core.data.models.myLoads.workflow.UIStates
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of a stop's workflow: the order of its questions, and which reefer readings count. */
class WorkflowRulesTest : MyLoadsTestBase() {

    /**
     * Blocks the test thread until the fetch returns; if the call yields any state other than
     * NetworkState.Success, the cast throws and the test fails right here.
     */
    private fun section(po: Int, stopId: Int, trailerTypeId: Int): WorkflowSection =
        (runBlocking { app.component.loadController().getLoadAutomationWorkflow(po, stopId, trailerTypeId) } as NetworkState.Success).data

    /** The workflow screen as the Stops tab opens it. */
    private fun open(section: WorkflowSection, temperature: Pair<Int, Int>? = null): LoadAutomationActivity {
        // The section travels whole in the intent, with its PO number and stop id as separate
        // extras.
        val intent = Intent(context, LoadAutomationActivity::class.java)
            .putExtra("Workflow", section).putExtra("poNumber", section.poNumber).putExtra("stopId", section.stopId)
        // The extras are added only when a range is given, such as 33 to 38, and the unit is
        // always "F"; with no range, neither Temperature nor TempUnit is put.
        temperature?.let { intent.putExtra("Temperature", it).putExtra("TempUnit", "F") }
        return startActivity(intent) as LoadAutomationActivity
    }

    @Test
    fun milestonesAreAnsweredInOrderAndGoingBackClearsTheLaterAnswers() {
        storeGuestToken(4100004)
        launchApp()
        // The check-in of the pickup was already sent: the loaded questions come next.
        val pickup = section(4100004, 41, 2).apply { workflows[0].completed = true }
        val workflow = open(pickup)
        val lomat = workflow.viewModelLomat
        // Workflow 0 is marked completed, so the screen starts at index 1, whose first question
        // has id 3.
        assertEquals(1, lomat.currentWorkflowIndex)
        assertEquals(3, lomat.currentQuestion.id)
        // No enabled submit button shows before the loaded questions are answered.
        assertFalse(shownViews<Button>(workflow.binding.root).any { it.id == R.id.btn_submit && it.isEnabled })

        // Loaded time, then the commodity matches: the submit comes up.
        lomat.currentQuestion.selectedAnswer = "01/02/2030 9:15 AM"
        // Setting selectedAnswer and then calling advanceWorkflow moves currentQuestion on, here
        // from id 3 to id 4.
        workflow.advanceWorkflow(lomat.currentQuestion, 0, false)
        val commodity = lomat.currentQuestion
        assertEquals(4, commodity.id)
        commodity.selectedAnswer = "true"
        workflow.advanceWorkflow(commodity, 0, false)
        // Lets posted UI work run before the submit button's state is read.
        idle()
        assertEquals(5, lomat.currentQuestion.id)
        assertTrue(shownViews<Button>(workflow.binding.root).any { it.id == R.id.btn_submit && it.isEnabled })

        // Changing the loaded time again makes it current and clears the commodity answer.
        val loaded = pickup.workflows[1].questions[0]
        // Rewinding to the loaded question makes it current again (id 3) and keeps its own answer.
        // It clears the later commodity answer and sets the workflow's third question back to
        // DISABLED.
        lomat.enableNextQuestionReset(loaded)
        assertEquals(3, lomat.currentQuestion.id)
        assertNotNull(loaded.selectedAnswer)
        assertNull(commodity.selectedAnswer)
        assertEquals(UIStates.DISABLED.value, pickup.workflows[1].questions[2].uiState)
    }

    @Test
    fun aReeferReadingOutsideTheLoadsTemperatureIsSentAsAnIssue() {
        storeGuestToken(4100006)
        launchApp()
        // Types the reading into the reefer field and taps the end icon of the first shown input
        // layout, which submits the reading.
        fun answer(workflow: LoadAutomationActivity, reading: String) {
            shownViews<EditText>(workflow.binding.root).first { it.id == R.id.et_reefer_temperature }.setText(reading)
            shownViews<TextInputLayout>(workflow.binding.root).first()
                .findViewById<android.view.View>(com.google.android.material.R.id.text_input_end_icon).performClick()
            idle()
        }

        // The range is 33 to 38 degrees F.
        val inRange = open(section(4100006, 0, 1), 33 to 38)
        // A non-numeric reading sets an error on the field and stores no answer.
        answer(inRange, "abc")
        assertNotNull(shownViews<TextInputLayout>(inRange.binding.root).first().error)
        assertNull(inRange.viewModelLomat.currentQuestion.selectedAnswer)
        // 38 is the upper bound and still counts as in range; it is stored with the unit as
        // "38°F".
        answer(inRange, "38")
        assertFalse(inRange.temperatureInvalid)
        assertEquals("38°F", inRange.workflowSection.workflows[0].questions[0].selectedAnswer)

        // A new fetch and a new screen, so the first screen's answer does not carry over.
        val outOfRange = open(section(4100006, 0, 1), 33 to 38)
        // 41.5 lies above 38, so the screen flags the reading as invalid.
        answer(outOfRange, "41.5")
        assertTrue(outOfRange.temperatureInvalid)
        // Submit stays enabled with the invalid reading, and clicking it leads to the issue card.
        shownViews<Button>(outOfRange.binding.root).first { it.id == R.id.btn_submit && it.isEnabled }.performClick()
        waitUntil { shownViews<android.view.View>(outOfRange.binding.root).any { it.id == R.id.cl_issue_card } }
    }
}
