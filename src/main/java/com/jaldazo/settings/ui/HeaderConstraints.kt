/*
 * Constraint block that pins a child 32dp below the parent's top and 18dp from its start; it holds
 * no state, so one shared instance serves every caller.
 */
package com.jaldazo.settings.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class HeaderConstraints private constructor() : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        constrainTopStart(scope = p1)
    }

    private fun constrainTopStart(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 32.dp)
        scope.start.linkTo(scope.parent.start, margin = 18.dp)
    }

    companion object {

        val instance: HeaderConstraints =
                HeaderConstraints()
    }
}
