package com.jaldazo.ui.loadSearchResults

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldazo.R
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.shimmerEffect

class SearchResultsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    // Two side-by-side shimmering placeholder cards.
    @Composable
    fun AdvancedSearchOnTopOfSkeleton() {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes before background, so the 12dp end gap stays outside the white card.
            // Both cards weigh 0.5f, so on a 360dp row each gets 180dp, but this card's white area
            // is only 168dp.
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(end = 12.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(10.dp)
                    )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // On a 25dp box a 50dp corner radius is clamped to half the side, so this
                    // placeholder is drawn as a circle.
                    Box(
                        modifier = Modifier
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(50.dp)
                            )
                            .size(25.dp)
                            .shimmerEffect(50.dp)

                    ) {}
                    Spacer(modifier = Modifier.height(8.dp))
                    // Padding precedes background and height, so the gray bar is 20dp tall and
                    // inset 8dp per side. Its 16dp bottom padding adds to the column's own 16dp,
                    // leaving 32dp of clear space below it.
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp, bottom = 16.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .height(20.dp)
                            .fillMaxWidth()
                            .shimmerEffect(10.dp)


                    )
                }
            }
            // This card has no end padding, so it reaches the row's right edge and the gap between
            // cards comes only from the first card.
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(10.dp)
                    )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Keep this circle and the bar below in step with the first card so both
                    // placeholders match.
                    Box(
                        modifier = Modifier
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(50.dp)
                            )
                            .size(25.dp)
                            .shimmerEffect(50.dp)

                    ) {}
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp, bottom = 16.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .height(20.dp)
                            .fillMaxWidth()
                            .shimmerEffect(10.dp)


                    )
                }
            }
        }
    }
}
