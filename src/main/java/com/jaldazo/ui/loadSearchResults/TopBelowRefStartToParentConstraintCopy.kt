/*
 * Supplies a ConstrainScope lambda that places the element's top at the reference's bottom and its
 * start at the parent's start, so the reference fixes only the vertical position.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBelowRefStartToParentConstraintCopy(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainTopBelowRefStartToParent(constrainAs)
    }

    private fun constrainTopBelowRefStartToParent(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
