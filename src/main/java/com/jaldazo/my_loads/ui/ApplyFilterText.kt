/*
 * Re-filters the fragment's loads using the current text of its filter bar.
 */
package com.jaldazo.my_loads.ui

fun applyFilterText(fragment: MyLoadsFragment) {
    fragment.filterLoads(fragment.binding.etMyLoadsFilterBar.text.toString())
}
