/*
 * Renders the body of one posted-load card in the search results. A header drawn by
 * ConstraintLayoutContent comes first, then labeled rows for trailer, size, weight, stops, DH and
 * total miles, filled from the PostedLoad's preformatted strings. Whether the load is a
 * book-it-now load decides several branches: the "estimated" marker, the special instructions
 * section, the estimated mileage line and the second button. The caller owns the MutableState
 * values passed in, and most of them are only forwarded to the sections and actions composed here.
 * The broker-permission state is the one read directly, and its value decides whether the booking
 * password dialog is shown.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jaldazo.R
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.ui.common.BookingPasswordBINDialog
import com.jaldazo.core.ui.common.ExpandableSection
import com.jaldazo.core.utils.AuthUtils
import kotlin.jvm.internal.Ref

/**
 * Several parameters only style or fill one element. Distance and estimatedMileage are shown as
 * given, padding is only the top gap of the broker name line, elevation is the call button's
 * border width, textColor is that button's background, and toggleGreyColor goes to the call
 * button's content.
 */
@Composable
fun LoadPostingCardContent(
    containerColor: Color?,
    load: PostedLoad,
    fragment: SearchResultsFragment,
    distance: String,
    isPasswordRequired: MutableState<Boolean>,
    showSpecialInstructions: MutableState<Boolean>,
    isBookingNowCoro: MutableState<Boolean>,
    expandedNotes: MutableState<Boolean>,
    showNotes: MutableState<Boolean>,
    showNotesDetails: MutableState<Boolean>,
    estimatedMileage: String,
    padding: Dp,
    textColor: Color,
    elevation: Dp,
    isBOrokerPermission: Ref.ObjectRef<MutableState<Boolean>>,
    neighborPhone: String,
    adapter: SearchResultsFragment.PostedLoadListAdapter,
    toggleGreyColor: Long
) {
    // The 16 dp inset on every side frames both the header and the details column below it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // ConstraintLayoutContent is composed inside this full-width ConstraintLayout's content
        // block. Of all the card's inputs, only containerColor and load reach it.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            ConstraintLayoutContent(
                containerColor = containerColor,
                load = load
            )
        }

        // Every details row below stacks top-aligned and start-aligned, so a wrapped value grows
        // its row downward without shifting its neighbours vertically.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Each inner Row is one label/value pair: a bold resource label, then the value
                // with 4 dp of start padding.
                Row {
                    Text(
                        text = stringResource(R.string.trailer_label),
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                    Text(
                        text = load.trailerTypeString,
                        modifier = Modifier.padding(start = 4.dp, end = 12.dp),
                        style = TextStyle(
                            fontSize = 15.sp,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                }
            }

            // Size and weight share one row. The size value's 12 dp end padding is the only gap
            // between the two pairs.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Row {
                    Text(
                        text = stringResource(R.string.txt_size),
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                    Text(
                        text = load.trailerSizeString,
                        modifier = Modifier.padding(start = 4.dp, end = 12.dp),
                        style = TextStyle(
                            fontSize = 15.sp,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                }

                Row {
                    Text(
                        text = stringResource(R.string.txt_weight),
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                    // The weight value has no end padding because it is the last pair in its row.
                    Text(
                        text = load.weightString,
                        modifier = Modifier.padding(start = 4.dp),
                        style = TextStyle(
                            fontSize = 15.sp,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                }
            }

            // This spacer sets the gap above the stops row, because that row pads only its bottom.
            Spacer(modifier = Modifier.height(10.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Row {
                    Text(
                        text = stringResource(R.string.txt_stops_formatted),
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                    // The stops value is the caller's distance string, not a field of load.
                    Text(
                        text = distance,
                        modifier = Modifier.padding(start = 4.dp, end = 12.dp),
                        style = TextStyle(
                            fontSize = 15.sp,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                }

                Row {
                    Text(
                        text = stringResource(R.string.txt_dh),
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                    // The DH value keeps a 12 dp end padding even though no pair follows it in
                    // this row.
                    Text(
                        text = load.pickDHString,
                        modifier = Modifier.padding(start = 4.dp, end = 12.dp),
                        style = TextStyle(
                            fontSize = 15.sp,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Row {
                    Text(
                        text = stringResource(R.string.txt_total_miles),
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                    // For a load that is not book-it-now, the row reads the total miles label, the
                    // "estimated" text and then the mileage string. A book-it-now load shows the
                    // label followed directly by the mileage.
                    if (!load.isBookItNowLoad) {
                        Text(
                            text = stringResource(R.string.txt_estimated),
                            modifier = Modifier.padding(start = 4.dp),
                            style = TextStyle(
                                fontSize = 15.sp,
                                color = MaterialTheme.colors.onSurface
                            )
                        )
                    }
                    Text(
                        text = load.mileageString,
                        modifier = Modifier.padding(start = 4.dp),
                        style = TextStyle(
                            fontSize = 15.sp,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                }
            }

            // Special Instructions Section
            Spacer(modifier = Modifier.height(16.dp))
            // Both conditions are needed. A null or empty instruction text hides the section, and
            // so does a load that is not book-it-now, even when it has instructions.
            if (!load.specialInstruction.isNullOrEmpty() && load.isBookItNowLoad) {
                // PhonePermissionActionPlaceholder and SpecialInstructionsRow are called here
                // during composition. Their return values become the section's action and content.
                ExpandableSection(
                    title = stringResource(R.string.txt_special_instructions),
                    iconId = R.drawable.ic_document_icon,
                    action = PhonePermissionActionPlaceholder(
                        fragment = fragment,
                        load = load,
                        isPasswordRequired = isPasswordRequired,
                        showSpecialInstructions = showSpecialInstructions
                    ),
                    content = SpecialInstructionsRow(
                        load = load,
                        showSpecialInstructions = showSpecialInstructions,
                        isBookingNowCoro = isBookingNowCoro,
                        fragment = fragment
                    )
                )
            }

            // Notes Section
            if (!load.notes.isNullOrEmpty()) {
                // The notes section depends only on non-empty notes, so it can appear for any load
                // type. Its action and content are again produced by calls made during this
                // composition.
                ExpandableSection(
                    title = stringResource(R.string.txt_notes),
                    iconId = R.drawable.ic_document_icon,
                    action = ExpandSpecialInstructionsAction(
                        fragment = fragment,
                        load = load,
                        expandedNotes = expandedNotes,
                        showNotes = showNotes,
                    ),
                    content = NotesRow(
                        load = load,
                        expandedNotes = showNotes,
                        showNotes = showNotesDetails,
                        fragment = fragment
                    )
                )
            }

            // Only shown for loads that cannot be booked directly
            if (!load.isBookItNowLoad) {
                // This line appears only for loads that are not book-it-now, pairing with the
                // "estimated" marker in the total miles row.
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The 30 dp top padding separates the caller-supplied estimatedMileage text
                    // from whichever section ends above it.
                    Text(
                        text = estimatedMileage,
                        modifier = Modifier.padding(top = 30.dp),
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                }

            }

            // The check runs on every recomposition with the fragment's current context. When it
            // fails, the broker abbreviation row is left out entirely, with no placeholder space.
            if (AuthUtils.isAuthenticationValid(fragment.context)) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The top gap here comes from the caller's padding argument instead of a fixed
                    // value, unlike the neighbouring lines.
                    Text(
                        text = load.brokerNameAbbr,
                        modifier = Modifier.padding(top = padding),
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            color = MaterialTheme.colors.onSurface
                        )
                    )
                }
            }

            // The empty Modifier lets this row wrap its text instead of filling the width.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The post id is shown for every load, in bold, with its own 5 dp above and 10 dp
                // below before the buttons.
                Text(
                    text = load.postIdString,
                    modifier = Modifier.padding(top = 5.dp, bottom = 10.dp),
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colors.onSurface
                    )
                )
            }

            // Buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End
            ) {

                // The lambda defers CallTqlAction until a tap, so composing the card triggers no
                // action. The button's fill is textColor and its border is elevation dp wide in
                // transparent gray.
                Button(
                    onClick = {CallTqlAction(
                        neighborPhone = neighborPhone,
                        adapter = adapter,
                        load = load,
                        fragment = fragment,
                    )},
                    modifier = Modifier
                        .height(40.dp)
                        .width(130.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = textColor),
                    border = BorderStroke(elevation, color = colorResource(R.color.transparent_gray))
                ) {
                    // Only toggleGreyColor reaches the button content, so its label styling is
                    // controlled separately from the button's background.
                    CallTqlButtonContent(toggleGreyColor =toggleGreyColor )
                }

                // Both the second button and the password dialog exist only for book-it-now loads.
                // With Arrangement.End, a non-book-it-now card shows the call button alone at the
                // right edge.
                if (load.isBookItNowLoad) {
                    // BookItNowAction receives the Ref itself rather than its current value, so it
                    // can reach the same MutableState that controls the dialog below. The 8 dp
                    // start padding spaces this button from the call button, and both share the
                    // 130 by 40 dp size and 24 dp corners.
                    Button(
                        onClick = {BookItNowAction(fragment,isBOrokerPermission,load)},
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .height(40.dp)
                            .width(130.dp),
                        shape = RoundedCornerShape(24.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.ux_bin_rate_green))
                    ) {
                        // The label is a separate composable, so this button passes no colours to
                        // its content.
                        BookItNowLabel()
                    }
                    // Reading element.value during composition subscribes this card to that state.
                    // Setting it to true recomposes the card and shows the dialog, and setting it
                    // to false removes the dialog.
                    if (isBOrokerPermission.element.value) {
                        // The dialog gets the same MutableState object that gates it, along with
                        // the phone number, load and a PhonePermissionAction result.
                        // requireContext requires the fragment to be attached whenever this branch
                        // composes.
                        BookingPasswordBINDialog(
                            isBOrokerPermission.element,
                            neighborPhone,
                            fragment.requireContext(),
                            load,
                            PhonePermissionAction(fragment),
                            R.string.txt_password_required_to_book,
                            R.string.txt_because_book_password_call_broker
                        )
                    }
                }
            }
        }
    }
}
