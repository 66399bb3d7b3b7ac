/*
 * Shows a bottom sheet listing carrier accounts and saves the one the user picks. onCreate reads
 * the launch extras, then observes the repository's carrier list; each emission stores the list
 * and re-sets the Compose content. The sheet runs in two modes picked by the "SwitchCarrier"
 * extra. In first-time mode the sheet cannot be swiped away, there is no Cancel button, and Submit
 * falls back to the first carrier. In switch mode the current carrier is preselected and the sheet
 * can be dismissed or cancelled. Submitting saves the carrier id, stores the carrier as JSON user
 * info and returns RESULT_OK.
 */
package com.jaldazo.ui.authentication

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.ui.common.themes.TqlTheme
import com.jaldazo.util.CarrierApplication
import javax.inject.Inject

class CarrierSwitchingBottomSheetActivity : BaseActivity() {

    @Inject
    internal lateinit var carrierRepository: CarrierRepository
    @Inject
    lateinit var gson: Gson
    /**
     * Set once in onCreate from the "SwitchCarrier" extra and read during composition. It decides
     * whether the sheet may be dismissed, which row starts selected, whether Cancel is shown and
     * what Submit does with no tapped row.
     */
    private var switchCarrierMode = false
    /**
     * Replaced on every emission from getAllCarriers before setContent runs, so composition always
     * reads the latest list.
     */
    private var carriers: List<Carrier> = emptyList()
    /**
     * Used only to find the preselected row in switch mode, by exact match on carrierName.
     */
    private var carrierName = ""

