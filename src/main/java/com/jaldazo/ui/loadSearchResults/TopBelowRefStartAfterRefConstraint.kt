package com.jaldazo.ui.loadSearchResults

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * topReference fixes the vertical position and startReference the horizontal one: top goes under
 * topReference, start after startReference's end.
 */
internal class TopBelowRefStartAfterRefConstraint(private val topReference: ConstrainedLayoutReference, private val startReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainTopBelowRefStartAfterRef(constrainAs)
    }

    private fun constrainTopBelowRefStartAfterRef(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topReference.bottom)
        constrainAs.start.linkTo(startReference.end)
    }
}
