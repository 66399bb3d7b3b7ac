/*
 * Shows an account-deletion screen as a Compose modal bottom sheet and drives its dialogs from one
 * remembered OpenDialogValue state. onCreate runs Dagger injection before setContent, so authUtils
 * is set before any composable runs. The sheet's delete button moves the state to OPEN, which
 * shows Confirmation; its confirm button resets the state to START and hands the same state holder
 * to ConfirmDeleteAction. Choosing CLOSE, cancelling, or hiding the sheet finishes the activity.
 * onAccountDeleted reports success with a toast and RESULT_OK, then finishes.
 */
package com.jaldazo.settings.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.jaldazo.R
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.settings.di.DaggerSettingsComponent
import com.jaldazo.util.CarrierApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the whole deletion flow in one activity; all strings and colours are read through the
 * activity's getString and getColor, so the composables below need an attached activity context.
 */
class DeleteAccountActivity : AppCompatActivity() {

    /**
     * Set by inject() during onCreate; because it is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authUtils: AuthUtils

    /**
     * Builds the sheet and, on each recomposition, picks which dialog to overlay from the opened
     * state; the sheet stays composed underneath whichever dialog is shown.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Preview
    @Composable
    fun BottomSheetLoginDialog() {
        // The sheet starts Expanded, so it is visible at once; with skipHalfExpanded and the
        // confirm filter below, it only settles in Expanded or Hidden.
        val bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            confirmValueChange = {
                when (it) {
                    // Rejecting HalfExpanded means a partial drag springs back instead of parking
                    // midway, e.g. dragging halfway down returns to Expanded unless the drag goes
                    // on to Hidden.
                    ModalBottomSheetValue.HalfExpanded -> false
                    ModalBottomSheetValue.Expanded -> true
                    ModalBottomSheetValue.Hidden -> true
                }
            },
            skipHalfExpanded = true
        )

        // Remembered so the dialog state survives recomposition; START matches the else branch
        // below and overlays nothing.
        val opened = remember { mutableStateOf(OpenDialogValue.START) }

        val roundedCornerSheetShape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        )
        ModalBottomSheetLayout(
            modifier = Modifier,
            sheetContent = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Disabled, elevation-free 32 by 4 dp pill drawn in the transparent gray
                    // colour; with enabled false and an empty onClick it only serves as a visual
                    // handle and never reacts.
                    Button(
                        onClick = { },
                        modifier = Modifier
                            .padding(start = 35.dp, end = 35.dp, top = 12.dp)
                            .requiredSize(width = 32.dp, height = 4.dp),
                        enabled = false,
                        elevation = null,
                        shape = RoundedCornerShape(70),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(
                                getColor(
                                    R.color.transparent_gray_2
                                )
                            )
                        ),

                        ) {

                    }
                }
                ConstraintLayout {
                    // Passes this ConstraintLayout scope and the activity to ConstraintContent,
                    // whose drawContent supplies the body placed between the handle and the action
                    // buttons.
                    ConstraintContent(this, 0, {}, this@DeleteAccountActivity).drawContent()
                }
                Row(
                    modifier = Modifier.padding(top = 32.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Only switches the state to OPEN; nothing is deleted until the user confirms
                    // in the dialog that this triggers.
                    Button(
                        onClick = {
                            opened.value = OpenDialogValue.OPEN
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, end = 24.dp)
                            .requiredHeight(41.dp),
                        elevation = null,
                        shape = RoundedCornerShape(70),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(
                                getColor(
                                    R.color.ux_delete_red
                                )
                            )
                        )
                    ) {
                        // DeleteButtonContent draws the label inside this Button's RowScope, using
                        // the activity for its resources.
                        DeleteButtonContent(this@DeleteAccountActivity).drawDeleteButton(this)
                    }
                }
                Row(
                    modifier = Modifier.padding(bottom = 24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Finishes without calling setResult, so the launching screen gets Android's
                    // default RESULT_CANCELED.
                    Button(
                        onClick = {
                            this@DeleteAccountActivity.finish()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 24.dp,
                                end = 24.dp,
                                top = 24.dp,
                                bottom = 12.dp
                            )
                            .requiredHeight(
                                height = 41.dp
                            ),
                        elevation = null,
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(
                                getColor(
                                    R.color.white
                                )
                            )
                        ),
                        border = BorderStroke(1.dp, Color(getColor(R.color.black)))
                    ) {
                        CancelButtonContent(this@DeleteAccountActivity).drawCancelButton(this)
                    }
                }
            },
            sheetState = bottomSheetState,
            sheetShape = roundedCornerSheetShape
        ) {
        }

        // Reading opened.value here subscribes this composable, so every state change recomposes
        // and swaps the overlay; CLOSE calls finish() straight from composition rather than
        // drawing anything.
        when (opened.value) {
            OpenDialogValue.OPEN -> this.Confirmation(opened)
            OpenDialogValue.RETRY -> this.Retry(opened)
            OpenDialogValue.CLOSE -> finish()
            else -> {}
        }

        // Keyed on currentValue, so the effect restarts each time the sheet settles; a swipe down
        // or scrim tap that lands on Hidden ends the activity.
        LaunchedEffect(bottomSheetState.currentValue) {
            if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) finish()
        }

    }

    /**
     * Asks the user to confirm deletion; both the dismiss button and onDismissRequest set CLOSE,
     * which makes BottomSheetLoginDialog finish the activity.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun Confirmation(open: MutableState<OpenDialogValue>) {
        // dismissOnClickOutside is false, so tapping outside does nothing, while a back press
        // still reaches onDismissRequest and closes the screen.
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { open.value = OpenDialogValue.CLOSE },
            title = {
                Row {
                    Text(
                        text = getString(R.string.txt_delete_dialog_title),
                        color = Color(getColor(R.color.ux_black)),
                        fontWeight = FontWeight.W400,
                        fontSize = 24.sp
                    )
                }
            },
            text = {
                Row(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .requiredSize(width = 264.dp, height = 40.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = getString(R.string.txt_delete_are_you_sure),
                        color = Color(getColor(R.color.ux_black)),
                        fontSize = 14.sp

                    )
                }
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        // Resets to START before the request, so the dialog leaves the composition
                        // while the deletion runs; a failure brings up Retry.
                        open.value = OpenDialogValue.START
                        ConfirmDeleteAction(this@DeleteAccountActivity, open).invoke()
                    }) {
                    // The confirm button reuses the dialog title string at the same 24 sp size
                    // rather than a separate label.
                    Text(
                        text = getString(R.string.txt_delete_dialog_title),
                        color = Color(getColor(R.color.ux_black)),
                        fontWeight = FontWeight.W400,
                        fontSize = 24.sp
                    )
                }
            },
            modifier = Modifier.clip(RoundedCornerShape(28.dp)),
            dismissButton = {
                TextButton(
                    onClick = {
                        open.value = OpenDialogValue.CLOSE
                    }) {
                    // Same CancelButtonContent as the sheet's cancel button, drawn here inside the
                    // TextButton's RowScope.
                    CancelButtonContent(this@DeleteAccountActivity).drawCancelButton(this)
                }
            },
            properties = DialogProperties(
                dismissOnClickOutside = false
            )
        )

    }

    /**
     * Suspends and switches to the main dispatcher, so it can be called from a background
     * coroutine while the toast, setResult and finish still run on the UI thread.
     */
    suspend fun onAccountDeleted() {
        withContext(Dispatchers.Main) {
            Toast.makeText(
                this@DeleteAccountActivity,
                getString(R.string.txt_delete_account_success),
                Toast.LENGTH_SHORT
            ).show()
            // Set before finish so the screen that launched this activity receives RESULT_OK as
            // the outcome.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Shown when the state is RETRY; it reports the failure and offers another attempt or closing
     * the screen.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun Retry(open: MutableState<OpenDialogValue>) {
        // Unlike Confirmation, the retry button leaves the state unchanged, so this dialog stays
        // composed while RetryDeleteAction runs; only cancel or back sets CLOSE.
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { open.value = OpenDialogValue.CLOSE },
            title = {
                Row {
                    Text(
                        text = getString(R.string.problems_call_broker_header),
                        color = Color(getColor(R.color.ux_black)),
                        fontWeight = FontWeight.W400,
                        fontSize = 24.sp
                    )
                }
            },
            text = {
                Row(
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = getString(R.string.txt_delete_account_failure),
                        color = Color(getColor(R.color.ux_black)),
                        fontSize = 14.sp

                    )
                }
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        RetryDeleteAction(this@DeleteAccountActivity).invoke()
                    }) {
                    // RetryLabelContent is invoked with the TextButton's RowScope to draw the
                    // button's label.
                    RetryLabelContent(this@DeleteAccountActivity).invoke(this)

                }
            },
            modifier = Modifier.clip(RoundedCornerShape(28.dp)),
            dismissButton = {
                TextButton(
                    onClick = {
                        open.value = OpenDialogValue.CLOSE
                    }) {
                    CancelButtonContent(this@DeleteAccountActivity).drawCancelButton(this)
                }
            },
            properties = DialogProperties(
                dismissOnClickOutside = false
            )
        )

    }

    fun inject() {
        val applicationComponent = (application as CarrierApplication).component
        DaggerSettingsComponent.builder().activity(this).appComponent(applicationComponent).build()
            .inject(this)
    }

    /**
     * Injection has to come before setContent so authUtils is set before the first composition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        setContent {
            BottomSheetLoginDialog()
        }

    }

    /**
     * START draws no dialog, OPEN shows Confirmation, RETRY shows Retry, and CLOSE finishes the
     * activity, as mapped in BottomSheetLoginDialog.
     */
    enum class OpenDialogValue {
        START, OPEN, RETRY, CLOSE
    }

}
