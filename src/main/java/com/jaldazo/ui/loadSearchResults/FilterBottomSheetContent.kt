/*
 * Hosts FilterBottomSheet as composable content and routes its range changes to the fragment via
 * FilterRangeChangeHandler.
 */
package com.jaldazo.ui.loadSearchResults

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Ref

class FilterBottomSheetContent(
    private val container: ViewGroup,
    private val composeView: ComposeView,
    private val minRef: Ref.ObjectRef<Float?>,
    private val maxRef: Ref.ObjectRef<Float?>,
    private val fragment: SearchResultsFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The ref elements are read each time this runs, not at construction, so later writes show
        // up on the next composition.
        FilterBottomSheet(
            container,
            composeView,
            minRef.element,
            maxRef.element,
            FilterRangeChangeHandler(fragment)
        )
    }
}
