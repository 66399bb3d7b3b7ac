/*
 * Forwards min/max range changes, either possibly null, unchanged to the fragment's
 * applyRadiusFilter.
 */
package com.jaldazo.ui.loadSearchResults

class FilterRangeChangeHandler(private val fragment: SearchResultsFragment) : (Float?, Float?) -> Unit {
    override fun invoke(min: Float?, max: Float?) {
        onRangeChanged(min, max)
    }

    private fun onRangeChanged(min: Float?, max: Float?) {
        fragment.applyRadiusFilter(min, max)
    }
}
