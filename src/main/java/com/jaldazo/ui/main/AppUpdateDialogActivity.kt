/*
 * Hosts a Compose alert telling the user a new version is available and lets them postpone the
 * reminder. onCreate sets the dialog as the activity's content. Each button stores a future
 * postponed time through SharedPreferencesManager, reports a tag-manager interaction tagged as
 * confirmation or rejection, and then finishes the activity. Outside taps and dismiss requests are
 * ignored, so the buttons are the only way this dialog closes.
 */
package com.jaldazo.ui.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import javax.inject.Inject

/**
 * An activity whose only visible content is the reminder dialog; its lifetime ends when either
 * button calls finish().
 */
class AppUpdateDialogActivity: BaseActivity()  {
    @Inject
    lateinit var viewModel: MainViewModel

    /**
     * Both buttons store an absolute epoch-millisecond deadline, now plus an interval; pressing No
     * thanks at time T stores T + 1209600000, which is 14 × 24 × 3600 × 1000. Preview rendering
     * needs this function to take no parameters.
     */
    @Preview
    @Composable
    fun RemindMeLaterDialog() {
        // Turns off outside-tap dismissal; with the empty onDismissRequest below, the dialog stays
        // until a button is pressed.
        val dialogProperties = DialogProperties(dismissOnClickOutside = false)
        // Clips to a 28dp rounded shape and draws a transparent background on the same shape so
        // the corners line up.
        val modifier =
            Modifier
                .clip((RoundedCornerShape(28.dp)))
                .background(colorResource(R.color.transparent), shape = RoundedCornerShape(28.dp))
        // The confirm slot holds the one-day postponement and the dismiss slot holds the
        // fourteen-day one; the title slot is empty, so only the message text shows above the
        // buttons.
        AlertDialog(
            onDismissRequest = {

            },
            title = {
                },
            confirmButton = {
                TextButton(
                    onClick = {
                        // Postpone the update reminder by one day
                        SharedPreferencesManager.storePostponedTime(System.currentTimeMillis() + CoreCommonUtils.ONE_DAY)
                        AnalyticsEventUtils.reportTagManagerEvent(this, Events.REMIND_YOU_LATER_INTERACTION, AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(ParameterValues.REMIND_YOU_LATER_MODAL, ParameterValues.REMIND_ME_LATER, ParameterValues.CONFIRMATION))
                        finish()
                    }, content = {
                        Text(
                            stringResource(R.string.remind_me_later),
                            color = colorResource(R.color.ux_blue)
                        )
                    })
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        // Postpone the update reminder by fourteen days
                        SharedPreferencesManager.storePostponedTime(System.currentTimeMillis() + 1209600000)
                        AnalyticsEventUtils.reportTagManagerEvent(this, Events.REMIND_YOU_LATER_INTERACTION, AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.REMIND_YOU_LATER_MODAL, ParameterValues.NO_THANKS, ParameterValues.REJECTION))
                        finish()
                    }, content = {
                        Text(
                            stringResource(R.string.txt_no_thanks),
                            color = colorResource(R.color.ux_blue)
                        )
                    })
            },
            text = {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(R.string.new_version_available),
                        color = colorResource(R.color.ux_black),
                        modifier = Modifier,
                        fontSize = 14.sp
                    )

                }
            },
            modifier = modifier,
            properties = dialogProperties
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any XML layout with the Compose dialog, so no other view is shown behind it.
        setContent {
            RemindMeLaterDialog()
        }
    }
}
