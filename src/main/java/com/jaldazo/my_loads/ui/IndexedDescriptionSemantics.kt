/*
 * Supplies a semantics block that sets a node's content description to the list entry at index,
 * which must be in range.
 */
package com.jaldazo.my_loads.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import androidx.compose.ui.semantics.contentDescription

class IndexedDescriptionSemantics(private val list: List<String>, private val index: Int): (SemanticsPropertyReceiver) -> Unit{
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = list[index]
    }
}
