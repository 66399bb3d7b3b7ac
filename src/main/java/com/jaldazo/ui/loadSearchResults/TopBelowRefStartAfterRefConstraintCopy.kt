package com.jaldazo.ui.loadSearchResults

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Argument order matters: the first reference sets the top, the second sets the start, as in the
 * non-Copy class.
 */
internal class TopBelowRefStartAfterRefConstraintCopy(private val reference: ConstrainedLayoutReference, private val reference1: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainTopBelowRefStartAfterRef(constrainAs)
    }

    private fun constrainTopBelowRefStartAfterRef(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom)
        constrainAs.start.linkTo(reference1.end)
    }
}
