/*
 * Drives the in-app rating prompt. When the stored time is due, showRateMeDialog shows a
 * star-rating dialog whose buttons route to companion handlers. A full-marks rating starts the
 * Play in-app review flow and sends the rating through EmailController, while any other positive
 * rating opens a second dialog that collects written feedback first. Each exit path calls
 * SharedPreferencesManager.storeTime, which sets the time isRateMeDue compares against.
 */
package com.jaldazo.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.core.data.apis.EmailController
import com.jaldazo.core.data.models.feedback.AppRating
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils.Companion.reportAnalyticsEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Helper class to manage the showing of the app rating dialog.
 */
@Suppress("NAME_SHADOWING")
@StabilityInferred(parameters = 0)
class RateMeUtils @Inject constructor(private val emailController: EmailController){

    /**
     * Returns true once the current time has reached or passed the stored time, so equal values
     * count as due.
     */
    fun isRateMeDue(currentTimeInMilliSeconds: Long): Boolean {
        val storedTimeInMilliSeconds = SharedPreferencesManager.getStoredTime()
        return (currentTimeInMilliSeconds >= storedTimeInMilliSeconds)
    }

    /**
     * Builds an AppRating from the app version, the star count and the feedback text, then sends
     * it without waiting for the result.
     */
    fun sendAppRating(context : Activity,rating: Int,feedback:String){
        val appRating = AppRating().apply {
            appVersion = CommonUtils.getAppVersionName(context)
            this.rating = rating
            review = feedback
        }

        // The user name is attached only when authentication is valid; otherwise it keeps whatever
        // default AppRating gives it.
        if (AuthUtils.isAuthenticationValid(context)) {
            appRating.userName = AuthUtils.getName(context)
        }

        // Uses a new scope on the IO dispatcher that is not tied to the Activity, so the send runs
        // off the main thread and this method returns at once.
        CoroutineScope(Dispatchers.IO).launch{
            emailController.sendAppRating(appRating)
        }
    }

    fun requestInAppReview(context : Activity) {

        // The time is stored before the review request, so it is recorded even if the request
        // fails or the review UI never appears.
        SharedPreferencesManager.storeTime()

        val reviewManager = ReviewManagerFactory.create(context)

        // requestReviewFlow is asynchronous, so the listener receives the finished task, and the
        // review UI is launched only if that task succeeded.
        reviewManager.requestReviewFlow().addOnCompleteListener {
            launchReviewIfSuccessful(reviewManager, context, it)
        }
    }

    fun showFeedbackDialog(context : Activity,rating: Int) {

        val mBuilder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_provide_feedback_rate_me, null)
        val editTextRatingFeedback = view.findViewById<EditText>(R.id.et_rating_feedback)!!
        mBuilder.setView(view)
        mBuilder.setMessage(context.getString(R.string.provide_feedback_rate_me))
        mBuilder.setPositiveButton(context.getString(R.string.txt_submit)) { dialog, _ ->
            onFeedbackSubmitClicked(context,this,rating, editTextRatingFeedback, dialog)
        }

        mBuilder.setNegativeButton(context.getString(R.string.txt_no_thanks)) { dialog, _ ->
            onFeedbackDeclined(context,dialog)
        }
        // Back presses and outside taps cannot close the dialog, so the user must press a button,
        // and both button handlers store the time.
        mBuilder.setCancelable(false)
        mBuilder.show()
    }

    @SuppressLint("InflateParams")
    fun showRateMeDialog(context : Activity) {

        val currentTime = System.currentTimeMillis()
        if (isRateMeDue(currentTime)) {

            val view = LayoutInflater.from(context).inflate(R.layout.dialog_rate_me, null)
            val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)!!

            // The buttons get null listeners here and real ones after show(), because getButton
            // returns the buttons only once the dialog is shown. Listeners set directly on the
            // buttons also bypass the automatic dismiss, so a zero-star submit can leave the
            // dialog open.
            val dialog = AlertDialog.Builder(context)
                .setView(view)
                .setMessage(context.getString(R.string.rate_me_dialog_message))
                .setPositiveButton(R.string.txt_submit, null)
                .setNegativeButton(R.string.txt_no_thanks, null)
                .setCancelable(false)
                    .show()

            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {
                onRatingSubmitClicked(ratingBar,context,this,dialog,it)
            }

            val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.setOnClickListener {
                onRatingDeclined(context,dialog,it)
            }

        }

    }

    companion object {

        /**
         * Declining feedback still stores the time, even though no rating is sent.
         */
        private fun onFeedbackDeclined(context: Activity, dialog: DialogInterface?) {
            dialog?.dismiss()
            SharedPreferencesManager.storeTime()
            reportAnalyticsEvent(context, AnalyticsEvents.APP_RATING, AnalyticsActions.FEEDBACK_NO_THANKS)
        }

        /**
         * Sends the star count with the typed text, which may be empty because no length check is
         * made.
         */
        private fun onFeedbackSubmitClicked(context: Activity,rateMeUtils: RateMeUtils,rating: Int, editTextRatingFeedback: EditText, dialog: DialogInterface?) {
            dialog?.dismiss()
            Toast.makeText(context, context.getString(R.string.feedback_thanks_message), Toast.LENGTH_SHORT).show()
            rateMeUtils.sendAppRating(context,rating,editTextRatingFeedback.text.toString())
            SharedPreferencesManager.storeTime()
            reportAnalyticsEvent(context, AnalyticsEvents.APP_RATING, AnalyticsActions.FEEDBACK_SUBMIT)
        }

        /**
         * The task is typed Task<*>, so its result is cast to ReviewInfo before launching, and the
         * outcome of the launch is not observed.
         */
        private fun launchReviewIfSuccessful(
            reviewManager: ReviewManager,
            context: Activity,
            request: Task<*>
        ) {
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(
                    context,
                    request.result as ReviewInfo
                )
            }
        }

        private fun onRatingDeclined(context: Activity,dialog: AlertDialog,view: View) {
            reportAnalyticsEvent(
                context,
                AnalyticsEvents.APP_RATING,
                AnalyticsActions.RATING_NO_THANKS
            )
            dialog.dismiss()
            SharedPreferencesManager.storeTime()
        }

        private fun onRatingSubmitClicked(ratingBar: RatingBar,context: Activity, rateMeUtils: RateMeUtils, dialog: AlertDialog,view: View) {
            // rating is a Float, so toString gives text such as "4.5" or "5.0". This branch is
            // taken only when that text exactly equals the max_rating_stars string.
            if (ratingBar.rating.toString() == context.getString(R.string.max_rating_stars)) {
                reportAnalyticsEvent(
                    context,
                    AnalyticsEvents.APP_RATING,
                    AnalyticsActions.RATING_FIVE_STARS
                )
                rateMeUtils.requestInAppReview(context)
                rateMeUtils.sendAppRating(context,ratingBar.rating.toInt(),"")
                dialog.dismiss()
            } else if (ratingBar.rating > 0) {
                reportAnalyticsEvent(
                    context,
                    AnalyticsEvents.APP_RATING,
                    AnalyticsActions.RATING_LESS_THAN_FIVE_STARS
                )
                // Only partial positive ratings reach this line, and toInt truncates them, so 3.5
                // stars becomes 3 before the feedback dialog opens.
                rateMeUtils.showFeedbackDialog(context,ratingBar.rating.toInt())
                dialog.dismiss()
            } else {
                // With zero stars, only a toast is shown, and because this listener does not
                // dismiss the dialog, it stays open for another try.
                Toast.makeText(
                    context,
                    context.getString(R.string.feedback_error_message),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

    }



}
