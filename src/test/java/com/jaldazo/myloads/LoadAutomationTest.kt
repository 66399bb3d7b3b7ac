/*
 * Covers a stop's workflow and its date-time picker. The first test reaches a drop's workflow from
 * the details screen's stop list, sets the arrival time through the picker, and checks that the
 * backend marks only the first workflow complete. The second feeds a push message to the messaging
 * service and checks for a notification and unique work with a 90-minute delay. It then runs
 * TimerWorker by hand with that work's stored input and inspects the reminder's tap intent. The
 * last three start DateTimePickerDialog directly and check the Date it returns, or that it refuses
 * a past ETA.
 */
package com.jaldazo.myloads

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.jaldazo.R
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.firebase.MyFirebaseMessagingService
import com.jaldazo.util.TimerWorker
import java.util.concurrent.Executors
import com.google.firebase.messaging.RemoteMessage
import com.jaldazo.my_loads.ui.details.loadAutomation.DateTimePickerDialog
import com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A stop's arrive/depart questions, answered and submitted. */
class LoadAutomationTest : MyLoadsTestBase() {

    @Test
    fun checkInAtAStopIsAnsweredAndSubmitted() {
        storeGuestToken(4100004)
        val main = launchApp()
        openMyLoads(main, 4100004)
        val details = openFirstLoad(main)

        // The check-call button offers the load's stops; the first drop gets updated.
        details.requireView().findViewById<View>(R.id.btn_my_loads_details_checkcall).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val stops = ShadowDialog.getLatestDialog()!!.findViewById<RecyclerView>(R.id.rv_list_stops)
        // The stop rows are filled after the dialog shows, so all three are awaited before the
        // drop is picked by its location text.
        waitUntil { stops.childCount == 3 }
        val drop = (0 until stops.childCount).map { stops.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txt_location).text == "Derby Parts Depot" }
        drop.findViewById<Button>(R.id.btn_workflow).performClick()
        val workflow = startActivity(nextStarted(main)) as LoadAutomationActivity

        // Arrived: the time comes from the picker, then the check-in is sent.
        shownViews<SwitchCompat>(workflow.binding.root).first().performClick()
        // Turning on the first shown switch, the arrival toggle, starts the picker activity.
        val picker = startActivity(nextStarted(workflow)) as DateTimePickerDialog
        tapCompose(picker, "OK")
        // deliverResult passes the picked time back to the workflow. After that a Submit button is
        // expected to be enabled.
        deliverResult(workflow, picker)
        val submit = shownViews<Button>(workflow.binding.root).first { it.id == R.id.btn_submit && it.isEnabled }
        submit.performClick()