    // region Compose Views
    @SuppressLint("UnusedBoxWithConstraintsScope")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CarrierSelectionBottomSheet() {
        // Holds the carrier the user actually tapped, separate from the highlighted row. Until a
        // tap it stays a fresh Carrier(), which Submit tells apart by a null carrierName.
        var chosenCarrier by remember { mutableStateOf(Carrier()) }
        // confirmValueChange returns switchCarrierMode, so in first-time mode every requested
        // sheet state change is refused and the sheet stays expanded.
        val sheetState = rememberBottomSheetScaffoldState(
            bottomSheetState = SheetState(
                skipPartiallyExpanded = true,
                density = LocalDensity.current,
                initialValue = SheetValue.Expanded,
                confirmValueChange = { switchCarrierMode },
            ),
        )
        // derivedStateOf makes readers recompose only when this boolean flips, not on every change
        // of the sheet's target value during a drag.
        val sheetIsExpanded = remember {
            derivedStateOf {
                sheetState.bottomSheetState.targetValue == SheetValue.Expanded
            }
        }
        // While the sheet is headed for Expanded, a full-screen box filled with the standard scrim
        // color is composed before the scaffold.
        if (sheetIsExpanded.readBooleanState()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = BottomSheetDefaults.ScrimColor
                    )
            )
        }

        val color = colorResource(R.color.transparent_gray_3)
        BottomSheetScaffold(
            sheetContent = {
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            stringResource(R.string.txt_select_carrier_account),
                            fontSize = 24.sp,
                        )
                        Spacer(modifier = Modifier.padding(vertical = 20.dp))
                        // heightIn caps the list at half the height measured by
                        // BoxWithConstraints. With 800dp available, the list stops growing at
                        // 400dp and scrolls inside.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(15.dp))
                                .background(Color.White)
                                .padding(8.dp)
                                .heightIn(max = this@BoxWithConstraints.maxHeight / 2),
                        ) {
                            // In switch mode this is the position of the first carrier whose name
                            // equals the carrierName extra. Otherwise the first row is
                            // highlighted.
                            val initialIndex: Int =
                                if (switchCarrierMode)
                                    carriers.indexOfFirst {
                                        it.carrierName == carrierName
                                    }
                                else 0
                            // remember with no key computes the starting row only on the first
                            // composition. Later recompositions keep whatever row the user last
                            // picked.
                            val (selectedCarrier, onCarrierSelected) = remember {
                                mutableStateOf(
                                    carriers[initialIndex]
                                )
                            }
                            LazyColumn {
                                // Each row is selectable, and so are its name text and radio
                                // button. All three set both the highlighted row and
                                // chosenCarrier, so they stay in sync after any tap.
                                items(carriers) { carrier ->
                                    Row(
                                        Modifier
                                            .fillMaxWidth()
                                            .selectable(
                                                selected = (carrier == selectedCarrier),
                                                onClick = {
                                                    onCarrierSelected(carrier)
                                                    chosenCarrier = carrier
                                                },
                                            )
                                            .padding(horizontal = 16.dp),
                                        Arrangement.Start,
                                        Alignment.CenterVertically,
                                    ) {
                                        // A carrier with a null name gets no label, only its radio
                                        // button.
                                        carrier.carrierName?.let {
                                            Text(
                                                text = it,
                                                modifier = Modifier
                                                    .weight(0.9f)
                                                    .clickable {
                                                        onCarrierSelected(carrier)
                                                        chosenCarrier = carrier
                                                    },
                                            )
                                        }
                                        RadioButton(
                                            selected = (carrier == selectedCarrier),
                                            onClick = {
                                                onCarrierSelected(carrier)
                                                chosenCarrier = carrier
                                            },
                                            modifier = Modifier.weight(0.1f),
                                        )
                                    }
                                }
                            }
                        }
                        // The weighted spacer takes the sheet's spare height, pushing the button
                        // row to the bottom.
                        Spacer(modifier = Modifier.weight(1f))
                        // Cancel / Submit visibility set as per the condition
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp, bottom = 10.dp),
                            Arrangement.End,
                            Alignment.CenterVertically,
                        ) {
                            // Cancel appears only in switch mode. It finishes without setting a
                            // result, leaving the existing selection untouched.
                            if (switchCarrierMode) {
                                Button(
                                    onClick = { finish() },
                                    modifier = Modifier
                                        .padding(end = 10.dp),
                                    colors = negativeTrackingButtonColors(),
                                    border = BorderStroke(width = 1.dp, colorResource(id = R.color.black)),
                                ) {
                                    Text(text = stringResource(R.string.txt_cancel))
                                }
                            }
                            // A non-null chosenCarrier name means the user tapped a row, and that
                            // carrier is saved. Otherwise first-time mode saves carriers[0], the
                            // row already highlighted there. Switch mode just closes, since the
                            // preselected row was never changed.
                            Button(
                                onClick = {
                                    if (chosenCarrier.carrierName != null) {
                                        // The steps run in order: persist the id through the
                                        // repository, store the full carrier as JSON user info,
                                        // refresh the application's user, then return RESULT_OK
                                        // with an empty Intent and finish.
                                        carrierRepository.saveSelectedCarrier(chosenCarrier.carrierId)
                                        Account().setUserInfo(this@CarrierSwitchingBottomSheetActivity, gson.toJson(chosenCarrier))
                                        CarrierApplication.instance.updateLaunchDarklyUser()
                                        val data = Intent()
                                        setResult(RESULT_OK, data)
                                        finish()
                                    } else {
                                        if (!switchCarrierMode) {
                                            // This matches the initialIndex of 0 used in
                                            // first-time mode, so what the user saw highlighted is
                                            // what gets saved.
                                            chosenCarrier = carriers[0]
                                            carrierRepository.saveSelectedCarrier(chosenCarrier.carrierId)
                                            Account().setUserInfo(this@CarrierSwitchingBottomSheetActivity, gson.toJson(chosenCarrier))
                                            CarrierApplication.instance.updateLaunchDarklyUser()
                                            val data = Intent()
                                            setResult(RESULT_OK, data)
                                            finish()
                                        } else finish()
                                    }
                                },
                                modifier = Modifier
                                    .padding(end = 10.dp),
                            ) {
                                Text(text = stringResource(R.string.txt_submit))
                            }
                        }
                    }
                    // Keyed on the scaffold state, so the collector starts once. When a permitted
                    // dismissal hides the sheet, isVisible turns false and the activity finishes.
                    // That dismissal is possible only in switch mode, because confirmValueChange
                    // blocks the rest.
                    LaunchedEffect(sheetState) {
                        snapshotFlow { sheetState.bottomSheetState.isVisible }.collect {
                            if (!it) {
                                finish()
                            }
                        }
                    }
                }
            },
            scaffoldState = sheetState,
            sheetPeekHeight = 0.dp,
            sheetContainerColor = color,
            content = {},
        )
    }
    // endregion

    private fun observeCarrierList() {
        // Observed with the activity as lifecycle owner. Each new list replaces carriers and calls
        // setContent again, rebuilding the sheet from that list.
        carrierRepository.getAllCarriers().observe(this@CarrierSwitchingBottomSheetActivity) { carrierList ->
            carriers = carrierList
            setContent {
                TqlTheme {
                    CarrierSelectionBottomSheet()
                }
            }
        }
    }

    /**
     * White container with blue content, used for the outlined Cancel button.
     */
    @Composable
    fun negativeTrackingButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.white),
            contentColor = colorResource(id = R.color.tql_blue),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to first-time mode.
        switchCarrierMode = intent.getBooleanExtra("SwitchCarrier", false)
        // The nullable extra goes through toString, so carrierName always holds a non-null String.
        carrierName = (intent.getStringExtra("CarrierName") as String?).toString()
        // Nothing is drawn until the carrier list first emits, since setContent is only called
        // from the observer.
        observeCarrierList()
    }
}

/**
 * Reading value here inside a composable subscribes the caller, so the scrim recomposes when the
 * derived boolean changes.
 */
private fun State<Boolean>.readBooleanState() = value
