/*
 * Supplies a ConstrainScope lambda that sets the element's start to the reference's end and its
 * top to the reference's top, placing it beside the reference with upper edges aligned.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartAfterRefTopAlignedConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainStartAfterRefTopAligned(constrainAs)
    }

    private fun constrainStartAfterRefTopAligned(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(reference.end)
        constrainAs.top.linkTo(reference.top)
    }
}
