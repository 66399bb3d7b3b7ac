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
import androidx.compose.foundation.layout.width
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

/**
 * LoadPostingSkeleton reads no fragment state. Its only inputs are fixed dp sizes and the
 * transparent_gray_3 color resource.
 */
class SearchResultsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    // region LoadSearch skeleton
    // Shimmering skeleton placeholder drawn in place of a load posting.
    @Composable
    fun LoadPostingSkeleton() {
        // The background is applied before padding, so the white rounded card spans the full
        // width. Only the children are inset by 8dp on each side.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                .padding(start = 8.dp, end = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The Column has no fixed height. The card's height is the sum of the rows, paddings
            // and spacers below, so changing any one of them changes the skeleton's overall
            // height.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // region Row
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Modifier order sets the drawn size. width(100) comes before padding(end 16,
                    // top 8, bottom 8), so the grey pill is 100 - 16 = 84dp wide and 30dp tall,
                    // and the slot is 46dp tall. Keep the end padding at 16 so the right edge
                    // lines up with the last pill in the bottom row.
                    Box(
                        modifier =
                            Modifier
                                .width(100.dp)
                                .padding(top = 8.dp, end = 16.dp, bottom = 8.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(25.dp),
                                ).height(30.dp)
                                .shimmerEffect(radius = 25.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                    }
                }
                // endregion

                // region Row 1
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .height(20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A 50dp corner radius is more than half of 15dp, and Compose clamps corner
                    // sizes, so this renders as a circle. The shimmer radius is kept equal to the
                    // background radius.
                    Box(
                        modifier =
                            Modifier
                                .size(15.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(50.dp),
                                ).shimmerEffect(radius = 50.dp),
                    )
                    // padding(start = 8) comes after width(200), so the bar is drawn 192dp wide
                    // with an 8dp gap after the dot. It starts at 8 + 15 + 8 = 31dp from the
                    // column edge, close to the 30dp indent of the box below it.
                    Box(
                        modifier =
                            Modifier
                                .width(200.dp)
                                .height(15.dp)
                                .padding(start = 8.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(10.dp),
                                ).shimmerEffect(radius = 10.dp),
                    )
                }
                // endregion

                // region Row - DH
                Box(
                    modifier =
                        Modifier
                            .width(150.dp)
                            .height(15.dp)
                            .padding(start = 30.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp),
                            ).shimmerEffect(radius = 10.dp),
                )
                // endregion

                // region Row 2
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .height(20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The background and shimmer are applied before padding(end = 8), so the full
                    // 15dp circle is drawn and the padding only insets the (empty) content. The
                    // gap to the bar comes from the bar's own start padding.
                    Box(
                        modifier =
                            Modifier
                                .size(15.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(50.dp),
                                ).shimmerEffect(radius = 50.dp)
                                .padding(end = 8.dp),
                    )

                    // Same size as the bar in the row above, so the two dot-and-bar lines stay
                    // vertically aligned.
                    Box(
                        modifier =
                            Modifier
                                .width(200.dp)
                                .height(15.dp)
                                .padding(start = 8.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(10.dp),
                                ).shimmerEffect(radius = 10.dp),
                    )
                }
                // endregion

                Box(
                    modifier =
                        Modifier
                            .width(150.dp)
                            .height(15.dp)
                            .padding(start = 30.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp),
                            ).shimmerEffect(radius = 10.dp),
                )
                // This extra 8dp separates the indented text bars from the full-width 40dp blocks
                // that follow.
                Spacer(modifier = Modifier.height(8.dp))

                // region Row - DD
                Box(
                    modifier =
                        Modifier
                            .padding(8.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp),
                            ).height(40.dp)
                            .fillMaxWidth()
                            .shimmerEffect(radius = 10.dp),
                )
                // endregion

                // region Row - PU
                Box(
                    modifier =
                        Modifier
                            .padding(start = 8.dp, end = 8.dp, bottom = 16.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp),
                            ).height(40.dp)
                            .fillMaxWidth()
                            .shimmerEffect(radius = 10.dp),
                )
                // endregion

                // region Row 3
                Box(
                    modifier =
                        Modifier
                            .width(200.dp)
                            .height(15.dp)
                            .padding(start = 8.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp),
                            ).shimmerEffect(radius = 10.dp),
                )
                // endregion
                Spacer(modifier = Modifier.height(8.dp))

                // region Row 4
                Box(
                    modifier =
                        Modifier
                            .width(150.dp)
                            .height(15.dp)
                            .padding(start = 8.dp)
                            .background(
                                color = colorResource(R.color.transparent_gray_3),
                                shape = RoundedCornerShape(10.dp),
                            ).shimmerEffect(radius = 10.dp),
                )
                // endregion
                Spacer(modifier = Modifier.height(16.dp))

                // region Row 5
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // End padding is 8dp here, so this pill is drawn 92dp wide and sits 8dp left
                    // of its neighbour.
                    Box(
                        modifier =
                            Modifier
                                .width(100.dp)
                                .padding(top = 8.dp, end = 8.dp, bottom = 8.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(25.dp),
                                ).height(30.dp)
                                .shimmerEffect(radius = 25.dp),
                    )
                    // This pill's end padding is 16dp, matching the top-right pill, so both right
                    // edges align. Its drawn width is 100 - 16 = 84dp.
                    Box(
                        modifier =
                            Modifier
                                .width(100.dp)
                                .padding(top = 8.dp, end = 16.dp, bottom = 8.dp)
                                .background(
                                    color = colorResource(R.color.transparent_gray_3),
                                    shape = RoundedCornerShape(25.dp),
                                ).height(30.dp)
                                .shimmerEffect(radius = 25.dp),
                    )
                }
                // endregion
            }
        }
    }
}
