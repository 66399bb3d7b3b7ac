/*
 * Renders a tracking-request screen as a composable function object: a padded white column of five
 * stacked text rows, then a row with two equal-width buttons. Clicks go to NetworkCheckAction and
 * PermissionCheckAction, built from the host, the shared dialog flag and the granted and denied
 * callbacks. Whenever that flag reads true during composition, the host shows its confirmation
 * dialog for the tracking route and the flag is reset.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jaldazo.R

/**
 * Implements a composable function type, so an instance can be passed wherever composable content
 * is expected. The caller owns openAreYouSureDialog, and this class reads and clears it.
 */
class TrackingLandingContent(
    private val openAreYouSureDialog: MutableState<Boolean>,
    private val host: AutoDispatchNavigationHost,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Insets the text 16dp on each side and 10dp at the top, with no bottom inset.
        Box(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 10.dp,
                end = 16.dp
            ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.background(colorResource(R.color.white)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The first line has no top padding because the Box already adds 10dp above
                    // it.
                    Text(
                        text = stringResource(R.string.load_requires_tql_tracking),
                        textAlign = TextAlign.Start
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each following line adds its own 10dp top padding, giving even gaps between
                    // lines.
                    Text(
                        text = stringResource(R.string.update_location_permissions_in_settings_2),
                        modifier = Modifier.padding(top = 10.dp),
                        textAlign = TextAlign.Start
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.txt_this_is_required_for_tql_tracking),
                        modifier = Modifier.padding(top = 10.dp),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.tql_will_only_track_between_dates),
                        modifier = Modifier.padding(top = 10.dp),
                        textAlign = TextAlign.Start
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.select_continue_to_start_tracking),
                        modifier = Modifier.padding(top = 10.dp),
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
        // This row is a sibling of the Box, not a child of it, so its position relative to the
        // text depends on the calling layout.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // The weight includes the padding. On a 360dp row, 16dp padding on each side leaves
            // 328dp, so each button gets 164dp. This surface is 144dp after its 20dp of horizontal
            // padding. The click handler is a new object on each recomposition.
            Button(
                onClick = NetworkCheckAction(host, openAreYouSureDialog),
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                    .weight(0.5f),
                colors = host.negativeTrackingButtonColors(),
                border = BorderStroke(
                    1.dp,
                    color = colorResource(R.color.tql_blue)
                ),
                content = { Text(text = stringResource(R.string.btn_not_now)) }
            )
            // Only end padding is set here, so the 10dp gap comes from the first button's end
            // padding. In the 360dp example this surface is 154dp, and the two callbacks pass
            // through unchanged.
            Button(
                onClick = PermissionCheckAction(host, onGranted, onDenied),
                modifier = Modifier
                    .padding(end = 10.dp, bottom = 10.dp)
                    .weight(0.5f),
                colors = host.trackingButtonColors(),
                content = { Text(text = stringResource(R.string.btn_continue)) }
            )
        }
        // Show the confirmation once it has been requested, then clear the request
        if (openAreYouSureDialog.value) {
            // This runs during composition rather than on a click, so the request is acted on
            // whenever the flag is true.
            host.showAreYouSureDialog(Screens.Tracking.route)
            // Clearing the flag makes later recompositions skip the call until something sets it
            // true again.
            openAreYouSureDialog.value = false
        }
    }
}
