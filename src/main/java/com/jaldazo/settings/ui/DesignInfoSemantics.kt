/*
 * Semantics block that assigns the given Measurer as the node's designInfoProvider, exposing
 * constraint layout design information through the semantics tree wherever a semantics lambda is
 * expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jaldazo.settings.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSemantics(private val measurer: Measurer) :
        (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        setDesignInfoProvider(semantics = p1)
    }

    private fun setDesignInfoProvider(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = this.measurer
    }
}
