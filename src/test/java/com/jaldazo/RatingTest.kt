/*
 * Tests that app ratings reach the backend. Handing RESULT_OK with FinishAction fromAutoDispatch
 * back from the auto-dispatch activity makes the main screen show a star dialog; five stars send
 * an AppRating e-mail request at once, while three stars first open a feedback dialog whose text
 * goes along as the review. A separate test rates through ApplicationFeedbackActivity and checks
 * the feedback request.
 */
package com.jaldazo

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import android.widget.RatingBar
import com.google.gson.JsonObject
import com.jaldazo.core.utils.ApplicationFeedbackActivity
import com.jaldazo.testing.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class RatingTest : AppTestBase() {

    /** The app's rating e-mails the backend received. */
    private fun appRatings() = backend.received("email").map { it.asJsonObject }.filter { it["type"].asString == "AppRating" }
        .map { it["body"].asJsonObject }

    /** Comes back to the main screen from an auto-dispatch link's flow, which asks for a rating. */
    private fun backFromAutoDispatch(): AlertDialog {
        val main = openDynamicLink("dl-4100006")
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val dispatch = shadowOf(main).nextStartedActivity
        // The dispatch activity itself never runs; its result is handed straight back with the
        // finish action that brings up the rating prompt.
        shadowOf(main).receiveResult(dispatch, Activity.RESULT_OK, Intent().putExtra("FinishAction", "fromAutoDispatch"))
        idle()
        // The latest alert dialog is the rating prompt raised by that result.
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun rate(dialog: AlertDialog, stars: Float) {
        // The rating is set on the bar directly instead of by touch; the positive button then
        // either sends it or asks for feedback, depending on the stars.
        dialog.findViewById<RatingBar>(R.id.rating_bar)!!.rating = stars
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun `five stars sent from the rating dialog reach the backend`() {
        rate(backFromAutoDispatch(), 5f)

        waitUntil { appRatings().isNotEmpty() }
        // single() also asserts that only one rating was sent.
        assertEquals(5, appRatings().single()["rating"].asInt)
    }

    @Test
    fun `fewer stars ask for feedback, sent with the rating`() {
        rate(backFromAutoDispatch(), 3f)
        // Three stars bring up a second dialog, which is now the latest alert dialog.
        val feedback = ShadowAlertDialog.getLatestAlertDialog()
        feedback.findViewById<EditText>(R.id.et_rating_feedback)!!.setText("Search is slow")
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitUntil { appRatings().isNotEmpty() }
        val rating = appRatings().single()
        assertEquals(3, rating["rating"].asInt)
        assertEquals("Search is slow", rating["review"].asString)
    }

    @Test
    fun `app feedback rated on the feedback sheet reaches the backend`() {
        // No screen of this code opens the feedback sheet: it is started as the system would.
        val sheet = startActivity(Intent(context, ApplicationFeedbackActivity::class.java))
        // The sheet's choices are Compose nodes labelled with their numbers; tapping 4 and then
        // Submit sends one feedback request.
        tapCompose(sheet, "4")
        tapCompose(sheet, "Submit")

        waitUntil { backend.received("feedback").size() == 1 }
        val feedback = backend.received("feedback")[0].asJsonObject
        assertEquals("Application", feedback["type"].asString)
        // The rating sits at body.topics[0].metrics, which must hold exactly one metric.
        val metric = feedback["body"].asJsonObject["topics"].asJsonArray[0].asJsonObject["metrics"].asJsonArray.single() as JsonObject
        assertEquals(4, metric["rating"].asInt)
    }
}
