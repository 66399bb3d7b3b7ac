/*
 * Provides one stateless ConstrainScope lambda that pins an element to its parent's top-start
 * corner by linking top to top and start to start.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.constraintlayout.compose.ConstrainScope

internal object TopStartToParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainTopStartToParent(constrainAs)
    }
    private fun constrainTopStartToParent(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
