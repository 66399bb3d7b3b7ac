/*
 * Checks how two screens react when the backend refuses a request. In the first, a stored guest
 * token that the backend rejects must be gone from the store once My Loads has loaded, and the
 * list shows its empty-results text. In the second, a fetched workflow is altered to carry another
 * PO, so its submit is refused. The activity must then show its retry toast, keep Submit enabled
 * and stay at workflow index 0.
 */
package com.jaldazo.myloads

import android.content.Intent
import android.widget.Button
import com.jaldazo.R
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** What the screens do when the backend turns a request down. */
class BackendErrorsTest : MyLoadsTestBase() {

    @Test
    fun aGuestTokenTheBackendRejectsIsDroppedWithItsLoad() {
        runBlocking {
            // Inserted before launchApp, so the token is already stored when My Loads first asks
            // for the guest's loads.
            app.component.securityTokenDao().insertSecurityToken(LoadSecurityToken(poNumber = 4100004, tokenValue = "expired"))
        }
        val main = launchApp()

        main.openDrawerAndTap("My Loads")
        waitUntil { shows(main, main.getString(R.string.no_results_to_display)) }
        assertNull(runBlocking { app.component.securityTokenDao().getSecurityTokenByPO(4100004) })
    }

    @Test
    fun aWorkflowTheBackendRefusesCanBeSentAgain() {
        storeGuestToken(4100004)
        launchApp()
        val section: WorkflowSection =
            (runBlocking { app.component.loadController().getLoadAutomationWorkflow(4100004, 42, 2) } as NetworkState.Success).data
        // The drop is sent as another PO's, which the guest's token does not cover.
        section.poNumber = 4100007
        val workflow = startActivity(
            Intent(context, LoadAutomationActivity::class.java).putExtra("Workflow", section).putExtra("poNumber", 4100004)
        ) as LoadAutomationActivity
        val lomat = workflow.viewModelLomat
        // The first question's answer is set directly and advanceWorkflow moves the screen on,
        // without going through the picker.
        lomat.currentQuestion.selectedAnswer = "01/02/2030 9:15 AM"
        workflow.advanceWorkflow(lomat.currentQuestion, 0, false)
        idle()

        shownViews<Button>(workflow.binding.root).first { it.id == R.id.btn_submit && it.isEnabled }.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == workflow.getString(R.string.txt_error_occurred_please_try_again) }
        assertTrue(shownViews<Button>(workflow.binding.root).any { it.id == R.id.btn_submit && it.isEnabled })
        // The refused send leaves the workflow index at 0, so nothing was advanced.
        assertEquals(0, lomat.currentWorkflowIndex)
    }
}
