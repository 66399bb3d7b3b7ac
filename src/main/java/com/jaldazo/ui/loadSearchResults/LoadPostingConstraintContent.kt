/*
 * Lays out one posted load's summary inside a ConstraintLayout scope. Pickup, path and drop icons
 * form a column on the left, origin and destination text sit beside the top and bottom icons, an
 * optional rate sits at the top right, and a divider closes the block. Each pass follows a fixed
 * order: it records the scope's helpers hash, resets the scope, creates nine references,
 * constrains every child, and finally compares the hash and calls onChanged if it moved.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.jaldazo.R
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad

class LoadPostingConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val mask: Int,
    private val onChanged: () -> Unit,
    private val color: Color?,
    private val load: PostedLoad,
) : @Composable () -> Unit {

    /**
     * The hash read must precede reset, and reset must precede createRefs, so each recomposition
     * starts from fresh references rather than ones left from the previous pass.
     */
    @Composable
    override fun invoke() {
        // Captured before any child is constrained so the final comparison reflects only the
        // constraints set in this pass.
        val withChangedIfNotEqual = scope.helpersHashCode
        scope.reset()
        // Nine references are destructured, one per child; reference4 is created even when the
        // rate text below is skipped.
        val createRefs = scope.createRefs()
        val reference = createRefs.component1()
        val reference2 = createRefs.component2()
        val reference3 = createRefs.component3()
        val reference4 = createRefs.component4()
        val reference5 = createRefs.component5()
        val reference6 = createRefs.component6()
        val reference7 = createRefs.component7()
        val reference8 = createRefs.component8()
        val reference9 = createRefs.component9()
        Image(
            painter = painterResource(R.drawable.ic_posting_pickup),
            contentDescription = "picks",
            modifier = with(scope) {
                // The pickup icon is anchored to the parent's top-start with a 30dp top inset. The
                // other two icons stack beneath it, forming the left column.
                Modifier.padding(start = 3.dp, top = 30.dp, bottom = 5.dp).constrainAs(
                    ref = reference,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    })
            }
        )
        Image(
            painter = painterResource(R.drawable.ic_posting_location),
            contentDescription = "path",
            modifier = with(scope) {
                // Linking its top to the pickup icon's bottom stacks the path icon directly under
                // it.
                Modifier.padding(start = 5.dp, bottom = 5.dp).constrainAs(
                    ref = reference2,
                    constrainBlock = {
                        top.linkTo(reference.bottom)
                        start.linkTo(parent.start)
                    })
            }
        )
        Image(
            painter = painterResource(R.drawable.ic_posting_drop),
            contentDescription = "stops",
            modifier = with(scope) {
                // With no padding, the drop icon's end and top edges are the exact anchors for the
                // destination text.
                Modifier.constrainAs(
                    ref = reference3,
                    constrainBlock = {
                        top.linkTo(reference2.bottom)
                        start.linkTo(parent.start)
                    })
            }
        )
        // A null color omits the rate entirely, leaving reference4 unused.
        if (color != null) {
            // Book-it-now loads show bookItNowRateString; every other load shows flatRateString.
            Text(
                text = if (load.isBookItNowLoad) load.bookItNowRateString else load.flatRateString,
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = reference4,
                        constrainBlock = {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        })
                },
                style = TextStyle(
                    color = color,
                    fontWeight = FontWeight.W600,
                    fontSize = 28.sp
                )
            )
        }
        // Kotlin string templates render null as "null", so a missing origin prints "null null".
        // An origin with cityState "Austin, TX" and zipCode "78701" prints "Austin, TX 78701".
        Text(
            text = "${
                load.origin?.cityState
            } ${
                load.origin?.zipCode
            }",
            modifier = with(scope) {
                // Only its start is linked, to the pickup icon's end; it has no top link, so its
                // vertical position comes from the 23dp top padding.
                Modifier.padding(start = 10.dp, top = 23.dp).constrainAs(
                    ref = reference5,
                    constrainBlock = { start.linkTo(reference.end) })
            },
            style = TextStyle(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.W600,
                fontSize = 15.sp
            )
        )
        Text(
            text = load.getFormattedLoadDate(),
            modifier = with(scope) {
                // The load date sits under the origin text and shares its start anchor, so both
                // align right of the pickup icon.
                Modifier.padding(start = 10.dp, top = 5.dp).constrainAs(
                    ref = reference8,
                    constrainBlock = {
                        top.linkTo(reference5.bottom)
                        start.linkTo(reference.end)
                    })
            },
            style = TextStyle(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.W400,
                fontSize = 15.sp
            )
        )
        // A null destination renders "null null" in the same way as the origin.
        Text(
            text = "${
                load.destination?.cityState
            } ${
                load.destination?.zipCode
            }",
            modifier = with(scope) {
                // The destination text is aligned to the drop icon's top and end, so it rows up
                // with the bottom of the icon column.
                Modifier.padding(start = 8.dp).constrainAs(
                    ref = reference6,
                    constrainBlock = {
                        start.linkTo(reference3.end)
                        top.linkTo(reference3.top)
                    })
            },
            style = TextStyle(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.W600,
                fontSize = 15.sp
            )
        )
        Text(
            text = load.getFormattedDeliveryDate(),
            modifier = with(scope) {
                // The delivery date sits under the destination text, sharing the drop icon's end
                // as its start anchor.
                Modifier.padding(start = 8.dp, top = 5.dp).constrainAs(
                    ref = reference7,
                    constrainBlock = {
                        top.linkTo(reference6.bottom)
                        start.linkTo(reference3.end)
                    })
            },
            style = TextStyle(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.W400,
                fontSize = 15.sp
            ))
        // The divider is drawn at 12% alpha of the onSurface color so it reads as a faint
        // separator.
        Divider(
            modifier = with(scope) {
                // Only its top is linked, to the delivery date; the 16dp vertical padding spaces
                // it from the text above and from whatever follows.
                Modifier.padding(vertical = 16.dp).constrainAs(
                    ref = reference9,
                    constrainBlock = { top.linkTo(reference7.bottom) })
            },
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f))
        // Constraint helpers changed during composition, so the layout has to be measured again
        if (withChangedIfNotEqual != scope.helpersHashCode) {
            // This check runs after every child is constrained, so the hash includes the
            // constraints set in this pass.
            onChanged()
        }
    }
}
