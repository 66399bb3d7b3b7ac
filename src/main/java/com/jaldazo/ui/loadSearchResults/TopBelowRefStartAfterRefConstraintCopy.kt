/*
 * Supplies a ConstrainScope lambda that takes its vertical position from topReference and its
 * horizontal one from startReference: top goes under topReference's bottom, start after
 * startReference's end, both without margin.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBelowRefStartAfterRefConstraintCopy(private val topReference: ConstrainedLayoutReference, private val startReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainTopBelowRefStartAfterRef(constrainAs)
    }

    private fun constrainTopBelowRefStartAfterRef(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topReference.bottom)
        constrainAs.start.linkTo(startReference.end)
    }
}
