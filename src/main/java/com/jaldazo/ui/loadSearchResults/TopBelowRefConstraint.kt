/*
 * Supplies a ConstrainScope lambda that sets only a vertical link, the element's top to the
 * reference's bottom, and sets no horizontal link at all.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBelowRefConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainTopBelowRef(constrainAs)
    }

    private fun constrainTopBelowRef(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom)
    }
}
