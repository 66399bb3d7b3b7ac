/*
 * Semantics block that sets a node's test tag to the notes text id, reused as one shared object.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.jaldazo.core.data.composeIds.ComposeIds

object NotesSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = ComposeIds.LOAD_POSTING_SEARCH_RESULTS_TXT_NOTES.value
    }
}
