/*
 * Composable content object that renders the fragment's EnhancedSearchCard, the same card
 * EmptySearchContent draws.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.runtime.Composable

class RecentSearchContent(private val fragment: SearchResultsFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.EnhancedSearchCard()
    }
}
