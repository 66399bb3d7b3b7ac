/*
 * Empties the query on close and returns true, marking the close as handled.
 */
package com.jaldazo.ui.one_time_check_call

import androidx.appcompat.widget.SearchView

class ClearSearchOnCloseListener(private val searchView: SearchView) : SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        searchView.setQuery("", true)
        return true
    }
}
