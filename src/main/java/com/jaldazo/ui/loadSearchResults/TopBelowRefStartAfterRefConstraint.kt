package com.jaldazo.ui.loadSearchResults

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * reference fixes the vertical position and reference1 the horizontal one: top goes under
 * reference, start after reference1's end.
 */
internal class TopBelowRefStartAfterRefConstraint(private val reference: ConstrainedLayoutReference, private val reference1: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainTopBelowRefStartAfterRef(constrainAs)
    }

    private fun constrainTopBelowRefStartAfterRef(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom)
        constrainAs.start.linkTo(reference1.end)
    }
}
