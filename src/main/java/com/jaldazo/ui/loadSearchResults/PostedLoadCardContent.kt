/*
 * Draws the body of one posted-load search result as a Compose column: a badge and rate chosen by
 * whether the load is Book It Now, the route line, pick and drop dates, the caller's summary,
 * equipment and mileage lines, optional notes and special instructions, and a post-id row with a
 * Call button. The caller owns every MutableState flag passed in, so expansion survives as long as
 * the caller keeps those objects; this function reads two of them and flips them on tap. The Call
 * button hands the phone number, post id and extension to the list adapter's showCallDialog.
 */
package com.jaldazo.ui.loadSearchResults

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jaldazo.R
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad

/**
 * The body of one search result card: the posting's label and rate, its route, dates, stops,
 * equipment, notes and special instructions (each expands on a tap), and the contact row whose Call
 * button asks to call about this post.
 */
@Composable
fun PostedLoadCardContent(
    labelTextColor: Color?,
    postedLoad: PostedLoad,
    activityContext: Activity,
    loadSummary: String,
    expanded: MutableState<Boolean>,
    enabled: MutableState<Boolean>,
    routeExpanded: MutableState<Boolean>,
    showMore: MutableState<Boolean>,
    bookedLoadExpanded: MutableState<Boolean>,
    specialInstructionsExpanded: MutableState<Boolean>,
    bindingPostIdContact: String,
    labelPadding: Dp,
    backgroundColor: Color,
    labelBorderWidth: Dp,
    isFilterToggled: MutableState<Boolean>,
    tqlPhoneNumber: String,
    labelColor: Color,
    adapterHolder: SearchResultsFragment.PostedLoadListAdapter
) {
    // A Book It Now load shows its book-it-now rate and any other load its flat rate; the badge
    // text below is chosen by the same test, so badge and rate always describe the same kind of
    // price.
    val rate = if (postedLoad.isBookItNowLoad()) postedLoad.getBookItNowRateString() else postedLoad.getFlatRateString()
    val label = if (postedLoad.isBookItNowLoad()) stringResource(R.string.title_book_it_now) else stringResource(R.string.txt_estimated)
    // The test tag carries the post id, e.g. posted_load_123 for post 123, so UI tests can pick
    // out one card among many.
    Column(
        modifier = Modifier.padding(16.dp).testTag("posted_load_${postedLoad.postId}"),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Fill and border share the same 4 dp rounded shape, so the border traces the filled
            // badge; only the start padding comes from the caller, the other sides are fixed.
            Text(
                text = label,
                color = labelColor,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .background(backgroundColor, RoundedCornerShape(4.dp))
                    .border(BorderStroke(labelBorderWidth, labelColor), RoundedCornerShape(4.dp))
                    .padding(start = labelPadding, end = 5.dp, top = 2.dp, bottom = 2.dp)
            )
            // An empty rate string leaves the badge alone in the row; a null labelTextColor falls
            // back to the theme's onSurface colour.
            if (rate.isNotEmpty()) {
                Text(text = rate, color = labelTextColor ?: MaterialTheme.colors.onSurface, fontWeight = FontWeight.Bold)
            }
        }
        // A missing origin or destination prints as empty text, so the arrow still shows, e.g. a
        // load without an origin reads " → " followed by the destination.
        Text(
            text = "${postedLoad.origin?.cityState ?: ""} → ${postedLoad.destination?.cityState ?: ""}",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        Text(text = "${stringResource(R.string.txt_pick)}: ${postedLoad.getFormattedLoadDate()}")
        Text(text = "${stringResource(R.string.txt_drop)}: ${postedLoad.getFormattedDeliveryDate()}")
        Text(text = loadSummary)
        Text(text = "${postedLoad.getTrailerTypeString()}  ${postedLoad.getTrailerSizeString()}  ${postedLoad.getWeightString()}")
        Text(text = "${postedLoad.getMileageString()} ${stringResource(R.string.txt_miles)}  ${postedLoad.getPickDHString()}")
        // Notes show only when non-null and non-empty; collapsed they are cut to one line, and a
        // tap anywhere across the full width flips the caller's expanded flag, which Compose reads
        // back to switch maxLines.
        postedLoad.notes?.takeIf { it.isNotEmpty() }?.let { notes ->
            Text(
                text = "${stringResource(R.string.txt_notes)}: $notes",
                maxLines = if (expanded.value) Int.MAX_VALUE else 1,
                modifier = Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value }
            )
        }
        // Special instructions follow the same one-line-until-tapped rule with their own flag, so
        // opening one section leaves the other as it was.
        postedLoad.specialInstruction?.takeIf { it.isNotEmpty() }?.let { instructions ->
            Text(
                text = "${stringResource(R.string.txt_special_instruction)}: $instructions",
                maxLines = if (specialInstructionsExpanded.value) Int.MAX_VALUE else 1,
                modifier = Modifier.fillMaxWidth().clickable {
                    specialInstructionsExpanded.value = !specialInstructionsExpanded.value
                }
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the post id text all width the Call button does not need, keeping
            // the button at the row's end.
            Text(text = "${postedLoad.getPostIdString()}  $bindingPostIdContact", modifier = Modifier.weight(1f))
            // The call goes through the list adapter with the caller's phone number, this post's
            // id and the extension turned into a string with toString.
            TextButton(
                onClick = {
                    adapterHolder.showCallDialog(tqlPhoneNumber, postedLoad.postId, postedLoad.extension.toString())
                }
            ) {
                Text(stringResource(R.string.txt_call))
            }
        }
    }
}
