/*
 * Semantics block that sets a node's test tag to the special-instructions expand id, reused as one
 * shared object on each recomposition.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.jaldazo.core.data.composeIds.ComposeIds

object SelectSpecialInstructionsExpandSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = ComposeIds.LOAD_POSTING_SEARCH_RESULTS_SELECT_SPL_INSTRUCTIONS_EXPAND.value
    }
}