        // Polls the backend until the first workflow reads as completed. The fetch is then
        // repeated to check that its first answer was stored and the second workflow is still
        // open.
        waitUntil {
            val sent = runBlocking { app.component.loadController().getLoadAutomationWorkflow(4100004, 42, 2) }
            sent is NetworkState.Success && sent.data.workflows[0].completed
        }
        val sent = runBlocking { app.component.loadController().getLoadAutomationWorkflow(4100004, 42, 2) }
        assertNotNull((sent as NetworkState.Success).data.workflows[0].questions[0].selectedAnswer)
        assertTrue(!sent.data.workflows[1].completed)
    }

    @Test
    fun aPushedStopUpdateIsRemindedWhenLeftUnanswered() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        storeGuestToken(4100004)
        launchApp()

        // The backend pushes "arriving at the facility" for the drop; nobody answers it.
        val messaging = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The message data carries the PO, stop id and stop type that the reminder's tap intent is
        // later checked against.
        messaging.onMessageReceived(
            RemoteMessage.Builder("carrier@fcm.googleapis.com")
                .addData("NotificationType", "0")
                .addData("NotificationData", """{"PONumber":4100004,"StopId":42,"StopType":2,"DeliveryDate":"2030-01-01T13:00:00","Title":"Arriving?","Body":"Tell us when you arrive."}""")
                .build()
        )
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        // Both waits are polled: first the shown notification, then the unique work named
        // "notificationLoadAutomation".
        waitUntil { WorkManager.getInstance(context).getWorkInfosForUniqueWork("notificationLoadAutomation").get().isNotEmpty() }

        // Ninety minutes later WorkManager runs the reminder it holds (run here with the scheduled
        // input, as WorkManager would run it).
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("notificationLoadAutomation").get().single()
        assertEquals(Duration.ofMinutes(90).toMillis(), work.initialDelayMillis)
        // One single-thread executor serves as the worker's background executor and also reads the
        // stored WorkSpec input away from the test thread.
        val executor = Executors.newSingleThreadExecutor()
        val input = executor.submit<Data> {
            WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input
        }.get()
        // WorkerParameters is built by hand from the enqueued work's id, input and tags. The two
        // trailing lambdas are the progress and foreground updaters, and they throw if the worker
        // ever calls them.
        val reminderWork = TimerWorker(context, WorkerParameters(
            work.id, input, work.tags, WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> throw UnsupportedOperationException() },
            { _, _, _ -> throw UnsupportedOperationException() }
        ))
        assertEquals(ListenableWorker.Result.success(), reminderWork.doWork())
        val reminder = context.getString(R.string.txt_have_been_unloaded)
        // single requires exactly one notification titled with the reminder text. Its content
        // intent must lead back to the same PO and stop, marked as an unfinished workflow.
        val tap = shadowOf(notifications.allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == reminder }
            .contentIntent).savedIntent
        assertEquals(4100004, tap.getIntExtra("PONumber", 0))
        assertEquals(42, tap.getIntExtra("StopId", 0))
        assertTrue(tap.getBooleanExtra("IsIncompleteWorkflowNotification", false))
    }

    /** The picker opened for an ETA, on its calendar. */
    private fun openEtaPicker(): DateTimePickerDialog {
        launchApp()
        // isETA opens the picker in ETA mode, where a time in the past is refused.
        return startActivity(Intent(context, DateTimePickerDialog::class.java).putExtra("isETA", true)) as DateTimePickerDialog
    }

    @Test
    fun anEtaKeepsTheDayPickedOnTheCalendar() {
        val picker = openEtaPicker()

        // Today, as the calendar opens, then the time as the picker offers it.
        tapCompose(picker, "Select")
        tapCompose(picker, "OK")

        // The picker returns its choice as a Date under "date" in its result intent. Its local
        // calendar day must be today.
        val eta = shadowOf(picker).resultIntent.getSerializableExtra("date") as Date
        assertEquals(LocalDate.now(), eta.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
    }

    @Test
    fun anEtaInThePastIsFlagged() {
        val picker = openEtaPicker()
        // The 15th exists in every month and always lies in last month. So exactly one "previous
        // month" step reaches it; for example, on the 3rd of March it gives February 15.
        val day = LocalDate.now().minusMonths(1).withDayOfMonth(15)
        // The day is formatted as the full month name, day and year, to match the text on that
        // calendar day's node.
        val dayText = day.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US))

        // The previous-month arrow is found by its content description and clicked through its
        // semantics action.
        composeNodesWhere(picker) { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.contains("previous month") }
        }.first().config[SemanticsActions.OnClick].action!!.invoke()
        // idle(500) lets the month change finish before the day's node is searched for.
        idle(500)
        composeNodesWhere(picker) { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(dayText) }
        }.first().config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        tapCompose(picker, "Select")

        assertTrue(shows(picker, picker.getString(R.string.txt_time_cannot_be_in_the_past)))
        // OK does not take it: the picker stays open with its error.
        tapCompose(picker, "OK")
        assertFalse(picker.isFinishing)
    }

    @Test
    fun theYesterdayChipGivesYesterday() {
        launchApp()
        // The workflow opens the picker on now.
        val picker = startActivity(Intent(context, DateTimePickerDialog::class.java)
            .putExtra("date", System.currentTimeMillis())) as DateTimePickerDialog
        val yesterday = LocalDate.now().minusDays(1)
        // The chip label is "Yesterday, " plus the day in M/d/yy, built from the same clock the
        // picker reads.
        tapCompose(picker, "Yesterday, " + yesterday.format(DateTimeFormatter.ofPattern("M/d/yy", Locale.US)))
        tapCompose(picker, "OK")

        val picked = shadowOf(picker).resultIntent.getSerializableExtra("date") as Date
        assertEquals(yesterday, picked.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
    }
}
