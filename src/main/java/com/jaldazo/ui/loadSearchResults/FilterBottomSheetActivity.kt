/*
 * Shows a modal bottom sheet where the user sets search radius values with sliders, then returns
 * them to the calling activity as a result. onCreate seeds the two radius fields from Int intent
 * extras and uses three boolean extras to pick one of three sheet layouts: both sliders,
 * destination only, or origin only. Each slider keeps its own Compose state for drawing and copies
 * every change into the matching activity field, which the OK handlers pack as Float extras before
 * finishing. A coroutine in an activity-owned scope watches the sheet's visibility and finishes
 * the activity once it is swiped away; onDestroy cancels that scope.
 */
package com.jaldazo.ui.loadSearchResults

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Slider
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight.Companion.Bold
import androidx.compose.ui.text.font.FontWeight.Companion.Medium
import androidx.compose.ui.text.font.FontWeight.Companion.Normal
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldazo.R
import com.jaldazo.core.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Content is set only from onCreate, and only when the launching intent carries an
 * "isPickSliderVisible" extra; otherwise no Compose content is set.
 */
class FilterBottomSheetActivity : BaseActivity() {

    /**
     * Plain fields, not Compose state: writing them does not trigger recomposition. onCreate seeds
     * them, slider callbacks update them, and the apply*Result methods read them. A value of 0 or
     * less hides the matching slider.
     */
    internal var originSliderValue = 150f
    /**
     * Same rules as originSliderValue; the default of 150 sits exactly on one of the slider's
     * 25-unit stops.
     */
    internal var destinationSliderValue = 150f

    /**
     * Runs on Main so finish() is called on the UI thread; it belongs to the activity rather than
     * to a composition and lives until onDestroy cancels it.
     */
    private val sheetObserverScope = CoroutineScope(Dispatchers.Main)

