/*
 * Shows an informational bottom sheet about an enhanced load search experience and closes the
 * activity once the user dismisses it. onCreate reads a boolean intent extra into
 * openedFromDynamicLink before setContent, and the composable checks that flag first. When the
 * flag is set, it finishes instead of drawing anything. Otherwise it renders a non-draggable,
 * initially expanded sheet with a headline, three paragraphs and a graphic, plus a bottom-aligned
 * button. Back press, the sheet becoming hidden and the button all call finish(); only the button
 * also writes false through SharedPreferencesManager.setEnhancedSearchInfoSheet.
 */
package com.jaldazo.ui.loadSearchResults

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jaldazo.R
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.ui.common.themes.TqlTheme

class EnhancedSearchInfoSheetActivity : BaseActivity() {

    /**
     * Assigned once in onCreate, defaulting to false when the extra is absent. It must be set
     * before setContent, because the composable reads it on first composition. It is a plain
     * field, not Compose state, so changing it later would not trigger recomposition.
     */
    private var openedFromDynamicLink = false

    @OptIn(ExperimentalMaterialApi::class)
    @Preview
    @Composable
    fun EnhancedSearchInformational() {
        // When the flag is true, neither the sheet nor the button is composed, and the preference
        // is left as it was.
        if (openedFromDynamicLink) {
            finish()
        } else {
            // Returning false for every requested value rejects all gesture-driven transitions, so
            // dragging the sheet cannot move it off Expanded.
            val state = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Expanded,
                confirmValueChange = { false } // Disable Dragging
            )

            // Only the two top corners are rounded by 16dp; the bottom corners stay square because
            // the sheet sits on the screen's bottom edge.
            val shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            // The layout's main content lambda is empty, so nothing is drawn behind the sheet. The
            // sheet fills the screen below a 12dp top inset.
            ModalBottomSheetLayout(
                sheetContent = {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 4.dp)
                    ) {
                        // Stacks the headline, three body paragraphs and a full-width graphic,
                        // each in its own Row. The text rows use 16dp horizontal padding; the
                        // image row fills the width after a 20dp top gap.
                        Column() {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp)
                            ) {
                                Text(
                                    stringResource(id = R.string.txt_new_search_experience),
                                    fontSize = 22.sp,
                                    style = MaterialTheme.typography.headlineLarge
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp)
                            ) {
                                Text(
                                    stringResource(id = R.string.txt_great_news_enhanced_load_search),
                                    fontSize = 17.sp,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp)
                            ) {
                                Text(
                                    stringResource(id = R.string.txt_presented_custom_loads),
                                    fontSize = 17.sp,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp)
                            ) {
                                Text(
                                    stringResource(id = R.string.txt_swap_to_traditional_experience),
                                    fontSize = 17.sp,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 20.dp)
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_search_experience_graphic),
                                    contentDescription = "Information Sheet",
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                        }
                    }

                    // Handle the 'Back' button behavior
                    BackHandler {
                        // Closes the activity without clearing the preference, unlike the button
                        // below.
                        finish()
                    }

                    // Observe changes to the sheet state to determine when to close the activity
                    LaunchedEffect(state) {
                        // snapshotFlow emits whenever isVisible changes, and the effect is keyed
                        // on state, so a single collector runs while the sheet content stays
                        // composed. Since the sheet starts Expanded, the first value is true. Only
                        // a later change to hidden reaches finish().
                        snapshotFlow { state.isVisible }
                            .collect { isVisible ->
                                if (!isVisible) {
                                    // The sheet is hidden, close the activity
                                    finish()
                                }
                            }
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 12.dp),
                sheetState = state,
                sheetShape = shape
            ) {
            }

            // This Row comes after the sheet layout in the same composition, so it is drawn on top
            // of the sheet. fillMaxHeight combined with Alignment.Bottom pins the button to the
            // bottom of the screen.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                // finish() only requests that the activity close, so the preference write on the
                // next line still runs in the same click.
                Button(
                    onClick = {
                        finish()
                        SharedPreferencesManager.setEnhancedSearchInfoSheet(false)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    content = { Text(stringResource(id = R.string.txt_got_it)) }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is read before setContent, so the first composition already sees the correct
        // value of openedFromDynamicLink.
        openedFromDynamicLink = intent.getBooleanExtra("FromDynamicLink", false)

        setContent {
            TqlTheme {
                // Wrapped in TqlTheme, so the MaterialTheme.typography styles used by the texts
                // come from that theme.
                EnhancedSearchInformational()
            }
        }
    }
}
