/*
 * Draws one special-instructions row in Compose. The text reads the shared expanded state to
 * choose its line limit. Its layout callback writes the shared overflow state, and that write
 * recomposes the row so the link can appear. Tapping the link does not change expanded; it opens a
 * separate activity that shows the full text.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldazo.R
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad

// Special instructions text, limited to five lines until expanded, with a "more" link when it overflows.
class SpecialInstructionsRow(
    private val load: PostedLoad,
    private val expanded: MutableState<Boolean>,
    private val overflow: MutableState<Boolean>,
    private val fragment: SearchResultsFragment,
) {
    @Composable
    operator fun invoke() {
        // The row is clickable, but its handler does nothing, and it carries the
        // special-instructions text test tag.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
                .clickable(onClick = NoOpClickAction)
                .semantics(properties = SpecialInstructionsSemantics),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // While collapsed, the text stops at five lines with an ellipsis. For example, eight
            // lines of instructions show five lines, hasVisualOverflow is true, and overflow
            // becomes true. While expanded, the limit is Int.MAX_VALUE.
            Text(
                text = load.specialInstructionsString,
                modifier = Modifier
                    .weight(1f)
                    .semantics(properties = SelectSpecialInstructionsExpandSemantics),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (SearchResultsFragment.PostedLoadListAdapter.isSpecialInstructionsExpanded(expanded)) Int.MAX_VALUE else 5,
                onTextLayout = remember(expanded, overflow) {
                    // Keyed on the two state objects, so the same callback is reused across
                    // recompositions until either state instance changes.
                    SpecialInstructionsTextOverflowCallback(expanded, overflow)
                },
                style = TextStyle(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 15.sp,
                ),
            )
            // Overflow is written only while the text is collapsed. After expanding, overflow
            // keeps its last collapsed value, so the link stays.
            if (SearchResultsFragment.PostedLoadListAdapter.hasSpecialInstructionsOverflow(overflow)) {
                Text(
                    text = stringResource(id = R.string.txt_more),
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(end = 30.dp)
                        .semantics(properties = SpecialInstructionsMoreSemantics)
                        .clickable(onClick = OpenSpecialInstructionsAction(fragment, load)),
                    style = TextStyle(
                        color = colorResource(id = R.color.tql_blue),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.W600,
                    ),
                )
            }
        }
    }
}