    /**
     * Sheet with both the origin and destination sliders, shown when all three boolean extras are
     * true or absent. OK returns both values through applyRadiusResult.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter", "ResourceType")
    @OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
    @Composable
    fun BottomSheetFilterDialog() {
        // Opens fully expanded. Rejecting HalfExpanded, together with skipHalfExpanded, leaves
        // only Expanded and Hidden as reachable states, so any swipe down hides the sheet
        // completely.
        val sheetStateFilter =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Expanded,
                confirmValueChange = {
                    (it != ModalBottomSheetValue.HalfExpanded)
                }, skipHalfExpanded = true
            )
        // Only the top corners are rounded, 12 dp each; the two single-slider sheets use 24 and 18
        // dp.
        val sheetCornerShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        // The content behind the sheet is empty, so the sheet and its scrim are the whole screen.
        ModalBottomSheetLayout(
            content = {},
            sheetState = sheetStateFilter,
            sheetShape = sheetCornerShape,
            sheetContent = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Disabled, empty button sized 32 by 4 dp that acts as a drag-handle bar;
                    // being disabled, it cannot be clicked.
                    Button(
                        modifier = Modifier
                            .padding(
                                start = 35.dp,
                                top = 12.dp,
                                end = 35.dp
                            )
                            .requiredSize(
                                32.dp,
                                4.dp,
                            ),
                        enabled = false,
                        elevation = null,
                        shape = RoundedCornerShape(70),
                        onClick = { },
                        colors = ButtonDefaults.buttonColors(Color(getColor(R.color.transparent_gray_2)))
                    ) {

                    }
                }
                Row(
                    modifier = Modifier
                        .pointerInput(Unit) {
                            // All three handlers are empty, so a press, double tap or long press
                            // on the title row triggers nothing.
                            detectTapGestures(
                                onPress = { },
                                onDoubleTap = { },
                                onLongPress = { },
                            )
                        }
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier
                            .padding(
                                start = 20.dp,
                                top = 40.dp,
                                bottom = 12.dp,
                            ),
                        text = getString(R.string.txt_search_radius),
                        fontSize = 22.sp,
                        fontFamily = FontFamily.SansSerif,
                        fontWeight = Medium,
                    )
                }
                if (originSliderValue > 0f) {
                    // Skipped when the incoming "currentOrigin" was 0 or negative, so the sheet
                    // can show only the destination slider even in this layout.
                    OriginSlider(sliderPosition = originSliderValue)
                }

                if (destinationSliderValue > 0f) {
                    // Skipped when the incoming "currentDestination" was 0 or negative.
                    DestinationSlider(sliderPosition = destinationSliderValue)
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Finishes without calling setResult here, the same outcome as swiping the
                    // sheet away.
                    Button(
                        modifier = Modifier
                            .defaultMinSize()
                            .padding(
                                start = 10.dp,
                                top = 48.dp,
                                end = 5.dp,
                                bottom = 30.dp
                            )
                            .requiredWidth(165.dp)
                            .requiredHeight(50.dp),
                        onClick = {
                            finish()
                        },
                        elevation = null,
                        shape = RoundedCornerShape(50),
                        border = BorderStroke(2.dp, Color(getColor(R.color.black))),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(getColor(R.color.white))
                        ),
                        content = {
                            Text(text = getString(android.R.string.cancel))
                        }
                    )
                    // Returns both the origin and destination values, whatever is currently held
                    // in the fields.
                    Button(
                        modifier = Modifier
                            .defaultMinSize()
                            .padding(
                                start = 2.dp,
                                top = 48.dp,
                                end = 10.dp,
                                bottom = 8.dp
                            )
                            .requiredWidth(165.dp)
                            .requiredHeight(50.dp),
                        onClick = {
                            applyRadiusResult()
                        },
                        elevation = null,
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(getColor(R.color.ux_blue))
                        ),
                        content = {
                            Text(text = getString(android.R.string.ok))
                        }
                    )
                }
            }
        )
        // Keyed on the sheet state, so it runs once for this state object. The call only launches
        // into sheetObserverScope and returns, so the collection keeps running after the effect
        // and is stopped by onDestroy.
        LaunchedEffect(sheetStateFilter) {
            getSheetStateObserver(sheetStateFilter)
        }
    }

    /**
     * snapshotFlow first emits the current visibility and then each distinct change. The sheet
     * starts Expanded, so the first emission is true and does nothing; when a swipe or scrim tap
     * moves the sheet to Hidden, false is emitted and the activity finishes without a result.
     */
    @OptIn(ExperimentalMaterialApi::class)
    private fun getSheetStateObserver(sheetStateFilter: ModalBottomSheetState) {
        sheetObserverScope.launch {
            snapshotFlow { sheetStateFilter.isVisible }.collect {
                // The emitted value is ignored and the state is read again; both give the same
                // answer at this point.
                if (!sheetStateFilter.isVisible) {
                    finish()
                }
            }
        }
    }

