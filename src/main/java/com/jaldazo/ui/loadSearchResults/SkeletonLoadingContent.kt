/*
 * Shows the fragment's skeleton loading placeholder, passing whether enhanced search is on, read
 * from SharedPreferencesManager on each composition.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.runtime.Composable
import com.jaldazo.core.data.prefs.SharedPreferencesManager

class SkeletonLoadingContent(private val fragment: SearchResultsFragment) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        fragment.SearchResultsSkeletonLoading(SharedPreferencesManager.enhancedSearchOn())
    }
}
