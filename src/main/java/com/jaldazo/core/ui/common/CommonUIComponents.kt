/*
 * Shared Compose pieces for list and detail screens: a call-confirmation dialog that dials a
 * cleaned phone number with an optional suffix, swipe and section chrome, simple text rows, and a
 * shimmering placeholder modifier. The functions do not call one another and hold no common state.
 * The dialog's visibility lives in a MutableState owned by the caller; the caller sets it to true,
 * and both buttons clear it. ExpandableSection keeps its own remembered open flag. shimmerEffect
 * measures its element after layout and feeds that size back into its own animation.
 */
package com.jaldazo.core.ui.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import com.jaldazo.core.R
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.utils.AppPreferencesHelper

/**
 * Renders only while openDialog is true. Tapping Call dials at once when CALL_PHONE is granted.
 * Otherwise it calls phonePermissions, places no call and leaves the dialog open so the user can
 * tap again.
 */
@Composable
fun BookingPasswordBINDialog(
    openDialog: MutableState<Boolean>,
    phoneNumber: String,
    context: Context,
    postedLoad: PostedLoad,
    phonePermissions: () -> Unit,
    titleResId: Int,
    messageResId: Int
) {
    if (openDialog.value) {
        // Outside taps do not dismiss and onDismissRequest is empty, so the dialog closes only
        // through its two buttons.
        val dialogProperties = DialogProperties(dismissOnClickOutside = false)
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = {
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.CALL_PHONE
                        )
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        // ACTION_CALL places the call directly, which is why the permission check
                        // above comes first. NEW_TASK lets the launch work even when context is
                        // not an Activity.
                        val intent =
                            Intent(Intent.ACTION_CALL).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                        // The preference picks the suffix after the number: the post-id form or
                        // the load's extension string.
                        val preferences = AppPreferencesHelper(context)
                        // Commas in the dial string insert pauses before the trailing digits
                        if (preferences.isPostIdEnabled) {
                            // A postId of zero or below counts as absent, so only the bare number
                            // is dialed.
                            if (postedLoad.postId <= 0) {
                                // Every non-digit is stripped, e.g. "+1 (555) 010-0199" becomes
                                // tel:15550100199.
                                intent.data = Uri.parse(
                                    "tel:" + phoneNumber.replace(
                                        "\\D".toRegex(),
                                        ""
                                    )
                                )
                            } else {
                                // Example: number "555-0100" with postId 42 yields
                                // tel:5550100,,8,,42.
                                intent.data = Uri.parse(
                                    "tel:" + phoneNumber.replace(
                                        "\\D".toRegex(),
                                        ""
                                    ) + ",,8,," + postedLoad.postId
                                )
                            }
                        } else {
                            // Same stripping, then two pause commas and whatever
                            // getExtensionString returns for this load.
                            intent.data = Uri.parse(
                                "tel:" + phoneNumber.replace(
                                    "\\D".toRegex(),
                                    ""
                                ) + "," + "," + postedLoad.getExtensionString()
                            )
                        }
                        // The dialog shows only while the flag is true, so negating it here always
                        // closes the dialog before the call screen opens.
                        openDialog.value = !openDialog.value
                        context.startActivity(intent)
                    } else {
                        phonePermissions()
                    }
                })
                {
                    Text(stringResource(R.string.txt_call))
                }
            },
            modifier = Modifier.clip(shape = RoundedCornerShape(28.dp)),
            dismissButton = {
                TextButton(onClick = {
                    openDialog.value = !openDialog.value
                })
                {
                    Text(stringResource(R.string.txt_cancel))
                }
            },
            title = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(titleResId),
                        color = colorResource(R.color.ux_black),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.W400,
                        textAlign = TextAlign.Center,
                    )
                }
            },
            text = {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top, modifier = Modifier.padding(end = 8.dp)
                ) {
                    Text(
                        text = stringResource(messageResId),
                        color = colorResource(R.color.ux_black),
                        fontSize = 14.sp,
                    )
                }
            },
            properties = dialogProperties
        )
    }
}

/**
 * Drawn behind a swipe-to-dismiss row. The fill follows the settled currentValue, while the icon
 * scale follows targetValue. So the icon animates up to 1.3x once an end-to-start swipe passes its
 * threshold, and back to 0.5x otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteBackground(dismissState: SwipeToDismissBoxState) {
    // Only a settled start-to-end state gets the fixed color; every other value, including
    // EndToStart, leaves the background transparent.
    val color = when (dismissState.currentValue) {
        SwipeToDismissBoxValue.StartToEnd -> Color(0xFFFF1744)
        SwipeToDismissBoxValue.EndToStart -> Color.Transparent
        else -> Color.Transparent
    }
    val scale by animateFloatAsState(
        targetValue = if (dismissState.targetValue == SwipeToDismissBoxValue.EndToStart) 1.3f else 0.5f,
        label = "",
    )

    // Fills the whole area behind the swiped content and pins the icon to the end edge, 16dp in.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color)
            .padding(end = 16.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Icon(
            imageVector = Icons.Outlined.Delete,
            contentDescription = "Delete",
            modifier = Modifier.scale(scale),
            tint = Color.White
        )
    }
}

/**
 * Shows the message at the top of the available width with 16dp padding; it does not stretch to
 * fill the height.
 */
