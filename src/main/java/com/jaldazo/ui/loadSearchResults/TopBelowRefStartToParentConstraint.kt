/*
 * Supplies a ConstrainScope lambda that stacks the element under the reference and pins its start
 * to the parent's start, so only the vertical position depends on the reference.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBelowRefStartToParentConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainTopBelowRefStartToParent(constrainAs)
    }

    private fun constrainTopBelowRefStartToParent(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom)
        // constrainAs.parent is the layout that holds the element.
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
