/*
 * An Android Filter subclass whose performFiltering returns null results and whose publishResults
 * takes no action.
 */
package com.jaldazo.book_it_now.ui.bookItNow

import android.widget.Filter

class TrailerSizeFilter : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults? {
        return null
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
    }
}
