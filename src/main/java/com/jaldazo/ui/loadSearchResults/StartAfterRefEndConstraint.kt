/*
 * Supplies a ConstrainScope lambda that sets one horizontal link: the constrained element's start
 * edge goes to the reference's end edge.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartAfterRefEndConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainStartAfterRefEnd(constrainAs)
    }

    private fun constrainStartAfterRefEnd(constrainAs: ConstrainScope) {
        // No margin is passed, so the two edges touch.
        constrainAs.start.linkTo(reference.end)
    }
}