    /**
     * Destination-only sheet, chosen when the drop and fromFF flags are true and the pick flag is
     * false. Apart from the corner radii, handle padding and button arrangement it matches
     * BottomSheetFilterDialog, including OK returning both values.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter", "ResourceType")
    @OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
    @Composable
    fun BottomSheetFilterDestination() {
        // Same Expanded-or-Hidden setup as in BottomSheetFilterDialog.
        val sheetStateFilter =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Expanded,
                confirmValueChange = {
                    (it != ModalBottomSheetValue.HalfExpanded)
                }, skipHalfExpanded = true
            )
        val sheetCornerShape = RoundedCornerShape(topStart = 24.dp, topEnd = 18.dp)
        ModalBottomSheetLayout(
            content = {},
            sheetState = sheetStateFilter,
            sheetShape = sheetCornerShape,
            sheetContent = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // The end padding is 25 dp rather than 35, which moves the handle slightly off
                    // centre compared with the other two sheets.
                    Button(
                        modifier = Modifier
                            .padding(
                                start = 35.dp,
                                top = 12.dp,
                                end = 25.dp
                            )
                            .requiredSize(
                                32.dp,
                                4.dp,
                            ),
                        enabled = false,
                        elevation = null,
                        shape = RoundedCornerShape(70),
                        onClick = { },
                        colors = ButtonDefaults.buttonColors(Color(getColor(R.color.transparent_gray_2)))
                    ) {

                    }
                }
                Row(
                    modifier = Modifier
                        .pointerInput(Unit) {
                            detectTapGestures(
                                onPress = { },
                                onDoubleTap = { },
                                onLongPress = { },
                            )
                        }
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier
                            .padding(
                                start = 20.dp,
                                top = 40.dp,
                                bottom = 12.dp,
                            ),
                        text = getString(R.string.txt_search_radius),
                        fontSize = 22.sp,
                        fontFamily = FontFamily.SansSerif,
                        fontWeight = Medium,
                    )
                }
                if (destinationSliderValue > 0f) {
                    // Hidden when the incoming destination was 0 or less, which leaves the sheet
                    // with only the title and buttons.
                    DestinationSlider(sliderPosition = destinationSliderValue)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    Button(
                        modifier = Modifier
                            .defaultMinSize()
                            .padding(
                                start = 10.dp,
                                top = 48.dp,
                                end = 10.dp,
                                bottom = 30.dp
                            )
                            .requiredWidth(165.dp)
                            .requiredHeight(50.dp),
                        onClick = {
                            finish()
                        },
                        elevation = null,
                        shape = RoundedCornerShape(50),
                        border = BorderStroke(2.dp, Color(getColor(R.color.black))),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(getColor(R.color.white))
                        ),
                        content = {
                            Text(text = getString(android.R.string.cancel))
                        }
                    )
                    // Uses applyRadiusResult, so the origin value read by onCreate goes back
                    // untouched next to the chosen destination.
                    Button(
                        modifier = Modifier
                            .defaultMinSize()
                            .padding(
                                start = 2.dp,
                                top = 48.dp,
                                end = 10.dp,
                                bottom = 8.dp
                            )
                            .requiredWidth(165.dp)
                            .requiredHeight(50.dp),
                        onClick = {
                            applyRadiusResult()
                        },
                        elevation = null,
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(getColor(R.color.ux_blue))
                        ),
                        content = {
                            Text(text = getString(android.R.string.ok))
                        }
                    )
                }
            }
        )
        // Uses the shared observer, so swiping this sheet away also finishes with no result set
        // here.
        LaunchedEffect(sheetStateFilter) {
            getSheetStateObserver(sheetStateFilter)
        }
    }

    /**
     * Origin-only sheet, used for every flag combination not covered by the other two, for example
     * pick true, drop false, fromFF true, or any case where fromFF is false.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter", "ResourceType")
    @OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
    @Composable
    fun BottomSheetFilterOrigin() {
        val sheetStateFilter =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Expanded,
                confirmValueChange = {
                    (it != ModalBottomSheetValue.HalfExpanded)
                }, skipHalfExpanded = true
            )
        val sheetCornerShape = RoundedCornerShape(topStart = 24.dp, topEnd = 18.dp)
        ModalBottomSheetLayout(
            content = {},
            sheetState = sheetStateFilter,
            sheetShape = sheetCornerShape,
            sheetContent = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Button(
                        modifier = Modifier
                            .padding(
                                start = 35.dp,
                                top = 12.dp,
                                end = 35.dp
                            )
                            .requiredSize(
                                32.dp,
                                4.dp,
                            ),
                        enabled = false,
                        elevation = null,
                        shape = RoundedCornerShape(70),
                        onClick = { },
                        colors = ButtonDefaults.buttonColors(Color(getColor(R.color.transparent_gray_2)))
                    ) {

                    }
                }
                Row(
                    modifier = Modifier
                        .pointerInput(Unit) {
                            detectTapGestures(
                                onPress = { },
                                onDoubleTap = { },
                                onLongPress = { },
                            )
                        }
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier
                            .padding(
                                start = 20.dp,
                                top = 40.dp,
                                bottom = 12.dp,
                            ),
                        text = getString(R.string.txt_search_radius),
                        fontSize = 22.sp,
                        fontFamily = FontFamily.SansSerif,
                        fontWeight = Medium,
                    )
                }
                if (originSliderValue > 0f) {
                    // With fromFF true and an incoming origin of 0, this slider is not drawn; the
                    // fromFF false path in onCreate resets 0 to 150 first, so there it always
                    // appears.
                    OriginSlider(sliderPosition = originSliderValue)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    Button(
                        modifier = Modifier
                            .defaultMinSize()
                            .padding(
                                start = 10.dp,
                                top = 48.dp,
                                end = 5.dp,
                                bottom = 30.dp
                            )
                            .requiredWidth(165.dp)
                            .requiredHeight(50.dp),
                        onClick = {
                            finish()
                        },
                        elevation = null,
                        shape = RoundedCornerShape(50),
                        border = BorderStroke(2.dp, Color(getColor(R.color.black))),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(getColor(R.color.white))
                        ),
                        content = {
                            Text(text = getString(android.R.string.cancel))
                        }
                    )
                    // Returns only the origin value, unlike the OK buttons of the other two
                    // sheets.
                    Button(
                        modifier = Modifier
                            .defaultMinSize()
                            .padding(
                                start = 2.dp,
                                top = 48.dp,
                                end = 10.dp,
                                bottom = 8.dp
                            )
                            .requiredWidth(165.dp)
                            .requiredHeight(50.dp),
                        onClick = {
                            applyOriginResult()
                        },
                        elevation = null,
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(getColor(R.color.ux_blue))
                        ),
                        content = {
                            Text(text = getString(android.R.string.ok))
                        }
                    )
                }
            }
        )
        // The origin observer has the same body as getSheetStateObserver.
        LaunchedEffect(sheetStateFilter) {
            getOriginSheetStateObserver(sheetStateFilter)
        }
    }

    /**
     * Draws an icon and title row, a 25 to 300 slider and a row of three labels, and writes every
     * slider change into destinationSliderValue. sliderPosition is used only as the starting
     * value.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter", "ResourceType")
    @Composable
    fun DestinationSlider(sliderPosition: Float) {
        // remember keeps the first sliderPosition, so later calls with a new argument do not move
        // the thumb; this state alone drives the slider and the number label.
        var destinationSliderPosition by remember { mutableStateOf(sliderPosition) }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The empty contentDescription strings on the image and slider give accessibility
            // services no label to announce.
            val image = painterResource(R.drawable.ic_drop_radius) // Load the image resource
            Image(
                painter = image,
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 20.dp,
                        end = 8.dp,
                    ),
                alignment = Alignment.TopStart
            )
            Text(
                modifier = Modifier
                    .padding(
                        top = 20.dp,
                        end = 5.dp,
                    ),
                text = getString(R.string.txt_drop_radius),
                fontSize = 18.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = Medium,
            )
        }

        // The 40 dp top padding separates the slider from the icon row above it.
        Column(
            modifier = Modifier
                .defaultMinSize()
                .padding(
                    start = 16.dp,
                    top = 40.dp,
                    end = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // steps = 10 adds ten stops between the ends, giving 12 values spaced (300 - 25) / 11
            // = 25 apart: 25, 50, up to 300. Each change is written to local state for redraw and
            // to the field read by the OK handlers. A new MutableInteractionSource is created on
            // each recomposition.
            Slider(
                modifier = Modifier.semantics { contentDescription = "" },
                value = destinationSliderPosition,
                onValueChange = {
                    destinationSliderPosition = it
                    destinationSliderValue = destinationSliderPosition
                }, valueRange = 25f..300f,
                steps = 10,
                interactionSource = MutableInteractionSource(),
                colors = customSliderColors()
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Fixed left label; SpaceBetween pushes the three texts to the start, middle and end
            // of the row.
            Text(
                modifier = Modifier
                    .padding(
                        start = 25.dp,
                        bottom = 1.dp,
                    ),
                text = getString(R.string.txt_25),
                fontSize = 15.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = Normal,
                textAlign = TextAlign.Center,
            )
            // Shows the local slider state rounded, e.g. 150f shows "150". Until the thumb moves
            // it shows the incoming value as given, even if that value is not on a 25-unit stop.
            Text(
                modifier = Modifier
                    .padding(
                        start = 5.dp,
                        bottom = 1.dp,
                    ),
                text = destinationSliderPosition.roundToInt().toString(),
                color = Color(getColor(R.color.tql_blue)),
                fontSize = 20.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = Bold,
                textAlign = TextAlign.Center,
            )
            // Fixed right label, the counterpart of the left one.
            Text(
                modifier = Modifier
                    .padding(
                        end = 25.dp,
                        bottom = 1.dp,
                    ),
                text = getString(R.string.txt_300),
                fontSize = 15.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = Normal,
                textAlign = TextAlign.Center,
            )
        }

    }

    /**
     * Same structure as DestinationSlider, but uses the pick icon and title, writes into
     * originSliderValue and uses larger bottom paddings under the labels.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter", "ResourceType")
    @Composable
    fun OriginSlider(sliderPosition: Float) {
        // Holds its first argument across recompositions, the same as in DestinationSlider.
        var originSliderPosition by remember { mutableStateOf(sliderPosition) }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val image = painterResource(R.drawable.ic_pick_icon) // Load the image resource
            Image(
                painter = image,
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 20.dp,
                        end = 8.dp,
                    ),
                alignment = Alignment.TopStart
            )
            Text(
                modifier = Modifier
                    .padding(
                        top = 20.dp,
                        end = 5.dp,
                    ),
                text = getString(R.string.txt_pick_radius),
                fontSize = 18.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = Medium,
            )
        }

        Column(
            modifier = Modifier
                .defaultMinSize()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 40.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Same 25 to 300 range and 25-unit stops as the destination slider; each change also
            // updates originSliderValue.
            Slider(
                modifier = Modifier.semantics { contentDescription = "" },
                value = originSliderPosition,
                onValueChange = {
                    originSliderPosition = it
                    originSliderValue = originSliderPosition
                }, valueRange = 25f..300f,
                steps = 10,
                interactionSource = MutableInteractionSource(),
                colors = customSliderColors()
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                modifier = Modifier
                    .padding(
                        start = 25.dp,
                        bottom = 40.dp,
                    ),
                text = getString(R.string.txt_25),
                fontSize = 15.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = Normal,
                textAlign = TextAlign.Center,
            )
            // A bottom padding of 18 dp here against 40 dp on the left label makes the row's texts
            // end at different heights.
            Text(
                modifier = Modifier
                    .padding(
                        start = 5.dp,
                        bottom = 18.dp,
                    ),
                text = originSliderPosition.roundToInt().toString(),
                color = Color(getColor(R.color.tql_blue)),
                fontSize = 20.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = Bold,
                textAlign = TextAlign.Center,
            )
            Text(
                modifier = Modifier
                    .padding(
                        end = 25.dp,
                        bottom = 18.dp,
                    ),
                text = getString(R.string.txt_300),
                fontSize = 15.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = Normal,
                textAlign = TextAlign.Center,
            )
        }

    }

    /**
     * Same visibility watch as getSheetStateObserver: once the sheet reaches Hidden, the activity
     * finishes without setting a result here.
     */
    @OptIn(ExperimentalMaterialApi::class)
    private fun getOriginSheetStateObserver(sheetStateFilter: ModalBottomSheetState) {
        sheetObserverScope.launch {
            snapshotFlow { sheetStateFilter.isVisible }.collect {
                if (!sheetStateFilter.isVisible) {
                    finish()
                }
            }
        }
    }

