/*
 * Shows a modal Compose dialog where the user picks one of three payment terms before sending
 * documents. The caller owns all the shared MutableState flags and passes them in through the
 * constructor. Each radio button reads its own term flag to show whether it is selected. Its click
 * handler is an action object that receives all three flags plus the activity. The confirm and
 * dismiss slots build SendDocumentsButton and ShowDialogButton from the same shared state and
 * invoke them immediately.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.jaldazo.R
import com.jaldazo.core.data.models.documentCapture.PayTerms
import kotlin.jvm.internal.Ref

/**
 * The MutableState parameters are read during composition, so the dialog recomposes when any of
 * them changes. termId is a plain Ref.IntRef that Compose does not observe, so changing only
 * termId does not refresh the default label.
 */
class PayTermsDialogContent(
    private val activity: DocumentScannerActivity,
    private val confirmDialogRequested: MutableState<Boolean>,
    private val termsState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val termId: Ref.IntRef,
    private val oneDayState: MutableState<Boolean>,
    private val sevenDayState: MutableState<Boolean>,
    private val twentyEightDayState: MutableState<Boolean>
) {

    @Composable
    fun invoke() {
        // onDismissRequest is empty and dismissOnClickOutside is false, so a back press or an
        // outside tap does nothing. The dialog stays until the caller stops composing it.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = { SendDocumentsButton(activity, confirmDialogRequested, termsState, dialogState)() },
            modifier = Modifier.clip(RoundedCornerShape(28.dp)),
            dismissButton = { ShowDialogButton(confirmDialogRequested)() },
            title = {
                Text(text = stringResource(R.string.txt_terms_title))
            },
            text = {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The subtitle row has 8dp of end padding, while the option rows below use
                    // zero padding.
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.padding(end = 8.dp)
                    ) {
                        Text(
                            fontSize = 14.sp,
                            color = colorResource(R.color.ux_black),
                            text = stringResource(R.string.txt_terms_subtitle)
                        )
                    }
                    // Each option row gets its own flag plus the other two. Named arguments keep
                    // them matched even though each call lists them in a different order.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(0.dp)
                    ) {
                        RadioButton(
                            selected = isOneDaySelected(oneDayState),
                            onClick = SelectOneDayQuickPayAction(
                                activity = activity,
                                oneDayState = oneDayState,
                                sevenDayState = sevenDayState,
                                twentyEightDayState = twentyEightDayState
                            )
                        )
                        // The term matching termId is labelled as the default one
                        if (termId.element != PayTerms.ONE_DAY_QUICK_PAY.termId) {
                            Text(text = stringResource(R.string.txt_one_day_quick_pay))
                        } else {
                            // For example, when termId.element equals ONE_DAY_QUICK_PAY.termId,
                            // the label is the one-day string directly followed by the txt_default
                            // string, with no separator added here.
                            Text(text = stringResource(R.string.txt_one_day_quick_pay) + stringResource(R.string.txt_default))
                        }
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(0.dp)
                    ) {
                        // Whether this button shows as selected comes only from isSevenDaySelected
                        // on sevenDayState; the other flags are not consulted here.
                        RadioButton(
                            selected = isSevenDaySelected(sevenDayState),
                            onClick = SelectSevenDayQuickPayAction(
                                activity = activity,
                                sevenDayState = sevenDayState,
                                twentyEightDayState = twentyEightDayState,
                                oneDayState = oneDayState
                            )
                        )
                        // The default suffix follows the same rule as the one-day row. If termId
                        // matches none of the three PayTerms termIds, no option carries the
                        // suffix.
                        if (termId.element != PayTerms.SEVEN_DAY_QUICK_PAY.termId) {
                            Text(text = stringResource(R.string.txt_seven_day_quick_pay))
                        } else {
                            Text(text = stringResource(R.string.txt_seven_day_quick_pay) + stringResource(R.string.txt_default))
                        }
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(0.dp)
                    ) {
                        // The 28-day option uses the standard-term string rather than a quick-pay
                        // one, and its action receives the flags in the same way as the other two.
                        RadioButton(
                            selected = isTwentyEightDaySelected(twentyEightDayState),
                            onClick = SelectTwentyEightDaysAction(
                                activity = activity,
                                twentyEightDayState = twentyEightDayState,
                                sevenDayState = sevenDayState,
                                oneDayState = oneDayState
                            )
                        )
                        // Only the text label depends on termId; the selected state of the radio
                        // button does not.
                        if (termId.element != PayTerms.TWENTY_EIGHT_DAYS.termId) {
                            Text(text = stringResource(R.string.txt_28_day_standard))
                        } else {
                            Text(text = stringResource(R.string.txt_28_day_standard) + stringResource(R.string.txt_default))
                        }
                    }
                }
            },
            properties = DialogProperties(
                dismissOnClickOutside = false
            )
        )
    }
}
