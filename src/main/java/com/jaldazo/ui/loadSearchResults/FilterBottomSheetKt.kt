/*
 * Shows a Compose modal bottom sheet, inside a ComposeView the caller has added to a ViewGroup,
 * where the user sets a pick radius and a drop radius between 25 and 300 and then applies or
 * dismisses them. FilterBottomSheet owns the sheet state and one nullable state per radius. Each
 * RadiusSlider keeps its own position and pushes every change up through its setRadius callback
 * into that state. The apply button hands both values to the caller's callback and then closes the
 * sheet, and each close path removes the ComposeView from its parent. Small MutableState
 * extensions act as named getters and setters for the shared state.
 */
package com.jaldazo.ui.loadSearchResults

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldazo.R
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Shows a slider only for a radius that is non-null; a null radius gets no slider and is passed
 * back to applyButton as null. Both radius states are remembered without keys, so new pickRadius
 * or dropRadius arguments on recomposition do not reset values the user has already moved.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter", "ResourceType")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterBottomSheet(parent: ViewGroup,
                      composeView: ComposeView,
                      pickRadius:Float?,
                      dropRadius:Float?,
                      applyButton: (pickRadius:Float?,dropRadius:Float?) -> Unit) {
    val isSheetShown = remember { mutableStateOf(false) }
    val sliderPickPosition = remember { mutableStateOf(pickRadius) }
    val sliderDropPosition = remember { mutableStateOf(dropRadius) }
    // Starts Expanded with half-expansion allowed. confirmValueChange returns false for every
    // requested target, so state changes the sheet asks to confirm are refused, and closing goes
    // through the hide() calls in this function.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange  = {  false},
        skipHalfExpanded = false
    )
    val coroutineScope = rememberCoroutineScope()
    // Starts the hide animation in a coroutine but removes the view at once without waiting for
    // it, unlike the back handler, which removes the view only after hide() returns.
    val closeBottomSheet =  {
        coroutineScope.launch {
            sheetState.hide()
        }
        parent.removeView(composeView)
    }
    ModalBottomSheetLayout(sheetContent = {
        Row(modifier = Modifier
            .pointerInput(Unit) {
            }
            .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(text = "Search Radius",
                modifier = Modifier.padding(start = 20.dp, top = 40.dp, bottom = 12.dp),
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.SansSerif)
        }
        pickRadius?.let {
            RadiusSlider(
                "Pick Radius",
                R.drawable.ic_pick_icon,
                pickRadius,
                setRadius = {
                    sliderPickPosition.setPickRadius(it)
                })
        }
        dropRadius?.let {
            RadiusSlider(
                "Drop Radius",
                R.drawable.ic_drop_radius,
                dropRadius,
                setRadius = {
                    sliderDropPosition.setDropRadius(it)
                })
        }
        Row(modifier = Modifier
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top) {
            // Dismisses without calling applyButton, so any slider moves are dropped.
            Button(onClick = {  closeBottomSheet() },
                modifier = Modifier
                    .defaultMinSize()
                    .padding(start = 10.dp, top = 48.dp, bottom = 30.dp, end = 5.dp)
                    .requiredWidth(165.dp)
                    .requiredHeight(50.dp),
                shape = RoundedCornerShape(50),
                border = BorderStroke(2.dp, colorResource(R.color.black)),
                elevation = null,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFFFFFFFF))
                )
            {

            }
            // Reads both states before closing. A slider that was never moved leaves its state at
            // the initial argument, so a pickRadius of 50 comes back as 50.
            Button(onClick = {
                applyButton(sliderPickPosition.getPickRadius(), sliderDropPosition.getDropRadius() )
                closeBottomSheet()

            },
                modifier = Modifier
                    .defaultMinSize()
                    .padding(start = 2.dp, top = 48.dp, end = 10.dp, bottom = 8.dp)
                .requiredWidth(165.dp)
                .requiredHeight(50.dp),
                shape = RoundedCornerShape(50),
                elevation = null,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF0093D0)))
            {

            }
        }
    },
                      sheetState = sheetState,
                      sheetShape = RoundedCornerShape(topStart = 12.dp,
                          topEnd = 12.dp),

        ) {

    }

    // Intercepts system back while this is composed; hide() suspends until the animation ends, and
    // only then is the view detached.
    BackHandler {
        coroutineScope.launch {
            sheetState.hide()
            parent.removeView(composeView)
        }
    }
    // Runs on every settled state change. The first Expanded with isSheetShown false marks it
    // shown and calls show(); a later Expanded, or Hidden, detaches the
    // view.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Expanded) {
            // isSheetShown tells the first Expanded at start-up apart from a later one; without it
            // the view would be removed on its first composition.
            if (isSheetShown.isSheetShown()) {
                parent.removeView(composeView)
            } else {
                isSheetShown.setSheetShown(true)
                sheetState.show()
            }
        } else if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            // Reaching Hidden by any path also detaches the view.
            parent.removeView(composeView)
        }
    }
}

