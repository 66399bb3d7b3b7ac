package com.jaldazo.ui.loadSearchResults

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldazo.R
import com.jaldazo.core.ui.base.BaseFragment

class SearchResultsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    // Draws the advanced search results header: an empty column unless the result count
    // matches the expected count, in which case a highlighted banner is shown.
    @Composable
    fun AdvancedSearchResults(resultCount: Int?, expectedCount: Int) {
        // A null count never matches, so the banner shows only for an exact match. Otherwise an
        // empty, unsized column takes its place.
        if (resultCount == null || resultCount != expectedCount) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {}
        } else {
            // background is applied before padding, so the tint also fills the 16dp top and 1dp
            // bottom padding, leaving a 1dp tinted strip below the rule.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colorResource(R.color.ux_blue_tint))
                    .padding(top = 16.dp, bottom = 1.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(R.string.txt_advanced_search_results),
                    color = colorResource(R.color.black),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )

                // Both texts use 16dp horizontal padding so they line up on the left.
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                    text = stringResource(R.string.expanded_search_text),
                    color = colorResource(R.color.black),
                    fontSize = 17.sp
                )
                // This full-width 3dp rule ends the banner. It sits inside the parent's padding,
                // not against its bottom edge.
                Spacer(
                    modifier = Modifier
                        .height(3.dp)
                        .fillMaxWidth()
                        .background(Color(0xFF34C2FF))
                )
            }
        }
    }
}
