/*
 * Shows a text passed in by the launching intent inside a modal bottom sheet and closes the
 * activity once that sheet is dismissed. onCreate reads the two extras and hands them to the
 * composable. The composable picks the header title from the boolean flag and lays out a
 * drag-handle bar, an icon-and-title row and the body text. It also watches the sheet's visibility
 * and calls finish() as soon as the sheet is hidden.
 */
package com.jaldazo.ui.loadPostingDetails

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jaldazo.R
import com.jaldazo.core.ui.base.BaseActivity

class ExpandedDescriptionActivity : BaseActivity() {
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun ExpandedSpecialInstructions(description: String, isSpecialInstructions: Boolean) {

        // A false flag, which is also what onCreate passes when the extra is absent, gives the
        // notes title.
        val title = if (isSpecialInstructions) getString(R.string.txt_special_instruction)
        else getString(R.string.txt_notes)

        // The sheet opens expanded. confirmValueChange rejects HalfExpanded and skipHalfExpanded
        // is set, so a drag down cannot settle partway; the sheet either snaps back to Expanded or
        // goes to Hidden, which the effect below turns into finish().
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Expanded,
            confirmValueChange = { modalBottomSheetState -> modalBottomSheetState != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true
        )
        val sheetRadius = remember {
            mutableStateOf(0f)
        }

        // The layout's own content lambda is empty, so the sheet and its scrim are all this
        // activity draws.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp
            ), sheetContent = {
                ConstraintLayout(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                ) {
                    // The refs are chained top to bottom: handle at the parent's top, icon row
                    // under the handle, description under the icon row, each pinned to the
                    // parent's start.
                    val (iconRef, handleRef, descriptionRef) = createRefs()

                    Row(
                        modifier = Modifier
                            .fillMaxWidth().constrainAs(handleRef) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The button draws the pill-shaped handle: it is 32 by 4 dp with 35 dp
                        // side padding, has no elevation and uses 70 percent rounded corners. It
                        // is disabled and its click lambda is empty, so it reacts to nothing.
                        Button(
                            onClick = {
                            },
                            modifier = Modifier
                                .padding(start = 35.dp, top = 12.dp, end = 35.dp)
                                .requiredSize(width = 32.dp, height = 4.dp),
                            enabled = false, elevation = null, shape = RoundedCornerShape(70),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color(getColor(R.color.transparent_gray_2))
                            )
                        ) {
                        }
                    }

                    // The 24 dp vertical padding on this row separates the handle above from the
                    // description below.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = (24.dp))
                            .constrainAs(iconRef) {
                                top.linkTo(handleRef.bottom)
                                start.linkTo(parent.start)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.tql_icon),
                            modifier = Modifier.padding(start = (24.dp), top = 12.dp),
                            contentDescription = "",
                            alignment = Alignment.TopStart
                        )
                        // The title's top padding of 18 dp, against the icon's 12 dp, sits the
                        // text a little lower than the icon in the same row.
                        Text(

                            text = title,
                            modifier = Modifier
                                .padding(start = (24.dp), top = 18.dp)
                                .fillMaxWidth(),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily.SansSerif
                        )

                    }
                    // The 32 dp bottom padding keeps the last line of text off the sheet's lower
                    // edge. Text longer than the screen can be read because the enclosing
                    // ConstraintLayout scrolls vertically.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = (32.dp))
                            .constrainAs(descriptionRef) {
                                top.linkTo(iconRef.bottom)
                                start.linkTo(parent.start)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            description,
                            modifier = Modifier
                                .padding(start = (24.dp), end = (24.dp))
                                .fillMaxWidth(),
                            fontSize = 16.sp,
                            fontFamily = FontFamily.SansSerif,
                        )
                    }

                }
            },
        ) {

        }
        // Close the screen once the sheet has been dismissed
        LaunchedEffect(sheetState) {
            // snapshotFlow emits the current visibility and then each change to it. The first
            // value is true because the sheet starts expanded. When the user drags the sheet down
            // or taps the scrim, isVisible becomes false and the activity finishes. Keying the
            // effect on sheetState keeps a single collector alive for as long as that state object
            // stays the same.
            snapshotFlow { sheetState.isVisible }.collect { isVisible ->
                if (isVisible.not()) finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "Description" extra yields null, which becomes an empty string when passed to
        // the composable below.
        val description = intent.getStringExtra("Description")
        // Absent flag defaults to false, selecting the notes title.
        val isSpecialInstructions = intent.getBooleanExtra("isSpecialInstructions", false)
        // The extras are read once, before composition, and captured by the content lambda, so
        // recomposition does not read the intent again.
        setContent {
            ExpandedSpecialInstructions(
                description ?: "",
                isSpecialInstructions = isSpecialInstructions
            )
        }
    }
}