/**
 * Emits a header row with icon and title, then the slider, then a row of minimum, current and
 * maximum labels, all directly into the caller's column.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter", "ResourceType")
@Composable
fun RadiusSlider(title: String, @DrawableRes iconResId: Int, radius: Float, setRadius: (radius: Float) -> Unit) {
    // The local position is seeded once from radius and kept across recompositions. The label
    // below reads it, so a starting radius that sits between steps, such as 130, shows 130 until
    // the thumb moves.
    val sliderPosition = remember { mutableStateOf(radius) }

    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Image(
            painter = painterResource(iconResId),
            contentDescription = "",
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 8.dp),
            alignment = Alignment.TopStart )
        Text(text = title, modifier = Modifier.padding(top = 20.dp, end = 5.dp),
            fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.SansSerif)
    }
    Column(
        modifier = Modifier
            .defaultMinSize()
            .padding(start = 16.dp, top = 40.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Each change updates the local position for the thumb and label, then forwards the same
        // value to the parent through setRadius. With valueRange 25..300 and steps = 10, there are
        // 10 stops between the ends, 12 positions in all, spaced (300 - 25) / 11 = 25 apart: 25,
        // 50, up to 300.
        Slider(
            value = sliderPosition.getSliderValue(),
            onValueChange = {
                sliderPosition.setSliderValue(it)
                setRadius(it)
            },
            modifier = Modifier.semantics {  },
            valueRange = 25f..300f,
            steps = 10,
            interactionSource = remember { MutableInteractionSource() },
            colors = customSliderColors()
        )
    }
    Row(modifier = Modifier
        .fillMaxWidth()
        ,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top) {
        // The fixed end labels repeat the slider's valueRange ends, so changing one needs the
        // other changed to match.
        Text(text = "25", modifier = Modifier.padding(start = 25.dp,  bottom = 40.dp),
            fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.SansSerif, textAlign = TextAlign.Center)
        // Shows the current value rounded to a whole number, so 124.6 shows as 125.
        Text(text = sliderPosition.getSliderValue().roundToInt().toString(),
            modifier = Modifier.padding(start = 5.dp, bottom = 18.dp),
            color = colorResource(R.color.tql_blue),
            fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.SansSerif, textAlign = TextAlign.Center)
        Text(text = "300", modifier = Modifier.padding(end = 25.dp, bottom = 18.dp),
            fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.SansSerif, textAlign = TextAlign.Center)
    }
}
/**
 * Thumb and active track use the same blue as the apply button; tick marks are white on the active
 * side and grey on the inactive side.
 */
@SuppressLint("ResourceAsColor")
@Composable
fun customSliderColors() = SliderDefaults.colors(thumbColor = Color(0xFF0093D0),
    disabledThumbColor = Color(0xFF0093D0),
    activeTrackColor = Color(0xFF0093D0),
    inactiveTrackColor = Color(0xFFD1E4EC),
    disabledActiveTrackColor = Color(0xFF0093D0),
    disabledInactiveTrackColor = Color(0xFF0093D0),
    activeTickColor = Color(0xFFFFFFFF),
    inactiveTickColor = Color(0xFF9D9D9D),

)

/**
 * Thin named accessors over MutableState.value. Writes go through the state, so any composable
 * reading it recomposes.
 */
fun MutableState<Boolean>.isSheetShown() = value
fun MutableState<Boolean>.setSheetShown(state: Boolean) {
    value = state
}
/**
 * The pick and drop variants are identical and nullable, matching the nullable radius arguments of
 * FilterBottomSheet.
 */
fun MutableState<Float?>.getPickRadius() = value
fun MutableState<Float?>.setPickRadius(sliderPickPosition: Float?) { value = sliderPickPosition }

fun MutableState<Float?>.getDropRadius() = value
fun MutableState<Float?>.setDropRadius(sliderDropPosition: Float?) { value = sliderDropPosition }

/**
 * Non-null variant used only for a slider's own local position.
 */
fun MutableState<Float>.getSliderValue() = value
fun MutableState<Float>.setSliderValue(state: Float) {
    value = state
}
