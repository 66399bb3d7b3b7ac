package com.jaldazo.ui.loadSearchResults

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

// Hands the layout's measurer to tooling through the semantics tree.
internal class DesignInfoSemanticsSetter(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each call registers the measurer held since construction, so a replaced measurer needs a new
     * setter.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        setDesignInfoProvider(semantics, measurer)
    }
}
