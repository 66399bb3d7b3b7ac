/*
 * Constraint block that places a child 8dp below the given header reference, with its start 38dp
 * from the parent's start and its end 32dp from the parent's end; unlike HeaderConstraints, each
 * instance carries its own header.
 */
package com.jaldazo.settings.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LinkBelowConstraints(private val header: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        constrainBelowHeader(scope = p1)
    }

    private fun constrainBelowHeader(scope: ConstrainScope) {
        scope.top.linkTo(this.header.bottom, margin = 8.dp)
        scope.start.linkTo(scope.parent.start, margin = 38.dp)
        scope.end.linkTo(scope.parent.end, margin = 32.dp)
    }
}
