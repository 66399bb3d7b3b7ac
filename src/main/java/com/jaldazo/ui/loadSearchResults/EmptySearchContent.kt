/*
 * Composable content object that delegates all rendering to the fragment's EnhancedSearchCard
 * composable.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.runtime.Composable

class EmptySearchContent(private val fragment: SearchResultsFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.EnhancedSearchCard()
    }
}
