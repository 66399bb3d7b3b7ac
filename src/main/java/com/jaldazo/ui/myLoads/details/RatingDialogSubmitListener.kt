/*
 * Validates and submits the rating dialog each time its Submit button is pressed. Without a
 * network connection it only shows the network dialog. Otherwise it copies the bar, switch and
 * comment values into the shared request, then flags a zero rating, and also empty comments when
 * contact is on. An invalid result shows the error text; a valid one sends the rating off the main
 * thread. Success stores the rating in the activity's load and closes the dialog, while failure
 * leaves the dialog open with a toast.
 */
package com.jaldazo.ui.myLoads.details

import android.content.Context
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.models.myLoads.LoadRatingRequest
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RatingDialogSubmitListener(private val activity: MyLoadsDetailsActivity, private val request: LoadRatingRequest, private val ratingBar: RatingBar, private val contactSwitch: SwitchCompat, private val commentsField: EditText, private val commentsLabel: TextView, private val ratingError: TextView, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (SupportUtils.isNetworkConnected(activity)) {
            // This is the same request object the dialog's switch listener reads, so it is updated
            // even when validation then fails.
            request.rating = ratingBar.rating
            request.contactMe = contactSwitch.isChecked
            request.comments = commentsField.text.toString()

            // Check for validation before submitting
            var action: AnalyticsActions
            var isValid = true
            // A zero rating outlines the bar with the error background, and a valid rating clears
            // the outline.
            if (request.rating == 0f) {
                ratingBar.setBackgroundResource(R.drawable.bg_web_text_box_error)
                isValid = false
            } else {
                ratingBar.setBackgroundResource(R.drawable.bg_transparent)
            }

            // With contact on, comments become required. For example, 4 stars, contact on and
            // blank comments turn the label red and show the error without sending anything. A
            // single space counts as not empty.
            if (contactSwitch.isChecked) {
                action = AnalyticsActions.SUBMIT_CONTACT
                if (request.comments.isEmpty()) {
                    commentsLabel.setTextColor(ContextCompat.getColor(activity, R.color.ux_red))
                    isValid = false
                    action = AnalyticsActions.SUBMIT_FIELDS_REQUIRED
                } else {
                    commentsLabel.setTextColor(ContextCompat.getColor(activity, R.color.ux_text))
                }
            } else {
                commentsLabel.setTextColor(ContextCompat.getColor(activity, R.color.ux_text))
                action = AnalyticsActions.SUBMIT_NO_CONTACT
            }

            if (isValid) {
                ratingError.visibility = View.GONE
                // The save runs on Dispatchers.IO. The toasts, keyboard and dialog changes switch
                // to Main because they touch views.
                CoroutineScope(Dispatchers.IO).launch {
                    val response = activity.loadController.saveLoadRating(request)

                    if (response.isSuccessful) {
                        AnalyticsEventUtils.reportAnalyticsEvent(activity, AnalyticsEvents.RATE_LOAD, action)

                        // Updates the load held by the activity, so screens launched later with
                        // mobileLoad carry the new rating.
                        activity.mobileLoad.rating = request.rating

                        withContext(Dispatchers.Main) {
                            Toast.makeText(activity, "Thank you for your feedback regarding this load.", Toast.LENGTH_LONG).show()

                            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(commentsField.windowToken, 0)
                            // Mirrors the Cancel button: hides the keyboard and blocks input
                            // before dismissing.
                            commentsField.inputType = InputType.TYPE_NULL
                            dialog.dismiss()
                        }
                    } else {
                        AnalyticsEventUtils.reportAnalyticsEvent(activity, AnalyticsEvents.RATE_LOAD, AnalyticsActions.SUBMIT_ERROR)

                        withContext(Dispatchers.Main) {
                            Toast.makeText(activity, "An error occurred while submitting your rating.", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            } else {
                // Reports SUBMIT_FIELDS_REQUIRED whichever field failed, and leaves the dialog
                // open for another try.
                AnalyticsEventUtils.reportAnalyticsEvent(activity, AnalyticsEvents.RATE_LOAD, AnalyticsActions.SUBMIT_FIELDS_REQUIRED)
                ratingError.visibility = View.VISIBLE
            }
        } else {
            SupportUtils.showNetworkDialog(activity)
        }
    }
}