    /**
     * Packs the current origin value and finishes. Values arrive as Int extras but leave as Float
     * extras, so the receiver must read them as floats.
     */
    private fun applyOriginResult() {
        val intent = Intent()
        intent.putExtra("originSliderPosition", originSliderValue)
        // setResult has to come before finish() for the caller to receive this intent.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Packs both values even in the destination-only sheet, where the origin is whatever onCreate
     * loaded or the 150 default.
     */
    private fun applyRadiusResult() {
        val intent = Intent()
        intent.putExtra("originSliderPosition", originSliderValue)
        intent.putExtra("destinationSliderPosition", destinationSliderValue)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Shared colour set for both sliders. The sliders here keep the default enabled = true, so the
     * disabled entries take effect only if that changes.
     */
    @Composable
    fun customSliderColors(): SliderColors {
        return SliderDefaults.colors(
            thumbColor = Color(getColor(R.color.tql_blue)),
            disabledThumbColor = Color(getColor(R.color.tql_blue)),
            activeTrackColor = Color(getColor(R.color.ux_blue)),
            inactiveTrackColor = Color(getColor(R.color.tql_light_blue)),
            disabledActiveTrackColor = Color(getColor(R.color.tql_blue)),
            disabledInactiveTrackColor = Color(getColor(R.color.tql_blue)),
            activeTickColor = Color(getColor(R.color.white)),
            inactiveTickColor = Color(getColor(R.color.tql_light_slider_tick))
        )
    }

    /**
     * Reads "currentOrigin" and "currentDestination" only when present, so a missing key keeps the
     * 150 default. A key that is present but holds something other than an Int yields the default
     * 0, which hides that slider. The three boolean flags default to true when absent.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // No extras at all means no content is set.
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("currentOrigin")) {
                originSliderValue =
                    intent.getIntExtra("currentOrigin", 0).toFloat()
            }

            if (intent.extras!!.containsKey("currentDestination")) {
                destinationSliderValue =
                    intent.getIntExtra("currentDestination", 0).toFloat()
            }
            // Layout choice: all three flags true gives both sliders; otherwise drop and fromFF
            // true gives the destination-only sheet; every other case gives the origin-only sheet.
            if (intent.extras!!.containsKey("isPickSliderVisible")) {
                if (intent.getBooleanExtra("isPickSliderVisible", true)
                    && intent.getBooleanExtra("isDropSliderVisible", true)
                    && intent.getBooleanExtra("fromFF", true)
                ) {
                    // For example, extras with isPickSliderVisible = true and no other flags end
                    // here, because the missing flags default to true.
                    setContent { BottomSheetFilterDialog() }
                } else if (intent.getBooleanExtra("isDropSliderVisible", true)
                    && intent.getBooleanExtra("fromFF", true)
                ) {
                    // This branch is reached only when the first test failed while drop and fromFF
                    // were true, so the pick flag must be false here.
                    if (!intent.getBooleanExtra("isPickSliderVisible", true)) {
                        setContent { BottomSheetFilterDestination() }
                    }
                } else {
                    // Covers drop false or fromFF false, e.g. pick true, drop true, fromFF false.
                    setContent {
                        // With fromFF false and currentOrigin 0, the origin becomes 150 before
                        // BottomSheetFilterOrigin reads it, so the slider shows at its middle stop
                        // instead of being hidden. This runs inside the content lambda and
                        // therefore again on each recomposition.
                        if (!intent.getBooleanExtra("fromFF", true)
                            && originSliderValue.toInt() == 0
                        ) {
                            originSliderValue = 150f
                        }
                        BottomSheetFilterOrigin()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling first stops any visibility collector, so finish() is not called on an
        // activity that is already being destroyed.
        sheetObserverScope.cancel()
        super.onDestroy()
    }
}
