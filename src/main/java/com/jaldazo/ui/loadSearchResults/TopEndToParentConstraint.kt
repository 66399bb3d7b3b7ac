/*
 * Provides one stateless ConstrainScope lambda that pins an element to its parent's top-end corner
 * by linking top to top and end to end.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.constraintlayout.compose.ConstrainScope

internal object TopEndToParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainTopEndToParent(constrainAs)
    }
    private fun constrainTopEndToParent(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
