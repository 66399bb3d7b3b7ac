/*
 * Shows a confirmation dialog that cancels an auto-dispatch and cannot be dismissed. onCreate
 * reads the calling screen's route and a DynamicLink from the intent, then sets a Compose
 * AlertDialog as the content. Confirming maps the route to a cancel status, asks the injected
 * AutoDispatchViewModel to cancel the link's current row, returns RESULT_OK with a cancelled flag
 * and finishes. Declining just finishes, so the caller gets the default RESULT_CANCELED.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.jaldazo.autodispatch.R
import com.jaldazo.autodispatch.di.AutoDispatchComponent
import com.jaldazo.core.data.models.DynamicLink
import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatusTypes
import com.jaldazo.util.CommonUtils
import javax.inject.Inject

class AreYouSureDialogActivity : AutoDispatchBaseActivity() {

    /**
     * Fills viewModel from the feature component; the Yes handler reads it, so this must run
     * first.
     */
    override fun inject(autoDispatchComponent: AutoDispatchComponent) {
        autoDispatchComponent.inject(this)
    }

    @Inject
    lateinit var viewModel: AutoDispatchViewModel

    /**
     * Holds an empty DynamicLink until onCreate replaces it with the intent extra; its
     * currentRowId names the dispatch to cancel.
     */
    var dispatchLink = DynamicLink()

    @Composable
    fun ShowAreYouSureDialog(screen: String?) {

        // Only outside clicks are turned off here. A back press still calls onDismissRequest, but
        // that handler is empty, so neither action closes the dialog.
        val properties = DialogProperties(dismissOnClickOutside = false)

        // The Yes handler requests the cancel through the view model before it sets RESULT_OK with
        // cancelled=true and finishes. The No handler finishes without setting a result.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = {
                        var cancelTypeStatus: AutoDispatchStatusTypes =
                            AutoDispatchStatusTypes.fromInt(
                                AutoDispatchStatusTypes.CANCELLED_SECURITY.value
                            )

                        when (screen) {
                            // A null screen or any unlisted route keeps the default
                            // CANCELLED_SECURITY, so this branch repeats the default. For example,
                            // the Tracking route gives CANCELLED_TRACKING and EtaFirstStop gives
                            // CANCELLED_ETA.
                            Screens.Security.route -> {
                                cancelTypeStatus =
                                    AutoDispatchStatusTypes.fromInt(
                                        AutoDispatchStatusTypes.CANCELLED_SECURITY.value
                                    )
                            }

                            Screens.Tracking.route -> {
                                cancelTypeStatus =
                                    AutoDispatchStatusTypes.fromInt(
                                        AutoDispatchStatusTypes.CANCELLED_TRACKING.value
                                    )
                            }

                            Screens.Checklist.route -> {
                                cancelTypeStatus =
                                    AutoDispatchStatusTypes.fromInt(
                                        AutoDispatchStatusTypes.CANCELLED_CHECKLIST.value
                                    )
                            }

                            Screens.EtaFirstStop.route -> {
                                cancelTypeStatus =
                                    AutoDispatchStatusTypes.fromInt(
                                        AutoDispatchStatusTypes.CANCELLED_ETA.value
                                    )
                            }
                        }

                        viewModel.cancelAutoDispatch(
                            cancelTypeStatus,
                            dispatchLink.currentRowId
                        )

                        val resultIntent = Intent()
                        resultIntent.putExtra("cancelled", true)
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                ) {
                    Text(text = stringResource(R.string.autodispatch_yes))
                }
            },
            modifier = Modifier.clip(RoundedCornerShape(28.dp)),
            dismissButton = {
                TextButton(onClick = {
                    finish()
                }) {
                    Text(text = stringResource(R.string.autodispatch_no))
                }
            },
            title = { Text(
                text = stringResource(R.string.are_you_sure),
                style = MaterialTheme.typography.caption) },
            text = { Text(
                text = stringResource(R.string.are_you_sure_dialog_text),
                style = MaterialTheme.typography.caption)
            },
            properties = properties
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The route of the screen that opened the dialog. It is null when the extra is absent, and
        // then the default security status is used.
        val screen = intent.getStringExtra("Screen")
        // Read before setContent, so the Yes handler uses the link the caller passed under
        // EXTRA_DISPATCH_LINK.
        dispatchLink = CommonUtils.getSerializableCompat(intent, "EXTRA_DISPATCH_LINK", DynamicLink::class.java)

        setContent {
            ShowAreYouSureDialog(screen)
        }
    }
}