@Composable
fun EmptyList(text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        androidx.compose.material3.Text(text = text, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * Collapsible card. The header toggles the section, and the body is composed beneath the header
 * only while the section is open.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExpandableSection(
    title: String,
    iconRes: Int,
    analytics: () -> Unit,
    content: @Composable () -> Unit
) {
    // Remembered per call site and starting collapsed; the open state is lost if this section
    // leaves composition.
    val expanded = remember { mutableStateOf(false) }
    val containerColor = Color(0xFFF2F2F2)

    val containerModifier = Modifier.fillMaxWidth()
    val shape = RoundedCornerShape(8.dp)

    Card(
        shape = shape,
        backgroundColor = containerColor,
        modifier = containerModifier,
        elevation = 0.dp,
        // Only reads the state; the header row below does the toggling
        onClick = {
            expanded.value
        },
    )
    {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(vertical = 4.dp)
        ) {
            // The whole header row is the toggle, and analytics runs on every tap, both when
            // opening and when closing.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        expanded.value = !expanded.value
                        analytics()
                    }
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Size is applied before padding, so the 16dp start padding comes out of the
                    // 35dp box and leaves about 19dp for the image.
                    Image(
                        modifier = Modifier
                            .size(35.dp)
                            .padding(start = 16.dp)
                            .align(Alignment.CenterVertically),
                        painter = painterResource(iconRes),
                        contentDescription = title
                    )
                    Spacer(
                        modifier = Modifier
                            .width(8.dp)
                            .height(40.dp)
                    )
                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .align(Alignment.CenterVertically),
                        style = TextStyle(color = Color.Black, fontSize = 15.sp, FontWeight.W400)
                    )
                }
                // Same layout rule: 40dp minus 16dp of end padding leaves 24dp for the chevron,
                // which points up while the section is open.
                Icon(
                    painter = if (expanded.value) {
                        painterResource(id = R.drawable.ic_chevron_up)
                    } else painterResource(id = R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .padding(end = 16.dp)
                        .align(Alignment.CenterVertically),
                    tint = Color.Black
                )
            }
            // Content is composed only while open, so any remembered state inside it is discarded
            // on collapse.
            if (expanded.value) {
                content()
            }
        }
    }
    // Sits outside the card, adding a small gap below each section when several are stacked.
    Spacer(modifier = Modifier.padding(2.dp))
}

/**
 * Emits nothing when loading is false, so the bar takes no space and content below moves up.
 */
@Composable
fun LoadingIndicator(loading: Boolean) {
    if (loading) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Weights 1 and 1.5 split the width 40/60. In a 250dp row the label gets 100dp and the value
 * 150dp, and long text wraps inside its own column instead of pushing the other.
 */
@Composable
fun TableRow(label: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        androidx.compose.material3.Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.weight(1f)
        )
        androidx.compose.material3.Text(
            text = value,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.weight(1.5f)
        )
    }
}

/**
 * Placeholder background with a lighter band sweeping across the element. composed gives each use
 * site its own remembered size and transition.
 */
@Composable
fun Modifier.shimmerEffect(cornerRadius: Dp) = composed {
    // Starts at zero, so the first frames animate between 0 and 0. onGloballyPositioned below
    // stores the real size, and the recomposition that follows gives the animation its range.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "")
    // The range extends twice the width on each side. At 300px wide, the band's left edge runs
    // from -600 to 600 over 1200 ms, then restarts. Much of each cycle therefore passes with the
    // band off the element.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(animation = tween(1200)),
        label = ""
    )
    // The gradient runs from (startOffsetX, 0) to one width to the right and the full height down,
    // so the opaque middle color travels as a diagonal band. The shape rounds it to cornerRadius.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                Color.LightGray.copy(alpha = 0.5f),
                Color.LightGray,
                Color.LightGray.copy(alpha = 0.5f)
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        ),
        shape = RoundedCornerShape(cornerRadius)
    )

        .onGloballyPositioned {
            // Runs on every layout pass; writing an equal size does not invalidate the state, so a
            // stable layout causes no further recomposition.
            size = it.size
        }
}
