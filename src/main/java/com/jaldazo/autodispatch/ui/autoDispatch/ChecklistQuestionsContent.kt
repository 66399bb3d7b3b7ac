/*
 * Shows a checklist screen with a bold heading, a scrollable list with one checkbox and
 * description per CheckListItem, and a row of two buttons at the bottom. Each item's checked value
 * lives in a remembered MutableState, keyed on the list. Both that item's checkbox and the
 * continue button read it, so toggling a box recomposes the button's enabled flag. Checkbox
 * changes go to CheckItemToggle. The finish-later button uses ChecklistNavigation, and the
 * continue button uses ContinueIfAllChecked with the two supplied callbacks. The host supplies
 * every colour scheme.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke
import com.jaldazo.R
import com.jaldazo.core.data.models.autodispatch.CheckListItem

/**
 * Holds the items to show, the host that is asked for colours and passed to the click handlers,
 * and the two callbacks that are handed to the continue button's handler.
 */
class ChecklistQuestionsContent(
    private val list: ArrayList<CheckListItem>,
    private val host: AutoDispatchNavigationHost,
    private val continueAction: () -> Unit,
    private val notCheckedAction: () -> Unit,
) {
    /**
     * Emits the content Column and the button Row as siblings with no wrapper, so how they are
     * placed relative to each other depends on the caller's layout.
     */
    @Composable
    operator fun invoke() {
        // One state per item, read by its checkbox and by the continue button. Each starts from
        // its item's checkState.
        val rowStates = remember(list) { list.map { mutableStateOf(it.checkState) } }
        // Only the inner column scrolls, so the heading stays fixed while a long list moves under
        // it.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 85.dp,
                )
        ) {
            Text(
                text = stringResource(R.string.txt_checklist_read_agree),
                modifier = Modifier
                    .padding(bottom = 16.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Rows are paired with states by index, so rowStates must match list in length and
                // order. The states are rebuilt only when the list passed in is unequal to the
                // last one remembered, so in-place changes to the same ArrayList keep the old
                // states.
                list.forEachIndexed { index, it ->
                    val checkItem: MutableState<Boolean> = rowStates[index]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The box shows the row's state. Its change handler is a CheckItemToggle
                        // built from that same state and the item, so the box only changes when
                        // that handler updates the state.
                        Checkbox(
                            checked = checkItem.value,
                            onCheckedChange = CheckItemToggle(
                                state = checkItem,
                                item = it,
                            ),
                            colors = host.checkListColors(),
                        )
                        Text(
                            text = it.description,
                        )
                    }
                }
            }
        }

        // This row fills the width and the remaining height and bottom-aligns its children. Each
        // button has weight 0.5, so the two split the width equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(
                    16.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Finish-later button: always enabled, outlined in blue, with ChecklistNavigation over
            // the host as its click handler.
            Button(
                onClick = ChecklistNavigation(host = host),
                modifier = Modifier
                    .padding(
                        start = 10.dp,
                        top = 0.dp,
                        end = 10.dp,
                        bottom = 10.dp,
                    )
                    .weight(0.5f),
                colors = host.negativeTrackingButtonColors(),
                border = BorderStroke(1.dp, colorResource(R.color.tql_blue)),
                content = {
                    Text(
                        text = stringResource(R.string.Finish_auto_dispatch_later),
                        fontSize = 12.sp,
                        color = colorResource(R.color.tql_blue)
                    )
                }
            )
            // Reads the per-row states, so the button follows the checkboxes. An empty list yields
            // true and enables the continue button.
            val isChecked = rowStates.all { it.value }

            // Enabled only when isChecked is true. For example, states true, false, true give
            // false, so the button stays disabled until the second box is ticked. A click goes to
            // ContinueIfAllChecked with continueAction and notCheckedAction.
            Button(
                onClick = ContinueIfAllChecked(
                    host = host,
                    onAllChecked = continueAction,
                    onNotChecked = notCheckedAction
                ),
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 10.dp,
                        bottom = 10.dp,
                    )
                    .weight(0.5f),
                enabled = isChecked,
                colors = host.trackingButtonColors(),
                content = {
                    Text(
                        text = stringResource(R.string.btn_continue),
                        fontSize = 12.sp,
                        color = colorResource(R.color.white)
                    )
                }
            )
        }
    }
}
